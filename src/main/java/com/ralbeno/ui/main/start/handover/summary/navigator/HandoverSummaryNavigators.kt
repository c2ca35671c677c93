/*
 * Declares the four exits of the handover summary screen, each returned as a Navigator.
 */
package com.ralbeno.ui.main.start.handover.summary.navigator

import com.ralbeno.ui.navigator.Navigator

interface HandoverSummaryNavigators {
    fun selectCompartment(): Navigator
    fun confirmReservation(): Navigator
    fun home(): Navigator
    fun start(): Navigator
}
