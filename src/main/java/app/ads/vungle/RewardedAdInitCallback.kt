/*
 * Keeps no ad state itself. The ad lives in the adapter and is read back through
 * VungleMediationAdapter's static accessors at each step. loadAd runs in a fixed order: create and
 * store the ad, attach the adapter as listener, set the user id, then load.
 */
package app.ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

/**
 * Told when Vungle init ends. After success it builds a rewarded ad for placementId, stores it in
 * the adapter and loads it.
 */
class RewardedAdInitCallback(
    val adapter: VungleMediationAdapter,
    val context: Context,
    val placementId : String
) : InitCallback {

    /**
     * Init failed: the error is logged and passed on through the adapter, and no ad is created.
     */
    override fun onFailure(error: AdError) {
        Log.w(VungleMediationAdapter.TAG, error.toString())
        VungleMediationAdapter.getMediationAdLoadCallback(adapter).onFailure(error)
    }

    override fun loadAd() {
        // Each call builds a new RewardedAd from the adapter's own ad config and replaces the
        // adapter's current one.
        VungleMediationAdapter.setRewardedAd(
            adapter,
            RewardedAd(
                context,
                placementId,
                VungleMediationAdapter.getAdConfig(adapter)
            )
        )

        VungleMediationAdapter.getRewardedAd(adapter).setAdListener(adapter)

        // The user id is set only when it is non-empty, and always before load.
        if (!TextUtils.isEmpty(VungleMediationAdapter.getUserId(adapter))) {
            VungleMediationAdapter.getRewardedAd(adapter).setUserId(VungleMediationAdapter.getUserId(adapter))
        }
        // Loaded with null markup; load results reach the adapter as listener.
        VungleMediationAdapter.getRewardedAd(adapter).load(null)
    }
}
