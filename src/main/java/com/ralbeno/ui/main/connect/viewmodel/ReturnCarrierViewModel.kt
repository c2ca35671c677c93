/*
 * Parcelable carrier name and image path, built by BoxViewModelParser.
 */
package com.ralbeno.ui.main.connect.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnCarrierViewModel(val name: String, val resourcePath: String) : Parcelable
