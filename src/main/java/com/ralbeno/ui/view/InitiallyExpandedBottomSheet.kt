/*
 * Base bottom sheet that opens fully expanded. Before the standard setup runs, it registers a show
 * listener that finds the sheet container and sets its behavior state to expanded.
 */
package com.ralbeno.ui.view

import android.app.Dialog
import android.view.View
import com.ralbeno.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class InitiallyExpandedBottomSheet : BottomSheetDialogFragment() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The cast throws if the dialog is not a BottomSheetDialog.
        dialog as BottomSheetDialog
        dialog.setOnShowListener {
            val view =
                dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
        }

        super.setupDialog(dialog, style)
    }
}
