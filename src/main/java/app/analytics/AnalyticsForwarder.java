/*
 * Forwards each event and user-property call unchanged to the single service object supplied at
 * construction.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.U0_2;

public class AnalyticsForwarder {
    private final U0_2 service;

    public AnalyticsForwarder(U0_2 service) {
        this.service = service;
    }

    public void logEvent(String origin, String name, Bundle params) {
        service.E(origin, name, params);
    }

    public void setUserProperty(String origin, String name, Object value) {
        // Always passes true as the fourth argument.
        service.d(origin, name, value, true);
    }
}
