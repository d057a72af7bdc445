// Stand-in for the Google Mobile Ads SDK's full-screen ad callback (only the events the app handles).
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
