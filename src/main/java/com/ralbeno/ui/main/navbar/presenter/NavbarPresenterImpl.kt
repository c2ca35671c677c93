/*
 * Keeps a bottom bar, a view pager and a floating action button in step. Selecting a tab swaps
 * every tab icon to its active or plain drawable, scrolls the pager to that tab's index and
 * rebinds the FAB click. Each pager page change then shows or hides the FAB. Tabs are matched to
 * pages, icons and FAB rules by position, so the bar's tab order must follow the arrays below.
 * Nothing reacts until onViewAttached registers the listeners.
 */
package com.ralbeno.ui.main.navbar.presenter

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.ralbeno.R
import com.ralbeno.ui.main.listener.MainScreenFabListeners
import com.ralbeno.ui.utils.NonSwipeableViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.roughike.bottombar.BottomBar
import com.roughike.bottombar.OnTabSelectListener

class NavbarPresenterImpl(
    private val bottomBar: BottomBar,
    private val fab: FloatingActionButton,
    private val fabListeners: MainScreenFabListeners,
    private val viewPager: NonSwipeableViewPager
) : NavbarPresenter,
    OnTabSelectListener,
    ViewPager.OnPageChangeListener {

    /**
     * Snapshot of the bar's tab views, taken once at construction; tabs added later are not seen.
     */
    private val tabs = (0 until bottomBar.tabCount).map(bottomBar::getTabAtPosition)

    override fun onViewAttached() {
        bottomBar.setOnTabSelectListener(this)
        viewPager.addOnPageChangeListener(this)
    }

    override fun onViewDetached() {
        viewPager.removeOnPageChangeListener(this)
    }

    override val activeTab: Int
        get() = bottomBar.currentTabPosition

    override fun onTabSelected(tabId: Int) {
        updateIcons(tabId)
        setMainView(tabId)
        setFabOnClickListener(tabId)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Reads the pager's current item rather than the position argument; the pager change made
        // by setMainView's setCurrentItem ends up here.
        if (hasFab(viewPager.currentItem)) fab.show() else fab.hide()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    // Only the first (home) page shows the FAB
    private fun hasFab(position: Int) = booleanArrayOf(true, false, false, false, false)[position]

    /**
     * Example: if the active tab is at index 2, the click is cleared on indexes 0 and 1, index 2
     * has no FAB and the loop returns, leaving no listener; only index 0 with id nav_home binds
     * the home click.
     */
    private fun setFabOnClickListener(activeTabId: Int) {
        tabs.forEachIndexed { index, it ->
            if (activeTabId != it.id) fab.setOnClickListener(null)
            else {
                if (hasFab(index)) {
                    when (tabs[index].id) {
                        R.id.nav_home -> fab.setOnClickListener { fabListeners.onHomeFabClick() }
                    }
                }
                return
            }
        }
    }

    private fun setMainView(activeTabId: Int) {
        tabs.forEachIndexed { index, it ->
            if (activeTabId == it.id) {
                // Scrolls smoothly; an id that matches no tab leaves the page unchanged.
                viewPager.setCurrentItem(index, true)
                return
            }
        }
    }

    private fun updateIcons(activeTabId: Int) {
        val icons = intArrayOf(
            R.drawable.ic_nav_home,
            R.drawable.ic_nav_connect,
            R.drawable.ic_nav_start,
            R.drawable.ic_nav_delivery,
            R.drawable.ic_nav_profile
        )
        val activeIcons = intArrayOf(
            R.drawable.ic_nav_home_active,
            R.drawable.ic_nav_connect_active,
            R.drawable.ic_nav_start_active,
            R.drawable.ic_nav_delivery_active,
            R.drawable.ic_nav_profile_active
        )

        tabs.forEachIndexed { index, it ->
            val icon = it.findViewById<AppCompatImageView>(R.id.bb_bottom_bar_icon)

            if (activeTabId == it.id) icon.setImageResource(activeIcons[index])
            else icon.setImageResource(icons[index])
        }
    }
}
