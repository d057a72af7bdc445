package com.welvora.library.ads.splash_ads

/**
 * Suspending extension that runs initTechManager with the splash's activity.
 */
suspend fun AsyncSplash.asyncTechManager() {
    initTechManager(this.activity)
}
