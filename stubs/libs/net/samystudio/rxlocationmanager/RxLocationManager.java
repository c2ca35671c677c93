// Stand-in for the rxlocationmanager library (net.samystudio.rxlocationmanager), written for this
// project: only the members the project calls. Rx access to the application's
// android.location.LocationManager.
package net.samystudio.rxlocationmanager;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;

import io.reactivex.rxjava3.core.Maybe;

public final class RxLocationManager {

    private RxLocationManager() {
    }

    /**
     * One fix from provider: a recent last-known location or the next one the provider reports.
     * Completes empty when the provider gives none (disabled, or timed out); errors without the
     * location permission. Unsubscribing cancels the request.
     */
    @SuppressLint("MissingPermission")
    @NonNull
    public static Maybe<Location> getCurrentLocation(@NonNull Provider provider) {
        return Maybe.create(emitter -> {
            // The library is called without a Context, so it uses the running application's.
            Context context = ActivityThread.currentApplication();
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            CancellationSignal cancellationSignal = new CancellationSignal();
            emitter.setCancellable(cancellationSignal::cancel);
            LocationManagerCompat.getCurrentLocation(locationManager, provider.getProviderName(),
                    cancellationSignal, ContextCompat.getMainExecutor(context), location -> {
                        if (location != null) emitter.onSuccess(location);
                        else emitter.onComplete();
                    });
        });
    }
}
