// Stand-in for the Vungle SDK's ad listener (the load and play events the adapters answer).
package com.vungle.ads;

public interface BaseAdListener {
    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError adError);

    void onAdStart(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdFailedToPlay(BaseAd baseAd, VungleError adError);
}
