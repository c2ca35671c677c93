/*
 * Hosts the return box selection screen. It inflates the box select layout, builds the presenter
 * through a Dagger component with itself as view, and forwards list clicks, bottom-reached,
 * pull-to-refresh and dialog closes to the presenter. The presenter calls back through the
 * ReturnBoxView methods, which delegate to the box list view or to the two dialogs. Dialog close
 * callbacks pass the adapter's current box count, so the presenter can choose between going back
 * and dismissing.
 */
package com.ralbeno.ui.main.start.returns.box.view

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityBoxSelectBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.start.returns.box.DaggerReturnBoxComponent
import com.ralbeno.ui.main.start.returns.box.ReturnBoxModule
import com.ralbeno.ui.main.start.returns.box.presenter.ReturnBoxPresenter
import com.ralbeno.ui.main.start.view.box.BoxListAdapter
import com.ralbeno.ui.main.start.view.box.dialog.BoxFullDialog
import com.ralbeno.ui.main.start.view.box.dialog.ServiceUnavailableDialog
import com.ralbeno.ui.navigator.NavigatorModule

class ReturnBoxActivity :
    BaseActivity(),
    ReturnBoxView,
    SwipeRefreshLayout.OnRefreshListener,
    BoxListAdapter.Listener {

    private lateinit var presenter: ReturnBoxPresenter

    private lateinit var binding: ActivityBoxSelectBinding

    private lateinit var adapter: BoxListAdapter

    private lateinit var boxFullDialog: AlertDialog

    private lateinit var serviceUnavailableDialog: ServiceUnavailableDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoxSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = DaggerReturnBoxComponent.builder()
            .appGraph(App.container)
            .returnBoxModule(ReturnBoxModule(this, this))
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()

        // initViews must run before onViewAttached. Attaching immediately calls startLoading on
        // the list view and later uses the adapter and dialogs, all of which are set up there.
        initViews()
        presenter.onViewAttached()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's pending loads so no result is delivered to this destroyed
        // activity.
        presenter.onViewDetached()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onRefresh() {
        presenter.onRefreshRequested()
    }

    override fun fill(items: List<BoxViewModel>) {
        binding.boxSelectListView.fill(items)
    }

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

    override fun showServiceUnavailableDialog(boxName: String) {
        // The box name is replaced before show so the dialog opens with the clicked box's name.
        serviceUnavailableDialog.replaceBoxName(boxName)
        serviceUnavailableDialog.show()
    }

    override fun hideBoxFullDialog() {
        boxFullDialog.dismiss()
    }

    override fun hideServiceUnavailableDialog() {
        serviceUnavailableDialog.dismiss()
    }

    override fun onBoxClick(box: BoxViewModel) {
        presenter.onBoxClicked(box)
    }

    /**
     * Returns a lambda that the list view invokes later; each invocation asks the presenter for
     * the next page.
     */
    override fun onBottomReached(): () -> Unit = {
        presenter.onLoadMore()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.return_select_title)

        adapter = BoxListAdapter()
        binding.boxSelectListView.setAdapter(adapter)
        binding.boxSelectListView.setListener(this)
        binding.boxSelectListView.setConnectClickCallback { presenter.onConnectLinkClicked() }
        // Stops the pull-to-refresh spinner whenever the list view reports that loading stopped,
        // which the presenter triggers after every load ends.
        binding.boxSelectListView.setOnLoadingStoppedCallback {
            binding.boxSelectRefreshLayout.setRefreshing(false)
        }
        binding.boxSelectListView.setEmptyViewMessage(getString(R.string.return_select_no_boxes_description))
        binding.boxSelectRefreshLayout.setOnRefreshListener(this)

        boxFullDialog = BoxFullDialog(this) {
            // The box count is read when the dialog closes, not when it was built, so it includes
            // pages loaded since then.
            presenter.onBoxIsFullDialogClose(adapter.getBoxCount())
        }

        serviceUnavailableDialog = ServiceUnavailableDialog(
            this,
            R.string.return_select_popup_unavailable_title,
            R.string.return_select_popup_unavailable_text,
            {
                presenter.onServiceUnavailableDialogClose(adapter.getBoxCount())
            }
        )
    }
}
