/*
 * Shows the delivery list screen as a coordinator layout and relays user actions (item taps,
 * pull-to-refresh, filter, letterbox) to a presenter. The presenter calls back through the view
 * methods to switch between the loading, empty and list states. onCreate builds the presenter,
 * adapter and filter settings from a Dagger component. Because those fields are lateinit, onCreate
 * must run before any other callback. A scroll listener slides the letterbox button away as the
 * user scrolls down and brings it back on scrolling up.
 */
package com.ralbeno.ui.main.deliveries

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.ops.model.DeliveriesFilter
import com.ralbeno.databinding.ViewDeliveriesBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.addTopInsets
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.deliveries.adapter.DeliveriesAdapter
import com.ralbeno.ui.main.deliveries.di.DaggerDeliveriesComponent
import com.ralbeno.ui.main.deliveries.di.DeliveriesModule
import com.ralbeno.ui.main.deliveries.view.FilterSettings
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.view.MainPageView
import com.ralbeno.ui.navigator.NavigatorModule

class DeliveriesScreen(private val activity: BaseActivity) : CoordinatorLayout(activity), MainPageView, Deliveries.View,
    Deliveries.DeliveryItemListener, Deliveries.TranslationProvider, SwipeRefreshLayout.OnRefreshListener {

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this view right away.
     */
    private val binding = ViewDeliveriesBinding.inflate(LayoutInflater.from(activity), this, true)

    private lateinit var presenter: DeliveriesPresenter

    private lateinit var adapter: DeliveriesAdapter

    private lateinit var filterSettings: FilterSettings

    /**
     * Adds up vertical scroll only in the direction that would change the letterbox button's
     * visibility, and resets to 0 each time the button toggles.
     */
    private var scrolledDistance = 0
    /**
     * Both thresholds compare against RecyclerView dy values, which are pixels. Hiding needs more
     * than 125 down, and showing needs more than 100 up.
     */
    private val hideLetterboxButtonThreshold = 125
    private val showLetterboxButtonThreshold = 100
    private var letterboxButtonVisible = true
    private var buttonAnimationDuration = 350L

    override fun onCreate() {
        val component = DaggerDeliveriesComponent.builder()
            .appGraph(App.container)
            .deliveriesModule(DeliveriesModule(view = this))
            .navigatorModule(NavigatorModule(activity))
            .errorModule(ErrorModule(activity, R.id.container_main))
            .build()

        presenter = component.presenter()
        adapter = component.adapter()

        binding.refreshLayout.setOnRefreshListener(this)
        adapter.setListener(this)
        binding.deliveriesList.adapter = adapter
        binding.deliveriesList.layoutManager = LinearLayoutManager(context)

        binding.nav.toolbar.title = activity.resources.getString(R.string.deliveries_list_title)
        val toolbar = binding.nav.toolbar
        toolbar.addTopInsets()

        val typeface = Typeface.createFromAsset(activity.assets, "fonts/Graphik-Medium.otf")
        binding.emptyListTitle.typeface = typeface

        // filterSettings is only assigned at the end of onCreate, so it exists before any click is
        // handled.
        binding.filterToolbar.setOnClickListener {
            filterSettings.show(activity.supportFragmentManager)
        }

        binding.filterSettingsButton.setOnClickListener {
            filterSettings.show(activity.supportFragmentManager)
        }

        binding.letterboxCard.letterboxButton.setOnClickListener {
            onLetterboxClick()
        }

        binding.deliveriesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Mirrors the list's scroll offset onto the filter toolbar wrapper, so the toolbar
                // scrolls along with the content.
                binding.filterToolbarScrollWrapper.scrollY = recyclerView.computeVerticalScrollOffset()
                // The check runs before the current dy is added, so the toggle happens on the
                // scroll event after the threshold is crossed. For example, with the button
                // visible and dy of 60 three times, the total goes 60, 120, 180, and the fourth
                // event hides the button.
                when {
                    (scrolledDistance > hideLetterboxButtonThreshold && letterboxButtonVisible) -> {
                        hideLetterboxButton()
                        letterboxButtonVisible = false
                        scrolledDistance = 0
                    }
                    (scrolledDistance < -showLetterboxButtonThreshold && !letterboxButtonVisible) -> {
                        showLetterboxButton()
                        letterboxButtonVisible = true
                        scrolledDistance = 0
                    }
                }
                // Movement in the other direction is ignored rather than subtracted. Scrolling up
                // while the button is visible leaves the built-up downward distance as it is.
                if (letterboxButtonVisible && dy > 0 || !letterboxButtonVisible && dy < 0) {
                    scrolledDistance += dy
                }
            }
        })

        filterSettings = FilterSettings.create(presenter, component.executionThreads())
    }

    /**
     * Every invalidate call also resets the adapter, not just the initial layout.
     */
    override fun invalidate() {
        super.invalidate()
        adapter.reset()
    }

    override fun isActive() = isShown

    /**
     * onDisplayed and onResume both reload the data, so the list refreshes whenever the page comes
     * back into view.
     */
    override fun onDisplayed() {
        presenter.loadData()
    }

    override fun onResume() {
        presenter.loadData()
    }

    override fun onDeliveryClick(deliveryViewModel: DeliveryViewModel) {
        presenter.onDeliveryClick(deliveryViewModel)
    }

    override fun onLetterboxClick() {
        presenter.onLetterboxClick()
    }

    override fun onDestroy() {
        presenter.onViewDetached()
    }

    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun startLoading() {
        binding.deliveriesProgressView.visibility = View.VISIBLE
        binding.emptyListLayout.visibility = View.GONE
        binding.deliveriesList.visibility = View.GONE
    }

    override fun startReloading() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun stopLoading() {
        binding.deliveriesProgressView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
    }

    override fun displayDeliveries(deliveries: List<DeliveryViewModel>, hasLetterbox: Boolean, hasMail: Boolean) {
        adapter.clear()
        // The empty message appears only when there are no deliveries and there is either no
        // letterbox or a letterbox without mail. With no deliveries but a letterbox holding mail,
        // the list shows with no rows beside the full letterbox card.
        if (deliveries.isEmpty() && (!hasLetterbox || (hasLetterbox && !hasMail))) {
            showEmptyListMessage()
        } else {
            adapter.addAll(deliveries)
            showDeliveriesList()
        }

        if (hasLetterbox) {
            binding.letterboxButtonWrapper.visibility = View.VISIBLE
            // The empty and full mailbox states are exact opposites, so only one is visible at a
            // time.
            binding.letterboxCard.mailboxEmptyState.visibility = if (hasMail) View.GONE else View.VISIBLE
            binding.letterboxCard.mailboxFullState.visibility = if (hasMail) View.VISIBLE else View.GONE
        } else if (!hasLetterbox) {
            binding.letterboxButtonWrapper.visibility = View.GONE
        }
    }

    override fun changeFilter(filter: DeliveriesFilter) {
        // Both labels are hidden first, so a filter other than All or Active leaves neither label
        // visible.
        binding.filterLabelAll.visibility = View.INVISIBLE
        binding.filterLabelActive.visibility = View.INVISIBLE
        when (filter) {
            DeliveriesFilter.All -> {
                binding.filterLabelAll.visibility = View.VISIBLE
            }
            DeliveriesFilter.Active -> {
                binding.filterLabelActive.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onNotificationReceived() {
        presenter.onNotificationReceived()
    }

    /**
     * The key is passed to getString as a string resource id.
     */
    override fun getTranslated(key: Int) = activity.getString(key)

    private fun showEmptyListMessage() {
        binding.emptyListLayout.visibility = View.VISIBLE
        binding.deliveriesList.visibility = View.GONE
    }

    private fun showDeliveriesList() {
        binding.emptyListLayout.visibility = View.GONE
        binding.deliveriesList.visibility = View.VISIBLE
    }

    private fun hideLetterboxButton() {
        // Moving the wrapper down by its own height slides it out of view, and showLetterboxButton
        // moves it back to 0. The animation starts without an explicit start call.
        binding.letterboxButtonWrapper.animate().translationY(binding.letterboxButtonWrapper.height.toFloat())
                .setDuration(buttonAnimationDuration)
    }

    private fun showLetterboxButton() {
        binding.letterboxButtonWrapper.animate().translationY(0f).setDuration(buttonAnimationDuration)
    }
}
