/*
 * Runs the app's push handling from end to end. Each test first calls main(), which signs a user
 * in on StubBackend, connects a box and walks from the launcher to the main screen. It then hands
 * FcmService the intent FCM would deliver and checks the notifications, the activities and
 * services they open, and what the backend records. The tests look up each notification by the
 * number sent as its "timestamp", so every push in a test uses a different number. opens() reads
 * the intent a notification's PendingIntent carries, so a target can be started without tapping
 * anything.
 */
package com.ralbeno.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.App
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.data.repository.FcmRegistrationIdPrefsRepo
import com.ralbeno.notifications.pickup.PickUpVisitorServiceImpl
import com.ralbeno.stub.backend.StubBackend
import com.ralbeno.ui.alarm.AlarmActivity
import com.ralbeno.ui.alarm.AlarmService
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryActivity
import com.ralbeno.ui.main.deliveries.letterbox.view.LetterboxActivity
import com.ralbeno.ui.main.deliveries.navigator.deliveryViewModel
import com.ralbeno.ui.main.home.forward.view.ForwardVisitorActivity
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.view.SnoozeBottomSheet
import com.roughike.bottombar.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.UUID

class PushJobsTest : AppTest() {

    /**
     * Set by main(). Every test calls main() first, because a lateinit read before it is set
     * throws.
     */
    private lateinit var user: StubBackend.User

    /**
     * Read afresh on each use. getNotification(id) returns null once the app cancels that
     * notification, which the pick-up test waits for.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** From the launcher to the main screen of a signed-in user with a box, after [seed]. */
    private fun main(seed: () -> Unit = {}): MainActivity {
        // Stored tokens and profile make the splash screen go on to the main screen, not to
        // onboarding.
        user = signIn()
        // The connected box makes the main screen open on Home.
        // silentPushRefreshesHomeAndDeliveries finds it again through
        // user.connectedBoxIds.first().
        backend.connect(user.id, backend.addBox("Lobby", "Public").id)
        // Seeding runs after the box exists and before the launch, so the screens' first loads
        // already include the seeded items.
        seed()
        launch<LauncherActivity>()
        next<SplashActivity>()
        return next()
    }

    /** Delivers a data message to the app's FirebaseMessagingService as FCM does. */
    private fun push(vararg data: Pair<String, String>) {
        // Each push gets a new random message id, so no two pushes in a test share one.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", UUID.randomUUID().toString())
        // Each pair becomes a string extra, which handleIntent reads as the message's data.
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        // A new service instance is created for each push and handles the intent directly on the
        // test thread.
        Robolectric.buildService(FcmService::class.java).create().get().handleIntent(intent)
    }

    /** The intent a notification's content or action opens: the top of its stack. */
    private fun opens(notification: Notification, action: Int = -1): Intent =
        shadowOf(if (action < 0) notification.contentIntent else notification.actions[action].actionIntent).savedIntents.last()

    /**
     * Runs main-looper tasks due within millis. idleFor(0) runs only what is due now, such as a
     * committed fragment transaction.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Returns the text under view id for every bound row, skipping rows that lack that view.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // An exact 1000 × 20000 px size makes the RecyclerView bind every row of a short list, not
        // only those that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        // Children are read in layout order, so the first entry is the top row.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * onNewToken must end in one backend registration whose handle is the token, with its
     * registration id then saved in the app's prefs.
     */
    @Test
    fun deviceRegistersForPushWithTheTokenFcmHandsOver() {
        main()
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("device-token")
        // Registration happens in the background; waitFor keeps idling the main looper until the
        // backend holds it.
        waitFor { user.registrations.isNotEmpty() }
        // single() fails if the token led to more than one registration.
        val registration = user.registrations.values.single()
        assertEquals("device-token", registration.handle)
        // The id is stored only after the backend answers, so this needs a second wait.
        waitFor { FcmRegistrationIdPrefsRepo(App.container.sharedPreferences()).get() == registration.registrationId }
    }

    /**
     * Covers all four kinds of push: visitor pick-up, delivery update, mailbox update and one with
     * no category or title.
     */
    @Test
    fun pushesShowANotificationByCategoryThatOpensItsScreen() {
        main()
        val box = backend.addBox("Hall", "Public")
        val delivery = backend.addDelivery(user.id, box.id, "DHL", "Deposited")
        val visit = backend.addVisit(user.id, "Grace")
        // Timestamps 1 to 4 are the notification ids read below, in push order.
        push("timestamp" to "1", "title" to "Visitor", "message" to "Grace is here", "category" to "VisitorPickUp", "categoryCorrelationId" to visit.id)
        push("timestamp" to "2", "title" to "Parcel", "message" to "It arrived", "category" to "DeliveryUpdated", "categoryCorrelationId" to delivery.id)
        push("timestamp" to "3", "title" to "Mail", "message" to "You have mail", "category" to "MailboxUpdated")
        push("timestamp" to "4", "message" to "Hello")

        // Destructured in push order: ids 1, 2, 3 and 4.
        val (visitor, parcel, mail, general) = (1..4).map { notifications.getNotification(it) }
        assertEquals("Grace is here", visitor.extras.getString(Notification.EXTRA_TEXT))
        // The visitor notification carries exactly two actions, pick-up at index 0 and More at
        // index 1, which the opens() calls below rely on.
        assertEquals(listOf(app.getString(R.string.btn_notification_pickup_visitor), app.getString(R.string.btn_more)), visitor.actions.map { it.title.toString() })
        // The pick-up action starts PickUpVisitorServiceImpl instead of opening a screen.
        assertEquals(PickUpVisitorServiceImpl::class.java.name, opens(visitor, 0).component!!.className)
        // A push without a title falls back to the app name string.
        assertEquals(app.getString(R.string.app_ralbeno), general.extras.getString(Notification.EXTRA_TITLE))

        // "More" opens the main screen with the visitor's snooze sheet; the others their screens.
        val more = start<MainActivity>(opens(visitor, 1))
        // Lets the MainActivity commit its fragment transaction so the snooze sheet is attached.
        idleFor(0)
        assertTrue(more.supportFragmentManager.fragments.any { it is SnoozeBottomSheet })
        val details = start<DeliveryActivity>(opens(parcel))
        // The delivery screen loads its data from the backend, so the test waits for the title
        // built from the delivery's carrier.
        waitFor { details.findViewById<TextView>(R.id.delivery_title).text == "Delivery from DHL" }
        // start() throws if the intent resolves to no activity, so these two lines check that each
        // target exists and comes up.
        start<LetterboxActivity>(opens(mail))
        start<MainActivity>(opens(general))

        // A later parcel's notification leaves the earlier one opening its own delivery.
        val later = backend.addDelivery(user.id, box.id, "UPS", "Deposited")
        push("timestamp" to "5", "title" to "Parcel", "message" to "Another arrived", "category" to "DeliveryUpdated", "categoryCorrelationId" to later.id)
        // Reads the delivery id each notification's own intent carries. After the later
        // notification is posted, the earlier one must still carry the first delivery.
        assertEquals(later.id, opens(notifications.getNotification(5)).deliveryViewModel.id)
        assertEquals(delivery.id, opens(parcel).deliveryViewModel.id)
    }

    @Test
    fun pickUpFromTheNotificationPicksUpTheVisitorAndClearsIt() {
        main()
        val visit = backend.addVisit(user.id, "Grace")
        push("timestamp" to "7", "message" to "Grace is here", "category" to "VisitorPickUp", "categoryCorrelationId" to visit.id)
        // The pick-up action's intent, which is a service start.
        val pickUp = opens(notifications.getNotification(7), 0)

        // Builds the service with that intent and runs a single start command with start id 1.
        Robolectric.buildService(PickUpVisitorServiceImpl::class.java, pickUp).create().startCommand(0, 1)
        // The notification goes away only once the pick-up has finished.
        waitFor { notifications.getNotification(7) == null }
        assertEquals("PickedUp", backend.visit(visit.id).status)

        // Two visitors picked up one after the other, the second before the first is done: both notifications go.
        val visits = listOf("Alan", "Ada").map { backend.addVisit(user.id, it) }
        // Ids 8 and 9, one for each new visit.
        visits.forEachIndexed { i, v -> push("timestamp" to "${8 + i}", "message" to "${v.visitorName} is here", "category" to "VisitorPickUp", "categoryCorrelationId" to v.id) }
        // A single instance, created without an intent, so both starts reach the same running
        // service.
        val service = Robolectric.buildService(PickUpVisitorServiceImpl::class.java).create().get()
        // Android hands the running service both starts, on the main thread, before the first answer gets there.
        listOf(8, 9).forEachIndexed { i, id -> service.onStartCommand(opens(notifications.getNotification(id), 0), 0, i + 1) }
        // isStoppedBySelf turns true once the service calls stopSelf. The checks after it require
        // that both pick-ups are done and neither notification is left.
        waitFor { shadowOf(service).isStoppedBySelf }
        assertNull(notifications.getNotification(8))
        assertNull(notifications.getNotification(9))
        assertEquals(listOf("PickedUp", "PickedUp"), visits.map { backend.visit(it.id).status })
    }

    /**
     * An alarm push opens AlarmActivity. The test then works through its three ways out:
     * on-my-way, snooze and forward.
     */
    @Test
    fun alarmPushOpensTheAlarmScreenWhichPicksUpSnoozesOrForwards() {
        main()
        val visits = listOf("Grace", "Alan", "Ada").map { backend.addVisit(user.id, it) }
        // Sends alarm push i with timestamp 10 + i. It expects AlarmActivity next, with a heading
        // built from the visitor name in the metadata.
        fun alarm(i: Int): AlarmActivity {
            // The metadata is a JSON string inside the data. Its isAlarm flag is what turns this
            // visitor push into an alarm.
            push("timestamp" to "${10 + i}", "message" to "Visitor", "category" to "VisitorPickUp", "categoryCorrelationId" to visits[i].id,
                "metadata" to """{"visitorName":"${visits[i].visitorName}","isAlarm":true}""")
            val screen = next<AlarmActivity>()
            assertEquals("${visits[i].visitorName} is waiting for you at reception", screen.findViewById<TextView>(R.id.visitor_title).text.toString())
            return screen
        }

        val first = alarm(0)
        // The device has its notification sound on and decodes the alarm tone.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0)
        // MediaInfo(60_000, 0) gives the tone a 60-second duration and no preparation delay, so
        // the player can start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The alarm screen asked for AlarmService. nextStartedService takes that start off
        // Robolectric's queue.
        val service = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, service.component!!.className)
        // The controller is kept so the service can be destroyed after the pick-up.
        val player = Robolectric.buildService(AlarmService::class.java, service).create().startCommand(0, 1)
        assertTrue(App.container.alarmPlayer().isPlaying)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // The on-my-way button picks up the first visitor.
        tap(first.findViewById<View>(R.id.btn_onmyway))
        waitFor { backend.visit(visits[0].id).status == "PickedUp" }
        // The pick-up must also stop AlarmService.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Runs the service's destroy step. After it the player must no longer be playing.
        player.destroy()
        assertFalse(App.container.alarmPlayer().isPlaying)
        // Consumes the main-screen start that follows the pick-up, so the next alarm's next() sees
        // AlarmActivity.
        next<MainActivity>()

        val second = alarm(1)
        tap(second.findViewById<View>(R.id.btn_more))
        // Lets the snooze sheet's fragment attach before its binding is read.
        idleFor(0)
        // The third snooze choice must set snoozedUntil on the backend.
        tap(second.supportFragmentManager.fragments.filterIsInstance<SnoozeBottomSheet>().single().binding.choiceThreeClickArea)
        waitFor { backend.visit(visits[1].id).snoozedUntil != null }
        next<MainActivity>()

        val third = alarm(2)
        tap(third.findViewById<View>(R.id.btn_more))
        idleFor(0)
        // The forward area of the sheet opens ForwardVisitorActivity.
        tap(third.supportFragmentManager.fragments.filterIsInstance<SnoozeBottomSheet>().single().binding.forwardVisitorClickArea)
        next<ForwardVisitorActivity>()
    }

    /**
     * A push with a category but no message shows nothing and makes the open lists reload.
     */
    @Test
    fun silentPushRefreshesHomeAndDeliveries() {
        // Seeds one feed item and one delivery before launch, so both lists start with one row
        // each.
        val main = main {
            backend.addFeedItem(user.id, "Old news", "")
            backend.addDelivery(user.id, user.connectedBoxIds.first(), "DHL", "Deposited")
        }
        val messages = main.findViewById<RecyclerView>(R.id.messagesList)
        // Selecting the Deliveries tab lets its list load. The Home list stays readable through
        // the same activity.
        main.findViewById<BottomBar>(R.id.bottom_bar).selectTabWithId(R.id.nav_deliveries)
        val deliveries = main.findViewById<RecyclerView>(R.id.deliveriesList)
        waitFor { texts(messages, R.id.title) == listOf("Old news") && texts(deliveries, R.id.delivery_title) == listOf("Delivery from DHL") }

        // The new items exist only on the backend until the app fetches again.
        backend.addFeedItem(user.id, "Fresh news", "")
        backend.addDelivery(user.id, user.connectedBoxIds.first(), "UPS", "Deposited")
        // No title or message: only a category and a timestamp.
        push("timestamp" to "20", "category" to "DeliveryUpdated")
        // The deliveries list grows to two rows with no user action.
        waitFor { texts(deliveries, R.id.delivery_title).size == 2 }
        // Id 20 was never posted, so the push showed no notification.
        assertNull(notifications.getNotification(20))

        main.findViewById<BottomBar>(R.id.bottom_bar).selectTabWithId(R.id.nav_home)
        // Back on Home, the feed has picked up the new item.
        waitFor { "Fresh news" in texts(messages, R.id.title) }
    }
}
