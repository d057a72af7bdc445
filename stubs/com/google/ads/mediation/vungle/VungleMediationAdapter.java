// Stand-in for the Vungle adapter of the Google Mobile Ads mediation (its rewarded-ad side): it holds the
// load callback, ad config, user id and rewarded ad of one request, and passes Vungle's load result on
// to the callback. Its static getters and setter reach those fields.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.AdConfig;

public class VungleMediationAdapter implements BaseAdListener {
    public static final String TAG = "VungleMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.vungle";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    private final MediationAdLoadCallback<?, ?> mediationAdLoadCallback;
    private final AdConfig adConfig = new AdConfig();
    private final String userId;
    private RewardedAd rewardedAd;

    public VungleMediationAdapter(MediationAdLoadCallback<?, ?> mediationAdLoadCallback, String userId) {
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.userId = userId;
    }

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }

    public static AdConfig getAdConfig(VungleMediationAdapter adapter) {
        return adapter.adConfig;
    }

    public static MediationAdLoadCallback<?, ?> getMediationAdLoadCallback(VungleMediationAdapter adapter) {
        return adapter.mediationAdLoadCallback;
    }

    public static RewardedAd getRewardedAd(VungleMediationAdapter adapter) {
        return adapter.rewardedAd;
    }

    public static String getUserId(VungleMediationAdapter adapter) {
        return adapter.userId;
    }

    public static void setRewardedAd(VungleMediationAdapter adapter, RewardedAd rewardedAd) {
        adapter.rewardedAd = rewardedAd;
    }

    /**
     * This does nothing, so no load ever succeeds here; Google's Vungle adapter passes itself to
     * the callback's onSuccess at this point.
     */
    @Override
    public void onAdLoaded(BaseAd baseAd) {
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        mediationAdLoadCallback.onFailure(getAdError(adError));
    }

    /**
     * Ignored, as are onAdEnd and onAdFailedToPlay; Google's Vungle adapter reports these to its
     * rewarded-ad callback.
     */
    @Override
    public void onAdStart(BaseAd baseAd) {
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {
    }
}
