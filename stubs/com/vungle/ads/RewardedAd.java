// Stand-in for the Vungle SDK's rewarded ad (see BaseAd: it never fills).
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    private String userId;

    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
