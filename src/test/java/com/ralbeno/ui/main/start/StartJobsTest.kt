/*
 * Robolectric tests for the Start tab: handing a parcel over through the box, recipient, photo,
 * summary and confirm screens, and returning a parcel to a box that takes returns. Each test seeds
 * `backend` first, mostly through lobby, then drives the screens by tap and checks the delivery or
 * dialog that results. Rows of a RecyclerView are found by measuring and laying the list out by
 * hand on each check. The photo chooser and UCrop are answered by writing JPEGs where the screen
 * asked and returning the matching results, and the photo tests run with native graphics so the
 * cropped image can be decoded.
 */
package com.ralbeno.ui.main.start

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.stub.backend.StubBackend
import com.ralbeno.ui.main.browser.BrowserActivity
import com.ralbeno.ui.main.start.handover.box.HandoverBoxActivity
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirmActivity
import com.ralbeno.ui.main.start.handover.photo.HandoverPhotoActivity
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreateActivity
import com.ralbeno.ui.main.start.handover.recipient.search.view.RecipientSearchActivity
import com.ralbeno.ui.main.start.handover.recipient.view.RecipientActivity
import com.ralbeno.ui.main.start.handover.summary.HandoverSummaryActivity
import com.ralbeno.ui.main.start.returns.box.view.ReturnBoxActivity
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirmActivity
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.navigator.BrowserNavigator
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.OutputStream
import java.util.Locale

class StartJobsTest : AppTest() {

    private lateinit var user: StubBackend.User

    /** A signed-in user connected to a box "Lobby" taking local exchanges, with a colleague there. */
    private fun lobby(vararg shapes: String): StubBackend.Box {
        user = signIn()
        val box = backend.addBox("Lobby", "Public")
        box.supports("LocalExchange")
        shapes.forEach { box.addCompartment(it, "Regular") }
        backend.connect(user.id, box.id)
        // The second connected user is the person a handover can go to.
        backend.connect(backend.seedUser("grace@example.com", null, "Grace", "Hopper", "en-us").id, box.id)
        return box
    }

    private fun startTab(button: Int) {
        // Location is granted before the main tab opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        tap(mainTab(R.id.nav_start).findViewById<View>(button))
    }


    private fun handoverFrom(box: String): HandoverBoxActivity {
        startTab(R.id.handoverButton)
        // Taps the row of the box named [box] on the box list and returns that screen.
        return next<HandoverBoxActivity>().also { tap(row(it.findViewById(R.id.boxList), box)) }
    }

    /** The row of [list] showing [text], once loaded. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitFor {
            // measure(0, 0) passes UNSPECIFIED specs. Together with a layout forced into a 1000 by
            // 4000 frame on each check, this binds and places rows as data arrives.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            // Takes the first child row whose text contains [text]. The check repeats until one is
            // found.
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
            found != null
        }
        list.requestLayout() // back in its place on screen by the next tap
        // Scrolls to the row's adapter position so the row is in view when it is tapped.
        list.scrollToPosition(list.getChildAdapterPosition(found!!)) // scrolled to, as on a small screen
        return found!!
    }

    /** Opens the box list [intent] asks for and leaves it while the list loads: it is not put in the screen left. */
    private fun leaveWhileLoading(type: Class<out Activity>, intent: Intent) {
        // The stand-in answers no request while it is held.
        val left = synchronized(backend) { Robolectric.buildActivity(type, intent).setup().pause().stop().destroy().get() }
        // Fifty rounds of idling with 20 ms sleeps give about a second for any answer to arrive.
        // The destroyed screen's list must still have no items.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, left.findViewById<RecyclerView>(R.id.boxList).adapter!!.itemCount)
    }

    /**
     * Unlike a visibility check, any matching view counts, whether shown or not.
     */
    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun dialogShows(text: Int) = ShadowDialog.getLatestDialog().let {
        // True only while the newest dialog is still showing and contains the string [text].
        it.isShowing && shows(it.window!!.decorView, app.getString(text))
    }

    /** The next activity [activity] started for result [code]. */
    private fun forResult(activity: Activity, code: Int) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode == code }

    /**
     * Writes an 8 by 8 JPEG at quality 50 and closes the stream.
     */
    private fun jpeg(file: OutputStream) = file.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 50, it) }

    /** Taps the photo placeholder, camera permission granted; gives the camera-or-library chooser. */
    private fun openPicker(photo: HandoverPhotoActivity): ShadowActivity.IntentForResult {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        mediaStoreDeletesBySelection()
        tap(photo.findViewById<View>(R.id.photoIconLayout))
        // The chooser is the start for result with request code 1001. Plain starts and other
        // requests are passed over.
        return forResult(photo, 1001)
    }

    /** Does what UCrop does with the crop the screen asked for: writes the JPEG, returns its Uri. */
    private fun crop(photo: HandoverPhotoActivity): Uri {
        // Takes the crop request the screen started, writes a JPEG to its output path, and answers
        // with that Uri and the 8 by 8 size of the written image.
        val crop = forResult(photo, UCrop.REQUEST_CROP)
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        jpeg(File(cropped.path!!).outputStream())
        shadowOf(photo).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped)
            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 8).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 8))
        // Clears the intents queued so far, so the next screen taken is the one the following tap
        // starts.
        shadowOf(app).clearNextStartedActivities()
        // Returns what the screen gave the crop as input, so tests can check which image was
        // cropped.
        return crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)!!
    }


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the cropped photo the screen shows
    fun handsOverAParcelToARecentContact() {
        // This is the compartment of the second shape given, "Large", which the summary should
        // reserve.
        val large = lobby("Standard", "Large").compartments[1]
        handoverFrom("Lobby")
        tap(row(next<RecipientActivity>().findViewById(R.id.recipient_list), "Grace Hopper"))

        // a photo from the library, cropped, and a message
        val photo = next<HandoverPhotoActivity>()
        val picker = openPicker(photo)
        shadowOf(photo).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // A picked library image goes to the crop unchanged.
        assertEquals("content://media/external/images/media/7", crop(photo).toString())
        photo.findViewById<EditText>(R.id.messageView).setText("Your charger")
        tap(photo.findViewById<View>(R.id.continueBtn))

        // the summary: pick the large compartment, then reserve
        val summary = next<HandoverSummaryActivity>()
        assertTrue(shows(summary.window.decorView, "Grace Hopper"))
        tap(summary.findViewById<View>(R.id.compartmentSummaryView))
        // Looked up on each call, because the sheet's dialog appears only after the tap.
        val sheet = { summary.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        waitFor { sheet()?.isShowing == true }
        tap(row(sheet()!!.findViewById(android.R.id.list), summary.getString(R.string.dropoff_overview_compartments_name_large)))
        tap(summary.findViewById<View>(R.id.btn_continue))

        val confirm = next<HandoverConfirmActivity>()
        assertTrue(confirm.findViewById<TextView>(R.id.subtitleView).text.contains("Lobby"))
        // The delivery is found through the large compartment's reservation, which shows that this
        // compartment was the one reserved.
        val parcel = backend.delivery(large.reservedBy)
        assertEquals(backend.userByEmail("grace@example.com").id, parcel.receiverUserId)
        assertEquals("Your charger", parcel.message)
        assertTrue(parcel.imageUrl, parcel.imageUrl.contains("/images/LocalExchange/"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchesUsersOfTheBoxThenHandsOverToAnExternalRecipient() {
        val compartment = lobby("Standard").compartments[0]
        handoverFrom("Lobby")
        shadowOf(next<RecipientActivity>()).clickMenuItem(R.id.action_search)

        val search = next<RecipientSearchActivity>()
        val query = search.findViewById<SearchView>(R.id.search_view)
        // A partial, lower-case query finds the connected colleague.
        query.setQuery("hop", false)
        row(search.findViewById(R.id.recipient_list), "Grace Hopper")
        query.setQuery("john smith", false)
        // A query that matches no one offers to create a recipient, with the query shown
        // capitalised.
        waitFor { search.findViewById<TextView>(R.id.recipient_create_title).text == "John Smith" }
        tap(search.findViewById<View>(R.id.recipient_create))

        val create = next<RecipientCreateActivity>()
        // The create form splits the query into first and last name.
        assertEquals("John", create.findViewById<EditText>(R.id.input_firstname).text.toString())
        assertEquals("Smith", create.findViewById<EditText>(R.id.input_lastname).text.toString())
        create.findViewById<EditText>(R.id.input_email).setText("john@example.org")
        tap(create.findViewById<View>(R.id.btn_continue))

        // a photo with the camera, which saves it where the app asked
        val photo = next<HandoverPhotoActivity>()
        val picker = openPicker(photo)
        // The chooser's first initial intent is the camera capture. The test writes the photo to
        // the EXTRA_OUTPUT Uri it carries and answers the chooser with no data, which is how a
        // camera shot comes back.
        val camera = picker.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        jpeg(app.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(photo).receiveResult(picker.intent, Activity.RESULT_OK, null)
        // The crop is fed the camera's file, and that file is not empty.
        assertTrue(File(crop(photo).path!!).length() > 0)
        tap(photo.findViewById<View>(R.id.continueBtn))

        tap(next<HandoverSummaryActivity>().findViewById<View>(R.id.btn_continue))
        next<HandoverConfirmActivity>()
        val parcel = backend.delivery(compartment.reservedBy)
        assertTrue(parcel.imageUrl, parcel.imageUrl.contains("/images/LocalExchange/"))
        // An outside recipient has no user id, only the name and e-mail typed in.
        assertNull(parcel.receiverUserId)
        assertEquals("John Smith", parcel.receiverName)
        assertEquals("john@example.org", parcel.receiverEmail)
        // The backend's last message to that e-mail carries the parcel's manual pickup code.
        assertEquals(parcel.manualPickupCode, backend.lastMessageTo("john@example.org").secret)
    }

    @Test
    fun fullAndUnsupportedBoxesAreRefused() {
        // Lobby's only compartment is taken, so the box is full. "Shed" supports no process at
        // all.
        lobby("Standard").compartments[0].reservedBy = "another parcel"
        backend.connect(user.id, backend.addBox("Shed", "Public").id)
        startTab(R.id.handoverButton)
        val list = next<HandoverBoxActivity>().findViewById<RecyclerView>(R.id.boxList)
        val lobby = row(list, "Lobby")
        // A full box reloads the list: its rows are tapped once that is done.
        var reloaded = false
        // Notes when the list is reloaded, so the "Shed" row is tapped only after the reload.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { reloaded = true } })
        tap(lobby)
        waitFor { dialogShows(R.string.return_select_popup_full_title) && reloaded }
        tap(row(list, "Shed"))
        // A box with no supported process is refused as unavailable.
        assertTrue(dialogShows(R.string.start_flow_reservation_popup_unavailable_title))
    }

    @Test
    fun theBoxListPagesThroughEveryConnectedBox() {
        lobby("Standard")
        // Twenty-one more boxes, named with two digits in a fixed locale, so the user has 22 boxes
        // in all.
        for (i in 1..21) backend.connect(user.id, backend.addBox(String.format(Locale.ROOT, "Shed %02d", i), "Public").id)
        startTab(R.id.handoverButton)
        // The box list is first opened and left while loading, then started again from the same
        // intent.
        val boxes = nextIntent()
        leaveWhileLoading(HandoverBoxActivity::class.java, boxes)
        val list = start<HandoverBoxActivity>(boxes).findViewById<RecyclerView>(R.id.boxList)
        // Binding the last row of a full page loads the next one.
        row(list, "Shed 21")
        // After paging, all 22 rows are on the list: the lobby and every "Shed " box.
        assertEquals(22, (0 until list.childCount).count { shows(list.getChildAt(it), "Lobby") || shows(list.getChildAt(it), "Shed ") })
    }

    @Test
    fun reservationErrorsAreShown() {
        val box = lobby("Standard")
        handoverFrom("Lobby")
        tap(row(next<RecipientActivity>().findViewById(R.id.recipient_list), "Grace Hopper"))
        tap(next<HandoverPhotoActivity>().findViewById<View>(R.id.skipLink))
        val reserve = next<HandoverSummaryActivity>().findViewById<View>(R.id.btn_continue)

        // Each round removes one cause of refusal and adds the next: first no supported process,
        // then the compartment reserved elsewhere, then the whole box occupied. Each cause shows a
        // different dialog.
        val processes = box.supportedProcesses.toList()
        box.supportedProcesses.clear()
        tap(reserve)
        waitFor { dialogShows(R.string.start_flow_reservation_popup_unavailable_title) }
        box.supportedProcesses.addAll(processes)
        box.compartments[0].reservedBy = "another parcel"
        tap(reserve)
        waitFor { dialogShows(R.string.start_flow_reservation_popup_compartment_unavailable_title) }
        box.occupied = true
        tap(reserve)
        waitFor { dialogShows(R.string.return_select_popup_full_title) }
    }

    @Test
    fun returnsAParcel() {
        user = signIn()
        val depot = backend.addBox("Depot", "Public")
        // The depot takes returns through collect for three carriers.
        depot.supports("Collect").apply { isReturnViaCollectSupported = true; carriers += listOf("DHL", "GLS", "UPS") }
        backend.connect(user.id, depot.id)
        startTab(R.id.returnButton)
        val boxes = nextIntent()
        leaveWhileLoading(ReturnBoxActivity::class.java, boxes)
        tap(row(start<ReturnBoxActivity>(boxes).findViewById(R.id.boxList), "Depot"))

        val confirm = next<ReturnConfirmActivity>()
        val carriers = confirm.findViewById<TextView>(R.id.text_couriers_explanation).text
        // Every configured carrier is named in the explanation.
        assertTrue(carriers.toString(), carriers.contains("DHL") && carriers.contains("UPS"))
        assertTrue(carriers.toString(), carriers.contains("GLS"))
        val terms = confirm.findViewById<TextView>(R.id.text_terms_reminder)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(terms) }
        // The span opens the in-app browser on terms_url with "{language}" replaced by the user's
        // language.
        assertEquals(app.getString(R.string.terms_url).replace("{language}", user.language), next<BrowserActivity>().intent.getStringExtra(BrowserNavigator.EXTRA_URL))
    }
}
