package com.ralbeno.digitalreception.twa;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import push.FcmManager;
import push.FcmRegistrar;

/**
 * The Application of the WebView app: sets up Firebase (its options come from the app's resources),
 * gives push.FcmManager the application that registration, token refresh and forwarding need, and
 * fetches the FCM token so a restarted process registers again.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FcmManager.setApplication(this);
        FcmRegistrar.fetchToken();
    }
}
