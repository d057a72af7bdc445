/*
 * RunnableDispatcher is built from an integer kind, a target and an argument, and run() delivers
 * the argument to the target in the way that kind selects. Each test builds one dispatcher per
 * case and checks what the target saw: providers set once or queued in a LazySet, thread settings,
 * futures and tasks completed with a value or an exception, flags cleared, results delivered,
 * services started, payloads handed over, a latch counted down, and the intro ad placed in its
 * frame. Several cases run the same dispatcher again to show how a repeated call behaves.
 */
package libcode

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.os.StrictMode
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.concurrent.futures.ResolvableFuture
import app.runnable.LazySet
import app.runnable.OptionalProvider
import app.runnable.RunnableDispatcher
import app.tutorial.AdsIntroHolder
import app.tutorial.TutorialAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.TaskCompletionSource
import com.jalrovia.notepad.notebook.quicknotes.R
import datatransport.runtime.TransportImpl
import executors.CustomThreadFactory
import executors.FutureResolver
import flags.FlagStore
import messaging.IntentHandler
import messaging.ResultProducer
import payload.PayloadHandler
import providers.Provider
import reports.ReportQueue
import results.PendingResult
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RunnableDispatcherTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun optionalProviderIsSetOnceAndLazySetQueuesUntilResolved() {
        // The OptionalProvider callback records every provider it is given.
        val told = ArrayList<Provider<Any?>>()
        val optional = OptionalProvider<Any?> { told += it }
        assertNull(optional.get())
        val source = Provider<Any?> { "value" }
        // Kind 0 sets the optional's provider and reports it once; a second set throws
        // IllegalStateException and changes neither the value nor the callback list.
        RunnableDispatcher(0, optional, source).run()
        assertEquals("value", optional.get())
        assertEquals(listOf(source), told)
        assertThrows(IllegalStateException::class.java) { RunnableDispatcher(0, optional, Provider<Any?> { "other" }).run() }
        assertEquals("value", optional.get())
        assertEquals(1, told.size)

        var made = 0
        val set = LazySet<Any?>(listOf(Provider { 1 }))
        // Kind 1 adds a provider to the LazySet without calling it, so made is still 0. The first
        // get calls both queued providers (made becomes 1); the later 3 is added and the provider
        // for 2 is not called again.
        RunnableDispatcher(1, set, Provider<Any?> { made++; 2 }).run()
        assertEquals(0, made)
        assertEquals(setOf(1, 2), set.get())
        RunnableDispatcher(1, set, Provider<Any?> { 3 }).run()
        assertEquals(setOf(1, 2, 3), set.get())
        assertEquals(1, made)
    }

    @Test
    fun tasksRunWithThreadSettingsAndCompleteTheirFutures() {
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build()
        var seen: Pair<Int, String>? = null
        // The factory names threads from its prefix and a counter that starts at 0. It applies the
        // priority and the StrictMode policy inside the new thread before running the body.
        val thread = CustomThreadFactory("io", Process.THREAD_PRIORITY_BACKGROUND, policy).newThread {
            seen = Process.getThreadPriority(Process.myTid()) to StrictMode.getThreadPolicy().toString()
        }
        thread.start()
        thread.join()
        assertEquals("io-0", thread.name)
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND to policy.toString(), seen)

        val ok = ResolvableFuture.create<Any?>()
        // Kind 4 runs the Callable and completes the future with its value; when the Callable
        // throws, the future fails, and get wraps the cause in an ExecutionException.
        RunnableDispatcher(4, Callable { 42 }, FutureResolver(ok)).run()
        assertEquals(42, ok.get())
        val failed = ResolvableFuture.create<Any?>()
        RunnableDispatcher(4, Callable<Any?> { throw IOException("disk") }, FutureResolver(failed)).run()
        assertEquals("disk", assertThrows(ExecutionException::class.java) { failed.get() }.cause!!.message)

        val done = TaskCompletionSource<Any?>()
        // Kind 9 does the same for a TaskCompletionSource: the producer's value becomes the task
        // result, and a thrown exception becomes the task exception.
        RunnableDispatcher(9, ResultProducer { "done" }, done).run()
        assertEquals("done", done.task.result)
        val failing = TaskCompletionSource<Any?>()
        RunnableDispatcher(9, ResultProducer { throw IllegalStateException("no") }, failing).run()
        assertEquals("no", failing.task.exception!!.message)
    }

    @Test
    fun flagsResultsServicesAndPayloadsReachTheirTargets() {
        val prefs = app.getSharedPreferences("flags", 0)
        prefs.edit().putBoolean("shown", true).commit()
        // Kind 5 writes false under the given key; the default of true in the check shows the key
        // still exists and now holds false.
        RunnableDispatcher(5, FlagStore(prefs), "shown").run()
        assertFalse(prefs.getBoolean("shown", true))

        var result: Pair<String, List<*>>? = null
        // Kind 6 passes the PendingResult's key and the list to its callback.
        RunnableDispatcher(6, PendingResult("notes") { key, items -> result = key to items }, listOf(1, 2)).run()
        assertEquals("notes" to listOf(1, 2), result)

        val intent = Intent("sync").setPackage(app.packageName)
        // Kind 8 starts the intent as a service through the context given to IntentHandler.
        RunnableDispatcher(8, IntentHandler(app), intent).run()
        assertEquals(intent, shadowOf(app).nextStartedService)

        var payload: Serializable? = null
        // Kind 99 hands the Serializable argument to the PayloadHandler callback.
        RunnableDispatcher(99, PayloadHandler { payload = it }, "data").run()
        assertEquals("data", payload)
    }

    @Test
    fun forcedSendReleasesTheLatchWhateverTheTransport() {
        val latch = CountDownLatch(2)
        // Kind 7 counts the latch down once for any transport, so it goes from 2 to 1 to 0. A
        // target that is not a TransportImpl also logs the message checked below under
        // TRuntime.ForcedSender.
        RunnableDispatcher(7, ReportQueue(TransportImpl()), latch).run()
        assertEquals(1, latch.count)
        RunnableDispatcher(7, ReportQueue("plain"), latch).run()
        assertEquals(0, latch.count)
        assertEquals(listOf("Expected instance of `TransportImpl`, got `plain`."),
            ShadowLog.getLogsForTag("TRuntime.ForcedSender").map { it.msg })
    }

    @Test
    fun introAdReplacesTheFrameOnlyWhenLoaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // Wrapping the activity in the app theme gives the inflated ad layout the theme attributes
        // it resolves.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val adapter = TutorialAdapter(arrayListOf(), context, activity)
        // View type 2 creates the AdsIntroHolder.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 2) as AdsIntroHolder
        val frame = holder.binding.frameLayout
        val placeholder = View(context)
        frame.addView(placeholder)
        // Kind 14 leaves the frame alone while fullNativeAd is null, so the placeholder is still
        // there.
        RunnableDispatcher(14, adapter, holder).run()
        assertSame(placeholder, frame.getChildAt(0))

        adapter.fullNativeAd = object : NativeAd() {}
        // With an ad set, running twice still leaves one child, a NativeAdView, so the frame is
        // cleared before the ad view is added.
        repeat(2) { RunnableDispatcher(14, adapter, holder).run() }
        assertEquals(1, frame.childCount)
        assertTrue(frame.getChildAt(0) is NativeAdView)
    }
}
