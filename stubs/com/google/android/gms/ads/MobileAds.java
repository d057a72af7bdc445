// Stand-in for the Google Mobile Ads SDK's entry point: nothing is configured, so the child-directed
// tag is unspecified.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final RequestConfiguration REQUEST_CONFIGURATION =
            new RequestConfiguration(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED);

    private MobileAds() {
    }

    /**
     * Fixed here; the SDK returns what setRequestConfiguration last stored.
     */
    public static RequestConfiguration getRequestConfiguration() {
        return REQUEST_CONFIGURATION;
    }
}
