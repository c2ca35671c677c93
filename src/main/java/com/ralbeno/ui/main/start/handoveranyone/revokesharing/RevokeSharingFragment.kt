/*
 * Fragment that shows who a delivery is shared with and lets the user cancel that sharing. It
 * reads the sharing data from its arguments and builds its presenter through Dagger, using the
 * hosting activity as the refresh hook. A confirmation dialog is built up front, and the cancel
 * button opens it. Confirming asks the presenter to revoke the sharing for the delivery's process
 * id.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.asManualPickupCode
import com.ralbeno.extensions.locale
import com.ralbeno.extensions.isNeitherNullNorEmpty
import com.ralbeno.extensions.setImageFromUrl
import com.ralbeno.extensions.setVisibilityBinding
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.utils.dialog.DialogStyler

class RevokeSharingFragment : Fragment() {
    /**
     * Reads the sharing data from the arguments on first use. If the fragment has no arguments, it
     * throws an Error. The companion's add method always passes a bundle.
     */
    private val viewModel: DeliverySharingData by lazy {
        arguments?.let {
            DeliverySharingData.toDeliverySharingData(it)
        } ?: throw Error("No viewModel data available to start fragment")
    }
    /**
     * Set at the start of onCreateView. The dialog's confirm button relies on it being set by
     * then.
     */
    private lateinit var presenter: RevokeSharingPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting activity must implement RefreshInteractor, otherwise this cast throws a
        // ClassCastException when the view is created.
        presenter = DaggerRevokeSharingComponent.builder()
            .appGraph(App.container)
            .revokeSharingModule(RevokeSharingModule(requireActivity() as RevokeSharing.RefreshInteractor))
            .errorModule(ErrorModule(requireActivity()))
            .build()
            .presenter()
        val dialogStyler = DialogStyler(requireContext())
        val alertDialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.deliveries_detail_share_pickup_code_cancel_dialog_body))
            .setTitle(getString(R.string.deliveries_detail_share_pickup_code_cancel_dialog_title))
            .setPositiveButton(R.string.deliveries_detail_share_pickup_code_cancel_dialog_ok) { _, _ ->
                presenter.revokeSharing(viewModel.processId)
            }
            .setNegativeButton(R.string.deliveries_detail_share_pickup_code_cancel_dialog_discard) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // The dialog is created again each time the view is created. The styled instance is the
        // one the cancel button shows.
        val revokeDialog = dialogStyler.styleOrangeConfirmButton(alertDialog)
        val view = inflater.inflate(R.layout.fragment_revoke_sharing, container, false)
        val titleView = view.findViewById<TextView>(R.id.title_view)
        val depositorIcon = view.findViewById<ImageView>(R.id.icon_depositor)
        val qrCodeIcon = view.findViewById<ImageView>(R.id.icon_qrcode)
        val cancelButton = view.findViewById<Button>(R.id.cancel_button)
        val pickupCodeInfo = view.findViewById<TextView>(R.id.pickup_code_info)
        // If receiverName is null, the manual pickup code is formatted and capitalized as the
        // fallback title.
        titleView.text = viewModel.receiverName
            ?: viewModel.manualPickupCode.asManualPickupCode().capitalize(context.locale)
        // The two icons are bound to opposite conditions on receiverId, so a null or empty id
        // selects the QR icon, and any other id selects the depositor icon.
        qrCodeIcon.setVisibilityBinding(viewModel.receiverId.isNullOrEmpty())
        depositorIcon.setVisibilityBinding(viewModel.receiverId.isNeitherNullNorEmpty())
        depositorIcon.setImageFromUrl(viewModel.receiverIcon)
        cancelButton.setOnClickListener { revokeDialog.show() }
        // The text is only changed for parcels that should be returned. In every other case, the
        // layout's own text stays.
        if (viewModel.shouldParcelBeReturned) {
            pickupCodeInfo.text = getText(R.string.deliveries_detail_pickup_code_instructions_return)
        }
        return view
    }

    companion object {
        val TAG = "RevokeSharingFragment"
        fun addRevokeSharingFragment(
            fragmentManager: FragmentManager,
            containerId: Int,
            data: DeliverySharingData
        ) {
            // This replaces whatever fragment is in the container, despite the method's name. The
            // fragment class is built with the bundled data as its arguments and tagged with TAG.
            // commit() runs asynchronously.
            fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, RevokeSharingFragment::class.java, DeliverySharingData.toBundle(data), TAG)
                .commit()
        }
    }
}
