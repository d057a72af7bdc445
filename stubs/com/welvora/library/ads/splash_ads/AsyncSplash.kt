// Stand-in for the ads wrapper library's splash runner. It keeps the library's order of work and runs
// the splash steps that ship with the app (remote config, ad ids, tech check, consent, billing, splash
// ads, splash banner; see the other files of this package), each against its stand-in, within the
// splash timeout, then calls the app's done callback. No ad network is reachable here, so no splash ad
// shows and the banner frame is hidden. It keeps the keys that the app hands to setListTurnOffRemoteKeys:
// remote config may turn them off, and since nothing is fetched here they stay on (RemoteConfigHelper).
package com.welvora.library.ads.splash_ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.callback.AppOpenCallback
import com.welvora.library.ads.callback.InterCallback
import com.welvora.library.iap.AppPurchase
import com.welvora.library.organic.TechManager
import com.welvora.library.ump.AdsConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class AsyncSplash private constructor() {
    val TAG = "AsyncSplash"
    lateinit var activity: Activity
    var appOpenCallback: AppOpenCallback? = null
    var interCallback: InterCallback? = null
    var adsSplash: AdsSplash? = null
    var isLoopAdsSplash = false
    var frAdsBannerSplash: FrameLayout? = null
    var listIdBannerSplash: List<String> = emptyList()
    var adsKey = ""
    var initBilling = false
    var initAdsConsentManager = false
    private var configJson = "[]"
    private var showBannerSplash = false
    private var timeOutSplash = 12000L

    fun init(activity: Activity, appOpenCallback: AppOpenCallback, interCallback: InterCallback, adjustKey: String, linkServer: String, appId: String, configJson: String) {
        this.activity = activity
        this.appOpenCallback = appOpenCallback
        this.interCallback = interCallback
        this.configJson = configJson
    }

    fun setDebug(debug: Boolean) {}

    var turnOffRemoteKeys: List<String> = emptyList()
        private set

    fun setListTurnOffRemoteKeys(keys: List<String>) {
        turnOffRemoteKeys = keys
    }

    fun setTimeOutSplash(millis: Long) {
        timeOutSplash = millis
    }

    fun setInitWelcomeBackBelowResumeAds(welcomeBack: Class<*>) {
        AppOpenManager.getInstance().init(activity.application, welcomeBack)
    }

    fun setShowBannerSplash(show: Boolean, frame: FrameLayout, ids: List<String>, key: String) {
        showBannerSplash = show
        frAdsBannerSplash = frame
        listIdBannerSplash = ids
        adsKey = key
    }

    /** No splash ad was started here, so there is none to show again after a failure. */
    fun checkShowSplashWhenFail() {}

    fun handleAsync(activity: Activity, owner: LifecycleOwner, scope: CoroutineScope, onDone: () -> Any?, onFail: () -> Unit) {
        this.activity = activity
        scope.launch {
            val finished = withTimeoutOrNull(timeOutSplash) {
                asyncRemoteConfig()
                asyncAdmobApi()
                asyncTechManager()
                asyncUMP()
                asyncBilling()
                configureAds()
                loadBannerSplashAsync(owner)
                true
            }
            if (finished == null) {
                Log.d(TAG, "splash steps timed out")
                onFail()
            }
            runAsyncSplashDone { onDone() }
        }
    }

    fun initRemoteConfig(activity: Activity) {}

    fun initAdmobApi(activity: Activity) {
        AdmobApi.getInstance().setConfig(configJson)
    }

    fun initTechManager(activity: Activity) {
        TechManager.getInstance().init(activity)
    }

    suspend fun initAdsConsentManager(activity: Activity) = suspendCoroutine<Unit> {
        AdsConsentManager(activity).requestUMP(AsyncSplashUmpResultListener(Ref.BooleanRef(), activity as? AppCompatActivity, it, this))
    }

    suspend fun initBilling() = suspendCoroutine<Unit> {
        AppPurchase.getInstance().initBilling(AsyncSplashBillingCallback(it, this))
    }

    /** Splash ads: none is served here, so nothing shows and the done callback leads on. */
    fun showAdsSplash(activity: Activity, appOpenCallback: AppOpenCallback?, interCallback: InterCallback?) {
        Log.d(TAG, "no splash ad: open=${adsSplash?.showOpen} inter=${adsSplash?.showInter}")
    }

    fun loadBannerSplash(activity: Activity, owner: LifecycleOwner, frame: FrameLayout?, ids: List<String>, key: String) {
        if (frame == null) return
        if (showBannerSplash) {
            Admob.getInstance().loadBannerAds(activity, ids, frame, null, null, key)
        } else {
            frame.visibility = View.GONE
        }
    }

    companion object {
        private val INSTANCE = AsyncSplash()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
