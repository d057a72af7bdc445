/*
 * Implemented by MediationAdapterBase's anonymous object and by RewardedAdInitCallback in this
 * document.
 */
package app.ads.vungle

import com.google.android.gms.ads.AdError

/**
 * Told by [VungleInitializer] how the Vungle init ended: [loadAd] after success, [onFailure] with the
 * init error.
 */
interface InitCallback {
    fun onFailure(error: AdError)

    fun loadAd()
}
