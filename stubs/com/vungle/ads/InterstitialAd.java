// Stand-in for the Vungle SDK's interstitial ad, which also serves app-open placements (see BaseAd: it
// never fills).
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }
}
