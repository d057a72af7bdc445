package com.welvora.library.ads.splash_ads

/**
 * Suspending extension that runs initBilling on the splash, with no arguments.
 */
suspend fun AsyncSplash.asyncBilling() {
    initBilling()
}
