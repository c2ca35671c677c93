package com.ralbeno.ui.utils

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

object BottomSheetUtils {

    /**
     * How much the screen behind the sheet is darkened, from 0 (not at all) to 1 (black).
     */
    fun setDimAmount(dialog: Dialog, dimAmount: Float) {
        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
        }
    }

    /**
     * The behavior of the bottom-sheet container that the dialog put the content view in.
     */
    fun getBehavior(contentView: View): BottomSheetBehavior<*> =
        BottomSheetBehavior.from(contentView.parent as View)
}
