/*
 * Extension that lets an ErrorMap register the connect screen's resolutions by passing itself to
 * ConnectErrors.addTo.
 */
@file:JvmName("ConnectErrorsKt")

package com.ralbeno.ui.main.connect

import com.ralbeno.error.ErrorMap

fun ErrorMap.addConnectErrors(connectErrors: ConnectErrors) = connectErrors.addTo(this)
