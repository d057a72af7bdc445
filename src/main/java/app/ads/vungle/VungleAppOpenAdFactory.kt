/*
 * Both the class and the method are open, so a subclass can return another InterstitialAd.
 * MediationAdapterBase falls back to a new default instance when it is given none.
 */
package app.ads.vungle

import android.content.Context
import com.vungle.ads.InterstitialAd
import com.vungle.ads.AdConfig

/**
 * Builds the Vungle ad that serves an app-open placement.
 */
open class VungleAppOpenAdFactory {
    open fun createAppOpenAd(context: Context, placementId: String, adConfig: AdConfig): InterstitialAd =
        InterstitialAd(context, placementId, adConfig)
}
