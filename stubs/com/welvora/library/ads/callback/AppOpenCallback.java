// Stand-in for the ads wrapper library's app-open ad callback.
package com.welvora.library.ads.callback;

public class AppOpenCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onNextAction() {
    }
}
