/*
 * Runs the recipient search screen. onCreate inflates the layout and builds the presenter through
 * the Dagger component, giving it this activity and the toolbar's search view. It then wires the
 * list adapter, the empty view and the search bar. The presenter updates the screen through the
 * RecipientSearchView methods. Item taps, reaching the list bottom and the close button report
 * back to the presenter. onStart and onStop attach and detach the presenter.
 */
package com.ralbeno.ui.main.start.handover.recipient.search.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityHandoverRecipientSearchBinding
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.applySearchFilters
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.handover.recipient.RecipientList
import com.ralbeno.ui.main.start.handover.recipient.RecipientListAdapter
import com.ralbeno.ui.main.start.handover.recipient.search.DaggerRecipientSearchComponent
import com.ralbeno.ui.main.start.handover.recipient.search.RecipientSearchModule
import com.ralbeno.ui.main.start.handover.recipient.search.presenter.RecipientSearchPresenter
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.ralbeno.ui.view.EmptyContentView

class RecipientSearchActivity : BaseActivity(), RecipientSearchView, RecipientList.Listener {

    private lateinit var binding: ActivityHandoverRecipientSearchBinding
    private lateinit var presenter: RecipientSearchPresenter
    private lateinit var adapter: RecipientListAdapter
    /**
     * Read from the search view on every access, so it always matches the text currently typed.
     */
    override val searchQuery: String get() = binding.toolbar.searchView.query.toString()

    /**
     * Delegates to the adapter, which is a lateinit field assigned in initViews, so calling this
     * before onCreate finishes would throw.
     */
    override fun isEmpty(): Boolean = adapter.isEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHandoverRecipientSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The module receives this activity twice along with the toolbar search view; initViews
        // runs afterwards because its click listeners forward to this presenter.
        presenter = DaggerRecipientSearchComponent
                .builder()
                .appGraph(App.container)
                .recipientSearchModule(RecipientSearchModule(this, this, binding.toolbar.searchView))
                .repositoryModule(RepositoryModule())
                .errorModule(ErrorModule(this))
                .build()
                .presenter()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewAttached()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewDetached()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses the fade animations instead of the default
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun toggleRecipientCreateVisibility(visible: Boolean) {
        binding.recipientCreate.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reuses the search view's own close button: a clear icon while there is text, a person-add
     * icon when empty, matching the branch taken in onCloseButtonClick.
     */
    override fun toggleClearOrCreateButton(clearVisible: Boolean) {
        findViewById<ImageView>(R.id.search_close_btn)
                .setImageResource(if (clearVisible) R.drawable.ic_clear_gray else R.drawable.ic_person_add_gray)
    }

    override fun setRecipientCreateTitle(query: String) {
        binding.recipientCreate.recipientCreateTitle.text = query
    }

    override fun appendRecipients(recipients: List<RecipientViewModel>) {
        adapter.append(recipients)
    }

    override fun replaceRecipients(recipients: List<RecipientViewModel>) {
        adapter.replace(recipients)
    }

    override fun clearList() {
        adapter.clear()
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showListView() {
        binding.recipientList.visibility = View.VISIBLE
    }

    override fun hideListView() {
        binding.recipientList.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.emptyView.setTitle(getString(R.string.dropoff_recipient_search_empty_title))
        binding.emptyView.setInfo(getString(R.string.dropoff_recipient_search_empty_subtitle))
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun onListItemClick(recipient: RecipientViewModel) {
        presenter.onRecipientClick(recipient)
    }

    override fun onListBottomReached() {
        // Passes the current query so the next page belongs to the search being shown.
        presenter.onLoadMore(binding.toolbar.searchView.query.toString())
    }

    private fun initViews() {
        initSearchBar()
        initEmptyView()
        adapter = RecipientListAdapter(this, this, ArrayList(), R.string.dropoff_recipient_search_list_header)
        binding.recipientList.adapter = adapter
        binding.recipientList.layoutManager = LinearLayoutManager(this)
        // Overrides the search view's default close handling so taps go through
        // onCloseButtonClick.
        findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener { onCloseButtonClick() }
        binding.recipientCreate.root.setOnClickListener { presenter.onRecipientCreateClick() }
    }

    fun onCloseButtonClick() {
        if (binding.toolbar.searchView.query.isNotEmpty()) { // if search text not empty, clear search text
            // Submits the empty query (second argument true), so query listeners see the cleared
            // text as a submit.
            binding.toolbar.searchView.setQuery("", true)
        }
        else {
            presenter.onRecipientCreateClick() // if search text empty, correlate to add user button
        }
    }


    private fun initSearchBar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.displayOptions = ActionBar.DISPLAY_HOME_AS_UP
        findViewById<ImageView>(R.id.search_close_btn).setImageResource(R.drawable.ic_clear_gray)
        binding.toolbar.searchView.queryHint = getString(R.string.dropoff_recipient_search_input_placeholder)
        // Starts expanded so the field is ready for typing when the screen opens.
        binding.toolbar.searchView.isIconified = false
        // Closing the search view finishes the activity; let returns false so the search view
        // still runs its default close behavior.
        binding.toolbar.searchView.setOnCloseListener { finish().let { false } }
        binding.toolbar.searchView.applySearchFilters()
    }

    /**
     * This first state invites the user to start searching; showEmptyView later swaps in the
     * no-results texts.
     */
    private fun initEmptyView() {
        binding.emptyView.setStyle(EmptyContentView.Style.Default)
        binding.emptyView.setTitle(getString(R.string.dropoff_recipient_empty_title))
        binding.emptyView.setInfo(getString(R.string.dropoff_recipient_search_empty_start))
        // Shown from the start because the list holds no items before any search.
        binding.emptyView.visibility = View.VISIBLE
    }
}
