/*
 * Shows the given bottom sheet through the activity's support fragment manager, using the
 * fragment's own tag as the transaction tag.
 */
package com.ralbeno.ui.navigator

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetNavigator(
    private val bottomSheet: BottomSheetDialogFragment,
    private val activity: AppCompatActivity
) : Navigator {

    override fun navigate() =
        bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
}
