package com.ralbeno

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.data.repository.TokenPrefsRepos
import com.ralbeno.domain.user.UserData
import com.ralbeno.domain.user.UserPrefsRepo
import com.ralbeno.stub.backend.StubBackend
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.view.MainActivity
import com.roughike.bottombar.BottomBar
import io.branch.referral.Branch
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

/**
 * Runs the app as Android would, on Robolectric, against the stand-in backend (started fresh for
 * each test on the port the app's base URLs name).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected lateinit var backend: StubBackend
    protected val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startBackend() {
        backend = StubBackend.start()
        // No Branch server can be had here: Branch sends nothing, and its session callbacks bring an error.
        Branch.getInstance().disableTracking(true)
        // Android creates the manifest's content providers when the process starts; Robolectric
        // only when first asked for one.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    @After
    fun stopBackend() {
        StubBackend.stop()
    }

    /** Starts the activity [intent] resolves to in the manifest, up to resumed and visible. */
    protected fun <T : Activity> start(intent: Intent): T {
        val info = app.packageManager.resolveActivity(intent, 0)
            ?: throw AssertionError("no activity in the manifest for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the app from its launcher icon. */
    protected fun <T : Activity> launch(): T = start(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))

    /** Starts the next activity the app asked for, waiting for background work to ask for it. */
    protected fun <T : Activity> next(): T {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return start(intent!!)
    }

    /** The next activity intent the app asked for, waiting for it, without starting it. */
    protected fun nextIntent(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** From the launcher icon, through the splash screen, to the main screen showing tab [tabId]. */
    protected fun mainTab(tabId: Int): MainActivity {
        launch<LauncherActivity>()
        next<SplashActivity>()
        return next<MainActivity>().also {
            it.findViewById<BottomBar>(R.id.bottom_bar).selectTabWithId(tabId)
            slide(it)
        }
    }

    /**
     * Lets a second go by while [activity] draws its frames, as a person waits for a page to slide
     * into place (a ViewPager moves on as it is drawn).
     */
    protected fun slide(activity: Activity) = repeat(2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }

    /** Runs the main looper, letting background work go on, until [done] holds. */
    protected fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /**
     * Taps [view] as a finger does, once scrolled into sight as a person scrolls to it: down and up
     * at the centre of its rectangle in its window, sent to the window's decor view. A covered,
     * hidden or 0-sized control doesn't get the click.
     */
    protected fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(down, down + 10, it, x, y, 0).apply { view.rootView.dispatchTouchEvent(this); recycle() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Leaves the app as a finished login does: the user's tokens and profile stored. */
    protected fun signIn(email: String = "ada@example.com"): StubBackend.User {
        val user = backend.seedUser(email, null, "Ada", "Lovelace", "en-us")
        user.hasAcceptedTermsAndConditions = true
        val tokens = backend.issueTokens(user.id)
        val prefs = App.container.sharedPreferences()
        TokenPrefsRepos(prefs).apply { set(tokens.accessToken); setRefreshToken(tokens.refreshToken) }
        UserPrefsRepo(prefs, App.container.gson()).set(UserData(UserRepresentation(
            id = user.id, firstName = user.firstName, lastName = user.lastName, _email = email,
            language = user.language, hasAcceptedTermsAndConditions = true)))
        return user
    }

    /**
     * Robolectric's media store deletes single items only; a device's deletes the rows a selection
     * matches (none: 0), as the camera navigator asks before each shot.
     */
    protected fun mediaStoreDeletesBySelection() {
        val media = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = media.getType(uri)
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = media.query(uri, p, s, a, o)
            override fun insert(uri: Uri, values: ContentValues?) = media.insert(uri, values)
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = media.update(uri, v, s, a)
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = media.query(uri, arrayOf("_id"), s, a, null)!!.use { c ->
                generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
            }.sumOf { media.delete(ContentUris.withAppendedId(uri, it), null, null) }
            override fun openFile(uri: Uri, mode: String) = media.openFile(uri, mode)
        }.apply { attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
    }
}
