// Stand-in for Huawei's ads-installreferrer library (not served here), written for this project:
// only the listener type that Branch's Huawei referrer class names, so that a JVM can load Branch.
// Without InstallReferrerClient, Branch finds no Huawei store and skips it, as on a phone without one.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
