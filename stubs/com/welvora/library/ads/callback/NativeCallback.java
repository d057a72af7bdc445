// Stand-in for the ads wrapper library's native-ad callback.
package com.welvora.library.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdImpression() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
