/*
 * Tests the Vungle app-open adapter, the shared Vungle initializer and the rewarded-load runnable
 * as the mediation SDK calls them. In this environment the SDK start fails unless the test calls
 * VungleInitializer.onSuccess itself, and loads then get no fill. LoadCallback records load
 * errors, the loaded ad and show events in order, so each step's outcome is read from its lists.
 */
package ads

import ads.mediation.vungle.VungleAppOpenAdapter
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.ads.vungle.InitCallback
import app.ads.vungle.RewardedAdInitCallback
import app.ads.vungle.VungleInitializer
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 5: the Vungle app-open adapter and the Vungle start-up, as the ad SDK drives them. */
@RunWith(RobolectricTestRunner::class)
class VungleAdapterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * One object serves as both load and show callback: onSuccess returns itself, so show events
     * land in the same lists.
     */
    private class LoadCallback : MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>, MediationAppOpenAdCallback {
        val errors = mutableListOf<Int>()
        var loaded: MediationAppOpenAd? = null
        val shown = mutableListOf<String>()
        override fun onSuccess(mediationAd: MediationAppOpenAd): MediationAppOpenAdCallback = also { loaded = mediationAd }
        override fun onFailure(adError: AdError) { errors += adError.code }
        override fun onAdOpened() { shown += "opened" }
        override fun onAdClosed() { shown += "closed" }
        override fun onAdFailedToShow(adError: AdError) { shown += "failed" }
    }

    /**
     * appid defaults to app and placementID is always open; a null appId tests the path with no
     * app id.
     */
    private fun adapter(callback: LoadCallback, appId: String? = "app") = VungleAppOpenAdapter(
        MediationAppOpenAdConfiguration(context, "", Bundle().apply { putString("appid", appId); putString("placementID", "open") }),
        callback, null)

    @Test
    fun initializerStartsOnceQueuesCallbacksAndAnswersAll() {
        val answers = mutableListOf<String>()
        fun callback(name: String) = object : InitCallback {
            override fun onFailure(error: AdError) { answers += "$name failed" }
            override fun loadAd() { answers += "$name load" }
        }
        VungleInitializer.initialize("app", context, callback("a"))
        VungleInitializer.initialize("app", context, callback("b"))
        // Both calls are queued while the first init is still running.
        assertEquals(2, VungleInitializer.pendingCallbacks.size)
        idle()
        // A failed start answers every queued callback in order, empties the queue and sets
        // initStarted back to false.
        assertEquals(listOf("a failed", "b failed"), answers)
        assertTrue(VungleInitializer.pendingCallbacks.isEmpty())
        assertFalse(VungleInitializer.initStarted.get())
    }

    @Test
    fun appOpenAdapterReportsLoadFailureAndSuccess() {
        val callback = LoadCallback()
        adapter(callback, appId = null).render()
        // Without an app id, render fails at once with code 101, before any init starts.
        assertEquals(listOf(101), callback.errors)

        adapter(callback).render()
        idle()
        // With an id, render starts init, and once the looper runs the failed start is reported as
        // SDK_NOT_AVAILABLE.
        assertEquals(VungleError.SDK_NOT_AVAILABLE, callback.errors.last())

        val adapter = adapter(callback)
        adapter.render()
        VungleInitializer.onSuccess() // the SDK reports init success: the placement loads, and gets no fill
        idle()
        assertEquals(VungleError.NO_SERVE, callback.errors.last())

        val ad = BaseAd(context, "open", null)
        // Calling the listener methods directly plays out a load and a show; onAdLoaded passes the
        // adapter itself to onSuccess.
        adapter.onAdLoaded(ad)
        assertSame(adapter, callback.loaded)
        adapter.onAdStart(ad)
        adapter.showAd(context)
        idle()
        adapter.onAdEnd(ad)
        // The recorded order shows that showAd reports a failure, while start and end still report
        // opened and closed.
        assertEquals(listOf("opened", "failed", "closed"), callback.shown)
    }

    @Test
    fun rewardedLoadRunsAfterInit() {
        val errors = mutableListOf<Int>()
        val callback = object : MediationAdLoadCallback<Any, Any> {
            override fun onSuccess(mediationAd: Any): Any = mediationAd
            override fun onFailure(adError: AdError) { errors += adError.code }
        }
        val mediationAdapter = VungleMediationAdapter(callback, "user")
        val runnable = RewardedAdInitCallback(mediationAdapter, context, "rewarded")
        // loadAd creates the rewarded ad on the adapter at once; its no-fill result arrives only
        // after the looper is idled.
        runnable.loadAd()
        assertNotNull(VungleMediationAdapter.getRewardedAd(mediationAdapter))
        idle()
        assertEquals(listOf(VungleError.NO_SERVE), errors)
        // An init failure reaches the load callback with its own code, after the earlier no-fill
        // error.
        runnable.onFailure(AdError(7, "init failed", "test"))
        assertEquals(listOf(VungleError.NO_SERVE, 7), errors)
    }
}
