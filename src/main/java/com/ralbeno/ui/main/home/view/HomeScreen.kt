/*
 * Shows the home message list as a FrameLayout that inflates its own layout, connects a
 * RecyclerView to a grouped message adapter and a swipe-to-delete touch helper, and passes
 * lifecycle and user events to a presenter. The presenter is built in onCreate, so onCreate has to
 * run before any refresh, click, scroll or swipe reaches a presenter-backed method. The presenter
 * feeds data back through the HomeView calls, which add, clear or collapse groups and switch
 * between the progress, empty and error states. A swiped message leaves its group at once, and the
 * presenter learns of the deletion only when the undo snackbar closes without its action.
 */
package com.ralbeno.ui.main.home.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.com.model.Message
import com.ralbeno.databinding.ViewHomeBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.addTopInsets
import com.ralbeno.extensions.replaceValue
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.home.DaggerHomeComponent
import com.ralbeno.ui.main.home.HomeModule
import com.ralbeno.ui.main.home.adapter.HomeMessageAdapter
import com.ralbeno.ui.main.home.adapter.MessageAdapterListener
import com.ralbeno.ui.main.home.message.CollapsedMessageItem
import com.ralbeno.ui.main.home.message.MessageInGroupItem
import com.ralbeno.ui.main.home.message.SingleMessageItem
import com.ralbeno.ui.main.home.presenter.HomePresenter
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.view.EmptyContentView
import com.ralbeno.ui.view.SnoozeBottomSheet
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.NestedGroup

@SuppressLint("ViewConstructor")
class HomeScreen(private val activity: BaseActivity) : FrameLayout(activity), HomeView,
        SwipeRefreshLayout.OnRefreshListener,
        MessageAdapterListener,
        SwipeListener {

    /**
     * Assigned only in onCreate; a presenter call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: HomePresenter
    /**
     * Created once in onCreate and reused by every showSnoozeBottomSheet call, which sets its
     * listeners again each time.
     */
    private lateinit var snoozeBottom: SnoozeBottomSheet

    /**
     * The adapter is given this screen, which implements MessageAdapterListener.
     */
    private val groupAdapter = HomeMessageAdapter(this)

    /**
     * Inflating with attachToRoot set to true adds the layout as this FrameLayout's child during
     * construction, before the init block reads the binding.
     */
    private val binding: ViewHomeBinding = ViewHomeBinding.inflate(LayoutInflater.from(activity), this, true)

    init {
        binding.errorEmptyContentView.setStyle(EmptyContentView.Style.Default)

        binding.refreshLayout.setOnRefreshListener(this)
        binding.messagesList.layoutManager = LinearLayoutManager(activity)
        binding.messagesList.adapter = groupAdapter
        // The swipe callback is wrapped in a bridge for ItemTouchHelper, and finished swipes come
        // back to onMessageSwiped through the SwipeListener this screen implements.
        ItemTouchHelper(MessageItemTouchCallbackBridge(MessageSwipeCallback(activity, this)))
                .attachToRecyclerView(binding.messagesList)
        binding.homeRootView.addTopInsets()

    }

    override fun onHidden() {
        super<HomeView>.onHidden()
    }

    override fun onResume() {
        super<HomeView>.onResume()
    }

    /**
     * isShown is true only while this view and all of its ancestors are visible and attached to a
     * window.
     */
    override fun isActive(): Boolean = isShown

    override fun isEmpty(): Boolean = groupAdapter.itemCount == 0

    /**
     * Only a MessageInGroupItem at adapter position 0 counts, so an empty list or any other item
     * type at the top throws RuntimeException.
     */
    override fun getMostRecentMessage(): Message = (groupAdapter.getItem(0) as? MessageInGroupItem)?.message
            ?: throw RuntimeException()

    /**
     * The Dagger graph gets this screen as the view and the activity for navigation and error
     * display, and the presenter is taken from the built component.
     */
    override fun onCreate() {
        presenter = DaggerHomeComponent.builder()
                .appGraph(App.container)
                .navigatorModule(NavigatorModule(activity))
                .homeModule(HomeModule(this, activity))
                .errorModule(ErrorModule(activity, R.id.container_main))
                .build()
                .presenter()

        snoozeBottom = SnoozeBottomSheet()

        presenter.onViewAttached()
        // A missing intent or missing extra skips setVisitId; when the extra is present, the visit
        // id reaches the presenter only after onViewAttached.
        activity.intent?.getStringExtra("EXTRA_VISIT_ID")?.apply {
            presenter.setVisitId(this)
        }
    }

    override fun onDisplayed() {
        presenter.onViewDisplayed()
    }

    override fun onDestroy() {
        presenter.onViewDetached()
    }

    override fun onRefresh() {
        presenter.onRefreshRequested()
    }

    override fun onFabClick() {
        presenter.onQrCodeClicked()
    }

    override fun onNotificationReceived() {
        presenter.onNotificationReceived()
    }

    override fun addMessagesToTop(messages: Collection<Group>) {
        // Offset 0 puts the new groups ahead of every group already loaded.
        groupAdapter.addAtBeginning(messages, 0)
    }

    override fun collapse() {
        groupAdapter.collapseEverything()
    }

    override fun clearMessages() {
        // Scrolling to the top before clearing leaves the list at its start when new content
        // arrives.
        binding.messagesList.scrollToPosition(0)
        groupAdapter.clear()
    }

    override fun reset() {
        // Keeps the loaded messages and only scrolls up and stops the refresh spinner.
        binding.messagesList.scrollToPosition(0)
        hidePullToRefreshProgress()
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
        binding.errorEmptyContentView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
        binding.errorEmptyContentView.visibility = View.GONE
    }


    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    override fun showProgress() {
        // Hides the empty and error views first; hideProgress does not bring them back.
        hideEmptyView()
        binding.progressView.visibility = View.VISIBLE
    }

    override fun showErrorView(title: String, description: String) {
        // The error and empty views are never left visible together, and the error text is set
        // before the view is shown.
        binding.emptyView.visibility = View.GONE
        binding.errorEmptyContentView.setTitle(title)
        binding.errorEmptyContentView.setInfo(description)
        binding.errorEmptyContentView.visibility = View.VISIBLE
    }

    override fun showErrorView(@StringRes title: Int, @StringRes desc: Int) {
        showErrorView(context.getString(title), context.getString(desc))
    }

    override fun showPullToRefreshProgress() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hidePullToRefreshProgress() {
        binding.refreshLayout.isRefreshing = false
    }


    override fun addMessages(groups: Collection<Group>) {
        // An empty batch shows the empty view only when nothing is loaded at all, so an empty
        // later page leaves the existing list as it is.
        if (groups.isNotEmpty()) {
            groupAdapter.addAll(groups)
        } else {
            if (groupAdapter.itemCount == 0) {
                showEmptyView()
            }
        }
    }

    override fun cleanupDeletedMessageGroup(group: Group) {
        // A group is removed only once its last item is gone; a group that still holds messages
        // stays where it is.
        if (group.itemCount == 0) {
            groupAdapter.remove(group)

            if (isEmpty()) {
                showEmptyView()
            }

        }
    }

    override fun undoDelete(group: Group, originalPosition: Int) {

        // Restoring a message makes the list non-empty, so the empty view is hidden first.
        if (isEmpty()) {
            hideEmptyView()
        }

        // A SingleMessageItem restores itself in place, and a CollapsedMessageItem is re-added at
        // its old adapter position only if the adapter no longer holds it; other group types are
        // ignored.
        when (group) {
            is SingleMessageItem -> {
                group.undoDelete()
            }
            is CollapsedMessageItem -> {
                group.undoDelete()
                if (!groupAdapter.contains(group)) {
                    groupAdapter.add(originalPosition, group)
                }
            }
        }
    }

    override fun onMarkAsReadThresholdReached() {
        presenter.resetNotificationsBadgeCounter()
    }

    override fun onBottomReached() {
        presenter.onLoadMore()
    }

    /**
     * The item's parent group has to be a NestedGroup and the item a MessageInGroupItem, or the
     * casts throw.
     */
    override fun onMessageSwiped(item: Item<GroupieViewHolder>) {
        (groupAdapter.getGroup(item) as NestedGroup).also {
            // Position is taken before the item is removed so undo can restore it
            val originalPosition = groupAdapter.getAdapterPosition(it)
            it.remove(item)
            showDeleteWarning(it, originalPosition, item as MessageInGroupItem)
        }
    }

    override fun showVisitorSignedOut() {
        Snackbar.make(this, R.string.messages_snack_signedout, BaseTransientBottomBar.LENGTH_LONG).show()
    }

    override fun showVisitorPickup() {
        Snackbar.make(this, R.string.messages_snack_pickup_visitor, BaseTransientBottomBar.LENGTH_LONG).show()
    }

    /**
     * Deletion is deferred until the snackbar closes: timing out, swiping it off or being replaced
     * by another snackbar confirms the delete with the group, position and item id. Tapping undo
     * calls undoDelete, and that action dismissal skips the confirmation.
     */
    private fun showDeleteWarning(group: Group, originalPosition: Int, item: MessageInGroupItem) {
        Snackbar.make(this, R.string.messages_delete_success, BaseTransientBottomBar.LENGTH_LONG)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        if (event != DISMISS_EVENT_ACTION) {
                            presenter.onDeleteMessageAccepted(group, originalPosition, item.getItemId())
                        }
                    }
                })
                .setActionTextColor(Color.GREEN)
                .setAction(R.string.btn_undo, {
                    undoDelete(group, originalPosition)
                })
                .apply {
                    view.setBackgroundColor(ContextCompat.getColor(this@HomeScreen.context,
                            R.color.colorBackgroundDark))
                }
                .show()
    }

    /**
     * The sheet is shown before its listeners are attached, and both listeners pass the visitId
     * captured by this call to the presenter.
     */
    override fun showSnoozeBottomSheet(visitId: String) {
        snoozeBottom.show(activity.supportFragmentManager, snoozeBottom.tag)
        snoozeBottom.setOnClickListener {
            presenter.onSnoozeClicked(visitId, it)
        }
        snoozeBottom.setOnForwardListener {
            presenter.onForwardClicked(visitId)
        }
    }

    override fun hideSnoozeBottomSheet() {
        snoozeBottom.dismiss()
    }

    override fun showVisitorSnoozed(minutes: Int) {
        // The minutes are passed as text to replaceValue on the snooze message string before the
        // snackbar is shown.
        activity.getString(R.string.messages_snack_snooze_visitor).replaceValue(minutes.toString())
                .also {
                    Snackbar.make(this, it, BaseTransientBottomBar.LENGTH_LONG)
                            .show()
                }
    }

}
