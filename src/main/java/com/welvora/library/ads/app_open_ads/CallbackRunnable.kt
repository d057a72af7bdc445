/*
 * Packs one of five deferred calls into a single Runnable. An integer kind picks the target, and
 * five untyped slots carry its arguments, which run casts back to their real types. Kinds 0, 1 and
 * 2 forward to static helpers on the app-open manager, the view helper and the mediation service.
 * Kind 3 fetches a JSON object of keys over HTTP and wakes a waiting thread, and any other kind
 * goes to the asset download step. The slot each argument lands in must match the casts in run, so
 * the constructors and run have to change together.
 */
package com.welvora.library.ads.app_open_ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.welvora.library.ads.callback.AppOpenCallback
import com.applovin.impl.AdViewHelper
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.MediationAdapterWrapper
import com.applovin.impl.MediationRequestParameters
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.load.AdLoader
import com.vungle.ads.internal.load.AssetDownloadStep
import com.vungle.ads.internal.util.FileUtility
import ed.c0_2
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class CallbackRunnable : Runnable {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(mediationService: MediationServiceImpl, mediationParams: MediationRequestParameters, mediationAdapter: MediationAdapterWrapper, activity: Activity, listener: com.applovin.impl.mediation.ads.MediatedAd.Listener) : this(mediationService, mediationParams, activity, mediationAdapter, listener, 2)
    /**
     * Parameters arrive in the order first, second, fourth, third, fifth, so callers pass the
     * fourth slot before the third, and the secondary constructors rely on this order.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Stores the URL in first, kid in second, result in fourth, lock in third and condition in
     * fifth, which matches the casts in kind 3.
     */
    constructor(openIdKeyUrl: URL, result: Ref.ObjectRef<String>, kid: String, lock: ReentrantLock, condition: Condition) : this(openIdKeyUrl, kid, result, lock, condition, 3)

    @Suppress("UNCHECKED_CAST")
    override fun run() {

        // Any kind outside 0 to 3, including a negative one, falls to the else branch.
        when (kind) {
            0 -> AppOpenManager.runAppOpenTask(
                first as AppOpenManager,
                second as String,
                fourth as Activity,
                third as List<Nothing>,
                fifth as AppOpenCallback?
            )
            1 -> AdViewHelper.a(
                first as AdViewHelper,
                second as View,
                fourth as FrameLayout,
                third as ViewTreeObserver,
                fifth as ViewTreeObserver.OnGlobalLayoutListener
            )
            2 -> MediationServiceImpl.a(
                first as MediationServiceImpl,
                second as MediationRequestParameters,
                third as MediationAdapterWrapper,
                fourth as Activity,
                fifth as com.applovin.impl.mediation.ads.MediatedAd.Listener
            )
            3 -> {
                val openIdKeyUrl = first as URL
                val result = fourth as Ref.ObjectRef<String>
                val kid = second as String
                val lock = third as ReentrantLock
                val condition = fifth as Condition

                val connection: HttpURLConnection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    try {
                        val body = InputStreamReader(connection.inputStream, Charsets.UTF_8).buffered().readText()
                        connection.inputStream.close()
                        val json = JSONObject(body)
                        // optString yields an empty string when kid is absent, so result is still
                        // set on a miss; if any exception is thrown first, result keeps its
                        // earlier value.
                        result.element = json.optString(kid)
                    } catch (e: Exception) {
                        Log.d(y5.a_2::class.java.name, e.message ?: "Error getting public key")
                    }
                } finally {
                    connection.disconnect()
                    // This runs in finally, so the thread waiting on condition is woken on success
                    // and failure alike; signal requires holding lock, hence the lock and unlock
                    // pair.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            else -> AssetDownloadStep.a(
                first as AdLoader,
                second as c0_2,
                fourth as FileUtility,
                third as AssetDownloader,
                fifth as com.vungle.ads.internal.executor.SdkExecutor
            )
        }
    }
}
