/*
 * Extension that lets an ErrorMap register the deliveries error resolutions.
 */
package com.ralbeno.ui.main.deliveries

import com.ralbeno.error.ErrorMap

fun ErrorMap.addDeliveriesErrors(errors: DeliveriesErrors) = errors.addTo(this)
