// Stand-in for the ads wrapper library's interstitial callback: onNextAction runs once the ad step is
// over (after the ad, or at once when there is none).
package com.welvora.library.ads.callback;

public class InterCallback {
    public void onNextAction() {
    }
}
