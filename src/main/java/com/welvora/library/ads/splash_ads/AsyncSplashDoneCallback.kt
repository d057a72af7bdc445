package com.welvora.library.ads.splash_ads

/**
 * Invokes the given completion callback once on the caller's coroutine.
 */
suspend fun runAsyncSplashDone(onAsyncSplashDone: () -> Unit) {
    onAsyncSplashDone.invoke()
}
