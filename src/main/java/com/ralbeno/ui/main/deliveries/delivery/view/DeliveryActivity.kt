/*
 * Shows the detail screen for one delivery and sends each user action to the presenter: refresh,
 * edit, delete, QR code, image tap and foreground push message. The presenter calls back into
 * render, renderDetailsPanel and the spinner and notification methods, which read
 * presenter.viewModel and the presenter's flags to fill the view binding. onCreate must build the
 * presenter and the delete dialog before onStart calls onViewAttached and before any menu item can
 * be used. Sharing is shown by swapping a share or revoke fragment into a single container,
 * depending on the presenter's flags.
 */
package com.ralbeno.ui.main.deliveries.delivery.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.ops.model.ParcelExchangeType
import com.ralbeno.databinding.ActivityDeliveryBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.removeFragmentByTag
import com.ralbeno.extensions.setImage
import com.ralbeno.extensions.isNeitherNullNorEmpty
import com.ralbeno.extensions.setVisibilityBinding
import com.ralbeno.notifications.receivers.Message
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.deliveries.delivery.Delivery
import com.ralbeno.ui.main.deliveries.delivery.DeliveryPresenter
import com.ralbeno.ui.main.deliveries.delivery.di.DaggerDeliveryComponent
import com.ralbeno.ui.main.deliveries.delivery.di.DeliveryComponent
import com.ralbeno.ui.main.deliveries.delivery.di.DeliveryModule
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventViewModel
import com.ralbeno.ui.main.deliveries.navigator.deliveryViewModel
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodeFragment
import com.ralbeno.ui.main.start.handoveranyone.revokesharing.RevokeSharing
import com.ralbeno.ui.main.start.handoveranyone.revokesharing.RevokeSharingFragment
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.utils.dialog.DialogStyler
import com.google.android.material.snackbar.Snackbar

/**
 * Acts as the presenter's view, the receiver of foreground push messages, the pull-to-refresh
 * listener and the refresh target used by the revoke-sharing fragment.
 */
class DeliveryActivity : BaseActivity(), Delivery.View,
    BaseActivity.FcmForegroundNotification, SwipeRefreshLayout.OnRefreshListener, RevokeSharing.RefreshInteractor {


    /**
     * Created once in initViews, so onOptionsItemSelected relies on onCreate having finished.
     */
    private lateinit var askDeleteDialog: AlertDialog
    private lateinit var presenter: DeliveryPresenter

    private lateinit var binding: ActivityDeliveryBinding
    /**
     * Assigned only in onCreateOptionsMenu; onPrepareOptionsMenu reads it in its else branch,
     * which relies on the framework creating the menu before preparing it.
     */
    private lateinit var optionsMenu: Menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationToPortrait()

        binding = ActivityDeliveryBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The component gets this activity and the delivery view model carried by the launching
        // intent; presenter and FCM registration both come from it, so it has to exist before
        // anything else runs.
        val deliveryComponent = DaggerDeliveryComponent
            .builder()
            .appGraph(App.container)
            .deliveryModule(
                DeliveryModule(
                    this,
                    intent.deliveryViewModel
                )
            )
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build()
        presenter = deliveryComponent.presenter()
        initFcmNotifications(deliveryComponent)
        initViews()
    }
    override fun onStart() {
        super.onStart()
        // Called on every onStart, so coming back to the screen attaches the view again and
        // onDestroy later detaches it.
        presenter.onViewAttached()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        menuInflater.inflate(R.menu.menu_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // An empty view model hides the whole detail group. Otherwise the group follows
        // canChangeDelivery, and delete is shown only for an initiated Initial exchange.
        if (presenter.viewModel.isEmpty()) {
            binding.nav.toolbar.menu.setGroupVisible(R.id.menu_detail_items, false)
        } else {
            binding.nav.toolbar.menu.setGroupVisible(R.id.menu_detail_items, presenter.canChangeDelivery)
            // Safe call because findItem returns null when the inflated menu lacks that id.
            optionsMenu.findItem(R.id.btn_menu_delete)?.isVisible = isInitialWithStatusInitiated()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_edit -> {
            presenter.onEditClick()
            true
        }
        R.id.btn_menu_delete -> {
            askDeleteDialog.show()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the presenter; the returned intent is not passed
        // on.
        presenter.onActivityResult(requestCode, resultCode)
    }

    override fun showNotification(stringResId: Int) {
        Snackbar.make(binding.activityDeliveryDetail, getString(stringResId), Snackbar.LENGTH_LONG).show()
    }

    override fun showEventsSpinner() {
        binding.eventListProgressView.visibility = View.VISIBLE
    }

    override fun hideEventsProgress() {
        binding.eventListProgressView.visibility = View.GONE
    }

    override fun onRefresh() {
        presenter.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun render() {
        // Asks the framework to rerun onPrepareOptionsMenu against the new view model. The group
        // is also set directly below because that rerun is deferred.
        invalidateOptionsMenu()
        val viewModel = presenter.viewModel

        binding.nav.toolbar.title = viewModel.detailTitle
        binding.nav.toolbar.menu.setGroupVisible(R.id.menu_detail_items, presenter.canChangeDelivery)

        binding.deliveryTitle.text = viewModel.title
        binding.deliveryStatus.text = viewModel.status
        binding.deliveryIcon.setImage(viewModel.image)
        binding.locationIcon.setImage(viewModel.locationIcon)
        binding.deliveryLocation.text = viewModel.location
        binding.deliveryTime.text = viewModel.time
        // Goes through the statusText setter, which also shows or hides the warning view; a null
        // warning would throw there.
        binding.deliveryWarning.statusText = viewModel.warning
        binding.deliveryDescriptionText.text = viewModel.description
        binding.qrCodeContainer.setVisibilityBinding(presenter.canSeeOwnQrCode)
        binding.sharePickupCodePanel.setVisibilityBinding(presenter.canChangeDelivery)
        binding.sharedDeliveryTitle.setVisibilityBinding(viewModel.hasSharedIcon)
        renderPickupFragment()
    }

    private fun renderPickupFragment() {
        // Built once and shared by both branches.
        val model = DeliverySharingData.toDeliverySharingData(presenter.viewModel)
        try {
            // canShare is checked before canRevokeSharing. If neither holds, the fragment
            // container and both panel titles keep whatever state the previous render left.
            if (presenter.canShare) {
                SharePickupCodeFragment.addMinifiedPickupCodeFragment(
                    supportFragmentManager,
                    R.id.share_pickup_code_fragment,
                    model
                )
                binding.sharePickupCodePanelTitleShare.visibility = View.VISIBLE
                binding.sharePickupCodePanelTitleDone.visibility = View.GONE
            } else if (presenter.canRevokeSharing) {
                // For the receiver both fragments are removed and the panel titles are left
                // unchanged.
                if (presenter.viewModel.isCurrentUserReceiver) {
                    supportFragmentManager.removeFragmentByTag(SharePickupCodeFragment.TAG)
                    supportFragmentManager.removeFragmentByTag(RevokeSharingFragment.TAG)
                } else {
                    RevokeSharingFragment.addRevokeSharingFragment(
                        supportFragmentManager,
                        R.id.share_pickup_code_fragment,
                        model
                    )

                    binding.sharePickupCodePanelTitleShare.visibility = View.GONE
                    binding.sharePickupCodePanelTitleDone.visibility = View.VISIBLE
                }
            }
        }catch(e:Throwable){
            presenter.onError(e)
        }
    }

    override fun renderDetailsPanel() {
        val model = presenter.viewModel


        val hasDescription = model.description.isNeitherNullNorEmpty()
        // In a handover the description is shown only to the side matching the exchange type
        val renderDescription = hasDescription
                && (!model.isHandover
                || model.parcelExchangeType == ParcelExchangeType.Initial && model.isCurrentUserReceiver
                || model.parcelExchangeType == ParcelExchangeType.Return && !model.isCurrentUserReceiver)
        // Example: a Return handover viewed by the receiver, with a description and a cached
        // image, gives renderDescription false and hasImage true. The info panel then shows with
        // only the image.
        val hasImage = model.imageCachePath != null

        binding.deliveryInfoPanel.setVisibilityBinding(renderDescription || hasImage)
        binding.deliveryDescriptionText.setVisibilityBinding(renderDescription)

        renderDetailsImage(model, this)
        renderDetailsEvents(model.events, this)

        binding.deliveryDetails.visibility = View.VISIBLE
    }

    override fun refresh() {
        // Reuses the presenter's activity-result path, so a revoke behaves like a successful
        // return from the revoke screen.
        presenter.onActivityResult(RevokeSharing.RefreshInteractor.REQUEST_CODE, Activity.RESULT_OK)
    }

    private fun renderDetailsImage(model: DeliveryViewModel, activity: DeliveryActivity) {
        // decodeFile yields null for an unreadable file, which clears the image view. The card's
        // visibility depends only on the path being non-empty, so an unreadable file still shows
        // an empty card.
        val bitmap = model.imageCachePath?.let { BitmapFactory.decodeFile(it) }
        activity.binding.deliveryImage.setImageBitmap(bitmap)
        activity.binding.deliveryImageCard.setVisibilityBinding(model.imageCachePath.isNeitherNullNorEmpty())
    }

    private fun renderDetailsEvents(
        events: ArrayList<DeliveryEventViewModel>,
        activity: DeliveryActivity
    ) {
        // Clearing first keeps repeated renders from appending duplicate event rows.
        activity.binding.eventList.removeAllViews()
        activity.binding.deliveryEvents.setVisibilityBinding(events.isNotEmpty())
        events.forEach {
            activity.binding.eventList.addView(
                DeliveryEventView(
                    activity, it
                )
            )
        }
    }

    override fun showRefreshSpinner() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }


    override fun getTranslated(key: Int): String {
        return getString(key)
    }

    override fun onTargetNotification(msg: Message) {
        // runOnUiThread makes loadData run on the main thread, whichever thread delivers the
        // message.
        runOnUiThread {
            presenter.loadData()
        }
    }

    private fun initFcmNotifications(deliveryComponent: DeliveryComponent) {
        deliveryComponent
            .fcmRegistrationInteractor()
            .register()
    }

    private fun lockOrientationToPortrait() {
        // Portrait is requested on every API level except O (26), where the activity keeps its
        // default orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    private fun initViews() {
        setSupportActionBar(binding.nav.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Placeholder title until render replaces it with viewModel.detailTitle.
        binding.nav.toolbar.title = getString(R.string.deliveries_detail_title_delivery)
        binding.refreshLayout.setOnRefreshListener(this)

        binding.btnShowQrCode.setOnClickListener { presenter.showQrCode() }

        binding.deliveryImageCard.setOnClickListener { presenter.onDeliveryImageClicked() }

        // The dialog is built once, but the confirm handler reads processId when it is clicked, so
        // it uses the view model current at that moment.
        askDeleteDialog = DialogStyler(this).styleOrangeConfirmButton(
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.deliveries_detail_delete_delivery_confirmation_title))
                .setPositiveButton(
                    R.string.deliveries_detail_delete_delivery_confirmation_confirm
                ) { _, _ -> presenter.onDeleteConfirmed(presenter.viewModel.processId)
                }
                .setNegativeButton(
                    R.string.deliveries_detail_delete_delivery_confirmation_cancel
                ) { di, _ -> di.dismiss()
                }
                .create()
        )
    }

    /**
     * True only when the delivery is initiated and its exchange type is Initial; any other
     * combination hides delete.
     */
    private fun isInitialWithStatusInitiated(): Boolean {
        if (presenter.viewModel.isInitiated) {
            if (presenter.viewModel.parcelExchangeType == ParcelExchangeType.Initial) {
                return true
            }
        }
        return false
    }

    // Hides the view when the text is empty
    private var TextView.statusText: CharSequence?
        get() = text
        set(value) {
            // The !! throws on a null value; an empty value hides the view and still assigns the
            // text.
            setVisibilityBinding(value!!.isNotEmpty())
            text = value
        }
}
