/*
 * Robolectric tests of the Deliveries tab and the screens it leads to: the filtered list,
 * letterbox status, a delivery's details, editing its description and photo, cancelling, sharing
 * with a colleague or by pickup code, revoking a share, and two error paths. Tests seed a user and
 * a connected box with seedUser. They then either go from the launcher to the tab or start the
 * details screen directly with details, and poll with waitFor until the views or the stub backend
 * change. Results of screens started for a result are handed back by returnResult, and the test
 * itself plays the camera and the cropper. Before each test, FileProvider's static cache is
 * cleared and the provider is built again, so shared files resolve into the current test's data
 * directory.
 */
package com.ralbeno.ui.main.deliveries

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.stub.backend.StubBackend
import com.ralbeno.ui.main.deliveries.delivery.edit.EditDeliveryActivity
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryActivity
import com.ralbeno.ui.main.deliveries.delivery.share.deliverySharingData
import com.ralbeno.ui.main.deliveries.delivery.share.togglereturn.DeliveryShareToggleReturnActivity
import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryActivity
import com.ralbeno.ui.main.deliveries.deliveryimage.imageviewer.DeliveryImageViewerActivity
import com.ralbeno.ui.main.deliveries.letterbox.view.LetterboxActivity
import com.ralbeno.ui.main.deliveries.navigator.deliveryViewModel
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.view.MainActivity
import com.roughike.bottombar.BottomBar
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

class DeliveriesJobsTest : AppTest() {

    /** FileProvider (androidx.core 1.6) caches its roots per process; here each test has its own data dir. */
    @Before
    fun freshFileProvider() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Building the provider from the manifest entry for this authority, with its meta-data,
        // after the cache is cleared makes it read its path roots again. The pickup-code test
        // shares an image through this authority.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider("com.ralbeno.fileprovider", PackageManager.GET_META_DATA))
    }

    /**
     * Set by seedUser; reading user or box before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: StubBackend.User
    private lateinit var box: StubBackend.Box

    private fun seedUser() {
        user = signIn()
        box = backend.addBox("Lobby", "Public")
        backend.connect(user.id, box.id)
    }

    /** Launcher, splash, main screen, then the Deliveries tab. */
    private fun deliveriesTab(): MainActivity = mainTab(R.id.nav_deliveries)

    /** The rows a list shows, laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Exact specs of 1000 by 4000 pixels make the list bind a child for every row, not only
        // those that fit the screen.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Every row must have a delivery_title view.
     */
    private fun titles(main: MainActivity) =
        rows(main.findViewById(R.id.deliveriesList)).map { it.findViewById<TextView>(R.id.delivery_title).text.toString() }

    /**
     * With FIND_VIEWS_WITH_TEXT, findViewsWithText collects views whose text contains the given
     * text, ignoring case, so this is a substring match over the view and its descendants.
     */
    private fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** Taps the row of [list] showing [text], with the list laid out again at its size on screen. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Undoes the tall layout from rows: a new layout is requested and the looper runs for 100
        // ms, so the row is tapped where it really sits. single fails the test unless exactly one
        // row shows the text.
        list.requestLayout()
        idleFor(100)
        tap((0 until list.childCount).map { list.getChildAt(it) }.single { it.shows(text) })
    }

    /** The details screen as DeliveryDetailsNavigator opens it. */
    private fun details(id: String): DeliveryActivity =
        start<DeliveryActivity>(Intent(app, DeliveryActivity::class.java).apply {
            // The id travels in the intent's view-model extra. The wait below returns once the
            // event list's progress view is gone, when the details have loaded.
            deliveryViewModel = DeliveryViewModel(id = id)
        }).also { a -> waitFor { a.findViewById<View>(R.id.eventListProgressView).visibility == View.GONE } }

    /**
     * An all-black 60 by 80 JPEG encoded with the JVM's ImageIO, used both as a stored delivery
     * photo and as the cropper's output.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }.toByteArray()

    /**
     * Advances the main looper's clock by millis and runs every task due by then. idleFor(0) runs
     * only what is already due, such as pending fragment transactions.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun listsDeliveriesSwitchesFilterAndOpensOne() {
        seedUser()
        val waiting = backend.addDelivery(user.id, box.id, "DHL", "Deposited")
        val done = backend.addDelivery(user.id, box.id, "UPS", "Deposited")
        // Only the DHL delivery stays open; UPS is marked picked up, and the default filter lists
        // only the open one.
        backend.setDeliveryStatus(done.id, "PickedUp", "PickupEvent")

        launch<LauncherActivity>()
        next<SplashActivity>()
        // Built as a controller from the intent the splash screen started, so the same activity
        // can later be recreated.
        val turning = Robolectric.buildActivity(MainActivity::class.java, nextIntent()).setup()
        turning.get().findViewById<BottomBar>(R.id.bottom_bar).selectTabWithId(R.id.nav_deliveries)
        slide(turning.get())
        waitFor { titles(turning.get()).isNotEmpty() }
        // The screen turns with the filter sheet open, which closes; the next tap opens it again.
        tap(turning.get().findViewById(R.id.filter_toolbar))
        // Recreating with the filter sheet open plays a turn; once the looper runs, no
        // FilterSettings fragment is left.
        val main = turning.recreate().get()
        idleFor(0)
        assertNull(main.supportFragmentManager.findFragmentByTag("FilterSettings"))
        waitFor { titles(main).isNotEmpty() }
        assertEquals(listOf("Delivery from DHL"), titles(main))

        tap(main.findViewById(R.id.filter_toolbar))
        // Choosing the all filter and advancing the clock 600 ms before polling brings the
        // picked-up delivery into the list as well.
        tap(sheetView(main, "FilterSettings", R.id.filter_all))
        idleFor(600)
        waitFor { titles(main).size == 2 }
        assertEquals(setOf("Delivery from DHL", "Delivery from UPS"), titles(main).toSet())

        tapRow(main.findViewById(R.id.deliveriesList), "Delivery from DHL")
        val opened = next<DeliveryActivity>()
        assertEquals(waiting.id, opened.intent.deliveryViewModel.id)
        waitFor { opened.findViewById<TextView>(R.id.delivery_title).text == "Delivery from DHL" }
    }

    @Test
    fun showsLetterboxMailStatus() {
        seedUser()
        // With the mail status set as here, the card shows its full state. After it is set again
        // with false last and the screen refreshes, the letterbox screen switches to its empty
        // layout.
        backend.setMailStatus(user.id, true, true)
        val main = deliveriesTab()
        waitFor { main.findViewById<View>(R.id.mailbox_full_state).visibility == View.VISIBLE }

        tap(main.findViewById(R.id.letterbox_card))
        val letterbox = next<LetterboxActivity>()
        assertEquals(View.VISIBLE, letterbox.findViewById<View>(R.id.letterbox_layout_full).visibility)

        backend.setMailStatus(user.id, true, false)
        letterbox.onRefresh()
        waitFor { letterbox.findViewById<View>(R.id.letterbox_layout_empty).visibility == View.VISIBLE }
    }

    @Test
    fun showsDetailsEventsAndPhotoFullScreen() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        // One deposit event is added and a photo is stored. The details must then show the photo
        // card and two entries in the event list.
        backend.addDeliveryEvent(handover.id, "DepositEvent", "Ada Lovelace")
        backend.setDeliveryImage(handover.id, jpeg())

        val screen = details(handover.id)
        assertEquals("Blue box", screen.findViewById<TextView>(R.id.delivery_title).text)
        assertEquals(2, screen.findViewById<android.view.ViewGroup>(R.id.eventList).childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.delivery_image_card).visibility)

        tap(screen.findViewById(R.id.delivery_image_card))
        val viewer = next<DeliveryImageViewerActivity>()
        assertNotNull(viewer.findViewById<ImageView>(R.id.image).drawable)
    }

    /** Hands the finished [child]'s result back to the activity that started it for result. */
    private fun returnResult(child: Activity, parent: Activity) {
        waitFor { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /**
     * Presses the positive button of the latest dialog without polling, so a dialog must already
     * be showing.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Runs the looper once so that a just-shown DialogFragment is committed, then finds it by tag
     * and looks up the view in its dialog. The cast fails if no fragment with that tag is shown.
     */
    private fun sheetView(activity: AppCompatActivity, tag: String, id: Int): View {
        idleFor(0)
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById(id)
    }

    @Test
    fun editsHandoverDescriptionAndPhoto() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        // Camera permission is granted, so taking a picture goes on to the capture intent without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = details(handover.id)
        shadowOf(screen).clickMenuItem(R.id.action_edit)
        val edit = next<EditDeliveryActivity>()

        edit.findViewById<EditText>(R.id.clearable_text_input).setText("Red box")
        tap(edit.findViewById(R.id.image_btn))
        tap(sheetView(edit, "DeliveryImageActions", R.id.btn_take_picture))
        waitFor { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera returns OK with no data intent, and the app then starts the cropper for
        // result.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null)
        // The cropper's part: it writes the cropped photo where the app asked.
        val crop = shadowOf(edit).nextStartedActivityForResult.intent
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The output Uri's path is used as a plain file path. The test writes the cropped JPEG
        // there and returns the same Uri in UCrop's output extra.
        File(output.path!!).writeBytes(jpeg())
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        idleFor(0)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.yes_picture_selected).visibility)

        shadowOf(edit).clickMenuItem(R.id.action_save)
        // The edit screen's result reaches the details screen, which then reloads and shows the
        // new title.
        returnResult(edit, screen)
        assertEquals("Red box", backend.delivery(handover.id).message)
        assertNotNull(backend.delivery(handover.id).imageUrl)
        waitFor { screen.findViewById<TextView>(R.id.delivery_title).text == "Red box" }
    }

    @Test
    fun removedPhotoIsDeletedOnSave() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        backend.setDeliveryImage(handover.id, jpeg())
        val screen = details(handover.id)
        shadowOf(screen).clickMenuItem(R.id.action_edit)
        val turning = Robolectric.buildActivity(EditDeliveryActivity::class.java, nextIntent()).setup()
        // The screen turns with the photo's sheet open, which closes; the next tap opens it again.
        tap(turning.get().findViewById(R.id.image_btn))
        val edit = turning.recreate().get()
        idleFor(0)
        assertNull(edit.supportFragmentManager.findFragmentByTag("DeliveryImageActions"))

        tap(edit.findViewById(R.id.image_btn))
        // Deleting the photo and saving clears the stored image URL while the description stays
        // unchanged.
        tap(sheetView(edit, "DeliveryImageActions", R.id.btn_delete_image))
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor { edit.isFinishing }
        assertNull(backend.delivery(handover.id).imageUrl)
        assertEquals("Blue box", backend.delivery(handover.id).message)
    }

    @Test
    fun untouchedPhotoIsKeptAfterRotationAndSave() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        backend.setDeliveryImage(handover.id, jpeg())
        shadowOf(details(handover.id)).clickMenuItem(R.id.action_edit)
        // The screen turns (recreated from its saved state) with the photo left as it was.
        val edit = Robolectric.buildActivity(EditDeliveryActivity::class.java, nextIntent()).setup().recreate().get()

        edit.findViewById<EditText>(R.id.clearable_text_input).setText("Red box")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor { edit.isFinishing }
        assertEquals("Red box", backend.delivery(handover.id).message)
        // A photo left untouched survives recreation and save; only the description changes.
        assertNotNull(backend.delivery(handover.id).imageUrl)
    }

    @Test
    fun cancelsHandover() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Initiated")
        val screen = details(handover.id)
        // The delete item shows for a handover that is still Initiated.
        assertTrue(screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.btn_menu_delete).isVisible)

        shadowOf(screen).clickMenuItem(R.id.btn_menu_delete)
        confirm()
        // After confirmation the delivery is gone from the backend, and 200 ms later the details
        // screen is finishing.
        waitFor { backend.delivery(handover.id) == null }
        idleFor(200)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun sharesDeliveryWithColleague() {
        seedUser()
        // Bob is connected to the same box, so a search for him on the share screen finds him.
        val bob = backend.seedUser("bob@example.com", null, "Bob", "Marley", "en-us")
        backend.connect(bob.id, box.id)
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        val screen = details(handover.id)

        tap(screen.findViewById(R.id.btn_share_pickup_code))
        val share = next<ShareDeliveryActivity>()
        share.findViewById<SearchView>(R.id.search_view).setQuery("Bob", false)
        val list = share.findViewById<RecyclerView>(R.id.list_view)
        waitFor { list.adapter!!.itemCount == 2 }
        tapRow(list, "Bob Marley")

        val toggle = next<DeliveryShareToggleReturnActivity>()
        // Turning the return toggle on before confirming makes the backend record both Bob as the
        // recipient and that the parcel should be returned.
        tap(toggle.findViewById(R.id.card_toggle))
        tap(toggle.findViewById(R.id.button))
        returnResult(toggle, share)
        assertEquals(bob.id, backend.delivery(handover.id).sharedWithUserId)
        assertTrue(backend.delivery(handover.id).shouldParcelBeReturned)

        // Once the share screen's result arrives, the details screen swaps in the revoke fragment
        // naming Bob.
        returnResult(share, screen)
        waitFor { screen.supportFragmentManager.findFragmentByTag("RevokeSharingFragment") != null }
        waitFor { screen.window.decorView.shows("Bob Marley") }
    }

    @Test
    fun sharesPickupCodeWithAnyone() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        val share = start<ShareDeliveryActivity>(Intent(app, ShareDeliveryActivity::class.java).apply {
            deliverySharingData = DeliverySharingData(description = "Blue box", pickupCode = handover.pickupCode,
                manualPickupCode = handover.manualPickupCode, processId = handover.processId, locationId = box.id)
        })

        tap(share.findViewById(R.id.btn_share_pickup_code_gray))
        waitFor { shadowOf(share).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(share).nextStartedActivityForResult
        // The started intent is a chooser. The send intent sits in its EXTRA_INTENT with exactly
        // one stream Uri.
        val send = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val image = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("com.ralbeno.fileprovider", image.authority)
        // The image is read from the cache dir joined with the Uri's path and must decode to 500
        // by 590 pixels. The backend then marks the delivery shared.
        BitmapFactory.decodeFile(File(app.cacheDir, image.path!!).path).run { assertEquals(500 to 590, width to height) }
        waitFor { backend.delivery(handover.id).isShared }
    }

    @Test
    fun revokesSharing() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        // The flag is set on the stub's handover object itself, so the details open already
        // shared.
        handover.isShared = true
        val screen = details(handover.id)

        tap(screen.findViewById(R.id.cancel_button))
        confirm()
        // Confirming the cancel clears the backend flag, and the details screen then offers the
        // share-pickup-code fragment.
        waitFor { !backend.delivery(handover.id).isShared }
        waitFor { screen.supportFragmentManager.findFragmentByTag("SharePickupCodeFragment") != null }
    }

    @Test
    fun deliveryGoneShowsErrorAndCloses() {
        seedUser()
        // An id the backend does not know shows the unknown-error text, and the screen is
        // finishing 2 seconds later.
        val screen = details("no-such-delivery")
        waitFor { screen.window.decorView.shows(screen.getString(R.string.error_unknown)) }
        idleFor(2000)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDeliveryOpenedAfterTheSessionEndedLogsOutWithoutAGenericError() {
        seedUser()
        val handover = backend.addHandover(user.id, box.id, "Blue box", "Deposited")
        // Both the access and refresh tokens are dead, so loading the details must end in the
        // session-expired toast without the generic error.
        backend.expireTokens(user.id)
        backend.revokeRefreshTokens(user.id)

        val screen = details(handover.id)
        waitFor { ShadowToast.showedToast(app.getString(R.string.error_session_expired)) }
        assertFalse(screen.window.decorView.shows(screen.getString(R.string.error_unknown)))
    }
}
