package com.welvora.library.ads.splash_ads

/**
 * Suspending extension that starts the consent manager for the splash's activity.
 */
suspend fun AsyncSplash.asyncUMP() {
    initAdsConsentManager(this.activity)
}
