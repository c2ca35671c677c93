package com.ralbeno.digitalreception.twa;

import shared.StringResources;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/**
 * Intercepts navigation to the IDS host and opens it in a Chrome Custom Tab.
 */
class SsoNavigationHandler {


    interface CustomTabOpener {
        void openInCustomTab(String url);
    }

    private final CustomTabOpener listener;
    private final String idsHost;

    SsoNavigationHandler(Context context, CustomTabOpener listener) {
        this.listener = listener;
        this.idsHost = context.getString(StringResources.idsHostResource);
    }

    // null-safe host comparison helper
    private boolean hostsEqual(String a, String b) {
        if (a == null) return false;
        return a.equals(b);
    }


    /**
     * Decide whether the given navigation should be intercepted and where it should be routed.
     *
     * @param uri         the outgoing navigation target
     * @param primaryHost the web view primary host (may be null)
     * @return true  consume the event (opened in a Custom Tab);
     *         false let the WebView load it (primary host);
     *         null  let the caller fall through to default behavior (OS handler)
     */
    Boolean interceptNavigation(Uri uri, String primaryHost) {
        String targetHost = uri.getHost();


        if (idsHost != null && idsHost.equals(targetHost)) {
            Log.i("SsoWebViewHandler", "SSO: intercepting IDS navigation → Chrome Custom Tab");
            listener.openInCustomTab(uri.toString());
            return true;
        }



        // Navigation to the primary host stays in the WebView.
        if (hostsEqual(targetHost, primaryHost)) {
            return false;
        }

        return null;
    }
}
