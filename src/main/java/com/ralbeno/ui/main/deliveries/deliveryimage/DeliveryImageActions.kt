/*
 * Shows a bottom sheet for a delivery image offering take picture, choose image and delete, and
 * forwards the chosen action to a DeliveryImageActionsPresenter. create links the sheet and
 * presenter both ways. show records whether an image exists before the dialog is built, and
 * onCreateDialog uses that flag to shape the sheet.
 */
package com.ralbeno.ui.main.deliveries.deliveryimage

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ralbeno.R
import com.ralbeno.databinding.ViewDeliveryImageChoicesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Create an instance of DeliveryImageActions using [DeliveryImageActions.create]
 */
class DeliveryImageActions(
    private val presenter: DeliveryImageActionsPresenter? = null
) : BottomSheetDialogFragment() {


    companion object {
        const val TAG = "DeliveryImageActions"

        /**
         * Sets the presenter's view back-reference to this sheet, so the sheet should be built
         * here rather than with the bare constructor.
         */
        fun create(presenter: DeliveryImageActionsPresenter): DeliveryImageActions {
            return DeliveryImageActions(presenter).also {
                presenter.view = it
            }
        }
    }


    private lateinit var binding: ViewDeliveryImageChoicesBinding

    /**
     * Read only in onCreateDialog, so show must store it before super.show builds the dialog; a
     * sheet that Android rebuilds on its own starts from false.
     */
    private var hasImage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android rebuilds a shown sheet after a restart without its presenter: that copy closes,
        // and the screen's own sheet opens on the next tap.
        if (presenter == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val view = View.inflate(context, R.layout.view_delivery_image_choices, null)
        dialog.setContentView(view)

        binding = ViewDeliveryImageChoicesBinding.bind(view)

        binding.deliveryImageChoicesClose.setOnClickListener {
            dismiss()
        }

        binding.btnTakePicture.setOnClickListener {
            // Each action closes the sheet first and then starts the presenter's flow, which may
            // open permission prompts or other screens.
            dismiss()
            presenter!!.takePicture()
        }

        binding.btnChooseImage.setOnClickListener {
            dismiss()
            presenter!!.chooseImage()
        }

        binding.btnDeleteImage.setOnClickListener {
            dismiss()
            presenter!!.deleteImage()
        }

        // Without an image there is nothing to delete, so the delete button leaves the layout;
        // with one, the title switches to the edit wording.
        if (!hasImage) {
            binding.btnDeleteImage.visibility = View.GONE
        } else {
            binding.actionsTitle.text = getString(R.string.delivery_image_actions_edit_title)
        }

        return dialog
    }


    /**
     * The isAdded check stops a second call, such as a quick double tap, from adding the same
     * fragment twice; while the sheet is showing, a new hasImage value is ignored.
     */
    fun show(fragmentManager: FragmentManager, hasImage: Boolean) {
        if (!isAdded) {
            this.hasImage = hasImage
            super.show(fragmentManager, TAG)
        }
    }

}
