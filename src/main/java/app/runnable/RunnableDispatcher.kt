/*
 * Dispatches on an integer kind to one of many small tasks, casting the untyped target and
 * argument to the types that kind needs, so a wrong pairing throws ClassCastException only when
 * run. Kinds 0 and 1 feed a provider into an optional provider or a lazily built set under that
 * object's lock. Kinds 3, 4 and 9 run work on the current thread or complete a future or task with
 * a result or an exception. Kind 7 asks for an upload at highest priority and then releases a
 * latch. Kinds 10 to 13 and 15 to 28 pass their values to static members of IronSource, Unity Ads
 * and Vungle classes.
 */
package app.runnable

import android.content.Intent
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import com.welvora.library.ads.admob.Admob
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.jalrovia.notepad.notebook.quicknotes.R
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.f0_2
import com.vungle.ads.i0_2
import com.vungle.ads.internal.p1_2
import com.vungle.ads.internal.x_2
import com.vungle.ads.internal.y_2
import com.vungle.ads.j0_2
import com.vungle.ads.n1_2
import com.vungle.ads.v1_2
import com.vungle.ads.x3_2
import datatransport.Priority
import datatransport.runtime.TransportImpl
import datatransport.runtime.TransportRuntime
import executors.CustomThreadFactory
import executors.FutureResolver
import androidx.concurrent.futures.ResolvableFuture
import flags.FlagStore
import app.tutorial.TutorialAdapter
import app.tutorial.AdsIntroHolder
import listeners.ResultListener
import messaging.IntentHandler
import messaging.ResultProducer
import payload.PayloadHandler
import providers.Provider
import reports.ReportQueue
import results.PendingResult
import support.Values
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several deferred actions, selected by [kind], on [target] with [argument].
 */
class RunnableDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    /**
     * Casts to generic types check only the raw class, so wrong type parameters are not detected
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // There is no branch for kind 2, so it reaches the else branch along with any kind above
        // 28.
        when (kind) {
            0 -> {
                val provider = target as OptionalProvider<Any?>
                val newDelegate = argument as Provider<Any?>
                // A second call fails here because the delegate is no longer the shared empty
                // provider.
                if (provider.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the pending handler is taken and cleared and the new
                // delegate is installed as one step; the handler is then called outside the lock.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = newDelegate
                    pending
                }
                // The !! throws NullPointerException if no handler was pending.
                handler!!.handle(newDelegate)
            }
            1 -> {
                val lazySet = target as LazySet<Any?>
                val provider = argument as Provider<Any?>
                synchronized(lazySet) {
                    // until the set is materialized, providers are queued instead of resolved
                    val values = lazySet.values
                    if (values == null) {
                        lazySet.providers.add(provider)
                    } else {
                        // Once the set is materialized, the provider is resolved at once with
                        // get() and its value added, still under the set's lock.
                        values.add(provider.get())
                    }
                }
            }
            3 -> {
                val factory = target as CustomThreadFactory
                val task = argument as Runnable
                // The priority and the StrictMode policy are applied to the current thread before
                // the task runs, so the task runs under them; a null policy leaves the thread's
                // policy as it was.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            4 -> {
                val callable = target as Callable<*>
                val resolver = argument as FutureResolver
                try {
                    // Any Exception from call() completes the future exceptionally instead of
                    // propagating; an Error is not caught.
                    val result = callable.call()
                    (resolver.future as ResolvableFuture<Any?>).set(result)
                } catch (e: Exception) {
                    (resolver.future as ResolvableFuture<Any?>).setException(e)
                }
            }
            // The flag named by the argument is cleared by setting it to false.
            5 -> (target as FlagStore).setFlag(argument as String, false)
            6 -> {
                val pending = target as PendingResult
                // The listener receives the pending entry's key together with the whole list.
                val items = argument as List<*>
                (pending.listener as ResultListener).onResult(pending.key as String, items)
            }
            7 -> {
                val queue = target as ReportQueue
                val latch = argument as CountDownLatch
                try {
                    val transport = queue.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl is uploaded: its context is copied with HIGHEST
                    // priority and passed to the runtime's uploader with 1 as the second argument.
                    if (transport is TransportImpl) {
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(context, 1)
                    } else {
                        val tag = app.viewutil.ViewHelper.transportLogTag("ForcedSender")
                        // The message is built only if warnings are enabled for the tag.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (unused: Exception) {
                }
                // The latch is counted down after the try, and exceptions are swallowed, so a
                // waiting thread is released even when the upload throws.
                latch.countDown()
            }
            // The intent is handed to the handler, which starts the service with it.
            8 -> (target as IntentHandler).doStartService(argument as Intent)
            9 -> {
                val producer = target as ResultProducer
                val source = argument as TaskCompletionSource<Any?>
                try {
                    // This works like kind 4 for a Task: the produced value, or the Exception
                    // thrown while producing it, completes the source.
                    source.setResult(producer.produce())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            // Kinds 10 to 13 pass their pair straight to static members of IronSource classes, in
            // the order target then argument.
            10 -> IronSourceThreadManager.b(target as Runnable, argument as CountDownLatch)
            11 -> LevelPlayNativeAd.b(target as LevelPlayNativeAd, argument as IronSourceError)
            12 -> com.ironsource.sdk.controller.SdkController.i(target as com.ironsource.sdk.controller.SdkController, argument as String)
            13 -> com.ironsource.sdk.controller.SdkController.MessageHandler.a(
                target as com.ironsource.sdk.controller.SdkController.MessageHandler,
                argument as String
            )
            14 -> {
                val adapter = target as TutorialAdapter
                val holder = argument as AdsIntroHolder
                val nativeAd = adapter.fullNativeAd
                // Without a loaded full native ad, the holder is left unchanged.
                if (nativeAd != null) {
                    // The view is inflated with no parent because it is added to the frame by hand
                    // below.
                    val adView = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.layout_item_ads_intro_full_1, null) as NativeAdView
                    val binding = holder.binding
                    // Emptying the frame first means that binding the same holder again leaves
                    // only one ad view in it.
                    binding.frameLayout.removeAllViews()
                    binding.frameLayout.addView(adView)
                    // The ad is populated after the view has been attached to the frame.
                    Admob.getInstance().populateNativeAdView(nativeAd, adView)
                }
            }
            // Kinds 15 to 20 forward their pair to static members of Unity Ads classes.
            15 -> UnityAdsImplementation.c(target as IUnityAdsLoadListener, argument as String)
            16 -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            17 -> BiddingBaseManager.c(target as BiddingBaseManager, argument as BiddingSignals)
            18 -> ShowOperationState.a(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            19 -> ShowOperationState.b(target as ShowOperationState, argument as String)
            // Here the target is a boxed Int rather than an object instance.
            20 -> Store.a(target as Int, argument as String)
            // Kinds 21 to 25 each pair a Vungle object with an x3_2 argument.
            21 -> f0_2.b(target as f0_2, argument as x3_2)
            22 -> i0_2.f(target as j0_2, argument as x3_2)
            23 -> n1_2.b(target as v1_2, argument as x3_2)
            24 -> x_2.e(target as y_2, argument as x3_2)
            25 -> p1_2.c(target as p1_2, argument as x3_2)
            26 -> {
                // The target goes only to Values.consume, and only the argument reaches the call
                // below.
                Values.consume(target)
                com.vungle.ads.internal.v1_2.a(argument as od.g_2)
            }
            27 -> com.vungle.ads.internal.load.i_2.a(
                target as com.vungle.ads.internal.load.j_2,
                argument as Throwable
            )
            // Any kind not matched above goes to the else branch, which needs a PayloadHandler
            // target and a Serializable argument.
            28 -> com.vungle.ads.internal.network.s_2.b(
                target as com.vungle.ads.internal.network.s_2,
                argument as String
            )
            else -> PayloadHandler.deliver(target as PayloadHandler, argument as Serializable)
        }
    }
}
