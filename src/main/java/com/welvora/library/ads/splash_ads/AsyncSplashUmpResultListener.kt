/*
 * Resumes a splash coroutine when the consent check completes. If ads may be requested, it first
 * initializes Admob and turns off app-resume ads for the current activity class. In both cases it
 * then marks consent init as done.
 */
package com.welvora.library.ads.splash_ads

import android.util.Log
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ump.AdsConsentManager
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * isResumed is a shared BooleanRef, so this listener and any other holder of the same ref resume
 * the continuation at most once between them.
 */
internal class AsyncSplashUmpResultListener(private val isResumed: Ref.BooleanRef, private val activity: AppCompatActivity?, private val continuation: Continuation<Unit>, private val splash: AsyncSplash) : AdsConsentManager.UMPResultListener {
    override fun onCheckUMPSuccess(canRequestAds: Boolean) {
        if (!isResumed.element) {
            isResumed.element = true
            if (canRequestAds) {
                // Admob init and the app-resume opt-out happen only when canRequestAds is true; a
                // null activity skips the opt-out.
                Admob.getInstance().initAdmob(activity, AsyncSplashConsentDoneListener)
                activity?.let {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(it.javaClass)
                }
            }
            // The continuation resumes whether or not consent allows ads, so the splash always
            // moves on.
            continuation.resume(Unit)
            splash.initAdsConsentManager = true
            Log.d(splash.TAG, "initAdsConsentManager.")
        }
    }
}
