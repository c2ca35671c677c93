/*
 * Shows a bottom sheet with a title and a body text. setupDialog inflates the layout into the
 * dialog, binds the two text views, copies the title and content fields into them, and then sets a
 * light dim of 0.2 behind the sheet.
 */
package com.ralbeno.ui.view

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.ui.utils.BottomSheetUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InformationBottomSheet : BottomSheetDialogFragment() {

    lateinit var bottomSheetTitle : TextView
    lateinit var bottomSheetContent : TextView

    /**
     * Set title and content before the dialog is set up, because they are copied into the views
     * only once, in initViews, and later changes are not shown.
     */
    var title = ""
    var content = ""

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        inflate(dialog)
        initViews()

        BottomSheetUtils.setDimAmount(dialog, 0.2f)
    }

    private fun inflate(dialog: Dialog) {
        val view = View.inflate(context, R.layout.fragment_bottomsheet_info,null)
        bottomSheetTitle = view.findViewById(R.id.bottom_sheet_title)
        bottomSheetContent = view.findViewById(R.id.bottom_sheet_content)
        dialog.setContentView(view)
    }

    private fun initViews() {
        bottomSheetTitle.text = title
        bottomSheetContent.text = content
    }
}
