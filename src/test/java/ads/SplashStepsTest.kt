/*
 * Checks the async splash sequence and the callbacks that resume its suspended steps. AsyncSplash
 * is a shared singleton, so each test first resets the flags it later asserts on.
 * CountingContinuation counts resumes, which shows that a step's callback resumes the waiting
 * coroutine only once, even when more events follow.
 */
package ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.welvora.library.ads.callback.AppOpenCallback
import com.welvora.library.ads.callback.InterCallback
import com.welvora.library.ads.splash_ads.AsyncSplash
import com.welvora.library.ads.splash_ads.AsyncSplashBillingCallback
import com.welvora.library.ads.splash_ads.AsyncSplashUmpResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/** Job 4: the splash steps run in turn, each resumes once and records its result. */
@RunWith(RobolectricTestRunner::class)
class SplashStepsTest {
    private val splash = AsyncSplash.getInstance()

    private class CountingContinuation : Continuation<Unit> {
        var resumes = 0
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) { resumes++ }
    }

    @Test
    fun splashStepsRunAndTheDoneCallbackFollows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        splash.init(activity, AppOpenCallback(), InterCallback(), "", "", "", "[]")
        // Both flags start false, so the assertions below show that handleAsync itself set them.
        splash.initBilling = false
        splash.initAdsConsentManager = false
        var done = 0
        // The done callback must run exactly once after all the steps, and each step records its
        // result in a flag or in adsSplash.
        splash.handleAsync(activity, activity, activity.lifecycleScope, { done++ }, {})
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
        assertTrue(splash.initBilling)
        assertTrue(splash.initAdsConsentManager)
        assertNotNull(splash.adsSplash)
    }

    @Test
    fun billingCallbackResumesOnlyOnTheFirstEvent() {
        val continuation = CountingContinuation()
        splash.initBilling = false
        val callback = AsyncSplashBillingCallback(continuation, splash)
        // The first event, even a disconnect, marks billing as set up and resumes; later events, a
        // successful setup included, do not resume again.
        callback.onBillingServiceDisconnected()
        assertTrue(splash.initBilling)
        callback.onBillingSetupFinished(0)
        callback.onBillingServiceDisconnected()
        assertEquals(1, continuation.resumes)
    }

    @Test
    fun consentListenersSharingTheFlagResumeOnce() {
        val continuation = CountingContinuation()
        // Both listeners share this flag, which the first one sets; the second finds it set and
        // does not resume again.
        val resumed = Ref.BooleanRef()
        splash.initAdsConsentManager = false
        // With no activity and ads not allowed, the listener still marks consent as done and
        // resumes.
        AsyncSplashUmpResultListener(resumed, null, continuation, splash).onCheckUMPSuccess(false)
        assertTrue(resumed.element)
        assertTrue(splash.initAdsConsentManager)
        AsyncSplashUmpResultListener(resumed, null, continuation, splash).onCheckUMPSuccess(true)
        assertEquals(1, continuation.resumes)

        // ads allowed, with an activity: Admob starts and the continuation still resumes once
        val other = CountingContinuation()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A fresh flag lets this listener resume its own continuation.
        AsyncSplashUmpResultListener(Ref.BooleanRef(), activity, other, splash).onCheckUMPSuccess(true)
        assertEquals(1, other.resumes)
    }
}
