/*
 * Shows a search field above a scrolling list of box results. Typing, taps and paging are handed
 * to a presenter built through Dagger, with this activity as its view and list listener. The
 * presenter drives the screen back through the BoxSearchView callbacks, which append, replace or
 * clear the adapter and toggle the progress, empty and results views. It is attached in onStart
 * and detached in onStop. Closing the search or pressing back ends the activity with a fade.
 */
package com.ralbeno.ui.main.connect.search.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityBoxSearchBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.applySearchFilters
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.search.BoxSearchModule
import com.ralbeno.ui.main.connect.search.DaggerBoxSearchComponent
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.start.view.box.BoxListAdapter
import com.ralbeno.ui.view.EmptyContentView

class BoxSearchActivity : BaseActivity(), BoxSearchView, BoxListAdapter.Listener {

    private lateinit var presenter: BoxSearchPresenter
    private lateinit var binding: ActivityBoxSearchBinding

    private lateinit var adapter: BoxListAdapter


    override fun getSearchTerm() = binding.appBarSearch.searchView.query.toString()
    /**
     * Counts every item the adapter holds, including pages added through updateResults.
     */
    override fun getCount(): Int = adapter.itemCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoxSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built after the binding is inflated, because the module takes the search view from it.
        presenter = DaggerBoxSearchComponent.builder()
            .appGraph(App.container)
            .boxSearchModule(BoxSearchModule(this, this, binding.appBarSearch.searchView))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()

        // Creates the adapter that getCount and the result callbacks depend on.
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
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    /**
     * Adds to the current list for further pages, while replaceResults swaps out the whole list.
     */
    override fun updateResults(boxes: List<BoxViewModel>) {
        adapter.append(boxes)
    }

    override fun replaceResults(boxes: List<BoxViewModel>) {
        adapter.replace(boxes)
    }

    override fun clearResults() {
        adapter.clear()
    }

    override fun showProgress() {
        binding.appBarSearch.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.appBarSearch.progressBar.visibility = View.GONE
    }

    /**
     * Changes only the style and texts, so the icon set by initEmptyView stays.
     */
    override fun showEmptyView() {
        binding.emptyView.setStyle(EmptyContentView.Style.Default)
        binding.emptyView.setTitle(getString(R.string.connect_search_notfound_title))
        binding.emptyView.setInfo(getString(R.string.connect_search_notfound_subtitle))
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun showResultsView() {
        binding.appBarSearch.searchResults.visibility = View.VISIBLE
    }

    override fun hideResultsView() {
        binding.appBarSearch.searchResults.visibility = View.GONE
    }

    override fun onBoxClick(box: BoxViewModel) {
        presenter.onBoxClick(box)
    }

    // BoxListAdapter.Listener
    override fun onBottomReached(): () -> Unit = {
        presenter.onLoadMore(binding.appBarSearch.searchView.query.toString())
    }


    private fun initViews() {
        initSearchBar()
        initEmptyView()

        adapter = BoxListAdapter(false)
        // Routes box clicks and bottom-reached events to this activity.
        adapter.setListener(this)

        binding.appBarSearch.searchResults.adapter = adapter
        binding.appBarSearch.searchResults.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun initSearchBar() {
        binding.appBarSearch.searchView.queryHint = ""
        // Keeps the field expanded from the start instead of showing only the search icon.
        binding.appBarSearch.searchView.isIconified = false
        // Returning false lets SearchView run its own close handling after the activity is told to
        // finish.
        binding.appBarSearch.searchView.setOnCloseListener {
            finish()
            false
        }
        binding.appBarSearch.iconBack.setOnClickListener { finish() }

        binding.appBarSearch.searchView.applySearchFilters()

        // Looks up the search view's built-in close button; the ?. calls skip rewiring it if it is
        // absent.
        val closeButton = binding.appBarSearch.searchView.findViewById<ImageView>(R.id.search_close_btn)
        closeButton?.setOnClickListener {
            onCloseButtonClick()
        }
        closeButton?.setImageResource(R.drawable.ic_cross_grey4)
    }

    /**
     * With text in the field, a tap clears the query and submits the empty query. With an empty
     * field, the same tap closes the screen, so "abc" needs two taps to exit.
     */
    fun onCloseButtonClick() {
        if (binding.appBarSearch.searchView.query.isNotEmpty())
            binding.appBarSearch.searchView.setQuery("", true)
        else
            finish()
    }

    /**
     * Sets the starting prompt shown before any search has run.
     */
    private fun initEmptyView() {
        binding.emptyView.setIcon(R.drawable.ic_search_orange_circle)
        binding.emptyView.setStyle(EmptyContentView.Style.Default)
        binding.emptyView.setTitle(getString(R.string.connect_search_start_title))
        binding.emptyView.setInfo(getString(R.string.connect_search_start_subtitle))
        binding.emptyView.visibility = View.VISIBLE
    }
}
