package com.ralbeno.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.ralbeno.App
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.data.repository.TokenPrefsRepos
import com.ralbeno.domain.user.UserPrefsRepo
import com.ralbeno.ui.launcher.magiclink.view.MagicLinkActivity
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.onboarding.auth.backup.view.AuthBackupActivity
import com.ralbeno.ui.onboarding.auth.result.view.AuthResultActivity
import com.ralbeno.ui.onboarding.auth.terms.view.TermsActivity
import com.ralbeno.ui.onboarding.profile.view.ProfileRegisterActivity
import com.ralbeno.ui.onboarding.verify.view.VerifyActivity
import com.ralbeno.ui.onboarding.views.OnboardingActivity
import com.ralbeno.update.ForceUpdateManager
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class OnboardingJobsTest : AppTest() {

    /**
     * Opens the onboarding directly on the LOGIN slide through EXTRA_CURRENT_SLIDE, skipping the
     * intro slides; only introSlidesJumpToSignIn walks through those.
     */
    private fun loginSlide(): OnboardingActivity = start(Intent(app, OnboardingActivity::class.java)
        .putExtra(OnboardingActivity.EXTRA_CURRENT_SLIDE, OnboardingActivity.Slides.LOGIN))

    /** Types [entry] into the login slide's field and taps Continue. */
    private fun OnboardingActivity.signInWith(entry: String) {
        // The search for input is scoped to the magic_input view, so it finds that widget's own
        // field whatever other view in the layout also carries the id input.
        findViewById<View>(R.id.magic_input).findViewById<EditText>(R.id.input).setText(entry)
        tap(R.id.authenticate)
    }

    /** Types [text] into the field [id]; a person's typing takes a moment, which the screens wait for. */
    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // Robolectric's main looper is paused, so idleFor moves its clock on by 500 ms and runs
        // everything posted with a delay up to then; a screen's delayed reaction to the new text
        // fires here and not later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Taps the control [id] with a finger. */
    private fun Activity.tap(id: Int) = this@OnboardingJobsTest.tap(findViewById<View>(id))

    /** The code in the newest message the stand-in sent to [address], as a person reads it. */
    private fun codeSentTo(address: String) = backend.lastMessageTo(address).secret

    /**
     * The double bang fails the test if the next started intent names no component, for example an
     * implicit chooser.
     */
    private fun nextScreen() = nextIntent().component!!.className

    /**
     * Waits until the newest dialog Robolectric recorded is an AlertDialog that is showing. The
     * final cast throws if a dialog of another type was opened after it.
     */
    private fun latestDialog(): AlertDialog {
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * A getter, so each read builds a new TokenPrefsRepos over the shared preferences as they are
     * at that moment, not as they were before the test signed in.
     */
    private val tokens get() = TokenPrefsRepos(App.container.sharedPreferences())

    /**
     * This is the user the app saved after signing in. Comparing its id with the seeded user's id
     * shows that the app stored the account the tokens were issued for.
     */
    private fun storedUserId() = UserPrefsRepo(App.container.sharedPreferences(), App.container.gson()).get().user.id

    @Test
    fun introSlidesJumpToSignIn() {
        val onboarding = start<OnboardingActivity>(Intent(app, OnboardingActivity::class.java))
        val pager = onboarding.findViewById<ViewPager>(R.id.viewpager)
        // Without the slide extra the pager opens on RECEIVE, the first intro slide.
        assertEquals(OnboardingActivity.Slides.RECEIVE, pager.currentItem)

        onboarding.tap(R.id.onboardingSignInBtn)

        waitFor { pager.currentItem == OnboardingActivity.Slides.LOGIN }
        // Once the login slide is reached, the sign-in shortcut is hidden.
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.onboardingSignInBtn).visibility)
    }

    @Test
    fun logInByEmailWithTheCode() {
        // seedUser also marks the terms as accepted, so a successful login goes straight to
        // MainActivity rather than through TermsActivity.
        val user = backend.seedUser("ada@example.com", null, "Ada", "Lovelace", "en-us")
        loginSlide().signInWith("ada@example.com")
        val result = next<AuthResultActivity>()
        // The result screen shows the address that was typed on the login slide.
        assertEquals("ada@example.com", result.findViewById<TextView>(R.id.authInput).text.toString())

        result.type(R.id.pinEditText, codeSentTo("ada@example.com"))

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals(user.id, storedUserId())
    }

    @Test
    fun logInByPhoneAfterResendingTheCode() {
        backend.seedUser("ada@example.com", "+4915112345678", "Ada", "Lovelace", "en-us")
        loginSlide().signInWith("015112345678")
        val result = next<AuthResultActivity>()

        result.tap(R.id.sendAgainBtn)
        // Two messages: the first login message and the one sent by tapping resend. codeSentTo
        // below picks the newest, which is the resent code.
        waitFor { backend.outbox().size == 2 }
        waitFor { result.findViewById<View>(R.id.sendAgainBtn).visibility == View.GONE }
        result.type(R.id.pinEditText, codeSentTo("+4915112345678"))

        assertEquals(MainActivity::class.java.name, nextScreen())
        // A phone login stores tokens just as an e-mail login does.
        assertTrue(tokens.isSet())
    }

    @Test
    fun aWrongCodeIsShownAsIncorrect() {
        backend.seedUser("ada@example.com", null, "Ada", "Lovelace", "en-us")
        loginSlide().signInWith("ada@example.com")
        val result = next<AuthResultActivity>()

        // A code the test did not read from the outbox. The screen must show the incorrect-code
        // error and store no tokens.
        result.type(R.id.pinEditText, "000000")

        val pinLayout = result.findViewById<TextInputLayout>(R.id.pinTextLayout)
        waitFor { pinLayout.error != null }
        assertEquals(result.getString(R.string.auth_confirm_validation_incorrect), pinLayout.error.toString())
        assertFalse(tokens.isSet())
    }

    @Test
    fun openAMagicLinkToSignIn() {
        val user = backend.seedUser("ada@example.com", null, "Ada", "Lovelace", "en-us")
        loginSlide().signInWith("ada@example.com")
        next<AuthResultActivity>()

        // The link in the mail, opened as the system opens it: through the manifest's filter.
        start<LauncherActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(backend.lastMessageTo("ada@example.com").link)))
        // The launcher passes the link on to MagicLinkActivity, which signs the user in with the
        // link's secret.
        next<MagicLinkActivity>()

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals(user.id, storedUserId())
    }

    @Test
    fun registerANewAccountAndConfirmItByTheLink() {
        mediaStoreDeletesBySelection()
        loginSlide().signInWith("grace@example.com")
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        next<AuthResultActivity>()

        // The registration link carries the secret and the applicantId as query parameters, and
        // opening it confirms the applicant.
        start<LauncherActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(backend.lastMessageTo("grace@example.com").link)))
        next<MagicLinkActivity>()
        // A new account must first accept the terms and then fill in the profile before it reaches
        // the main screen.
        val terms = next<TermsActivity>()
        terms.tap(R.id.termsCheckbox)
        terms.tap(R.id.btn_continue)
        val profile = next<ProfileRegisterActivity>()
        profile.type(R.id.input_firstname, "Grace")
        profile.type(R.id.input_lastname, "Hopper")
        profile.type(R.id.phone_input_national, "017099990001")
        profile.tap(R.id.btn_start)

        assertEquals(MainActivity::class.java.name, nextScreen())
        val user = backend.userByEmail("grace@example.com")
        assertEquals("Grace Hopper", user.fullName())
        assertEquals("+4917099990001", user.phone)
        assertTrue(user.hasAcceptedTermsAndConditions)
        assertEquals(user.id, storedUserId())
    }

    @Test
    fun registerANewAccountWithTheCode() {
        loginSlide().signInWith("grace@example.com")
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val result = next<AuthResultActivity>()

        result.type(R.id.pinEditText, codeSentTo("grace@example.com"))

        // Confirming a registration by code leads to the same terms step as the link does.
        assertEquals(TermsActivity::class.java.name, nextScreen())
    }

    @Test
    fun acceptTermsAndPrivacy() {
        val user = signIn()
        backend.user(user.id).hasAcceptedTermsAndConditions = false
        val terms = start<TermsActivity>(Intent(app, TermsActivity::class.java))
        val webView = shadowOf(terms.findViewById<WebView>(R.id.termsWebview))
        waitFor { webView.lastLoadDataWithBaseURL != null }
        assertTrue(webView.lastLoadDataWithBaseURL.data.contains("The terms of use."))
        assertTrue(webView.lastLoadDataWithBaseURL.data.contains("How your data is handled."))
        // Continue stays disabled until the checkbox is ticked.
        assertFalse(terms.findViewById<View>(R.id.btn_continue).isEnabled)

        terms.tap(R.id.termsCheckbox)
        terms.tap(R.id.btn_continue)

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(backend.user(user.id).hasAcceptedTermsAndConditions)
    }

    @Test
    fun regainAccessWithThePhoneThenReplaceTheEmail() {
        val user = backend.seedUser("ada@example.com", "+4915112345678", "Ada", "Lovelace", "en-us")
        loginSlide().signInWith("ada@example.com")
        // After an e-mail login, the no-access path offers the phone as the backup, as the title
        // check below confirms.
        next<AuthResultActivity>().tap(R.id.noAccessBtn)
        val backup = next<AuthBackupActivity>()
        assertEquals(backup.getString(R.string.auth_backup_phone_title), backup.findViewById<TextView>(R.id.title).text.toString())
        backup.type(R.id.phone_input_national, "015112345678")
        backup.tap(R.id.btn_continue)
        val result = next<AuthResultActivity>()

        // No access this way either: the button now mails support.
        result.tap(R.id.noAccessBtn)
        // The button starts a chooser, and the mailto intent sits inside it under EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("mailto:support@company.example"),
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data)

        result.type(R.id.pinEditText, codeSentTo("+4915112345678"))
        // Signing in through the backup leads to VerifyActivity, which asks for a new e-mail
        // address.
        val verify = next<VerifyActivity>()
        verify.type(R.id.email_input, "ada@new.example")
        verify.tap(R.id.btn_confirm)

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals("ada@new.example", backend.user(user.id).email)
    }

    @Test
    fun regainAccessWithTheEmailThenReplaceThePhone() {
        val user = backend.seedUser("ada@example.com", "+4915112345678", "Ada", "Lovelace", "en-us")
        // The reverse case: login by phone, with the e-mail address as the backup, and then a new
        // phone number.
        loginSlide().signInWith("015112345678")
        next<AuthResultActivity>().tap(R.id.noAccessBtn)
        val backup = next<AuthBackupActivity>()
        backup.type(R.id.email_input, "ada@example.com")
        backup.tap(R.id.btn_continue)
        next<AuthResultActivity>().type(R.id.pinEditText, codeSentTo("ada@example.com"))
        // The screen turns while the first confirmation is on its way: only the new screen goes on.
        val turning = Robolectric.buildActivity(VerifyActivity::class.java, nextIntent()).setup()
        turning.get().type(R.id.phone_input_national, "017099990001")
        // The stand-in answers no request while it is held.
        val verify = synchronized(backend) { turning.get().onConfirmClick(); turning.recreate().get() }
        // About a second of real time with the looper idled in between, so the held request can
        // finish and its callback can reach the main thread. The assertion after it proves the
        // destroyed screen's answer started nothing.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(app).nextStartedActivity)
        // The recreated screen is typed into again before it confirms.
        verify.type(R.id.phone_input_national, "017099990001")
        verify.tap(R.id.btn_confirm)

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals("+4917099990001", backend.user(user.id).phone)
    }

    @Test
    fun completeMissingProfileDataAndPhoto() {
        // Empty first and last names make the app require the profile screen after login.
        val user = backend.seedUser("ada@example.com", null, "", "", "en-us")
        // Granted beforehand, so the photo flow is not held at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers MediaStoreStandIn under MediaStore's authority, so inserts into MediaStore
        // URIs get row URIs back.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        loginSlide().signInWith("ada@example.com")
        next<AuthResultActivity>().type(R.id.pinEditText, codeSentTo("ada@example.com"))
        val profile = next<ProfileRegisterActivity>()
        profile.type(R.id.input_firstname, "Augusta")
        profile.type(R.id.input_lastname, "King")

        // Picks a photo from the library, then crops it: both results delivered as the picker and
        // UCropActivity return them.
        profile.tap(R.id.avatar_layout)
        // A real JPEG, so that anything decoding the picked file succeeds.
        val picked = File(app.cacheDir, "picked.jpg").apply { writeJpeg() }
        // Answers the request the profile screen started under code 1001 with a file URI, as a
        // picker's result.
        shadowOf(profile).receiveResult(profile.requestFor(1001), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = profile.requestFor(UCrop.REQUEST_CROP)
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // No cropping UI runs, so the test writes the JPEG to UCrop's output URI itself before
        // returning that URI.
        File(cropped.path!!).writeJpeg()
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // count() only pulls the sequence to its end, which comes when nextStartedActivity gives
        // null. This empties Robolectric's queue of started activities.
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the picker and UCrop, done
        profile.tap(R.id.btn_start)

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals("Augusta King", backend.user(user.id).fullName())
        assertNotEquals("", backend.user(user.id).resourcePath)
    }

    /** The intent the activity started for a result under [requestCode]. */
    private fun Activity.requestFor(requestCode: Int): Intent {
        var request: Intent? = null
        waitFor {
            // Each pass drains the started-for-result intents up to the first one with this
            // request code. Intents pulled before it are used up and cannot be found again.
            request = generateSequence { shadowOf(this).nextStartedActivityForResult }
                .firstOrNull { it.requestCode == requestCode }?.intent
            request != null
        }
        return request!!
    }

    private fun File.writeJpeg() = outputStream().use {
        // An 8 by 8 bitmap compressed at quality 90, only large enough to be a valid JPEG.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    @Test
    fun anOldVersionIsOfferedTheUpdate() {
        backend.minimumAppVersion = 2
        // ProcessLifecycleOwner's ON_START as the app comes to the foreground (its manifest
        // initializer runs once per test JVM, so later tests get it from here).
        ForceUpdateManager.start()
        start<OnboardingActivity>(Intent(app, OnboardingActivity::class.java))

        val dialog = latestDialog()
        // alertTitle is AppCompat's id for the dialog title view.
        assertEquals(app.getString(R.string.update_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        val user = signIn()
        // Read before expiring. expireTokens sets the stored access tokens to one second in the
        // past, so the next authenticated call gets 401 TokenExpired.
        val expired = tokens.get()
        backend.expireTokens(user.id)

        launch<LauncherActivity>()
        next<SplashActivity>()

        assertEquals(MainActivity::class.java.name, nextScreen())
        // The refresh grant returns a new access token alongside the same refresh token, so the
        // stored tokens now differ from the earlier ones.
        assertNotEquals(expired, tokens.get())
    }

    @Test
    fun aRefusedRefreshLogsOutToOnboarding() {
        val user = signIn()
        backend.expireTokens(user.id)
        // With the refresh token removed, the refresh grant gets 400 InvalidRefreshToken. The app
        // must then clear its tokens and return to onboarding.
        backend.revokeRefreshTokens(user.id)

        launch<LauncherActivity>()
        next<SplashActivity>()

        assertEquals(OnboardingActivity::class.java.name, nextScreen())
        assertFalse(tokens.isSet())
        waitFor { ShadowToast.showedToast(app.getString(R.string.error_session_expired)) }
    }
}

/** Robolectric has no MediaStore provider: this one hands out rows for the camera's output. */
class MediaStoreStandIn : ContentProvider() {
    /**
     * Counts inserts so that each one gets its own row id.
     */
    private var rows = 0L
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++rows)
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}
