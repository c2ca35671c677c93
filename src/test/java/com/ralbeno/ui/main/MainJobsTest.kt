/*
 * Exercises the main screen against StubBackend: tab and page selection, home feed paging and
 * refresh, swipe-to-delete with undo and failure, visitor actions from feed rows, forwarding, the
 * photo viewer and the QR key. Tests sign in and seed the backend before main(user) launches the
 * app. They read feed rows through titles(), which lays the list out 20000 px tall to bind every
 * row. Before any tap or swipe they lay the screen out again at its real size with atRest() or
 * requestLayout(), because touch positions come from that layout.
 */
package com.ralbeno.ui.main

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralbeno.App
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.stub.backend.StubBackend
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.home.forward.view.ForwardVisitorActivity
import com.ralbeno.ui.main.home.navigator.BackWithSnackbarNavigator
import com.ralbeno.ui.main.home.photo.ImageViewerActivity
import com.ralbeno.ui.main.home.qrkey.view.QrKeyActivity
import com.ralbeno.ui.main.home.view.HomeScreen
import com.ralbeno.ui.main.navigator.MainNavigators.MainPageName
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.main.view.setPage
import com.ralbeno.ui.view.SnoozeBottomSheet
import com.roughike.bottombar.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class MainJobsTest : AppTest() {

    /** From the launcher to the main screen, which opens on Home for a user with a box. */
    private fun main(user: StubBackend.User): MainActivity {
        // The box is added here, after the caller has signed in and seeded, so the first feed load
        // already holds the seeded items.
        backend.connect(user.id, backend.addBox("Lobby", "Public").id)
        launch<LauncherActivity>()
        next<SplashActivity>()
        return next()
    }

    /**
     * Runs main-looper tasks due within millis. idleFor(0) runs only what is due now.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The home feed's RecyclerView, looked up again on each call.
     */
    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.messagesList)

    /** The feed rows' titles; laying the list out this tall binds every row, as scrolling to the bottom does. */
    private fun titles(main: MainActivity): List<String> {
        // The list stays at this tall size until something lays it out again.
        val list = list(main)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        // Rows without a title view are skipped by mapNotNull.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
    }

    /** What the home list's SwipeRefreshLayout calls when pulled down. */
    private fun pullToRefresh(main: MainActivity) = (list(main).parent.parent.parent as HomeScreen).onRefresh()

    /** Lays the screen out again at its own size, as it is when a finger taps it (titles() lays the list out tall). */
    private fun atRest(main: MainActivity) { list(main).requestLayout(); idleFor(0) }

    /**
     * The first bound row whose title matches. It throws NoSuchElementException if no bound row
     * matches.
     */
    private fun row(main: MainActivity, title: String): View = list(main).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }
    }

    /**
     * True if any view holding the text is on screen, such as a snackbar's message.
     */
    private fun shows(main: MainActivity, text: String) = ArrayList<View>().also {
        main.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.any { it.isShown }

    /** Drags the row leftwards across the list, as a finger swipes it. */
    private fun swipeLeft(main: MainActivity, title: String) {
        // Coordinates are the list's own, because the events go to the list and not to the window.
        val list = list(main)
        val row = row(main, title)
        // The vertical centre of the row, kept for every event of the drag.
        val y = (row.top + row.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) = MotionEvent.obtain(down, down + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        // Down at x 900, then ten moves of 85 px every 10 ms to x 50, then up at x 50 at 110 ms:
        // 850 px in 110 ms.
        touch(MotionEvent.ACTION_DOWN, 900f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 900f - it * 85, it * 10L) }
        touch(MotionEvent.ACTION_UP, 50f, 110)
        // Gives the swipe animation and the row's removal time to run.
        idleFor(1000)
    }

    /**
     * Walks the bottom bar's tabs, then checks two ways of reopening the main screen on a given
     * page.
     */
    @Test
    fun mainScreenSwitchesTabsAndLandsOnTheAskedPage() {
        signIn()
        // A user without a box lands on Connect.
        launch<LauncherActivity>()
        next<SplashActivity>()
        val main = next<MainActivity>()
        val pager = main.findViewById<ViewPager>(R.id.viewpager_main)
        val bar = main.findViewById<BottomBar>(R.id.bottom_bar)
        // Page 1 is the Connect page, where a user without a box lands.
        assertEquals(1, pager.currentItem)
        // Tab 0 shows the main floating button.
        tap(bar.getTabAtPosition(0))
        assertTrue(main.findViewById<View>(R.id.fab_main).isShown)
        (0 until 5).forEach {
            // Tab i selects pager page i for all five tabs.
            tap(bar.getTabAtPosition(it))
            assertEquals(it, pager.currentItem)
        }

        // A screen goes back to the main screen on a page with a message (the prefs key and snackbar extras).
        val prefs = App.container.sharedPreferences()
        // navigate() stores the page under a prefs key and opens the main screen again with a
        // snackbar message.
        BackWithSnackbarNavigator(main, MainPageName.Profile, prefs, R.string.profile_settings_notification_success).navigate()
        val back = next<MainActivity>()
        // Page 4 is Profile.
        assertEquals(4, back.findViewById<ViewPager>(R.id.viewpager_main).currentItem)
        // The main screen removes the key once read, so a later start does not land on Profile
        // again.
        assertNull(prefs.getString("EXTRA_PAGE_KEY", null))
        assertTrue(shows(back, back.getString(R.string.profile_settings_notification_success)))

        // A notification opens it on a page named in EXTRA_PAGE.
        val deliveries = start<MainActivity>(Intent(app, MainActivity::class.java).apply { setPage(MainPageName.Deliveries) })
        // setPage(Deliveries) lands on pager page 3.
        assertEquals(3, deliveries.findViewById<ViewPager>(R.id.viewpager_main).currentItem)
    }

    /**
     * Covers feed paging, badge reset and pull-to-refresh.
     */
    @Test
    fun homeFeedPagesRefreshesAndResetsTheBadge() {
        val user = signIn()
        (1..25).forEach { backend.addFeedItem(user.id, "Message $it", "Body $it") }
        val main = main(user)
        waitFor { titles(main).isNotEmpty() }
        assertEquals(20, titles(main).size)
        // The list's bottom was reached: the next page joins it.
        waitFor { titles(main).size == 25 }
        assertEquals((1..25).map { "Message $it" }.toSet(), titles(main).toSet())
        // Loading the feed resets the user's badge count on the backend to 0.
        assertEquals(0, backend.user(user.id).notificationBadgeCount)

        backend.addFeedItem(user.id, "Fresh news", "")
        // Calls the refresh handler directly, since the pull gesture is not simulated.
        pullToRefresh(main)
        waitFor { "Fresh news" in titles(main) }
    }

    /**
     * A swiped row leaves the list at once. Undo puts it back; otherwise the delete reaches the
     * backend when the snackbar times out.
     */
    @Test
    fun swipingAMessageDeletesItUnlessUndone() {
        val user = signIn()
        backend.addFeedItem(user.id, "Keep me", "")
        val gone = backend.addFeedItem(user.id, "Delete me", "")
        val main = main(user)
        waitFor { titles(main).size == 2 }
        // titles() left the list 20000 px tall; the new layout puts rows where a finger would find
        // them.
        main.window.decorView.requestLayout(); idleFor(0)

        swipeLeft(main, "Keep me")
        // The row is gone before the backend has been told anything.
        assertFalse("Keep me" in titles(main))
        assertTrue(shows(main, main.getString(R.string.messages_delete_success)))
        ArrayList<View>().also { main.window.decorView.findViewsWithText(it, main.getString(R.string.btn_undo), View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown }.let { tap(it) }
        idleFor(500)
        assertTrue("Keep me" in titles(main))

        main.window.decorView.requestLayout(); idleFor(0)
        swipeLeft(main, "Delete me")
        // The delete reaches the backend only after the snackbar times out.
        idleFor(4000) // the snackbar times out
        // === compares with the exact item object the backend created, not an equal one.
        waitFor { backend.user(user.id).feed.none { it === gone } }
        // items[0] is the first item of each feed entry.
        assertEquals(listOf("Keep me"), backend.user(user.id).feed.map { it.items[0].title })
        assertEquals(listOf("Keep me"), titles(main))
    }

    /**
     * Swipes away the first of two grouped messages and checks the one left.
     */
    @Test
    fun deletingTheFirstOfTwoGroupedMessagesLeavesTheOtherStandingAlone() {
        val user = signIn()
        // Adds a second message to the group of the first, giving two rows joined together.
        backend.addToFeedGroup(user.id, backend.addFeedItem(user.id, "Visitor at reception", ""), "Visitor picked up", "")
        val main = main(user)
        waitFor { titles(main).size == 2 }
        main.window.decorView.requestLayout(); idleFor(0)

        swipeLeft(main, "Visitor at reception")
        assertEquals(listOf("Visitor picked up"), titles(main))
        // A message on its own has no line joining it to one above.
        assertEquals(View.GONE, row(main, "Visitor picked up").findViewById<View>(R.id.connecting_line_top).visibility)
    }

    /**
     * A delete that cannot reach the server must put the message back.
     */
    @Test
    fun aDeleteThatCannotReachTheServerPutsTheMessageBack() {
        val user = signIn()
        backend.addFeedItem(user.id, "Keep me", "")
        val main = main(user)
        waitFor { titles(main).size == 1 }
        main.window.decorView.requestLayout(); idleFor(0)

        swipeLeft(main, "Keep me")
        // The backend is stopped after the swipe and before the snackbar times out, so the delete
        // request fails.
        StubBackend.stop()
        idleFor(4000)
        // The failed delete puts the row back in the list.
        waitFor { "Keep me" in titles(main) }
    }

    /**
     * Picks up, signs out and snoozes visitors from the feed rows' action buttons.
     */
    @Test
    fun visitorIsPickedUpSignedOutAndSnoozedFromMessages() {
        val user = signIn()
        // A visit shows in the feed as a row titled "Visitor at reception", which the taps below
        // look up.
        val grace = backend.addVisit(user.id, "Grace")
        val main = main(user)
        waitFor { titles(main).isNotEmpty() }
        atRest(main)
        tap(row(main, "Visitor at reception").findViewById<TextView>(R.id.messageActionButton).also {
            // Before pick-up the row's first button offers pick-up.
            assertEquals(main.getString(R.string.messages_btn_pickup_visitor), it.text)
        })
        waitFor { backend.visit(grace.id).status == "PickedUp" }

        // The button text comes from the feed, so a refresh is needed before it shows sign-out.
        pullToRefresh(main)
        waitFor { row(main, "Visitor at reception").findViewById<TextView>(R.id.messageActionButton).text == main.getString(R.string.messages_btn_signout) }
        atRest(main)
        tap(row(main, "Visitor at reception").findViewById<View>(R.id.messageActionButton))
        waitFor { backend.visit(grace.id).status == "SignedOut" }

        val alan = backend.addVisit(user.id, "Alan")
        pullToRefresh(main)
        waitFor { titles(main).size == 2 }
        atRest(main)
        // The second button of the row that shows one, found by visibility rather than title.
        val button = list(main).let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<View>(R.id.messageSecondActionButton) }.first { it.visibility == View.VISIBLE } }
        tap(button)
        idleFor(0)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<SnoozeBottomSheet>().single()
        // The second snooze choice. The snackbar then holds the snooze text with {value} filled in
        // as 10.
        tap(sheet.binding.choiceTwoClickArea)
        waitFor { backend.visit(alan.id).snoozedUntil != null }
        assertTrue(shows(main, main.getString(R.string.messages_snack_snooze_visitor).replace("{value}", "10")))
    }

    /**
     * Forwards a visitor from the snooze sheet to another host found by search.
     */
    @Test
    fun visitorIsForwardedToAnotherHost() {
        val user = signIn()
        // A second user the visitor can be forwarded to.
        val ada = backend.seedUser("grace@example.com", null, "Grace", "Hopper", "en-us")
        val visit = backend.addVisit(user.id, "Alan")
        val main = main(user)
        waitFor { titles(main).isNotEmpty() }
        atRest(main)
        tap(row(main, "Visitor at reception").findViewById<View>(R.id.messageSecondActionButton))
        idleFor(0)
        tap(main.supportFragmentManager.fragments.filterIsInstance<SnoozeBottomSheet>().single().binding.forwardVisitorClickArea)

        val forward = next<ForwardVisitorActivity>()
        // A partial query matching the second user's last name; false means the query is not
        // submitted.
        forward.findViewById<SearchView>(R.id.search_view).setQuery("Hop", false)
        val hosts = forward.findViewById<RecyclerView>(R.id.hosts_list)
        // The host list fills from the backend, so the test waits for the first row's name.
        waitFor { hosts.childCount > 0 && hosts.getChildAt(0).findViewById<TextView>(R.id.host_full_name).text == "Grace Hopper" }
        tap(hosts.getChildAt(0))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The visit's host on the backend is now the second user.
        waitFor { backend.visit(visit.id).hostId == ada.id }
        // After the forward the app returns to the main screen.
        next<MainActivity>()
    }

    /**
     * Tapping a feed row's photo opens the full-screen viewer.
     */
    @Test
    fun messagePhotoOpensFullScreen() {
        val user = signIn()
        // Giving the feed item an image URL makes its row show an image view to tap.
        backend.addFeedItem(user.id, "Your parcel", "").imageUrl = backend.baseUrl() + "images/none.jpg"
        val main = main(user)
        waitFor { titles(main).isNotEmpty() }
        atRest(main)
        tap(row(main, "Your parcel").findViewById<View>(R.id.image))
        val viewer = next<ImageViewerActivity>()
        // The viewer shows the message's title as its name.
        assertEquals("Your parcel", viewer.findViewById<TextView>(R.id.nameView).text.toString())
    }

    /**
     * Opens the QR key screen from the floating button, then renews the code and closes the
     * screen.
     */
    @Test
    fun qrKeyIsShownAndRenewed() {
        val user = signIn()
        val main = main(user)
        tap(main.findViewById<View>(R.id.fab_main))
        val qr = next<QrKeyActivity>()
        val code = qr.findViewById<TextView>(R.id.alphanumericCode)
        val short = backend.user(user.id).shortPersonalCode
        // The code is shown as its first four characters, a hyphen and the rest, so "ABCD1234"
        // shows as "ABCD-1234".
        waitFor { code.text == short.take(4) + "-" + short.drop(4) }
        // The QR image is set once the code is drawn.
        waitFor { qr.findViewById<ImageView>(R.id.qrCode).drawable != null }

        tap(qr.findViewById<View>(R.id.refreshCodeLink))
        // Renewing changes the code on the backend, and the screen shows the new one with the
        // hyphen removed.
        waitFor { backend.user(user.id).shortPersonalCode != short && code.text.toString().replace("-", "") == backend.user(user.id).shortPersonalCode }

        // The toolbar's close button leaves the screen.
        tap(ArrayList<View>().also { qr.window.decorView.findViewsWithText(it, qr.getString(R.string.btn_close_screen), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single())
        // The close button is matched by content description; single() fails unless exactly one
        // view has it.
        assertTrue(qr.isFinishing)
    }
}
