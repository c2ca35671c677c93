/*
 * Robolectric tests that walk the profile tab of MainActivity and the screens its rows open,
 * driving views by tap and checking both what is shown and what `backend` has recorded for the
 * signed-in user. seed runs before each test and resetLocale after it, so every test starts signed
 * in with gender "Male" and location permissions granted, and ends with the JVM default locale set
 * back to US. Most tests follow one path: open a screen, edit it, save, take the MainActivity that
 * comes back, then check the user's fields and the confirmation text. Helpers find the
 * ProfileScreen around a known row, collapse its app bar before tapping, read the newest
 * AlertDialog, and take intents from Robolectric's started-activity queues.
 */
package com.ralbeno.ui.main.profile

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.ralbeno.App
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.data.repository.FcmRegistrationIdPrefsRepo
import com.ralbeno.data.repository.PrefsSupportedProcessesRepo
import com.ralbeno.data.repository.TokenPrefsRepos
import com.ralbeno.notifications.di.DaggerFcmActivityComponent
import com.ralbeno.stub.backend.StubBackend
import com.ralbeno.ui.main.browser.BrowserActivity
import com.ralbeno.ui.main.learn.detail.view.LearnCollectActivity
import com.ralbeno.ui.main.learn.detail.view.LearnHandoverActivity
import com.ralbeno.ui.main.learn.detail.view.LearnOrderActivity
import com.ralbeno.ui.main.learn.detail.view.LearnRetourActivity
import com.ralbeno.ui.main.learn.view.cards.LearnCardAdapter
import com.ralbeno.ui.main.profile.bringmekey.RalbenoKeyActivity
import com.ralbeno.ui.main.profile.details.delete.ProfileDeleteActivity
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirmActivity
import com.ralbeno.ui.main.profile.details.view.ProfileDetailsActivity
import com.ralbeno.ui.main.profile.feedback.view.FeedbackActivity
import com.ralbeno.ui.main.profile.learn.view.LearnActivity
import com.ralbeno.ui.main.profile.settings.ProfileSettingsActivity
import com.ralbeno.ui.main.profile.view.ProfileScreen
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.onboarding.views.OnboardingActivity
import com.ralbeno.ui.view.ClearableEditText
import com.ralbeno.ui.view.datepicker.DatePickerView
import com.roughike.bottombar.BottomBar
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.util.Locale
import javax.imageio.ImageIO

class ProfileJobsTest : AppTest() {

    /**
     * The signed-in user in the backend, set anew by seed for each test. Tests change its fields
     * to set up a case and read them back to check what a save sent.
     */
    private lateinit var user: StubBackend.User

    @Before
    fun seed() {
        user = signIn()
        // details() waits for this value in the gender field, so "Male" there shows that the
        // stored profile has reached the form.
        user.gender = "Male"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * A test that switches the app language can leave another default locale behind; putting US
     * back keeps the next test on the same footing.
     */
    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    /** Launcher, splash, main screen, then the Profile tab. */
    private fun profileTab(): MainActivity = mainTab(R.id.nav_profile)

    /**
     * Climbs from the account row through its parents until it meets the ProfileScreen that holds
     * it. At the top of the tree the parent is no longer a View, so the cast throws.
     */
    private fun profile(main: Activity): ProfileScreen {
        var view: View = main.findViewById(R.id.item_account)
        while (view !is ProfileScreen) view = view.parent as View
        return view
    }

    /**
     * Taps row [id] and returns whatever activity the tap started, typed as the caller asks, e.g.
     * row<FeedbackActivity>(main, R.id.item_feedback).
     */
    private fun <T : Activity> row(main: MainActivity, id: Int): T {
        tapOnPage(main, id)
        return next()
    }

    /** Taps the row [id] of the profile page, swiped up into sight first as a person does. */
    private fun tapOnPage(main: Activity, id: Int) {
        val page = profile(main)
        // Collapses the app bar at once, without animation, which brings the rows under it into
        // view before the tap.
        page.findViewById<AppBarLayout>(R.id.app_bar_layout).setExpanded(false, false)
        tap(page.findViewById(id))
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains [text], ignoring case. isShown
     * also needs every ancestor to be visible, so text on a hidden view or inside a gone container
     * does not count.
     */
    private fun shows(activity: Activity, text: String): Boolean =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }


    /** The next activity [activity] started for a result (plain starts are skipped). */
    private fun forResult(activity: Activity): ShadowActivity.IntentForResult =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode >= 0 }

    /**
     * The newest AlertDialog among those shown. With none shown, last() throws
     * NoSuchElementException.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()

    /**
     * Fails with a NullPointerException if that dialog has no message view.
     */
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Runs every task queued on the main looper, so work posted by a tap or a dialog button is
     * done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A 40 by 40 all-black JPEG, encoded on the JVM with ImageIO rather than through Android's
     * Bitmap.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }.toByteArray()

    /**
     * Opens the details screen directly, without going through the profile tab, and returns once
     * the form holds the user's stored gender.
     */
    private fun details(): ProfileDetailsActivity =
        start<ProfileDetailsActivity>(Intent(app, ProfileDetailsActivity::class.java)).also { a ->
            waitFor { a.findViewById<TextView>(R.id.input_gender).text.toString() == "Male" }
        }

    @Test
    fun profilePageShowsTheUserAndOpensEachRow() {
        val main = profileTab()
        val page = profile(main)
        // The header shows the user's full name and e-mail, and the headline greets the user by
        // first name.
        assertEquals("Ada Lovelace", page.findViewById<TextView>(R.id.user_name).text)
        assertEquals("ada@example.com", page.findViewById<TextView>(R.id.user_email).text)
        assertEquals("Hi Ada!", page.findViewById<TextView>(R.id.headline).text)

        // Help and privacy open the in-app browser; the tests below follow the other rows.
        tapOnPage(main, R.id.item_help)
        // nextStartedActivity takes the intent off the queue, so the call after the privacy tap
        // sees the privacy intent and not the help one.
        assertEquals("http://localhost:47800/help/", shadowOf(app).nextStartedActivity.getStringExtra("EXTRA_URL"))
        tapOnPage(main, R.id.item_privacy)
        assertEquals("http://localhost:47800/hc/en-us/privacy-policy", shadowOf(app).nextStartedActivity.getStringExtra("EXTRA_URL"))

        // The app version, tapped, goes to the clipboard.
        tapOnPage(main, R.id.app_version)
        // The label may break over several lines. The clipboard holds it on one line, with each
        // newline turned into a space.
        val version = page.findViewById<TextView>(R.id.app_version)
        assertEquals(version.text.toString().replace('\n', ' '),
            app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun editsDetailsAndPhotoThenSaves() {
        // Granted up front so the photo tap goes straight to the picker instead of asking for the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        mediaStoreDeletesBySelection()
        val details = row<ProfileDetailsActivity>(profileTab(), R.id.item_account)
        // The edits below are made only after the stored profile has filled the form.
        waitFor { details.findViewById<TextView>(R.id.input_gender).text.toString() == "Male" }

        details.findViewById<ClearableEditText>(R.id.input_firstname).text = "Augusta"
        details.findViewById<ClearableEditText>(R.id.input_lastname).text = "King"
        details.findViewById<ClearableEditText>(R.id.input_email).text = "augusta@example.com"
        // Gender is set as plain text on its view, without going through its picker.
        details.findViewById<TextView>(R.id.input_gender).text = "Female"

        // The photo: picked from the library, then cropped (the cropper writes where the app asked).
        tap(details.findViewById(R.id.photo_icon_bg))
        // Lets the tap's posted work start the picker before the test looks for it.
        idle()
        // The first for-result start from the details screen is the photo picker.
        val picker = forResult(details)
        val picked = File(app.cacheDir, "picked.jpg").apply { writeBytes(jpeg()) }
        // Answers the picker with a file Uri for the picked image. The screen then starts the crop
        // for result, which the next forResult picks up.
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = forResult(details).intent
        // UCrop.EXTRA_OUTPUT_URI is where the screen expects the cropped image. Writing a JPEG
        // there and returning the same Uri is what a finished crop looks like to the screen.
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(output.path!!).writeBytes(jpeg())
        shadowOf(details).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        // Empties the application's started-activity queue of the picker and crop intents, so the
        // next activity taken after the save is the one the save started.
        while (shadowOf(app).nextStartedActivity != null) Unit  // the picker and cropper, done above

        tap(details.findViewById(R.id.btn_save))
        val back = next<MainActivity>()
        // The backend user now carries every edited field, in the order first name, last name,
        // e-mail, gender.
        assertEquals(listOf("Augusta", "King", "augusta@example.com", "Female"),
            listOf(user.firstName, user.lastName, user.email, user.gender))
        // The uploaded photo is recorded on the user under a path built from the user's id.
        assertEquals("Users/${user.id}", user.resourcePath)
        // The row the camera chooser made for a shot is cleared once the photo is saved.
        assertEquals(0, app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            "${MediaStore.Images.Media.DATA} LIKE '%IMG_RALBENO%'", null, null)!!.use { it.count })
        waitFor { shows(back, back.getString(R.string.profile_main_account_details_saved)) }
        // The profile tab shows the new first and last name joined by a space.
        assertEquals("Augusta King", profile(back).findViewById<TextView>(R.id.user_name).text)
    }

    @Test
    fun editsPhoneAndBirthday() {
        val details = details()
        details.findViewById<ClearableEditText>(R.id.input_phone_number).text = "+32470123456"
        tap(details.findViewById(R.id.input_birthday))
        // The year wheel of the birthday dialog. The DatePickerView it belongs to sits three
        // parents above it.
        val year = dialog().findViewById<NumberPicker>(R.id.yearSpinner)!!
        // With no birthday yet the picker opens on its latest date: a month before today.
        val picker = year.parent.parent.parent as DatePickerView
        assertEquals(LocalDate.now().minusMonths(1), LocalDate.of(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()))
        (year.parent.parent.parent as DatePickerView).onValueChange(year, year.value, 1985)
        // The positive button applies the picked date, and idle lets the form update before the
        // save.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        tap(details.findViewById(R.id.btn_save))
        val back = next<MainActivity>()
        assertEquals("+32470123456", user.phone)
        // Only the year is checked. Month and day stay as the picker opened them, so they depend
        // on today's date.
        assertEquals(1985, user.birthDate.year)
        waitFor { shows(back, back.getString(R.string.profile_main_account_details_saved)) }
    }

    @Test
    fun saveRefusedForAnEmailInUseShowsWhy() {
        // A second account already owns this address, so the backend must refuse it for the
        // signed-in user.
        backend.seedUser("grace@example.com", null, "Grace", "Hopper", "en-us")
        val details = details()
        details.findViewById<ClearableEditText>(R.id.input_email).text = "grace@example.com"
        tap(details.findViewById(R.id.btn_save))
        waitFor { shows(details, details.getString(R.string.input_email_error_duplicate)) }
        // The refused save leaves the stored e-mail as it was.
        assertEquals("ada@example.com", user.email)
    }

    @Test
    fun leavingWithUnsavedEditsAsksThenDiscards() {
        val details = details()
        details.findViewById<ClearableEditText>(R.id.input_firstname).text = "Augusta"
        // A save refused for a mistyped e-mail leaves the edits unsaved: back still asks.
        details.findViewById<ClearableEditText>(R.id.input_email).text = "augusta.example.com"
        tap(details.findViewById(R.id.btn_save))
        // Checked at once, with no wait: the mistyped address is refused on the tap itself.
        assertTrue(shows(details, details.getString(R.string.input_email_error)))
        details.onBackPressed()
        // Back with unsaved edits asks whether to save them instead of just leaving.
        assertEquals(details.getString(R.string.profile_details_popup_save_text), message())
        // The negative button discards the edits: the screen finishes and the backend keeps the
        // old first name.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(details.isFinishing)
        assertEquals("Ada", user.firstName)
    }

    @Test
    fun deniedCameraShowsWhereToAllowIt() {
        val details = details()
        // seed granted only location, so this tap asks for the camera permission.
        tap(details.findViewById(R.id.photo_icon_bg))
        idle()
        val request = shadowOf(details).lastRequestedPermission
        // Answers that request as denied, passing its own request code and permissions back with a
        // denied result.
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { shows(details, details.getString(R.string.permissions_camera_description)) }
    }

    @Test
    fun deletesTheAccountAfterConfirming() {
        // The delete button on the details screen leads to the first delete screen, which the let
        // block returns.
        val delete = start<ProfileDetailsActivity>(Intent(app, ProfileDetailsActivity::class.java)).let {
            tap(it.findViewById(R.id.btn_delete))
            next<ProfileDeleteActivity>()
        }
        tap(delete.findViewById(R.id.giveFeedbackBtn))
        // Feedback is started from the delete screen without leaving it, and the screen's delete
        // button stays enabled.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(delete.findViewById<View>(R.id.btn_delete).isEnabled)
        tap(delete.findViewById(R.id.btn_delete))
        val confirm = next<ProfileDeleteConfirmActivity>()
        tap(confirm.findViewById(R.id.btn_delete))
        // Confirming the dialog deletes the account: the app goes to onboarding, the backend no
        // longer has the user and the stored token is cleared.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        next<OnboardingActivity>()
        assertEquals(null, backend.user(user.id))
        assertFalse(TokenPrefsRepos(App.container.sharedPreferences()).isSet())
    }

    @Test
    fun deleteRefusedForAMayorOrOpenDeliveries() {
        // Makes the user a mayor of a box, which is the first reason the backend gives for
        // refusing the delete.
        val box = backend.addBox("Lobby", "Public").apply { mayorIds.add(user.id) }
        val confirm = start<ProfileDeleteConfirmActivity>(Intent(app, ProfileDeleteConfirmActivity::class.java))
        // Taps delete and confirms, then waits until the newest dialog's message is no longer the
        // confirm text, which means the refusal has been shown. It returns that message and
        // dismisses the dialog so the next round starts with the screen free.
        fun refusal(): String {
            tap(confirm.findViewById(R.id.btn_delete))
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { message() != confirm.getString(R.string.profile_delete_confirm_text) }
            return message().also { dialog().dismiss() }
        }
        assertEquals(confirm.getString(R.string.profile_delete_error_mayor), refusal())
        // With the mayor role gone, an open delivery for the user on that box becomes the next
        // reason to refuse.
        box.mayorIds.clear()
        backend.addDelivery(user.id, box.id, "DHL", "Deposited")
        assertEquals(confirm.getString(R.string.profile_delete_error_actions), refusal())
        // Neither refusal removed the account.
        assertTrue(backend.user(user.id) != null)
    }

    @Test
    fun sendsFeedback() {
        val feedback = row<FeedbackActivity>(profileTab(), R.id.item_feedback)
        val submit = feedback.findViewById<View>(R.id.btn_submit)
        // Submit stays disabled until the feedback text is not empty.
        assertFalse(submit.isEnabled)
        feedback.findViewById<TextView>(R.id.feedback_input).text = "Lovely app"
        assertTrue(submit.isEnabled)
        tap(submit)
        val back = next<MainActivity>()
        // The backend holds the text once, as the only feedback the user has sent.
        assertEquals(listOf("Lovely app"), user.feedback)
        waitFor { shows(back, back.getString(R.string.profile_feedback_success_confirmation)) }
    }

    @Test
    fun changesNotificationAndLetterboxSettingsKeepingOneChannelOn() {
        // Hybrid compartments make the letterbox preferences visible. With e-mail already off,
        // push is the only channel left on.
        user.hasHybridCompartments = true
        user.isEmailAllowed = false
        val settings = row<ProfileSettingsActivity>(profileTab(), R.id.item_settings)
        waitFor { settings.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.letterboxPrefsContainer).visibility)

        // Turning push off would leave no channel at all, so the screen refuses with a toast and
        // push stays on.
        tap(settings.findViewById(R.id.pushPrefsView))
        assertEquals(settings.getString(R.string.profile_notifications_error_invalid),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
        // E-mail goes on first, so turning push off is then allowed. The letterbox deliveries
        // switch is toggled as well.
        tap(settings.findViewById(R.id.emailPrefsView))
        tap(settings.findViewById(R.id.pushPrefsView))
        tap(settings.findViewById(R.id.letterboxDeliveriesPrefsView))

        // Back with unsaved changes asks whether to save. The positive button saves and returns to
        // the main screen.
        settings.onBackPressed()
        assertEquals(settings.getString(R.string.profile_settings_popup_save_text), message())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val back = next<MainActivity>()
        // After the save, e-mail is on, push is off and the letterbox deliveries switch is off.
        assertEquals(listOf(true, false, false), listOf(user.isEmailAllowed, user.isPushNotificationAllowed, user.allowsParcelDeliveriesInHybridCompartments))
        waitFor { shows(back, back.getString(R.string.profile_settings_notification_success)) }
    }

    @Test
    fun changesTheAppLanguage() {
        // Built through a controller rather than start, so the test can later pause, stop and
        // restart this same MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.get().findViewById<BottomBar>(R.id.bottom_bar).selectTabWithId(R.id.nav_profile)
        slide(main.get())
        val settings = row<ProfileSettingsActivity>(main.get(), R.id.item_settings)
        // The main screen is stopped while settings is in front, as when a person has moved on to
        // another screen.
        main.pause().stop()
        waitFor { settings.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }
        // Position 1 of the language spinner is the one that saves as "de-de", as the check below
        // shows.
        settings.findViewById<Spinner>(R.id.spinnerView).setSelection(1)
        shadowOf(settings).clickMenuItem(R.id.action_save)

        val back = next<MainActivity>()
        assertEquals("de-de", user.language)
        // The backend stores the tag in lower case, while the screen's locale gives the region in
        // upper case.
        assertEquals("de-DE", back.resources.configuration.locales[0].toLanguageTag())
        // A screen stopped meanwhile comes back anew, in the new language.
        val stopped = main.get()
        // Restarting the stopped controller yields a new activity instance rather than the old
        // one.
        main.restart()
        idle()
        assertTrue(main.get() !== stopped)
        assertEquals("de-DE", main.get().resources.configuration.locales[0].toLanguageTag())
        // The appcompat Up description comes out in German, so the restarted screen loads German
        // resources and not only a German locale tag.
        assertEquals("Nach oben", main.get().getString(androidx.appcompat.R.string.abc_action_bar_up_description))
    }

    @Test
    fun opensAScreenInTheStoredLanguage() {
        // German was picked in an earlier session; the device itself is in English.
        App.container.sharedPreferences().edit().putString(ChangeLanguageInteractor.KEY_LANGUAGE, "de-de").apply()
        // Opened directly, with no trip through the main screen and no language picked in this
        // session.
        val settings = start<ProfileSettingsActivity>(Intent(app, ProfileSettingsActivity::class.java))
        // The stored choice is applied when the screen is created.
        assertEquals("de", settings.resources.configuration.locales[0].language)
        // The screen's own resources are German too, not just its configuration's label.
        assertEquals("Nach oben", settings.findViewById<Toolbar>(R.id.toolbar).navigationContentDescription.toString())
    }

    @Test
    fun showsGetsAndBlocksThePersonalKey() {
        // A tag on the user makes the key screen show the block button and its hint.
        user.tags.add("TAG-1")
        val key = row<RalbenoKeyActivity>(profileTab(), R.id.item_key_ralbeno)
        waitFor { key.findViewById<View>(R.id.btn_key_block).visibility == View.VISIBLE }
        assertEquals(key.getString(R.string.profile_bringmekey_block_hint), key.findViewById<TextView>(R.id.text_hint).text)

        // Blocking asks first. Confirming removes every tag from the user, hides the block button
        // and shows the button for getting a key.
        tap(key.findViewById(R.id.btn_key_block))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { key.findViewById<View>(R.id.btn_key_get).visibility == View.VISIBLE }
        assertTrue(user.tags.isEmpty())
        assertEquals(View.GONE, key.findViewById<View>(R.id.btn_key_block).visibility)

        // Getting a key opens the key web page through an ACTION_VIEW intent, not the in-app
        // browser.
        tap(key.findViewById(R.id.btn_key_get))
        val site = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("http://localhost:47800/key/", site.dataString)
    }

    @Test
    fun learnCardsOpenTheirDetailScreens() {
        // A box that takes returns through collect is connected to the user, so the learn screens
        // are set up for supported returns.
        val box = backend.addBox("Lobby", "Public")
        box.supports("Collect").isReturnViaCollectSupported = true
        backend.connect(user.id, box.id)
        val learn = row<LearnActivity>(profileTab(), R.id.item_learn)
        // Waits until the supported processes have been saved to the shared preferences with
        // return via collect turned on.
        waitFor { PrefsSupportedProcessesRepo(App.container.sharedPreferences(), App.container.gson()).get().isReturnViaCollectSupported == true }
        val screens = listOf(LearnOrderActivity::class.java, LearnCollectActivity::class.java,
            LearnRetourActivity::class.java, LearnHandoverActivity::class.java)
        // There is one card for each detail screen, in the order of the list.
        assertEquals(screens.size, learn.findViewById<ViewPager>(R.id.learnViewPager).adapter!!.count)
        screens.forEachIndexed { position, screen ->
            // A card opens its screen with a shared-element transition, after which the screen it
            // left lays out again only once the person is back on it: so each card is reached on a
            // How Ralbeno works screen of its own.
            val from: LearnActivity = if (position == 0) learn else start(Intent(app, LearnActivity::class.java))
            val pager = from.findViewById<ViewPager>(R.id.learnViewPager)
            // Pages to the card at [position] before tapping it.
            pager.currentItem = position
            slide(from)
            tap((pager.adapter as LearnCardAdapter).getCardViewAt(position)!!)
            // peekNextStartedActivity leaves the intent in the queue.
            assertEquals(screen.name, shadowOf(app).peekNextStartedActivity().component!!.className)
            // Every started screen except the return one (position 2) is taken off the queue, so
            // after the loop the return screen's intent is the one left for next.
            if (position != 2) shadowOf(app).nextStartedActivity
        }
        // The user's box takes returns, so the return screen explains them (no prompt to ask for them).
        val retour = next<LearnRetourActivity>()
        // The subtitle is the first return description, because the user's box takes returns.
        assertEquals(retour.getString(R.string.learn_return_description1), retour.findViewById<TextView>(R.id.learn_subtitle).text.toString())
    }

    @Test
    fun termsOpenInTheBrowserAndRetryAfterAnError() {
        val browser = row<BrowserActivity>(profileTab(), R.id.item_terms)
        val web = browser.findViewById<WebView>(R.id.webview)
        // The terms row opens the in-app browser on the terms page, with the terms title on the
        // action bar.
        assertEquals("http://localhost:47800/hc/en-us/terms-and-conditions", shadowOf(web).lastLoadedUrl)
        assertEquals(browser.getString(R.string.terms_title), browser.supportActionBar!!.title)

        // Reports a failed host lookup for the main frame to the page's WebViewClient, as WebView
        // does when the network is down.
        shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        idle()
        // The failed page is hidden and the no-internet message is shown in its place.
        assertEquals(View.GONE, web.visibility)
        assertTrue(shows(browser, browser.getString(R.string.error_no_internet)))

        // This time the page loads.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        // The snackbar's action retries the load, which shows the page again.
        tap(browser.findViewById(com.google.android.material.R.id.snackbar_action))
        idle()
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun logsOutUnregisteringPush() {
        val main = profileTab()
        // What FCM does once it has a token for the device: hands it to the app's registrar.
        DaggerFcmActivityComponent.builder().appGraph(App.container).build().registrar().onTokenReceive("device-token")
        // Waits until the app has stored the registration id. By then the backend has recorded one
        // registration for the user.
        waitFor { FcmRegistrationIdPrefsRepo(App.container.sharedPreferences()).isSet() }
        assertEquals(1, user.registrations.size)

        // Logging out ends on onboarding, removes the push registration from the backend and
        // clears the stored token.
        tapOnPage(main, R.id.item_logout)
        next<OnboardingActivity>()
        assertTrue(user.registrations.isEmpty())
        assertFalse(TokenPrefsRepos(App.container.sharedPreferences()).isSet())
    }
}
