package com.ralbeno.digitalreception.twa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ralbeno.stub.backend.StubBackend;
import shared.DrawableResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the WebView app from its launcher, or with the link in
 * -Dstart.uri, against the stand-in backend, and prints the screen and the page it loads. Not a
 * test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StubBackend.start();
        try {
            String uri = System.getProperty("start.uri", "");
            Intent intent = uri.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            Activity screen = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
            WebView web = screen.findViewById(DrawableResources.webViewId);
            System.out.println("Screen: " + screen.getClass().getName());
            System.out.println("  title: " + screen.getTitle());
            System.out.println("  web page: " + shadowOf(web).getLastLoadedUrl());
        } finally {
            StubBackend.stop();
        }
    }
}
