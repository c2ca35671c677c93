/*
 * Supplies the summary screen's navigators from injected Android objects. Each call builds a new
 * Navigator instead of reusing one.
 */
package com.ralbeno.ui.main.start.handover.summary.navigator

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.start.StartNavigator
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirmNavigator
import com.ralbeno.ui.navigator.BottomSheetNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class HandoverSummaryNavigatorsImpl @Inject constructor(
    private val activity: AppCompatActivity,
    private val bottomSheet: BottomSheetDialogFragment,
    private val sharedPreferences: SharedPreferences
) : HandoverSummaryNavigators {

    /**
     * Compartment selection uses the injected bottom sheet, shown from this activity.
     */
    override fun selectCompartment() = BottomSheetNavigator(bottomSheet, activity)
    override fun confirmReservation() = HandoverConfirmNavigator(activity)
    /**
     * Home and start both need the shared preferences along with the activity.
     */
    override fun home() = MainNavigator(activity, sharedPreferences)
    override fun start() = StartNavigator(activity, sharedPreferences)
}
