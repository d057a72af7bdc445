package com.welvora.library.ads.splash_ads

/**
 * Suspending extension that runs initRemoteConfig with the splash's activity.
 */
suspend fun AsyncSplash.asyncRemoteConfig() {
    initRemoteConfig(this.activity)
}
