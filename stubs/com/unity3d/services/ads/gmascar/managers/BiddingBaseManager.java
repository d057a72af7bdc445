// Stand-in for the Unity Ads bidding manager. No bidding runs here, so its steps do nothing.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager manager, String token) {
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
