/*
 * Hosts the screen for sharing a delivery with a colleague. It reads the sharing data from its
 * intent, builds a Dagger component from itself, the search field and that data, and takes the
 * presenter from it. render reads presenter.state and switches between the colleague list and a
 * placeholder that holds a pickup-code fragment. Back presses, search clearing and list taps go to
 * the presenter, and results from the toggle-return and pickup-code screens end this activity with
 * RESULT_OK.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityDeliveryShareBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.removeFragmentByTag
import com.ralbeno.extensions.applySearchFilters
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.deliveries.delivery.share.togglereturn.DeliveryShareToggleReturnNavigator
import com.ralbeno.ui.main.deliveries.delivery.share.view.ColleagueViewModel
import com.ralbeno.ui.main.deliveries.delivery.share.view.ColleaguesAdapter
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodeFragment
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.navigator.PickupCodeShareNavigator

class ShareDeliveryActivity : BaseActivity(), ShareDelivery.View, ShareDelivery.ListItemListener {
    /**
     * Built on first use in initViews; it receives this activity, which implements
     * ShareDelivery.ListItemListener.
     */
    private val adapter: ColleaguesAdapter by lazy {
        ColleaguesAdapter(this)
    }
    private lateinit var presenter: ShareDeliveryPresenter
    private lateinit var binding: ActivityDeliveryShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The module takes binding.searchView, so the binding must be inflated first;
        // intent.deliverySharingData gives DeliverySharingData.EMPTY when the launching intent
        // carried no bundle.
        val deliveryComponent = DaggerShareDeliveryDependencyContainer.builder()
			.appGraph(App.container)
			.shareDeliveryModule(ShareDeliveryModule(this, binding.searchView, intent.deliverySharingData))
			.navigatorModule(NavigatorModule(this))
			.errorModule(ErrorModule(this))
			.build()

        presenter = deliveryComponent.presenter()

        initViews()
        // Views and the adapter are wired before the presenter is told the view is attached, so
        // any render it triggers finds the list ready.
        presenter.onViewAttached()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the toggle-return screen closes this one; a cancel there leaves
        // the user on the search.
        if (requestCode == DeliveryShareToggleReturnNavigator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finishSuccessful()
        }

        // The pickup-code share finishes successfully whatever the result code, including a cancel.
        if(requestCode == PickupCodeShareNavigator.REQUEST_CODE) {
            finishSuccessful()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back is handed to the presenter instead of the default behaviour, so the activity closes
        // only if the presenter ends it.
        presenter.onBack()
    }

	override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDetached()
    }

    override fun finish() {
        super.finish()
        // Every finish, including the one from finishSuccessful, uses the fade transition instead
        // of the default.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun finishSuccessful() {
        // RESULT_OK is set before finishing so the caller that started this screen with
        // ShareDeliveryNavigator.REQUEST_CODE sees success.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override val searchQuery: String
        get() = binding.searchView.query.toString()

    override fun render() {
        // The state is read at call time, so the presenter must set it before calling render.
        when (val state = presenter.state) {
            is ShareDelivery.State.Initial -> {
                // Passing true submits the emptied query instead of only setting the text.
                binding.searchView.setQuery("", true)
                adapter.clear()
                binding.listView.visibility = View.GONE
                binding.listPlaceholderView.visibility = View.VISIBLE
                binding.listPlaceholderTitleView.visibility = View.GONE
                binding.listPlaceholderSubtitleView.text = getString(R.string.delivery_detail_share_body)
                binding.dividerView.visibility = View.VISIBLE
                // Initial puts the share-with-someone-else fragment in the pickup-code container;
                // NoResults puts the one-time-code fragment there instead.
                SharePickupCodeFragment.addShareWithSomeoneElseFragment(supportFragmentManager, R.id.share_pickup_code_fragment, intent.deliverySharingData)
            }
            is ShareDelivery.State.Results -> {
                adapter.fill(state.data)
                binding.listView.visibility = View.VISIBLE
                binding.listPlaceholderView.visibility = View.GONE
                // The pickup-code fragment is removed by its tag; title, subtitle and divider keep
                // whatever the previous state set.
                supportFragmentManager.removeFragmentByTag(SharePickupCodeFragment.TAG)
            }
            is ShareDelivery.State.NoResults -> {
                adapter.clear()
                binding.listView.visibility = View.GONE
                binding.listPlaceholderView.visibility = View.VISIBLE
                binding.listPlaceholderTitleView.visibility = View.VISIBLE
                binding.listPlaceholderSubtitleView.text = getString(R.string.delivery_detail_share_userlist_empty_subtitle)
                binding.dividerView.visibility = View.GONE
                SharePickupCodeFragment.addShareOneTimeCodeFragment(supportFragmentManager, R.id.share_pickup_code_fragment, intent.deliverySharingData)
            }
        }
    }

    override fun onItemClick(viewModel: ColleagueViewModel) {
        presenter.onSearchResultClicked(viewModel)
    }

    private fun initSearchBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP)

        // The close button inside the search view is looked up by id, and its click goes to the
        // presenter in place of the default clear.
        val closeButton = findViewById<ImageView>(R.id.search_close_btn)
        closeButton.setImageResource(R.drawable.ic_clear_gray)

        closeButton.setOnClickListener {
            presenter.onSearchCleared()
        }

        binding.searchView.setQueryHint(getString(R.string.delivery_detail_share_searchbox))
        // Not iconified keeps the search field expanded from the start.
        binding.searchView.isIconified = false
        binding.searchView.applySearchFilters()
    }

    private fun initViews() {
        initSearchBar()
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(this)
    }
}
