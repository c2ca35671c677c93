/*
 * Robolectric tests that walk the Connect tab from sign-in through the box list, search and a
 * box's own screen, checking both what the screens show and what the stub backend records. Each
 * test seeds the backend with boxes, connections or deliveries, moves between screens with tap and
 * next, and polls with waitFor until the views or the backend reach the expected state. The
 * @Before step fixes the device's position, so nearby boxes come back in a known order of
 * distance. rows, texts and shows flatten view trees into strings for the assertions.
 * KnownPlacesGeocoder answers address lookups from a map that the map test fills.
 */
package com.ralbeno.ui.main.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.connect.access.BoxAccessActivity
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmActivity
import com.ralbeno.ui.main.connect.box.view.BoxActivity
import com.ralbeno.ui.main.connect.search.view.BoxSearchActivity
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.view.ClearableEditText
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ConnectJobsTest : AppTest() {

    /** The user allowed location; the device stands in Amsterdam. */
    @Before
    fun locate() {
        // Both location permissions are granted up front, so the screen can read the position
        // without stopping to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Time, elapsed-realtime clock and accuracy are all filled in, so the simulated fix is a
        // complete, current reading.
        val location = Location(LocationManager.FUSED_PROVIDER).apply {
            latitude = 52.37; longitude = 4.89; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // Location and the fused provider are switched on before the fix is simulated, so the fix
        // comes from an enabled provider.
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
            simulateLocation(location)
        }
    }

    /** From the launcher to the main screen's Connect tab (where it opens while the user has no box). */
    private fun connectTab(): MainActivity = mainTab(R.id.nav_connect)

    /** The texts of the rows the list shows, one string a row. */
    private fun rows(list: RecyclerView): List<String> {
        // measure(0, 0) passes unspecified specs, and the layout then gives the list 20000 pixels
        // of height. This makes it bind a child for every row, including all 49 in the paging
        // test, not just a screenful.
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        list.requestLayout() // back in its place on screen by the next tap
        // Each row becomes its texts in view order joined by " | ", for example "Harbour Lobby |
        // Kade 1, Rotterdam"; callers cut this back to the first text with substringBefore.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Walks the tree depth-first. A TextView gives its text unless blank, and a visible ViewGroup
     * gives its children's texts in order. Anything else, including hidden or gone groups, gives
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup && view.visibility == View.VISIBLE -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A substring match over every text in the window, so a message inside a longer line still
     * counts.
     */
    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /**
     * Returns the BoxActivity that the tap starts. The wait uses startsWith, but the tap needs a
     * row whose first text equals name exactly. Where that name heads two rows, as "Mine" does in
     * the paging test, the first row is taken.
     */
    private fun openBox(main: MainActivity, name: String): BoxActivity {
        val list = main.findViewById<RecyclerView>(R.id.boxList)
        waitFor { rows(list).any { it.startsWith(name) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == name }
        list.scrollToPosition(list.getChildAdapterPosition(row)) // scrolled to, as on a small screen
        tap(row)
        return next()
    }

    /**
     * Polls until the latest dialog is a showing AlertDialog, then presses its positive button;
     * both the favourite and disconnect flows ask for this.
     */
    private fun confirmDialog() {
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun landsOnConnectWithNearbyBoxesAndDismissesTheEmptyView() {
        signIn()
        backend.addBox("Utrecht", "Public").apply { latitude = 52.09; longitude = 5.12 }
        backend.addBox("Centraal", "Public").apply { latitude = 52.38; longitude = 4.90 }
        launch<LauncherActivity>()
        next<SplashActivity>()
        val main = next<MainActivity>()
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewpager_main).currentItem)
        val list = main.findViewById<RecyclerView>(R.id.boxList)
        // Four rows: the empty-state card, the "All boxes" header, then boxes by distance from
        // 52.37, 4.89. Centraal (52.38, 4.90) therefore comes before Utrecht (52.09, 5.12).
        waitFor { rows(list).size == 4 }
        val empty = main.getString(R.string.connect_list_empty_title)
        assertTrue(rows(list)[0].startsWith(empty))
        assertEquals(listOf("All boxes", "Centraal"), rows(list).drop(1).map { it.substringBefore(" | ") }.take(2))
        assertTrue(rows(list)[3].startsWith("Utrecht"))

        tap(main.findViewById<View>(R.id.dismissButton))
        waitFor { rows(list).none { it.startsWith(empty) } }
        // Walks up the list's parents to the ConnectScreen holding it and refreshes it, to check
        // that the dismissal outlasts a reload that leaves three rows: header, Centraal, Utrecht.
        generateSequence(list as View) { it.parent as? View }.filterIsInstance<ConnectScreen>().first().onRefresh()
        waitFor { rows(list).size == 3 }
        assertTrue(rows(list).none { it.startsWith(empty) })
    }

    @Test
    fun listsMyBoxesAndPagesThroughNearbyBoxes() {
        val user = signIn()
        val mine = backend.addBox("Mine", "Public").apply { latitude = 52.37; longitude = 4.89 }
        // Mine sits exactly on the device's fix. Box i lies i/100 of a degree north, so distance
        // grows with i.
        backend.connect(user.id, mine.id)
        // Connected to 22 boxes: "My boxes" pages along with the nearby ones.
        for (i in 1..24) backend.addBox(String.format(Locale.ROOT, "Box %02d", i), "Public").apply { latitude = 52.37 + i / 100.0; longitude = 4.89 }
            .also { if (i <= 21) backend.connect(user.id, it.id) }
        val list = connectTab().findViewById<RecyclerView>(R.id.boxList)
        // 45 = 21 connected numbered boxes under "My boxes" plus all 24 under "All boxes";
        // reaching that count means every page has loaded.
        waitFor { rows(list).count { it.startsWith("Box ") } == 45 }
        val boxes = { n: Int -> (1..n).map { String.format(Locale.ROOT, "Box %02d", it) } }
        // 49 rows in all: each section opens with its header, then Mine, then the numbered boxes.
        // Box 22 to Box 24 appear only in the nearby section.
        assertEquals(listOf("My boxes", "Mine") + boxes(21) + listOf("All boxes", "Mine") + boxes(24), rows(list).map { it.substringBefore(" | ") })
    }

    @Test
    fun searchesBoxesByNameAndOpensOne() {
        signIn()
        backend.addBox("Harbour Lobby", "Public").apply { addressLine1 = "Kade 1"; city = "Rotterdam" }
        backend.addBox("Station Hall", "Public")
        val main = connectTab()
        tap(main.findViewById<View>(R.id.searchIcon))
        val search = next<BoxSearchActivity>()
        // The lowercase query still finds "Harbour Lobby", so the match ignores case; false sets
        // the text without submitting it.
        search.findViewById<SearchView>(R.id.search_view).setQuery("lobby", false)
        val results = search.findViewById<RecyclerView>(R.id.search_results)
        waitFor { rows(results).isNotEmpty() }
        assertEquals(1, rows(results).size)
        assertTrue(rows(results)[0].startsWith("Harbour Lobby | Kade 1, Rotterdam"))
        tap(results.getChildAt(0))
        val box = next<BoxActivity>()
        assertEquals("Harbour Lobby", box.findViewById<TextView>(R.id.box_name).text.toString())
    }

    @Test
    fun connectsToABoxAndMarksItFavouriteInsteadOfAnotherAndBack() {
        val user = signIn()
        val home = backend.addBox("Home", "Public")
        backend.connect(user.id, home.id)
        // Home starts as the favourite, so marking Lobby replaces it.
        backend.user(user.id).favoriteBoxId = home.id
        val box = backend.addBox("Lobby", "Public")
        val activity = openBox(connectTab(), "Lobby")
        tap(activity.findViewById<View>(R.id.btn_connect))
        waitFor { activity.findViewById<View>(R.id.btn_disconnect).visibility == View.VISIBLE }
        assertTrue(backend.user(user.id).connectedBoxIds.contains(box.id))
        assertTrue(shows(activity, activity.getString(R.string.connect_box_confirm_connected)))

        val favourite = activity.findViewById<View>(R.id.box_favorite)
        tap(favourite)
        // Replacing an existing favourite asks for confirmation. The second tap below clears the
        // favourite without a dialog.
        confirmDialog()
        waitFor { backend.user(user.id).favoriteBoxId == box.id }
        waitFor { shadowOf((favourite as ImageView).drawable).createdFromResId == R.drawable.ic_favorite }
        tap(favourite)
        waitFor { backend.user(user.id).favoriteBoxId == null }
    }

    @Test
    fun disconnectsFromABoxUnlessMayorOrWithOpenDeliveries() {
        val user = signIn()
        val mayor = backend.addBox("Mayor", "Public").apply { mayorIds.add(user.id) }
        val busy = backend.addBox("Busy", "Public")
        val plain = backend.addBox("Plain", "Public")
        // All three boxes start connected. Only Busy has an open delivery, and only Mayor lists
        // the user among its mayors.
        listOf(mayor, busy, plain).forEach { backend.connect(user.id, it.id) }
        backend.addDelivery(user.id, busy.id, "DHL", "Deposited")
        val main = connectTab()

        // Each pair gives a box and the error its disconnect must show. Null means the disconnect
        // must succeed and the connect button must come back.
        for ((name, error) in listOf("Mayor" to R.string.connect_box_disconnect_mayor_error,
                "Busy" to R.string.connect_box_disconnect_pending_packages_error, "Plain" to null)) {
            val activity = openBox(main, name)
            tap(activity.findViewById<View>(R.id.btn_disconnect))
            confirmDialog()
            if (error != null) {
                waitFor { shows(activity, activity.getString(error)) }
            } else {
                waitFor { activity.findViewById<View>(R.id.btn_connect).visibility == View.VISIBLE }
            }
        }
        assertEquals(setOf(mayor.id, busy.id), backend.user(user.id).connectedBoxIds)
    }

    @Test
    @Config(shadows = [KnownPlacesGeocoder::class])
    fun showsTheBoxOnAMapThatOpensInAMapsApp() {
        signIn()
        backend.addBox("Lobby", "Public").apply { addressLine1 = "Dam 1"; city = "Amsterdam" }
        // The shadow is keyed by the address line and city joined with a comma. The test waits for
        // the map view to appear once that address resolves.
        KnownPlacesGeocoder.places["Dam 1, Amsterdam"] = 52.373 to 4.893
        val activity = openBox(connectTab(), "Lobby")
        val map = activity.findViewById<View>(R.id.mapImageView)
        waitFor { map.visibility == View.VISIBLE }
        tap(map)
        // Tapping the map starts a view intent whose data holds the coordinates and box name as
        // latitude,longitude(label).
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.contains("52.373,4.893(Lobby)"))
    }

    @Test
    fun requestsAccessToAPrivateBoxByEmailAndSendsAgain() {
        signIn()
        // Only addresses at acme.example may ask for this corporate box, so connect leads to the
        // access screen instead of connecting.
        backend.addBox("Acme HQ", "Corporate").apply { allowedDomainNames.add("acme.example") }
        val activity = openBox(connectTab(), "Acme HQ")
        tap(activity.findViewById<View>(R.id.btn_connect))
        val access = next<BoxAccessActivity>()
        val email = access.findViewById<ClearableEditText>(R.id.email_input)

        email.text = "ada@other.example"
        tap(access.findViewById<View>(R.id.continueBtn))
        waitFor { email.error?.contains("cannot be used for Acme HQ") == true }

        email.text = "ada@acme.example"
        tap(access.findViewById<View>(R.id.continueBtn))
        val confirm = next<BoxAccessConfirmActivity>()
        // Moving on finishes the access screen, and the backend has sent a box-access message to
        // the accepted address.
        assertTrue(access.isFinishing)
        assertEquals("box-access", backend.lastMessageTo("ada@acme.example").kind)

        // The outbox is emptied so that the wait below sees a message produced by sending again.
        backend.clearOutbox()
        tap(confirm.findViewById<View>(R.id.sendAgainBtn))
        waitFor { backend.lastMessageTo("ada@acme.example") != null && ShadowToast.getLatestToast() != null }
        assertEquals(listOf(confirm.getString(R.string.connect_box_request_access_confirmation_message)), texts(ShadowToast.getLatestToast().view!!))
        tap(confirm.findViewById<View>(R.id.continueBtn))
        assertTrue(confirm.isFinishing)
        assertEquals(42, shadowOf(confirm).resultCode)
    }
}

/** Robolectric's ShadowGeocoder answers only the listener form; StaticMapInteractor asks the blocking one. */
@Implements(Geocoder::class)
class KnownPlacesGeocoder {
    /**
     * Replaces Geocoder.getFromLocationName under Robolectric. A name found in places gives one
     * Address with its coordinates, and an unknown name gives an empty list. take caps the result
     * at maxResults, so 0 gives nothing.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        listOfNotNull(places[name]?.let { (lat, lng) -> Address(Locale.ROOT).apply { latitude = lat; longitude = lng } }).take(maxResults)

    companion object {
        // Keyed by the exact query string and filled by the tests; nothing here removes entries.
        val places = HashMap<String, Pair<Double, Double>>()
    }
}
