/*
 * Suspending extension that loads the splash banner using the splash's activity, banner container,
 * banner id list and adsKey.
 */
package com.welvora.library.ads.splash_ads

import androidx.lifecycle.LifecycleOwner

suspend fun AsyncSplash.loadBannerSplashAsync(lifecycleOwner: LifecycleOwner) {
    loadBannerSplash(this.activity, lifecycleOwner, this.frAdsBannerSplash, this.listIdBannerSplash, this.adsKey)
}
