/*
 * Resumes a splash coroutine once billing setup either finishes or disconnects, and marks billing
 * init as done either way.
 */
package com.welvora.library.ads.splash_ads

import android.util.Log
import com.welvora.library.iap.BillingCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AsyncSplashBillingCallback(private val continuation: Continuation<Unit>, private val splash: AsyncSplash) : BillingCallback() {
    /**
     * Guards against a second resume, because resuming a Continuation twice throws
     * IllegalStateException and both callbacks can fire.
     */
    private var isResumed = false
    override fun onBillingServiceDisconnected() {
        super.onBillingServiceDisconnected()
        if (!isResumed) {
            isResumed = true
            continuation.resume(Unit)
            // A disconnect still sets initBilling to true, so a billing failure does not stall the
            // splash.
            splash.initBilling = true
            Log.d(splash.TAG, "initBillingFail.")
        }
    }

    override fun onBillingSetupFinished(responseCode: Int) {
        super.onBillingSetupFinished(responseCode)
        if (!isResumed) {
            isResumed = true
            continuation.resume(Unit)
            splash.initBilling = true
            Log.d(splash.TAG, "initBilling.")
        }
    }
}
