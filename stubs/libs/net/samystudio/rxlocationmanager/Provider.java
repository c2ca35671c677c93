// Stand-in for the rxlocationmanager library (net.samystudio.rxlocationmanager), written for this
// project: only the members the project calls. A location provider of android.location.LocationManager.
package net.samystudio.rxlocationmanager;

import android.location.LocationManager;

public enum Provider {
    FUSED(LocationManager.FUSED_PROVIDER);

    private final String providerName;

    Provider(String providerName) {
        this.providerName = providerName;
    }

    /** The provider's name as LocationManager knows it. */
    public String getProviderName() {
        return providerName;
    }
}
