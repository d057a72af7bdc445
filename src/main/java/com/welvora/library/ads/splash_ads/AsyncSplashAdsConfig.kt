/*
 * Reads the splash ad settings from remote config, builds an AdsSplash from them, stores it on the
 * splash, applies the loop flag and then shows the splash ads.
 */
package com.welvora.library.ads.splash_ads

import com.welvora.library.Utils.RemoteConfigHelper

suspend fun AsyncSplash.configureAds() {
    var ratePercentage = RemoteConfigHelper.getInstance().get_config_string(activity, RemoteConfigHelper.rate_aoa_inter_splash)
    // An empty rate string falls back to "0_100", so AdsSplash.init never receives an empty rate.
    if (ratePercentage.isEmpty()) {
        ratePercentage = "0_100"
    }
    val adOverSplash = RemoteConfigHelper.getInstance().get_config(activity, RemoteConfigHelper.open_splash)
    val interSplash = RemoteConfigHelper.getInstance().get_config(activity, RemoteConfigHelper.inter_splash)
    val adsSplash = AdsSplash.init(adOverSplash, interSplash, ratePercentage)
    this.adsSplash = adsSplash
    // The loop flag is applied only after adsSplash has been assigned.
    this.adsSplash?.setLoopAdsSplash(this.isLoopAdsSplash)
    showAdsSplash(
        activity,
        appOpenCallback,
        interCallback
    )
}
