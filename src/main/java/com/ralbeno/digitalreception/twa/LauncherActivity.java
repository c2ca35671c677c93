/*
 * Hosts a web app in a full-screen WebView and decides which URL it opens from the launch intent:
 * a deep-link resolver result, a first-run `lang` parameter, the fallback URL for an SSO callback,
 * a notification target or an onboarding link, in that order, all before `setupWebView` loads
 * `targetUri`. Navigation is routed per host: the IDS host goes to a Custom Tab, the primary host
 * stays in the WebView, and anything else goes to the OS. The web page reaches native code through
 * a JavaScript bridge for notification permission, badge count and sign-out. Work that arrives
 * later, such as notification taps and scanned onboarding links, is put on a shared event queue.
 * That queue is drained after each finished page load, or at once in `onNewIntent` if events are
 * pending. When no network is found, an offline view replaces the WebView, and the WebView is set
 * up again once connectivity returns.
 */
package com.ralbeno.digitalreception.twa;

import shared.IntegerResources;
import shared.DrawableResources;
import shared.LayoutResources;
import shared.StringResources;
import shared.UrlResolver;

import push.BadgeManager;
import push.FcmManager;
import push.FcmMessage;

import events.AppEvent;
import events.EventQueue;

import app.webbridge.WebBridge;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.browser.customtabs.CustomTabsIntent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the bridge, FCM and SSO callback interfaces so those helpers call back into this
 * activity, which owns the WebView they act on.
 */
public class LauncherActivity extends Activity
        implements WebBridge.Callbacks,
        FcmManager.MessageListener,
        SsoNavigationHandler.CustomTabOpener {


    /**
     * Id from the web app's notification permission request; it is kept until
     * `notifyPermissionResult` answers it and sets it back to null, so each id is answered at most
     * once.
     */
    private String pendingNotificationCallbackId;
    /**
     * Id from the web app's permission state query; it is set and consumed within the same call to
     * `getNotificationPermissionState`.
     */
    private String pendingStateCallbackId;
    /**
     * URL that `setupWebView` loads; its host is also the primary host for navigation routing,
     * main-frame error filtering and `isAppHost`. Launch intents, onboarding links and
     * notification clicks rewrite it.
     */
    private Uri targetUri;
    private WebView webView;
    private LinearLayout offlineView;
    /**
     * Loading overlay, normally tinted `0x55000000`; `showSsoLoading` turns it opaque black while
     * an SSO callback loads.
     */
    private FrameLayout overlayView;
    private ImageButton retryButton;

    private SsoNavigationHandler ssoHandler;

    // true while an SSO callback is loading behind the black overlay, until a non-callback page finishes loading
    private boolean ssoLoadPending;
    private final CookieManager cookieManager = CookieManager.getInstance();
    /**
     * Replaced on each `setupWebView` call and null until the first one, so bridge-facing methods
     * depend on the WebView having been set up.
     */
    private WebBridge webBridge;

    private UrlResolver deepLinkResolver;

    /**
     * Held while the system file chooser is open and answered in `onActivityResult` for request
     * code 1001.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * WebView camera/microphone request waiting for the runtime permission dialog with request
     * code 1002.
     */
    private PermissionRequest pendingPermissionRequest;

    // ── lifecycle ───────────────────────────────────────────────────────────

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // Navigation bar color comes from a resource before the layout is inflated.
        getWindow().setNavigationBarColor(
                ContextCompat.getColor(this, IntegerResources.navigationBarColorResource));

        // API 26+ — clear the light navigation bar flag so nav icons are drawn light
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            // Masks out only the light-navigation-bar bit, so the other system UI flags already on
            // the decor view are kept.
            int flags = decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(flags);
        }

        setContentView(LayoutResources.launcherActivityLayoutResource);
        webView = findViewById(DrawableResources.webViewId);
        overlayView = findViewById(DrawableResources.loadingOverlayId);
        // hidden until the fade-in in setupWebView
        webView.setAlpha(0f);

        offlineView = findViewById(DrawableResources.offlineViewId);
        retryButton = findViewById(DrawableResources.retryButtonId);

        // Lets the system choose the orientation instead of locking it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        deepLinkResolver = new UrlResolver(this);

        // Intent data is null for a plain launcher start; the resolver turns that, or a deep link,
        // into the initial target.
        targetUri = deepLinkResolver.resolveLaunchUri(getIntent().getData());
        ssoHandler = new SsoNavigationHandler(this, this);

        // first-run: append ?lang=<locale> so the web FE can pick the correct translation
        if (isFirstRun()) {
            String lang = currentLanguage();
            targetUri = targetUri.buildUpon()
                    .appendQueryParameter("lang", lang)
                    .build();
            // Marked done at once, so `lang` is appended on the first launch only, even if that
            // load later fails.
            markFirstRunDone();
        }

        // SSO: if launched directly with an SSO callback intent,
        // start with the default URL and load the callback once the WebView is set up.
        boolean ssoCallbackAtLaunch = isSsoCallbackUri(targetUri);
        // Only the path is checked here. The fallback URL is loaded first, and the callback is
        // loaded afterwards from `getIntent().getData()` by `handleSsoCallbackIntent`.
        if (ssoCallbackAtLaunch) {
            targetUri = Uri.parse(getString(StringResources.fallbackLaunchUrlResource));
        }

        // On launch both handlers only rewrite `targetUri` and queue nothing. The onboarding
        // handler runs second, so a matching onboarding link wins over notification extras.
        handleNotificationIntent(getIntent(), false);
        handleOnboardingIntent(getIntent(), false);
        // Only the extras are cleared, so later reads of this intent find no notification to
        // reapply. The intent data, which the SSO callback still needs, is kept.
        getIntent().replaceExtras((Bundle) null);

        retryButton.setOnClickListener(v -> retryConnection());

        // Returns before the WebView is configured. `onResume` or the retry button calls
        // `setupWebView` later, but an SSO callback from this launch is not loaded then.
        if (!isNetworkAvailable()) {
            setOfflineVisible(true);
            return;
        }

        setupWebView();

        // Runs after `setupWebView` has started loading the fallback URL, so the callback load
        // replaces it.
        if (ssoCallbackAtLaunch) {
            handleSsoCallbackIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes `getIntent()` return this newest intent for later reads.
        setIntent(intent);
        handleSsoCallbackIntent(intent);
        handleNotificationIntent(intent, true);
        handleOnboardingIntent(intent, true);

        // Events just queued by the notification and onboarding handlers are processed now instead
        // of waiting for the next `onPageFinished`.
        if (EventQueue.getInstance().hasPending()) {
            drainEvents();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean available = isNetworkAvailable();

        if (!available) {
            setOfflineVisible(true);
            return;
        }

        // Read before `setOfflineVisible(false)` hides the view. If the offline screen was up, the
        // WebView was either never set up or its main frame failed, so it is rebuilt and
        // `targetUri` is reloaded.
        boolean wasOffline = offlineView.getVisibility() == View.VISIBLE;
        setOfflineVisible(false);

        if (wasOffline) {
            setupWebView();
        }
    }

    // ── WebView lifecycle ───────────────────────────────────────────────────

    // Maps WebView resource requests to the Android runtime permissions they need.
    private static ArrayList<String> toAndroidPermissions(String[] webResources) {
        ArrayList<String> result = new ArrayList<>();
        // Resources other than video and audio capture add nothing, and duplicates are skipped.
        // For example, [VIDEO, AUDIO, VIDEO] yields [CAMERA, RECORD_AUDIO].
        for (String resource : webResources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                if (!result.contains(Manifest.permission.CAMERA)) result.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                if (!result.contains(Manifest.permission.RECORD_AUDIO)) result.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        return result;
    }

    /**
     * Called from `onCreate`, from `onResume` after being offline and from `retryConnection`. Each
     * call creates a new bridge and new clients and reloads `targetUri`, which must be non-null
     * here.
     */
    private void setupWebView() {
        webBridge = new WebBridge(webView, this, this);

        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // This is a static switch, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);

        // Enable cookies + third-party cookies and force a flush.
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are a per-WebView setting, unlike the process-wide
        // `setAcceptCookie`.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.flush();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (ssoLoadPending) {
                    // still on the SSO callback page: keep the WebView hidden until the next page finishes
                    if (isSsoCallbackUrl(url)) return;
                    // The first non-callback page after an SSO load restores the translucent
                    // overlay tint and shows the WebView again.
                    ssoLoadPending = false;
                    overlayView.setBackgroundColor(0x55000000);
                    webView.setVisibility(View.VISIBLE);
                    // defensive alpha reset
                    if (webView.getAlpha() < 1f) webView.setAlpha(1f);
                }
                // hide loading overlay
                setOverlayVisible(false);
                setOfflineVisible(false);

                // The FCM listener is registered only after a page has finished, so pushes are
                // forwarded once the web app can receive them.
                FcmManager.setListener(LauncherActivity.this);
                CookieManager.getInstance().flush();

                // Queued events run against a loaded page. A notification click loads another URL,
                // which fires this method again and drains the queue once more.
                drainEvents();
                sendAppVersion();
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error
            ) {
                super.onReceivedError(view, request, error);
                // Errors from subresources such as images or scripts never switch to the offline
                // view.
                if (!request.isForMainFrame()) return;

                String targetHost = (targetUri != null) ? targetUri.getHost() : null;
                String errorHost = request.getUrl().getHost();

                // Substring test on the host, so a subdomain of the target host also counts.
                // Errors on other hosts leave the page as it is.
                if (targetHost != null && errorHost != null && errorHost.contains(targetHost)) {
                    // A failed SSO load would otherwise leave the WebView invisible behind the
                    // black overlay. This resets that state before the offline view is shown.
                    if (ssoLoadPending) {
                        ssoLoadPending = false;
                        overlayView.setBackgroundColor(0x55000000);
                        webView.setVisibility(View.VISIBLE);
                        setOverlayVisible(false);
                    }
                    setOfflineVisible(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String primaryHost = (targetUri != null) ? targetUri.getHost() : null;

                // The handler returns true for the IDS host after opening a Custom Tab, false when
                // the host equals the primary host, and null for any other host.
                Boolean ssoResult = ssoHandler.interceptNavigation(uri, primaryHost);
                if (ssoResult != null) return ssoResult;

                // Non-SSO external link or navigation to an external host → OS handler.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } catch (Exception e) {
                    Log.e("LauncherActivity", "No application can handle this request. Please install a web browser.", e);
                }
                // Returns true even when no app handles the intent, so the WebView never loads
                // foreign hosts itself.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                handlePermissionRequest(request);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView view,
                    ValueCallback<Uri[]> callback,
                    FileChooserParams params
            ) {
                // The callback is stored before the chooser starts, because the result arrives
                // later in `onActivityResult`.
                filePathCallback = callback;
                Intent intent = params.createIntent();

                try {
                    startActivityForResult(intent, 1001);
                    return true;
                } catch (Exception e) {
                    // Cleared on failure so `onActivityResult` finds nothing to answer.
                    filePathCallback = null;
                    Log.e("LauncherActivity", "Cannot open file chooser", e);
                    return false;
                }
            }
        });

        // Pages loaded in this WebView reach the bridge under the JavaScript name `androidBridge`.
        webView.addJavascriptInterface(webBridge, "androidBridge");

        // Brand reveal: fade WebView in from transparent.
        webView.animate().alpha(1f).setDuration(1500).start();
        webView.loadUrl(targetUri.toString());
    }

    private void setOverlayVisible(boolean visible) {
        overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setOfflineVisible(boolean visible) {
        if (offlineView == null) return;
        offlineView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing the WebView here also undoes the INVISIBLE state set by `showSsoLoading`.
        webView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void retryConnection() {
        // Does nothing while still offline, so the offline view stays.
        if (isNetworkAvailable()) {
            setOfflineVisible(false);
            setupWebView();
        }
    }


    // ── SSO callback handling ───────────────────────────────────────────────

    /**
     * Returns true if `uri` has one of the SSO callback paths. The host is not checked.
     */
    private boolean isSsoCallbackUri(Uri uri) {
        if (uri == null) return false;
        String path = uri.getPath();
        // Exact match on the path, so a trailing slash or an extra segment is not treated as a
        // callback.
        return "/auth/sso/callback".equals(path) || "/auth/sso/callback/app".equals(path);
    }

    /**
     * String-based entry point, e.g. for `onPageFinished`, which receives a String. Delegates to
     * {@link #isSsoCallbackUri(Uri)}.
     */
    private boolean isSsoCallbackUrl(String url) {
        if (url == null || url.isEmpty()) return false;
        return isSsoCallbackUri(Uri.parse(url));
    }

    /**
     * Loads an SSO callback from the intent's data URI in the WebView. A custom-scheme callback is
     * rebuilt with `https` so the website itself is loaded.
     */
    private void handleSsoCallbackIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null || !isSsoCallbackUri(data)) {
            return;
        }

        // The host must equal, ignoring case, either the fallback launch host or the current
        // target host.
        if (!isAppHost(data.getHost())) {
            Log.w("LauncherActivity", "SSO: callback for unknown host ignored: " + data.getHost());
            return;
        }

        // rebuild with https scheme, keeping path and query
        if ("ralbeno".equals(data.getScheme())) {
            data = data.buildUpon().scheme("https").build();
        }

        Log.i("LauncherActivity", "SSO: callback → loading in WebView: " + data);
        // Called before the load so the callback page stays hidden behind the black overlay until
        // `onPageFinished` sees a non-callback URL.
        showSsoLoading();
        webView.loadUrl(data.toString());
    }

    private boolean isAppHost(String host) {
        if (host == null || host.isEmpty()) return false;
        String launchHost = Uri.parse(getString(StringResources.fallbackLaunchUrlResource)).getHost();
        String currentHost = (targetUri != null) ? targetUri.getHost() : null;
        // When `targetUri` is null, `currentHost` is null and `equalsIgnoreCase(null)` is false,
        // so only the launch host can match.
        return host.equalsIgnoreCase(launchHost) || host.equalsIgnoreCase(currentHost);
    }

    // ── UI helpers ──────────────────────────────────────────────────────────

    private void showSsoLoading() {
        ssoLoadPending = true;
        overlayView.setBackgroundColor(0xFF000000);
        // INVISIBLE keeps the WebView's layout space while hiding it during the SSO load.
        webView.setVisibility(View.INVISIBLE);
        setOverlayVisible(true);
    }

    
    // ── notifications (bridge-facing) ───────────────────────────────────────

    /** Web app requests the host app trigger a notification permission request.*/
    @Override
    public void requestNotificationPermission(String callbackId) {
        Log.d("LauncherActivity", "Notification permission requested by web app with callbackId: " + callbackId);
        // Stored first, because the permission result may arrive asynchronously, after this method
        // has returned.
        this.pendingNotificationCallbackId = callbackId;
        requestNotificationPermission();
    }

    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Tiramisu is the internal codename for Android 13
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Log.d("LauncherActivity", "Requesting POST_NOTIFICATIONS permission");
                com.ralbeno.digitalreception.twa.permissions.NotificationPermissionHelper.requestPermission(this, granted -> {
                    notifyPermissionResult(granted);
                    if (granted) {
                        webBridge.triggerNotificationRegistration();
                    }
                });
                // The queued state event is answered by `drainEvents` through
                // `notifyPermissionResult`. Whichever of the two answers runs first uses the
                // pending id; the later one finds it null and only logs.
                EventQueue.getInstance().enqueue(
                        AppEvent.create(AppEvent.EventType.NOTIFICATION_PERMISSION_STATE));
            } else {
                Log.d("LauncherActivity", "POST_NOTIFICATIONS permission already granted");
                // Already granted, so the web app is answered right away without any dialog.
                notifyPermissionResult(true);
            }
        } else {
            Log.d("LauncherActivity", "Notification permissions granted at install time (Android < 13)");
            notifyPermissionResult(true);
        }
    }

    // Callback-based response to the web app's notification permission request.
    private void notifyPermissionResult(boolean granted) {
        String result = granted ? "granted" : "denied";
        if (pendingNotificationCallbackId != null) {
            try {
                JSONObject response = new JSONObject();
                // Sends JSON such as {"callbackId":"abc","result":"granted"} back through the
                // bridge.
                response.put("callbackId", pendingNotificationCallbackId);
                response.put("result", result);
                webBridge.sendResponse(webView, response.toString(), "");
                Log.d("LauncherActivity", "Sent callback-based notification permission result to web app: " + result + " (callbackId: " + pendingNotificationCallbackId + ")");
            } catch (JSONException e) {
                Log.e("LauncherActivity", "Error creating callback response", e);
            }
            pendingNotificationCallbackId = null;
        } else {
            Log.w("LauncherActivity", "Cannot notify permission result to web app: pending callbackId is null.");
        }
    }

    @Override
    public void setBadgeCount(int count) {
        // The count is passed straight to `BadgeManager` for this app.
        BadgeManager.setBadgeCount(this, count);
    }

    // ── current language ──────────────────────────────────────────────
    private String currentLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getApplicationContext().getResources().getConfiguration().locale;
        }
        // Returns only the language code, for example "de" for a de-DE locale, without the
        // country.
        return locale.getLanguage();
    }

    private boolean isFirstRun() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("ralbeno_prefs", MODE_PRIVATE);
        // Defaults to true when the key has never been written.
        return prefs.getBoolean("is_first_run", true);
    }


    private void handleOnboardingIntent(Intent intent, boolean isNewIntent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String fullUrl = uri.toString();
            // Matches the fallback launch URL literally, directly followed by `connect?`, then any
            // characters up to `locationId=` and 36 hex digits or hyphens. For example,
            // `<fallback>connect?x=1&locationId=` plus a 36-character UUID matches.
            String regexPattern = Pattern.quote(getString(StringResources.fallbackLaunchUrlResource)) + "connect\\?.*?locationId=([0-9a-fA-F-]{36})";

            Pattern uuidPattern = Pattern.compile(regexPattern);
            Matcher matcher = uuidPattern.matcher(fullUrl);

            // `lookingAt` anchors the match at the start of the URL but allows trailing text after
            // the UUID.
            if (matcher.lookingAt()) {
                targetUri = Uri.parse(fullUrl);

                // On launch the new `targetUri` is loaded by `setupWebView`. For a new intent, the
                // queued event loads the URL when `drainEvents` runs.
                if (isNewIntent) {
                    EventQueue.getInstance().enqueue(
                            AppEvent.createWithData(
                                    AppEvent.EventType.ONBOARDING_URL_SCANNED,
                                    fullUrl
                            )
                    );
                }
            }
        }
    }

    private void markFirstRunDone() {
        getApplicationContext()
                .getSharedPreferences("ralbeno_prefs", MODE_PRIVATE)
                .edit()
                .putBoolean("is_first_run", false)
                .apply();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) return false;

        // Only Wi-Fi, cellular or Ethernet transports count as online; a network with any other
        // transport reports offline. Internet reachability itself is not checked.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    private void sendAppVersion() {
        // A fixed version string is sent after every finished page load.
        webBridge.sendVersionInfo("17.2.2");

    }

    
    /** Sends the current notification permission state to the web app.*/
    private void sendNotificationPermissionState() {
        // Starts as granted, and below Android 13 it stays granted.
        String state = "granted";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                state = "denied";
            }
        }

        Log.d("LauncherActivity", "Notification permission state: " + state);

        // Callback-based response to the web app's getNotificationPermissionState.
        if (pendingStateCallbackId != null) {
            try {
                JSONObject response = new JSONObject();
                response.put("callbackId", pendingStateCallbackId);
                response.put("state", state);
                webBridge.sendResponse(webView, response.toString(), "");
                Log.d("LauncherActivity", "Sent callback-based notification permission state to web app: " + state + " (callbackId: " + pendingStateCallbackId + ")");
            } catch (JSONException e) {
                Log.e("LauncherActivity", "Error creating callback response", e);
            }
            // Cleared after answering, so a second answer for the same query is only logged.
            pendingStateCallbackId = null;
        } else {
            Log.w("LauncherActivity", "Cannot send permission state to web app: pending callbackId is null.");
        }
    }


    @Override
    public void getNotificationPermissionState(String callbackId) {
        Log.d("LauncherActivity", "Notification permission state requested by web app with callbackId: " + callbackId);
        // Set and then consumed immediately by the synchronous call below.
        this.pendingStateCallbackId = callbackId;
        // Send result via callback
        sendNotificationPermissionState();
    }

    @Override
    public void openInCustomTab(String url) {
        if (url == null || url.isEmpty()) {
            Log.e("LauncherActivity", "SSO: openInCustomTab called with null/empty URL — ignoring");
            return;
        }
        try {
            // The Custom Tab has sharing turned off and shows the page title.
            new CustomTabsIntent.Builder()
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .setShowTitle(true)
                    .build()
                    .launchUrl(this, Uri.parse(url));
        } catch (Exception e) {
            // If launching fails, the navigation stays consumed by the SSO handler, so nothing
            // opens.
            Log.e("LauncherActivity", "SSO: failed to open Custom Tab for SSO", e);
        }
    }


    // ── queued app events ─────────────────────────────────────────────────────────

    private void drainEvents() {


        // Loops until the queue is empty. Event types without a case are dequeued and dropped.
        while (EventQueue.getInstance().hasPending()) {
            AppEvent event = EventQueue.getInstance().dequeue();

            switch (event.type) {
                case NOTIFICATION_PERMISSION_STATE:
                    // Answers any pending notification-permission callback with the current grant
                    // state.
                    checkNotificationPermissionOnResume();
                    break;

                case PUSH_NOTIFICATION_CLICK:
                    handleNotificationClick(event.data);
                    break;

                case ONBOARDING_URL_SCANNED:
                    handleOnboardingUrlEvent(event.data);
                    break;
            }
        }
    }

    private void checkNotificationPermissionOnResume() {
        Log.d("LauncherActivity", "Resumed after permission request, checking state manually.");

        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }

        notifyPermissionResult(granted);
    }

    private void handleNotificationClick(List<Object> data) {
        // Expects at least two entries, type first and id second; `String.valueOf` turns a null
        // entry into "null".
        String entityType = String.valueOf(data.get(0));
        String entityId = String.valueOf(data.get(1));

        // The resolver may return null, for example for an unknown type, and then nothing is
        // loaded.
        Uri deepLinkUri = deepLinkResolver.buildEventUrl(entityType, entityId);

        Log.d("LauncherActivity", "Handling notification click: entityType=" + entityType +
                ", entityId=" + entityId + ", entityUrl=" + deepLinkUri);

        if (deepLinkUri != null) {
            // The overlay stays up until `onPageFinished` hides it after the deep link loads.
            setOverlayVisible(true);
            // `targetUri` is updated so a later `setupWebView` reloads this page and host checks
            // use its host.
            targetUri = deepLinkUri;
            webView.loadUrl(deepLinkUri.toString());
        }
    }

    private void handleNotificationIntent(Intent intent, boolean isNewIntent) {
        if (intent.getExtras() == null) return;

        Bundle extras = intent.getExtras();
        String entityType = extras.getString("entityType");
        String entityId = extras.getString("entityId");

        // Only `entityType` is required; `entityId` may be null and is passed on as it is.
        if (TextUtils.isEmpty(entityType)) return;

        // A new intent queues the click for `drainEvents`. At launch only `targetUri` is changed,
        // so the first load opens the entity directly.
        if (isNewIntent) {
            EventQueue.getInstance().enqueue(
                    AppEvent.createWithData(
                            AppEvent.EventType.PUSH_NOTIFICATION_CLICK,
                            entityType,
                            entityId
                    )
            );
        } else {
            Uri eventUri = deepLinkResolver.buildEventUrl(entityType, entityId);
            if (eventUri != null) {
                targetUri = eventUri;
            }
        }
    }

    private void handleOnboardingUrlEvent(List<Object> data) {
        // Uses the full URL that `handleOnboardingIntent` queued as the only data entry.
        String scannedUrl = String.valueOf(data.get(0));

        // Navigate the web view to the scanned URL
        webView.loadUrl(scannedUrl);
    }

    // ── bridge / FCM callbacks ──────────────────────────────────────────

    @Override
    public void onMessage(FcmMessage message) {
        Log.d("LauncherActivity", "Forwarding FCM notification to web app: " + message.toJson());
        // Forwarded only after `onPageFinished` has registered this activity as the FCM listener.
        webBridge.sendResponse(webView, message.toJson(), "");
    }

    @Override
    public void onScriptResult(String response) {
        Log.d("LauncherActivity", "DR js call response");
    }

    @Override
    public void onSignedOut() {
        // Both calls run asynchronously with no completion callback, so this returns before
        // cookies are gone.
        cookieManager.removeAllCookies(null);
        cookieManager.removeSessionCookies(null);
    }

    // ── camera / microphone runtime permission gate ─────────────────────────
    // WebView.onPermissionRequest fires when the web app requests camera or
    // microphone access; missing runtime permissions are requested first.

    private void handlePermissionRequest(PermissionRequest request) {
        String[] webResources = request.getResources();
        ArrayList<String> needed = toAndroidPermissions(webResources);

        // With no camera or microphone resource, every requested resource is granted without any
        // runtime check.
        if (needed.isEmpty()) {
            request.grant(webResources);
            return;
        }

        // Permissions that are already held are skipped; if none remain, the request is granted at
        // once.
        ArrayList<String> toRequest = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }
        if (toRequest.isEmpty()) {
            request.grant(webResources);
            return;
        }

        // Kept until `onRequestPermissionsResult` arrives for request code 1002.
        pendingPermissionRequest = request;
        ActivityCompat.requestPermissions(this,
                toRequest.toArray(new String[0]), 1002);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with other request codes, or with no request pending, are ignored.
        if (requestCode != 1002 || pendingPermissionRequest == null) return;
        PermissionRequest request = pendingPermissionRequest;
        pendingPermissionRequest = null;

        // Grant only if every requested permission was granted, otherwise deny.
        boolean allGranted = grantResults.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            // Grants all resources the page asked for, not only those that needed a runtime
            // permission.
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && filePathCallback != null) {
            Uri[] results = null;

            // On cancel or with no data, `results` stays null, which the WebView treats as a
            // cancelled chooser.
            if (resultCode == RESULT_OK && data != null) {
                Uri singleUri = data.getData();
                // A single pick arrives as `getData()`; several picks arrive as `ClipData`, one
                // URI per item.
                if (singleUri != null) {
                    results = new Uri[]{singleUri};
                } else if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    results = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        results[i] = data.getClipData().getItemAt(i).getUri();
                    }
                }
            }

            filePathCallback.onReceiveValue(results);
            // The callback is answered once and then dropped, so a later chooser starts from a
            // clean state.
            filePathCallback = null;
        }
    }
}
