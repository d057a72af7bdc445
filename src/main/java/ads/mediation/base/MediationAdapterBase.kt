/*
 * Loads a Vungle ad for a Google app-open slot and relays its events. render must run first: it
 * checks the ids, then builds, stores and loads the ad in the init callback. Only a successful
 * load sets appOpenAdCallback, which start, end and play-failure events need. Until then, or when
 * no load callback was given, those events are dropped.
 */
package ads.mediation.base

import android.content.Context
import app.ads.vungle.InitCallback
import app.ads.vungle.VungleAppOpenAdFactory
import app.ads.vungle.VungleInitializer
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.ads.InterstitialAd
import com.vungle.ads.VungleError
import com.vungle.ads.AdConfig

/**
 * A Vungle app-open ad as the Google Mobile Ads SDK loads it: [render] starts Vungle with the app id of
 * the server parameters, then loads the placement with the markup [getAdMarkup] gives. The load result
 * goes to [callback]; show events go to the app-open callback that a successful load returns.
 */
abstract class MediationAdapterBase(
    private val configuration: MediationAppOpenAdConfiguration?,
    private val callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>?,
    private val factory: VungleAppOpenAdFactory?
) : MediationAppOpenAd, BaseAdListener {
    /**
     * Set only inside loadAd. showAd does nothing while it is null, so a show before init and
     * creation is a no-op.
     */
    private var appOpenAd: InterstitialAd? = null
    private var appOpenAdCallback: MediationAppOpenAdCallback? = null

    /**
     * Subclasses supply the string handed to ad.load, and it may be null.
     */
    abstract fun getAdMarkup(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String?

    abstract fun prepareAdConfig(adConfig: AdConfig?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration)

    fun render() {
        // With no configuration, render returns at once and the callback is never told anything.
        val config = configuration ?: return
        val appId = config.serverParameters.getString(KEY_APP_ID)
        val placementId = config.serverParameters.getString(KEY_PLACEMENT_ID)
        // Both ids are required. A null or empty one fails the load with code 101, and Vungle is
        // not started.
        if (appId.isNullOrEmpty() || placementId.isNullOrEmpty()) {
            callback?.onFailure(AdError(ERROR_INVALID_SERVER_PARAMETERS, "Missing or invalid app ID or placement ID.", VungleMediationAdapter.ERROR_DOMAIN))
            return
        }
        VungleInitializer.initialize(appId, config.context, object : InitCallback {
            override fun onFailure(error: AdError) {
                callback?.onFailure(error)
            }

            override fun loadAd() {
                val adConfig = AdConfig()
                prepareAdConfig(adConfig, config)
                // A given factory is used; otherwise a new default one builds a plain
                // InterstitialAd for the placement.
                val ad = (factory ?: VungleAppOpenAdFactory()).createAppOpenAd(config.context, placementId, adConfig)
                appOpenAd = ad
                // The listener is set before load, so onAdLoaded or onAdFailedToLoad reach this
                // object.
                ad.setAdListener(this@MediationAdapterBase)
                ad.load(getAdMarkup(config))
            }
        })
    }

    override fun showAd(context: Context) {
        appOpenAd?.play(context)
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // onSuccess returns the callback that show events go to; a null load callback leaves it
        // null.
        appOpenAdCallback = callback?.onSuccess(this)
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        callback?.onFailure(VungleMediationAdapter.getAdError(adError))
    }

    override fun onAdStart(baseAd: BaseAd) {
        appOpenAdCallback?.onAdOpened()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        appOpenAdCallback?.onAdClosed()
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        appOpenAdCallback?.onAdFailedToShow(VungleMediationAdapter.getAdError(adError))
    }

    companion object {
        const val KEY_APP_ID = "appid"
        const val KEY_PLACEMENT_ID = "placementID"
        const val ERROR_INVALID_SERVER_PARAMETERS = 101
    }
}
