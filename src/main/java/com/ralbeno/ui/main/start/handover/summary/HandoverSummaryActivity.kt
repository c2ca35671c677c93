/*
 * Shows the handover summary screen: the user's and the recipient's avatar, name and box name, a
 * cover image and the chosen compartment size. The activity builds its Dagger graph, wires up
 * views and dialogs, and then hands control to HandoverSummaryPresenter. The presenter pushes data
 * back through the HandoverSummaryView setters and receives clicks from the continue button, the
 * compartment row and the compartment list adapter. The compartment bottom sheet is created first
 * and passed into the presenter's module, so the activity and the presenter work with the same
 * instance. A collapsing app bar fades the title and the back icon as it scrolls.
 */
package com.ralbeno.ui.main.start.handover.summary

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.api.model.box.getInfo
import com.ralbeno.api.model.box.getName
import com.ralbeno.databinding.ActivityHandoverOverviewBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.fadeIn
import com.ralbeno.extensions.loadIfNotBlank
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.handover.view.HandoverNotSupportedDialog
import com.ralbeno.ui.main.start.view.compartment.CompartmentListAdapter
import com.ralbeno.ui.main.start.view.compartment.CompartmentSelectBottomSheet
import com.ralbeno.ui.utils.ActivityTransitions
import com.ralbeno.ui.utils.dialog.DialogStyler
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import kotlin.math.abs

class HandoverSummaryActivity() : BaseActivity(), HandoverSummaryView,
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: ActivityHandoverOverviewBinding

    private lateinit var presenter: HandoverSummaryPresenter
    private lateinit var compartmentsBottomSheet: CompartmentSelectBottomSheet
    private lateinit var compartmentFullDialog: AlertDialog
    private lateinit var unsupportedHandoverDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHandoverOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        compartmentsBottomSheet = CompartmentSelectBottomSheet()

        // The bottom sheet must exist before this point, because the module receives the same
        // instance that the activity later fills and hides.
        val graph = DaggerHandoverSummaryComponent.builder()
            .appGraph(App.container)
            .handoverSummaryModule(HandoverSummaryModule(this, this, compartmentsBottomSheet))
            .errorModule(ErrorModule(this))
            .build()

        presenter = graph.presenter()

        // initViews needs the presenter for the adapter and dialog callbacks. It must also run
        // before onViewAttached, so the lateinit dialogs exist if the presenter opens one straight
        // away.
        initViews()

        presenter.onViewAttached()
    }

    override fun onStop() {
        super.onStop()
        // This keeps the dialog from outliving the visible screen. The dialog is already
        // initialized here because initViews ran in onCreate.
        compartmentFullDialog.dismiss()
        presenter.onViewDetached()
    }

    override fun setCoverImage(imageUrl: String) {
        // A blank URL leaves whatever image the cover already shows.
        if (!imageUrl.isBlank()) {
            Picasso.get()
                .load(imageUrl)
                .fit()
                .centerCrop()
                .into(binding.imageCover)
        }
    }

    override fun setUserAvatar(avatar: String) {
        Picasso.get()
            .loadIfNotBlank(avatar)
            .fit()
            .centerCrop()
            .placeholder(R.drawable.ic_profile_placeholder)
            .into(binding.viewReservationItemFirst.reservationFirstIcon)
    }

    override fun setUserName(fullName: String) {
        binding.viewReservationItemFirst.reservationFirstTitle.text = fullName
    }

    override fun setUserBoxName(userBoxName: String?) {
        // The same box name goes under both the user row and the recipient row.
        binding.viewReservationItemFirst.reservationFirstSubtitle.text = userBoxName
        binding.viewReservationItemLast.reservationLastSubtitle.text = userBoxName
    }

    override fun setRecipientAvatar(recipientAvatar: String?) {
        if (!recipientAvatar.isNullOrBlank()) {
            Picasso.get()
                .load(recipientAvatar)
                .fit()
                .centerCrop()
                .into(binding.viewReservationItemLast.reservationLastIcon)
        }
    }

    override fun setRecipientName(recipientName: String?) {
        binding.viewReservationItemLast.reservationLastTitle.text = recipientName
    }

    override fun setCompartmentInfo(item: CompartmentSize) {
        binding.compartmentSummaryView.apply {
            title = getString(item.getName())
            subtitle = getString(item.getInfo())
        }
    }

    override fun setAvailableCompartmentSizes(sizes: List<CompartmentSize>) =
        compartmentsBottomSheet.setItems(sizes)

    override fun hideCompartmentSelectView() = compartmentsBottomSheet.hide()

    override fun setSelectedCompartment(item: CompartmentSize) {
        binding.compartmentSummaryView.visibility = View.VISIBLE
        compartmentsBottomSheet.setSelectedItem(item)
    }

    override fun fadeIn(delayInMillis: Int) =
        binding.activityHandoverOverview.fadeIn(delayInMillis)

    override fun openCompartmentFullDialog(item: CompartmentSize) {
        val template = getString(R.string.start_flow_compartment_popup_full_text)
        val compartmentName = getString(item.getName()).lowercase()
        // The template's literal {size} token is replaced with the lowercased name; for example, a
        // name of Small appears as small in the message.
        compartmentFullDialog.setMessage(template.replace("{size}", compartmentName))
        compartmentFullDialog.show()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 when expanded down to minus the collapsible range, so
        // percentage goes from 0 to 1. For example, an app bar of 600, a toolbar of 150 and an
        // offset of -225 give 225/450 = 0.5.
        val percentage = abs(verticalOffset.toFloat()) /
                (appBarLayout.height - binding.toolbar.height)

        // A percentage of 0.5 gives 127, so the title turns mid grey and the back icon
        // half-transparent white. Full collapse gives black text and an invisible icon.
        val color = ((1 - percentage) * 255).toInt()

        binding.titleView.setTextColor(Color.rgb(color, color, color))
        binding.iconBack.setColorFilter(Color.argb(color, 255, 255, 255))
    }

    override fun openServiceUnavailableDialog() = unsupportedHandoverDialog.show()

    /**
     * A null title yields an empty string rather than failing.
     */
    override val compartmentName get() = (binding.compartmentSummaryView.title ?: "").lowercase()

    private fun initViews(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setTitle(0)

        ActivityTransitions(this).slide()

        binding.appBarLayout.addOnOffsetChangedListener(this)

        // The presenter handles item clicks, which is why it must be assigned before initViews
        // runs.
        compartmentsBottomSheet.setAdapter(CompartmentListAdapter(this, presenter))

        val compartmentPickerStyler = DialogStyler(this)

        compartmentFullDialog = compartmentPickerStyler.style(
            AlertDialog.Builder(this)
                .setTitle(R.string.start_flow_compartment_popup_full_title)
                .setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
                .create()
        )

        // Closing this dialog reports back to the presenter.
        unsupportedHandoverDialog = HandoverNotSupportedDialog(this) {
            presenter.onServiceUnavailableDialogClose()
        }

        binding.iconBack.setOnClickListener { onBackPressed() }
        binding.btnContinue.setOnClickListener { presenter.onContinueClicked() }
        binding.compartmentSummaryView.setOnClickListener { presenter.onCompartmentClicked() }

    }
}
