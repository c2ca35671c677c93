/*
 * Screen where the user selects a box from a refreshable list. It inflates its layout and builds
 * HandoverBoxPresenter through Dagger. It then sets up the list, pull-to-refresh and two dialogs
 * before telling the presenter the view is attached. The presenter drives the screen through the
 * HandoverBoxView methods, such as fill, the loading calls and showing or hiding dialogs. Box
 * clicks, refresh, reaching the bottom, the connect link and dialog closings flow back to it.
 * onViewDetached in onDestroy pairs with onViewAttached in onCreate.
 */
package com.ralbeno.ui.main.start.handover.box

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityBoxSelectBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.start.handover.view.HandoverNotSupportedDialog
import com.ralbeno.ui.main.start.view.box.BoxListAdapter
import com.ralbeno.ui.main.start.view.box.dialog.BoxFullDialog
import com.ralbeno.ui.navigator.NavigatorModule

class HandoverBoxActivity : BaseActivity(), HandoverBoxView,
    SwipeRefreshLayout.OnRefreshListener, BoxListAdapter.Listener {

    private lateinit var binding: ActivityBoxSelectBinding

    private lateinit var presenter: HandoverBoxPresenter

    private lateinit var adapter: BoxListAdapter
    private lateinit var boxFullDialog: AlertDialog
    private lateinit var handoverNotSupportedDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoxSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This activity is passed twice, once as the FragmentActivity and once as the
        // HandoverBoxView. The navigator and error modules are also bound to it.
        presenter = DaggerHandoverBoxComponent.builder()
            // need FragmentActivity for rxpermissions
            .appGraph(App.container)
            .handoverBoxModule(HandoverBoxModule(this, this))
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()
        initViews()

        // This runs after initViews, so the adapter and both lateinit dialogs exist before the
        // presenter can call fill or show a dialog.
        presenter.onViewAttached()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDetached()
    }

    /**
     * Back always just finishes this activity, replacing the superclass handling.
     */
    override fun onBackPressed() = finish()

    override fun onRefresh() {
        presenter.onRefreshRequested()
    }

    override fun onBoxClick(box: BoxViewModel) {
        presenter.onBoxClicked(box)
    }

    /**
     * Returns a function instead of calling the presenter; onLoadMore runs only when the receiver
     * invokes that function.
     */
    override fun onBottomReached(): () -> Unit = { presenter.onLoadMore() }

    override fun fill(items: List<BoxViewModel>) = binding.boxSelectListView.fill(items)

    override fun startLoading() {
        binding.boxSelectListView.startLoading()
    }

    override fun stopLoading() {
        binding.boxSelectListView.stopLoading()
    }

    override fun invalidateList() {
        binding.boxSelectListView.invalidate()
    }

    override fun showBoxFullDialog() {
        boxFullDialog.show()
    }

    override fun showHandoverNotSupportedDialog() {
        handoverNotSupportedDialog.show()
    }

    override fun hideBoxFullDialog() {
        boxFullDialog.dismiss()
    }

    override fun hideHandoverNotSupportedDialog() {
        handoverNotSupportedDialog.dismiss()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.dropoff_select_title)

        adapter = BoxListAdapter()
        binding.boxSelectListView.setAdapter(adapter)
        binding.boxSelectListView.setListener(this)
        binding.boxSelectListView.setConnectClickCallback {
            presenter.onConnectLinkClicked()
        }
        // Clears the pull-to-refresh spinner whenever the list reports that loading stopped,
        // whether a swipe or the presenter started the load.
        binding.boxSelectListView.setOnLoadingStoppedCallback {
            binding.boxSelectRefreshLayout.isRefreshing = false
        }
        binding.boxSelectListView.setEmptyViewMessage(getString(R.string.dropoff_select_no_boxes))
        binding.boxSelectRefreshLayout.setOnRefreshListener(this)

        // Each close callback reads adapter.getBoxCount() when the dialog closes, not when it is
        // built, so the presenter gets the number of boxes listed at that moment.
        boxFullDialog =
            BoxFullDialog(this) {
                presenter.onBoxIsFullDialogClose(
                    adapter.getBoxCount()
                )
            }

        handoverNotSupportedDialog =
            HandoverNotSupportedDialog(this) {
                presenter.onHandoverNotSupportedDialogClose(adapter.getBoxCount())
            }
    }
}
