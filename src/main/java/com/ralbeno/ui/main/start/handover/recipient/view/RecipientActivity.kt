/*
 * Shows the recipient list for a handover. The activity inflates its layout, builds a Dagger
 * component to get a RecipientPresenter, and serves as that presenter's RecipientListView, so the
 * presenter supplies the data and decides when the progress, list and empty views show. User input
 * goes back the other way: list clicks and the search menu item are passed to the presenter. The
 * presenter is attached in onCreate and onRestart and detached in onStop.
 */
package com.ralbeno.ui.main.start.handover.recipient.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityHandoverRecipientBinding
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.handover.recipient.DaggerRecipientComponent
import com.ralbeno.ui.main.start.handover.recipient.RecipientList
import com.ralbeno.ui.main.start.handover.recipient.RecipientListAdapter
import com.ralbeno.ui.main.start.handover.recipient.RecipientModule
import com.ralbeno.ui.main.start.handover.recipient.presenter.RecipientPresenter
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.ralbeno.ui.view.EmptyContentView

class RecipientActivity : BaseActivity(), RecipientListView, RecipientList.Listener {

    override fun isEmpty() = adapter.isEmpty()

    private lateinit var binding: ActivityHandoverRecipientBinding
    /**
     * Assigned only in initViews. isEmpty and replaceRecipients read it, so they throw
     * UninitializedPropertyAccessException if reached before initViews has run.
     */
    private lateinit var adapter: RecipientListAdapter

    /**
     * Set by initDependencies, which has to run before any lifecycle, menu or list callback uses
     * it.
     */
    private lateinit var presenter: RecipientPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHandoverRecipientBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependencies()
        presenter.onViewAttached()

        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item is consumed here. Every other item, including the up button, goes
        // to the superclass.
        return if (item.itemId == R.id.action_search) {
            presenter.onSearchClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Detaching here pairs with the attach in onRestart, which Android calls when a stopped
     * activity returns, so each visible period has one attach and one detach.
     */
    override fun onStop() {
        super.onStop()
        presenter.onViewDetached()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.onViewAttached()
    }

    /**
     * The list has no paging, so reaching its end requests nothing more.
     */
    override fun onListBottomReached() = Unit

    override fun onListItemClick(recipient: RecipientViewModel) {
        presenter.onRecipientClick(recipient)
    }

    override fun replaceRecipients(recipients: List<RecipientViewModel>) {
        adapter.replace(recipients)
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space. The other
        // hide methods work the same way.
        binding.progressView.visibility = View.GONE
    }

    override fun showListView() {
        binding.recipientList.visibility = View.VISIBLE
    }

    override fun hideListView() {
        binding.recipientList.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    private fun initDependencies() {
        // A new component is built on each call and only its presenter is kept. The activity is
        // passed as both RecipientModule arguments.
        presenter = DaggerRecipientComponent.builder()
            .appGraph(App.container)
            .recipientModule(
                RecipientModule(
                    this,
                    this
                )
            )
            .repositoryModule(RepositoryModule())
            .errorModule(ErrorModule(this))
            .build()
            .presenter()
    }

    private fun initViews() {
        initAppBar()
        initEmptyView()

        // init adapter
        adapter =
            RecipientListAdapter(
                this,
                this,
                mutableListOf(),
                R.string.dropoff_recipient_list_header
            )

        // The adapter starts with an empty list and a header string, and rows arrive later through
        // replaceRecipients. A LinearLayoutManager stacks them vertically.
        binding.recipientList.run {
            // Inside run, the bare name adapter resolves to the RecyclerView's property, so the
            // activity's field needs the qualified label.
            adapter = this@RecipientActivity.adapter
            layoutManager = LinearLayoutManager(this@RecipientActivity)
        }
    }

    private fun initAppBar() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        // supportActionBar is nullable, so the title and up settings are applied only when an
        // action bar is present.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.dropoff_recipient_title)
        }
    }

    /**
     * These texts appear only when the presenter calls showEmptyView.
     */
    private fun initEmptyView() {
        binding.emptyView.run {
            setStyle(EmptyContentView.Style.Default)
            setTitle(getString(R.string.dropoff_recipient_empty_title))
            setInfo(getString(R.string.dropoff_recipient_empty_subtitle))
        }
    }
}
