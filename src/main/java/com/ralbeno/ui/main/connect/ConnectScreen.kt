/*
 * Presents the connect page as a CoordinatorLayout that shows the box list, a progress view,
 * pull-to-refresh and a search header. The Dagger component builds the presenter in onCreate, and
 * each UI event is forwarded to that presenter. The presenter calls back through Connect.View, and
 * these callbacks toggle the loading indicators or hand items to ConnectListPresenter, which fills
 * the same adapter bound to the RecyclerView.
 */
package com.ralbeno.ui.main.connect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralbeno.App
import com.ralbeno.databinding.ViewConnectBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.addTopInsets
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.adapter.ConnectBoxListAdapter
import com.ralbeno.ui.main.connect.adapter.ConnectListPresenter
import com.ralbeno.ui.main.connect.di.ConnectModule
import com.ralbeno.ui.main.connect.di.DaggerConnectComponent
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.start.view.box.BoxListItem
import com.ralbeno.ui.main.view.MainPageView
import com.ralbeno.ui.navigator.NavigatorModule

@SuppressLint("ViewConstructor")
class ConnectScreen(private val activity: BaseActivity) : CoordinatorLayout(activity),
        MainPageView,
        Connect.View,
        SwipeRefreshLayout.OnRefreshListener,
        Connect.AdapterListener {

    /**
     * Assigned only in onCreate, so any presenter call before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: Connect.Presenter

    private val adapter = ConnectBoxListAdapter()
    /**
     * Wraps the same adapter instance, so the items it loads appear in the RecyclerView set up in
     * initViews.
     */
    private val listPresenter = ConnectListPresenter(adapter)
    /**
     * Declared before the init block, so the binding already exists when initViews runs, because
     * Kotlin runs initializers in declaration order.
     */
    private val binding =
        ViewConnectBinding.inflate(LayoutInflater.from(activity), this, true)


    init {
        initViews()
        binding.searchHeader.addTopInsets()
    }

    override fun onCreate() {
        presenter = DaggerConnectComponent.builder()
                .appGraph(App.container)
                .connectModule(ConnectModule(activity, this))
                .errorModule(ErrorModule(activity, com.ralbeno.R.id.container_main))
                .navigatorModule(NavigatorModule(activity))
                .build()
                .presenter()
    }

    override fun onDisplayed() {
        presenter.onViewDisplayed()
    }

    override fun onDestroy() {
        presenter.onViewDetached()
    }

    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun addToUserBoxes(boxes: List<BoxViewModel>, shouldShowPlaceholder: Boolean) {
        // Each view model is wrapped in a BoxListItem before it is handed to the list presenter.
        listPresenter.onUserBoxesLoaded(boxes.map(::BoxListItem).toMutableList(), shouldShowPlaceholder)
    }

    override fun addToAllBoxes(boxes: List<BoxViewModel>) {
        listPresenter.onAllBoxesLoaded(boxes.map(::BoxListItem).toMutableList())
    }

    override fun invalidate() {
        // Besides the usual redraw request, this clears the adapter so a first page replaces old
        // items instead of appending.
        super.invalidate()
        adapter.reset()
    }

    override fun startLoading() {
        binding.boxListProgressView.visibility = View.VISIBLE
    }

    override fun startReloading() {
        binding.refreshLayout.isRefreshing=true
    }

    override fun stopLoading() {
        // Both indicators are hidden whichever one was started, and the list is made visible.
        binding.boxListProgressView.visibility = View.GONE
        binding.refreshLayout.isRefreshing=false
        showList()
    }

    override fun hideConnectToBoxMessage() {
        listPresenter.hideConnectToBoxMessage()
    }

    override fun onBoxClick(box: BoxViewModel) {
        presenter.onBoxClicked(box)
    }

    /**
     * Returns a new lambda that calls the presenter only when invoked.
     */
    override fun onBottomReached(): () -> Unit = { presenter.onBottomReached() }

    override fun onDismissClicked(): () -> Unit = { presenter.onDismissClicked() }

    override fun onSearchClick() {
        presenter.onSearchClicked()
    }

    private fun showList() {
        binding.boxList.visibility = View.VISIBLE
    }

    /**
     * This screen listens to both the refresh layout and the adapter, and tapping the search icon
     * or the header opens search.
     */
    private fun initViews() {
        binding.refreshLayout.setOnRefreshListener(this)
        adapter.setListener(this)
        binding.boxList.adapter = adapter
        binding.boxList.layoutManager = LinearLayoutManager(context)
        binding.searchIcon.setOnClickListener { onSearchClick() }
        binding.searchHeader.setOnClickListener { onSearchClick() }
    }
}
