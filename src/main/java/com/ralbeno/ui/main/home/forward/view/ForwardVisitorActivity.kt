/*
 * Lets the user search for a host and pick one after confirming it in a dialog. The activity
 * builds its presenter through a Dagger component, giving it the visit id and the search view, and
 * then acts as a passive view. The presenter calls back to replace or append pages of hosts,
 * toggle the progress bar, list and empty view, and open or close the dialog. Row taps reach the
 * presenter through the adapter's Listener, and reaching the bottom of the list asks for the next
 * page using the current query.
 */
package com.ralbeno.ui.main.home.forward.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.vms.model.HostRepresentation
import com.ralbeno.databinding.ActivityForwardSearchHostBinding
import com.ralbeno.extensions.applySearchFilters
import com.ralbeno.extensions.replaceName
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.home.forward.DaggerForwardVisitorComponent
import com.ralbeno.ui.main.home.forward.ForwardVisitor
import com.ralbeno.ui.main.home.forward.ForwardVisitorModule
import com.ralbeno.ui.main.home.forward.navigator.getVisitId
import com.ralbeno.ui.main.home.forward.presenter.ForwardVisitorPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.utils.dialog.DialogStyler
import com.ralbeno.ui.view.EmptyContentView

class ForwardVisitorActivity : BaseActivity(), ForwardVisitor.View,
        HostListAdapter.Listener {
    private lateinit var presenter: ForwardVisitorPresenter

    private lateinit var binding: ActivityForwardSearchHostBinding
    private lateinit var adapter: HostListAdapter
    private lateinit var hostConfirmationDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForwardSearchHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding must be inflated before this point because the module receives its search
        // view; initViews runs afterwards, so the adapter exists only once the presenter does.
        presenter = DaggerForwardVisitorComponent.builder()
                .appGraph(App.container)
                .forwardVisitorModule(ForwardVisitorModule(this, getVisitId(),
                        binding.appBarSearch.searchView))
                .navigatorModule(NavigatorModule(this))
                .build()
                .presenter()

        initViews()
    }

    override fun replaceHostList(hostList: List<HostRepresentation>) {
        adapter.replace(hostList)
    }

    override fun appendHostList(hostList: List<HostRepresentation>) {
        adapter.append(hostList)
    }

    /**
     * A row tap is only passed on as a click; the host is chosen later, from the dialog's positive
     * button via presenter.onHostChosen.
     */
    override fun onHostChosen(host: HostRepresentation) {
        presenter.onHostClicked(host)
    }

    override fun showConfirmationDialog(host: HostRepresentation) {
        val dialogMessage = getString(R.string.visitor_host_search_confirmation_body).replaceName(host.name)
        // Each call builds a new dialog and overwrites the field, so hideConfirmationDialog
        // dismisses only the most recent one.
        hostConfirmationDialog = DialogStyler(this).styleNewDesign(
                AlertDialog.Builder(this)
                    .setTitle(R.string.visitor_host_search_confirmation_title)
                    .setMessage(dialogMessage)

                    .setPositiveButton(R.string.btn_ok) { _, _ ->
                        presenter.onHostChosen(host) }

                    .setNegativeButton(R.string.btn_cancel) { _, _ ->
                        presenter.onHostNotConfirmed(host)
                    }
                    .create()
        )
        hostConfirmationDialog.show()
    }

    /**
     * Requires showConfirmationDialog to have run first, because the lateinit field is assigned
     * only there.
     */
    override fun hideConfirmationDialog() {
        hostConfirmationDialog.dismiss()
    }

    override fun isEmpty() = adapter.isEmpty()

    override fun clearList() {
        adapter.clear()
    }

    /**
     * Reuses the empty view set up in initEmptyView and swaps its start text for the not-found
     * text; the icon and style stay as set there.
     */
    override fun showEmptyView() {
        binding.emptyView.apply {
            setTitle(getString(R.string.visitor_host_search_notfound_title))
            setInfo(getString(R.string.visitor_host_search_notfound_subtitle))
            visibility = View.VISIBLE
        }
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showListView() {
        binding.hostsList.visibility = View.VISIBLE
    }

    override fun hideListView() {
        binding.hostsList.visibility = View.GONE
    }

    /**
     * Disabling is one-way: no method in this class enables the search view again or sets
     * isClickable back to true.
     */
    override fun disableControls() {
        binding.appBarSearch.searchView.apply {
            isEnabled = false
        }
        adapter.isClickable = false
    }

    /**
     * The returned lambda reads the query when it runs, not when onBottomReached is called, so
     * each page load uses whatever text is in the search view at that moment.
     */
    override fun onBottomReached(): () -> Unit {
        return {
            presenter.onLoadMore(binding.appBarSearch.searchView.query.toString())
        }
    }

    /**
     * The adapter constructor calls onBottomReached on this activity; the lambda it returns only
     * touches binding when it runs, and binding is already set by then.
     */
    private fun initViews() {
        initSearchBar()
        initEmptyView()
        adapter = HostListAdapter(this)
        binding.hostsList.adapter = adapter
        binding.hostsList.layoutManager = LinearLayoutManager(this)
    }

    private fun initSearchBar() {
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP)
        binding.appBarSearch.searchView.queryHint = getString(R.string.visitor_host_search_edit_hint)
        // Non-iconified keeps the search field expanded and ready for input as soon as the screen
        // opens.
        binding.appBarSearch.searchView.isIconified = false
        // Closing the search view ends the screen; returning false leaves SearchView's own close
        // handling in place.
        binding.appBarSearch.searchView.setOnCloseListener {
            finish(); false
        }
        binding.appBarSearch.iconBack.setOnClickListener { onBackPressed() }
        binding.appBarSearch.searchView.applySearchFilters()
    }

    private fun initEmptyView() {
        binding.emptyView.apply {
            setIcon(R.drawable.ic_search_orange_circle)
            setStyle(EmptyContentView.Style.Default)
            setTitle(getString(R.string.visitor_host_search_start_title))
            setInfo(getString(R.string.visitor_host_search_start_subtitle))
            visibility = View.VISIBLE
        }
    }
}
