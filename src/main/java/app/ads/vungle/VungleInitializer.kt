/*
 * Starts the Vungle SDK at most once at a time and passes its single result to every caller
 * waiting on it. Callers go through initialize, which loads at once if the SDK is ready, queues
 * behind a running init, or starts one. onSuccess and onError then notify and clear the queue and
 * reset initStarted, so a later call can start again after a failure.
 */
package app.ads.vungle

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import java.util.concurrent.atomic.AtomicBoolean

object VungleInitializer : InitializationListener {
    val initStarted = AtomicBoolean(false)
    val pendingCallbacks = mutableListOf<InitCallback>()


    /**
     * Maps the AdMob child-directed tag to Vungle's COPPA flag; an unspecified tag leaves the flag
     * untouched.
     */
    fun applyCoppa(tag: Int) {
        when (tag) {
            RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE ->
                VunglePrivacySettings.setCOPPAStatus(false)

            RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE ->
                VunglePrivacySettings.setCOPPAStatus(true)
        }
    }


    @Synchronized
    fun initialize(
        appId: String,
        context: Context,
        callback: InitCallback
    ) {
        val sdk = VungleAds.Companion
        if (sdk.isInitialized()) {
            callback.loadAd()
            return
        }

        // An init is already running: queue the callback until it finishes
        if (initStarted.getAndSet(true)) {
            pendingCallbacks.add(callback)
            return
        }

        applyCoppa(MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)

        // Queued before init, which may answer at once or on another thread.
        pendingCallbacks.add(callback)
        sdk.init(context, appId, this)
    }

    @Synchronized
    override fun onError(error: VungleError) {
        val err = VungleMediationAdapter.getAdError(error)
        pendingCallbacks.forEach { it.onFailure(err) }
        pendingCallbacks.clear()
        initStarted.set(false)
    }

    @Synchronized
    override fun onSuccess() {
        pendingCallbacks.forEach { it.loadAd() }
        pendingCallbacks.clear()
        initStarted.set(false)
    }
    /**
     * Reports the mediation wrapper name to the SDK when this object is first used, with the dots
     * in the version replaced by underscores.
     */
    init {
        VungleAds.setIntegrationName(
            VungleAds.WrapperFramework.admob,
            "7.4.3.1".replace('.', '_')
        )
    }

}
