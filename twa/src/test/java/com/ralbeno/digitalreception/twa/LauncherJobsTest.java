/*
 * Drives LauncherActivity under Robolectric through each way Android starts it: a launcher or VIEW
 * intent, a new intent to a running activity, WebView client callbacks, FcmService callbacks and
 * JSON messages on the page's JavaScript bridge. It then checks what comes out: the URL the
 * WebView loads, the activities it starts, notifications, broadcasts and the JavaScript it sends
 * back. StubBackend is started once for the whole class, so users seeded by one test stay there
 * for later ones, and push registrations reach it as real calls. The "ralbeno_prefs"
 * SharedPreferences are the state the tests share with the app. They are read to see tokens and
 * registration ids, and written to end the first run. Work that finishes on another thread is
 * polled with await, while work posted to the main looper is flushed by js before the last script
 * is read.
 */
package com.ralbeno.digitalreception.twa;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;

import app.webbridge.WebBridge;
import com.google.firebase.messaging.RemoteMessage;
import com.ralbeno.digitalreception.twa.notifications.FcmService;
import com.ralbeno.digitalreception.twa.permissions.NotificationPermissionActivity;
import com.ralbeno.stub.backend.StubBackend;
import shared.DrawableResources;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The WebView app's jobs, each started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {
    /**
     * Each seedUser call in the class uses its own phone number, since the backend keeps its users
     * between tests.
     */
    @BeforeClass public static void startBackend() { StubBackend.start(); }
    @AfterClass public static void stopBackend() { StubBackend.stop(); }

    private static Application app() { return RuntimeEnvironment.getApplication(); }
    /**
     * Mode 0 is Context.MODE_PRIVATE. The tests read "registration_id", "access_token" and
     * "user_id" from this file and write "is_first_run" to it, so the name has to be the one the
     * app uses.
     */
    private static SharedPreferences prefs() { return app().getSharedPreferences("ralbeno_prefs", 0); }
    private static Intent main() { return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER); }
    private static Intent view(String uri) { return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)); }
    /**
     * setup() runs create, start, postCreate, resume and visible, so the first page load has
     * already been asked for when this returns.
     */
    private static ActivityController<LauncherActivity> launch(Intent i) {
        return Robolectric.buildActivity(LauncherActivity.class, i).setup();
    }
    private static WebView web(Activity a) { return a.findViewById(DrawableResources.webViewId); }
    /**
     * Null when the WebView was never asked to load anything, which is how the offline case shows
     * that no load happened.
     */
    private static String loaded(Activity a) { return shadowOf(web(a)).getLastLoadedUrl(); }
    /**
     * The page reaches the app under the name "androidBridge". If nothing is registered under that
     * name this returns null, and the message calls that follow would fail.
     */
    private static WebBridge bridge(Activity a) { return (WebBridge) shadowOf(web(a)).getJavascriptInterface("androidBridge"); }
    /** The last window.androidResponseMessage(...) the page was sent. */
    private static String js(Activity a) {
        // Bridge replies can be posted to the main looper, so pending tasks are run first;
        // otherwise the script from an earlier reply would be returned.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web(a)).getLastEvaluatedJavascript();
    }
    private static <T> T await(Callable<T> c) throws Exception {
        // Polls up to 100 times, sleeping 100 ms after each null, so it gives up after about 10
        // seconds. Callers turn a boolean check into a value with a ternary, e.g. isEmpty() ? true
        // : null.
        for (int i = 0; i < 100; i++, Thread.sleep(100)) { T v = c.call(); if (v != null) return v; }
        throw new AssertionError("timed out");
    }
    private static void setOnline(boolean online) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // A new capabilities object has no transport, and this is what offline means here; online
        // only adds Wi-Fi.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are set on the current active network, so the activity's next
        // connectivity check sees the change.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * On the first run the start URL carries ?lang=en. Once that run is over, a second launch in
     * the same test loads the bare origin.
     */
    @Test public void opensTheWebAppWithItsLanguageOnTheFirstRunAndRetriesWhenOffline() {
        setOnline(false);
        LauncherActivity a = launch(main()).get();
        View offline = a.findViewById(DrawableResources.offlineViewId);
        assertEquals(View.VISIBLE, offline.getVisibility());
        // While offline the activity shows its offline view and asks the WebView to load nothing.
        assertNull(loaded(a));

        setOnline(true);
        // The retry button checks connectivity again and, now online, hides the offline view and
        // loads the start page.
        a.findViewById(DrawableResources.retryButtonId).performClick();
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals("http://localhost:47800/?lang=en", loaded(a));
        // the page loads fine but one of its images fails: the page stays, no offline screen
        WebViewClient client = shadowOf(web(a)).getWebViewClient();
        client.onPageFinished(web(a), loaded(a));
        // The error comes for a request that is not the main frame, after the page has finished,
        // so it must not count as the app being offline.
        client.onReceivedError(web(a), request("http://localhost:47800/img/logo.png", false), new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals("http://localhost:47800/", loaded(launch(main()).get()));
    }

    @Test public void deepLinksCustomSchemesAndTheOnboardingLinkOpenInTheWebView() {
        // commit() writes at once, before the launches below, and ending the first run drops the
        // lang parameter from the expected URLs.
        prefs().edit().putBoolean("is_first_run", false).commit();
        String[][] links = {
                {"ralbeno://x/visitors/7?a=b#f", "https://localhost:47800/visitors/7?a=b#f"},
                {"web+ralbeno://x/p", "https://localhost:47800/p"},
                {"ralbeno-local://x/p", "https://127.0.0.1:47800/p"},
                {"workguard://x/p", "https://workguard.localhost:47800/p"},
                {"http://localhost:3000/p?q=1", "https://localhost:47800/p?q=1"},
                {"mailto:someone", "http://localhost:47800/"}};
        // The source link is the assertion message, so a failure names the link that went wrong.
        for (String[] l : links) assertEquals(l[0], l[1], loaded(launch(view(l[0])).get()));

        // A link that is already on the app's own origin loads unchanged, both when it starts the
        // activity and when it reaches a running one through newIntent.
        String qr = "http://localhost:47800/connect?locationId=0f8fad5b-d9cb-469f-a165-70867728950e";
        assertEquals(qr, loaded(launch(view(qr)).get()));
        ActivityController<LauncherActivity> running = launch(main());
        running.newIntent(view(qr));
        assertEquals(qr, loaded(running.get()));
    }

    @Test public void ssoPagesOpenInACustomTabAndTheCallbackComesBackIntoTheWebView() {
        ActivityController<LauncherActivity> c = launch(main());
        LauncherActivity a = c.get();
        WebView w = web(a);
        WebViewClient client = shadowOf(w).getWebViewClient();
        String login = "https://ids.localhost/connect/authorize?client_id=dr";
        // True means the WebView does not load the sign-in page itself; the activity opens it in a
        // Custom Tab that carries a session extra instead.
        assertTrue(client.shouldOverrideUrlLoading(w, request(login)));
        Intent tab = shadowOf(a).getNextStartedActivity();
        assertEquals(login, tab.getDataString());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        // Pages on the app origin return false and stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(w, request("http://localhost:47800/home")));

        // The SSO callback comes back on the custom scheme, and host and port are kept when it is
        // mapped to the https URL.
        c.newIntent(view("ralbeno://localhost:47800/auth/sso/callback?code=abc"));
        assertEquals("https://localhost:47800/auth/sso/callback?code=abc", loaded(a));
        // The WebView stays invisible while the callback loads and is shown only when a page
        // finishes.
        assertEquals(View.INVISIBLE, w.getVisibility());
        client.onPageFinished(w, "https://localhost:47800/home");
        assertEquals(View.VISIBLE, w.getVisibility());
    }

    @Test public void loginRegistersThePushTokenAndLogoutUnregistersIt() throws Exception {
        StubBackend.User ann = StubBackend.get().seedUser(null, "+4512345678", "Ann", "Lee", "en");
        String webToken = StubBackend.get().issueTokens(ann.id).accessToken;
        LauncherActivity a = launch(main()).get();
        // The FCM token is handed over before sign-in, so the app must keep it until a user logs
        // in.
        Robolectric.buildService(FcmService.class).create().get().onNewToken("fcm-token-1");

        bridge(a).message("{\"type\":\"user_logged_in\",\"token\":\"" + webToken + "\",\"user_id\":\"" + ann.id + "\"}");
        // Registration finishes off the main thread, so the test waits for its id to land in the
        // prefs.
        String reg = await(() -> prefs().getString("registration_id", null));
        StubBackend.Registration stored = ann.registrations.get(reg);
        assertEquals("fcm-token-1", stored.handle);
        // The backend records the token as the handle with platform "Gcm".
        assertEquals("Gcm", stored.platform);

        bridge(a).message("{\"type\":\"user_logged_out\"}");
        // Waits until the backend has removed the registration; only then are the local token and
        // user id checked as cleared.
        await(() -> ann.registrations.isEmpty() ? true : null);
        assertNull(prefs().getString("access_token", null));
        assertNull(prefs().getString("user_id", null));
    }

    @Test public void aUserWhoSignsInRightAfterAnotherSignsOutGetsTheirNewPushTokenRegistered() throws Exception {
        StubBackend.User ann = StubBackend.get().seedUser(null, "+4512345679", "Ann", "Lee", "en");
        StubBackend.User bob = StubBackend.get().seedUser(null, "+4512345680", "Bob", "Holm", "en");
        String annToken = StubBackend.get().issueTokens(ann.id).accessToken;
        String bobToken = StubBackend.get().issueTokens(bob.id).accessToken;
        LauncherActivity a = launch(main()).get();
        FcmService fcm = Robolectric.buildService(FcmService.class).create().get();
        fcm.onNewToken("fcm-token-1");
        bridge(a).message("{\"type\":\"user_logged_in\",\"token\":\"" + annToken + "\",\"user_id\":\"" + ann.id + "\"}");
        await(() -> prefs().getString("registration_id", null));

        synchronized (StubBackend.get()) { // the backend answers Ann's sign-out only after Bob has signed in
            bridge(a).message("{\"type\":\"user_logged_out\"}");
            bridge(a).message("{\"type\":\"user_logged_in\",\"token\":\"" + bobToken + "\",\"user_id\":\"" + bob.id + "\"}");
        }
        // Once the lock is released both requests go through; the wait needs a registration id in
        // the prefs before Ann's removal is checked.
        await(() -> prefs().getString("registration_id", null));
        assertTrue(ann.registrations.isEmpty());
        // A token refresh while Bob is signed in registers again, and the id now stored must point
        // at Bob's registration with the new handle.
        fcm.onNewToken("fcm-token-2");
        String reg = await(() -> prefs().getString("registration_id", null));
        assertEquals("fcm-token-2", bob.registrations.get(reg).handle);

        bridge(a).message("{\"type\":\"user_logged_out\"}");
        // Waits until signing out has removed Bob's registration on the backend.
        await(() -> bob.registrations.containsKey(reg) ? null : true);
    }

    @Test public void aPushShowsANotificationReachesThePageAndItsTapOpensTheVisit() {
        ActivityController<LauncherActivity> c = launch(main());
        LauncherActivity a = c.get();
        // Reports the page as finished, so the push that follows can be passed to the page as
        // JavaScript.
        shadowOf(web(a)).getWebViewClient().onPageFinished(web(a), loaded(a));

        RemoteMessage push = new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("title", "Visitor").addData("message", "Ann is at the front desk")
                .addData("entityType", "Visit").addData("entityId", "v-42").build();
        // The single call both posts a notification and sends the data to the page.
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(push);

        List<Notification> shown = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Visitor", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann is at the front desk", n.extras.getString(Notification.EXTRA_TEXT));
        String page = js(a);
        // The page gets a window.androidResponseMessage call that carries the entity id and the
        // message text.
        assertTrue(page, page.startsWith("window.androidResponseMessage(") && page.contains("v-42") && page.contains("Ann is"));

        // Sends the intent saved in the notification's PendingIntent, as a tap on it would, to the
        // running activity.
        c.newIntent(shadowOf(n.contentIntent).getSavedIntent());
        // A "Visit" entity with id v-42 opens the visitors path for that id on the
        // workguard.localhost host.
        assertEquals("https://workguard.localhost:47800/visitors/v-42", loaded(a));
    }

    @Test public void thePageAsksForTheNotificationPermissionAndItsState() throws Exception {
        LauncherActivity a = launch(main()).get();
        // The reply echoes the callbackId, so the page can match it, and the state is "denied"
        // because nothing has been granted yet.
        bridge(a).message("{\"type\":\"get_notification_permission_state\",\"callbackId\":\"s1\"}");
        assertTrue(js(a), js(a).contains("s1") && js(a).contains("denied"));

        bridge(a).message("{\"type\":\"request_notification_permission\",\"callbackId\":\"p1\"}");
        // The request goes through NotificationPermissionActivity, started for a result.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        NotificationPermissionActivity p = Robolectric.buildActivity(NotificationPermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        assertArrayEquals(new String[]{POST_NOTIFICATIONS}, asked.requestedPermissions);
        // The grant is made in the shadow too, so a permission check agrees with the result passed
        // in below.
        shadowOf(app()).grantPermissions(POST_NOTIFICATIONS);
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertTrue(p.isFinishing());
        // After the helper finishes, the "granted" reply with callbackId p1 reaches the launcher's
        // page.
        assertTrue(js(a), js(a).contains("p1") && js(a).contains("granted"));
    }

    @Test public void thePageSetsTheAppBadge() throws Exception {
        // the home screen's part: a launcher that takes badge broadcasts
        ComponentName home = new ComponentName("com.example.home", "com.example.home.BadgeReceiver");
        // A receiver that matches the badge action must exist before the app will send the badge
        // broadcast.
        shadowOf(app().getPackageManager()).addReceiverIfNotPresent(home);
        shadowOf(app().getPackageManager()).addIntentFilterForReceiver(home,
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
        LauncherActivity a = launch(main()).get();

        bridge(a).message("{\"type\":\"update_badge_count\",\"count\":5}");
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        // Takes the last broadcast, since other broadcasts may have been sent earlier in the run.
        Intent badge = sent.get(sent.size() - 1);
        assertEquals(5, badge.getIntExtra("badge_count", -1));
        assertEquals(a.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }

    @Test public void thePageSharesAnImageAndText() throws Exception {
        LauncherActivity a = launch(main()).get();
        // The payload is four bytes, which is the file length checked below.
        String png = "data:image/png;base64," + Base64.encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Base64.NO_WRAP);
        bridge(a).message("{\"type\":\"share_image\",\"image\":\"" + png + "\",\"title\":\"My badge\",\"callbackId\":\"i1\"}");
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("My badge", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a content URI from the app's FileProvider.
        assertEquals("com.ralbeno.digitalreception.twa.fileprovider", image.getAuthority());
        // The decoded bytes are written to cache/shared_images under the URI's last path segment,
        // so the file holds exactly 4 bytes.
        assertEquals(4, new File(new File(a.getCacheDir(), "shared_images"), image.getLastPathSegment()).length());
        assertTrue(js(a), js(a).contains("i1") && js(a).contains("success"));

        bridge(a).message("{\"type\":\"share_text\",\"text\":\"Meet me at reception\",\"callbackId\":\"t1\"}");
        chooser = shadowOf(a).getNextStartedActivity();
        // With no title in the message, the chooser title is "Share".
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Meet me at reception",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void thePageGetsTheCameraAndUploadsAFile() {
        LauncherActivity a = launch(main()).get();
        WebChromeClient chrome = shadowOf(web(a)).getWebChromeClient();
        boolean[] granted = {false};
        // A page asking for video capture makes the activity ask for the runtime CAMERA
        // permission.
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("http://localhost:47800"); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted[0] = true; }
            @Override public void deny() { }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);
        shadowOf(app()).grantPermissions(CAMERA);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_GRANTED});
        // The web request is granted only after the runtime result comes back granted.
        assertTrue(granted[0]);

        Uri[][] picked = {null};
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // True means the app takes the chooser and must call the callback later.
        assertTrue(chrome.onShowFileChooser(web(a), uris -> picked[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return pick; }
        }));
        Uri file = Uri.parse("content://media/external/images/media/1");
        // The picked file is delivered as the result for the intent the activity started.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);
    }

    /**
     * Defaults to a main-frame request, as a page navigation is.
     */
    private static WebResourceRequest request(String url) { return request(url, true); }
    /**
     * mainFrame false is used for a subresource request, such as a failing image.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }
}
