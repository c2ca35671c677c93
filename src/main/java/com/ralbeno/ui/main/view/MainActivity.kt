/*
 * Hosts the five main pages in a ViewPager and builds the Dagger graph that provides the main and
 * navbar presenters. Activity lifecycle events reach every page (onCreate, onDestroy) or just the
 * active one (onDisplayed, onHidden, onResume). The active page is the entry in views at
 * navbarPresenter.activeTab. Between onStart and onStop the activity is the FCM foreground
 * listener and passes notifications on to the home and deliveries pages. The page is read from the
 * launching intent's EXTRA_PAGE extra.
 */
package com.ralbeno.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ralbeno.App
import com.ralbeno.databinding.ActivityMainBinding
import com.ralbeno.notifications.FcmManager
import com.ralbeno.notifications.receivers.Message
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.DaggerMainComponent
import com.ralbeno.ui.main.MainComponent
import com.ralbeno.ui.main.MainModule
import com.ralbeno.ui.main.adapter.MainViewPagerAdapter
import com.ralbeno.ui.main.home.navigator.getMessageResourceId
import com.ralbeno.ui.main.home.navigator.getShowSnackBar
import com.ralbeno.ui.main.home.navigator.setShowSnackBar
import com.ralbeno.ui.main.listener.MainScreenFabListeners
import com.ralbeno.ui.main.navbar.NavbarModule
import com.ralbeno.ui.main.navbar.presenter.NavbarPresenter
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.presenter.MainPresenter
import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

class MainActivity :
    BaseActivity(),
    MainView,
    BaseActivity.FcmForegroundNotification,
    ViewPager.OnPageChangeListener {
    companion object {
        const val EXTRA_VISIT_ID = "EXTRA_VISIT_ID"
    }

    private lateinit var binding: ActivityMainBinding

    private lateinit var presenter: MainPresenter
    private lateinit var navbarPresenter: NavbarPresenter

    /**
     * The first access, from initViews, constructs all five screens. fabListeners shares this same
     * instance.
     */
    private val screens by lazy { MainScreens(this) }

    private val fabListeners by lazy {
        MainScreenFabListeners(screens)
    }

    /**
     * List index equals pager position: 0 home, 1 connect, 2 start, 3 deliveries, 4 profile. Every
     * element must implement MainPageView, or the asMainPage cast throws ClassCastException.
     */
    private val views = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills views and sets the adapter before the graph is built, so the pages exist before
        // navbarPresenter attaches and before activeTab can index into views.
        initViews()

        val graph = DaggerMainComponent.builder()
            .appGraph(App.container)
            .navbarModule(
                NavbarModule(
                    binding.bottomBar,
                    binding.fabMain,
                    fabListeners,
                    binding.viewpagerMain
                )
            )
            .mainModule(
                MainModule(
                    this,
                    bottomBar = binding.bottomBar
                )
            )
            .build()

        presenter = graph.presenter()
        navbarPresenter = graph.navbarPresenter()

        initFcmNotifications(graph)

        navbarPresenter.onViewAttached()
        binding.viewpagerMain.addOnPageChangeListener(this)

        // Every page gets onCreate, not only the visible one. onDestroy mirrors this for all
        // pages.
        views.forEach { it.asMainPage.onCreate() }
    }

    override fun onStart() {
        super.onStart()

        // For example, when navbarPresenter.activeTab is 3, the deliveries screen receives
        // onDisplayed.
        activeTab.onDisplayed()
        // getPage yields None when the intent carries no valid page name.
        presenter.onViewAttached(intent.getPage())
        FcmManager.foregroundListener = this
    }

    override fun onStop() {
        super.onStop()

        activeTab.onHidden()
        FcmManager.removeForegroundListener(this)
    }

    override fun onPostResume() {
        super.onPostResume()

        presenter.onPostResume()

        activeTab.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        navbarPresenter.onViewDetached()
        binding.viewpagerMain.removeOnPageChangeListener(this)

        views.forEach { it.asMainPage.onDestroy() }
    }

    // Back sends the app to the background instead of closing the main screen
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onTargetNotification(msg: Message) {
        // Runs the page updates on the main thread whatever thread the notification callback
        // arrives on.
        runOnUiThread {
            screens.home.onNotificationReceived()
            screens.deliveries.onNotificationReceived()
        }
    }

    override fun onPageSelected(position: Int) {
        // Hides whichever page navbarPresenter reports as active at this moment, then displays the
        // page at the newly selected position.
        activeTab.onHidden()

        views[position].asMainPage.onDisplayed()

        // Logs the page's runtime class name, for example "HomeScreen" for position 0.
        views[position].javaClass.simpleName.also {
            presenter.logMainScreenNavigation(it)
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun shouldShowSnackBar() = getShowSnackBar()

    override fun showNotifySnackBar() {
        Snackbar.make(binding.viewpagerMain, getMessageResourceId(), Snackbar.LENGTH_SHORT).show()

        // Clears the flag after showing, so the same pending message is not shown twice.
        setShowSnackBar(false)
    }

    private fun initFcmNotifications(mainComponent: MainComponent) {
        mainComponent.fcmRegistrationInteractor().register()
    }

    private fun initViews() {
        views.add(screens.home)
        views.add(screens.connect)
        views.add(screens.start)
        views.add(screens.deliveries)
        views.add(screens.profile)

        binding.viewpagerMain.adapter = MainViewPagerAdapter(views)
    }

    private val activeTab: MainPageView
        get() = views[navbarPresenter.activeTab].asMainPage

    private val View.asMainPage: MainPageView
        get() = this as MainPageView
}

/**
 * A missing extra gives None. A name that matches no constant makes valueOf throw, which is caught
 * as null and also becomes None.
 */
fun Intent.getPage(): MainNavigators.MainPageName = getStringExtra("EXTRA_PAGE")
    ?.let {
        try {
            MainNavigators.MainPageName.valueOf(it)
        } catch (e: Exception) {
            null
        }
    }
    ?: MainNavigators.MainPageName.None

/**
 * Stores the enum constant's name under the same key getPage reads, so valueOf can restore it.
 */
fun Intent.setPage(value: MainNavigators.MainPageName) {
    putExtra("EXTRA_PAGE", value.name)
}
