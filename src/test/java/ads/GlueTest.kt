/*
 * Exercises separate pieces of app and SDK glue under Robolectric, each test building its own
 * objects so that only the application context is shared. A custom URLStreamHandler serves the key
 * fetch from memory, so no network is used. Asynchronous work is finished either by idling the
 * main looper or by waiting on a lock condition, before results are checked.
 */
package ads

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import app.adconfig.AdConfig
import app.ads.AdRequestFactory
import app.analytics.bridge.AnalyticsDelegate
import app.component.ComponentContainer
import app.continuation.CoroutineRunner
import app.continuation.SuspendContinuation
import app.info.AppInfoProvider
import app.info.InfoValue
import app.jalrinia.AppUtils
import app.runnable.ComponentFactory
import app.runnable.TracedComponent
import app.service.ServiceBindingLatch
import app.shared.KindedInfo
import com.facebook.FacebookSdk
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.measurement.zzdy
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.app_open_ads.CallbackRunnable
import com.welvora.library.ads.callback.AppOpenCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/** Jobs 3 and 7: the app-open task, the key fetch, and the remaining public calls of the glue code. */
@RunWith(RobolectricTestRunner::class)
class GlueTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appOpenTaskReportsNoAdToItsCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failed = 0
        val callback = object : AppOpenCallback() {
            override fun onAdFailedToLoad() { failed++ }
        }
        // The single ad id yields no ad here, so the task must report exactly one load failure to
        // its callback.
        CallbackRunnable(AppOpenManager.getInstance(), "resume_wb", activity, listOf("id"), callback, 0).run()
        // Runs the posted main-thread work so the failure callback has happened before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, failed)
    }

    /**
     * The connection serves body from memory, or throws IOException when body is null, so both a
     * successful and a failed fetch can be tested offline.
     */
    private fun keyUrl(body: String?) = URL(null, "http://keys.invalid/jwks", object : URLStreamHandler() {
        override fun openConnection(u: URL): URLConnection = object : HttpURLConnection(u) {
            override fun getInputStream(): InputStream = body?.let { ByteArrayInputStream(it.toByteArray()) } ?: throw IOException("offline")
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }
    })

    private fun fetchKey(body: String?, kid: String): String {
        // result starts as before, so the test can tell whether the fetch wrote anything at all.
        val result = Ref.ObjectRef<String>().apply { element = "before" }
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        // The lock is held before the thread starts and await releases it, so the fetch thread
        // cannot signal before the test is waiting, and no signal is lost.
        lock.lock()
        try {
            Thread(CallbackRunnable(keyUrl(body), result, kid, lock, condition)).start()
            assertTrue(condition.await(5, TimeUnit.SECONDS)) // the waiting thread is woken either way
        } finally {
            lock.unlock()
        }
        return result.element
    }

    @Test
    fun keyFetchStoresTheKeyAndAlwaysSignals() {
        // A matching kid stores its value, an absent kid stores an empty string, and a failed read
        // leaves before in place yet still signals; without that signal the await would time out.
        assertEquals("PUBLIC", fetchKey("""{"k1":"PUBLIC"}""", "k1"))
        assertEquals("", fetchKey("""{"k1":"PUBLIC"}""", "k2"))
        assertEquals("before", fetchKey(null, "k1"))
    }

    @Test
    fun adRequestCarriesAgentExtrasAndQuery() {
        // An empty query gives no adString and a non-empty one is carried as is; every request
        // names the configured agent and sets query_info_type in the AdMob adapter's extras.
        val factory = AdRequestFactory().apply { configuration = AdConfig("agent") }
        val plain = factory.buildRequest("")
        assertNull(plain.adString)
        assertEquals("agent", plain.requestAgent)
        assertEquals("requester_type_5", plain.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("query_info_type"))
        assertEquals("q=1", factory.buildRequest("q=1").adString)
    }

    @Test
    fun appInfoProviderReadsValuesAndRunsTracedFactories() {
        // The container answers every type with the application context, which the info lookups
        // read from.
        val container = object : ComponentContainer {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(type: Class<T>): T = context as T
        }
        // The KindedInfo number picks what is read: 1 target SDK, 2 min SDK, 3 device type, 0
        // installer name, each returned as a string.
        fun info(kind: Int) = (AppInfoProvider("name", KindedInfo(kind), 0).create(container) as InfoValue).value
        assertEquals(context.applicationInfo.targetSdkVersion.toString(), info(1))
        assertEquals(context.applicationInfo.minSdkVersion.toString(), info(2))
        assertEquals("", info(3))
        // With no features declared the device type is empty; when both watch and automotive are
        // declared, watch is reported.
        shadowOf(context.packageManager).setSystemFeature("android.hardware.type.watch", true)
        shadowOf(context.packageManager).setSystemFeature("android.hardware.type.automotive", true)
        assertEquals("watch", info(3))
        assertEquals("", info(0))
        @Suppress("DEPRECATION") context.packageManager.setInstallerPackageName(context.packageName, "store app/x")
        // Without an installer the name is empty; the installer store app/x comes back as
        // store_app_x, with the space and the slash each replaced by an underscore.
        assertEquals("store_app_x", info(0))

        val made = Any()
        // A TracedComponent must pass the very same container to its factory and return the
        // factory's object unchanged.
        val traced = TracedComponent(ComponentFactory { c -> assertSame(container, c); made })
        assertSame(made, AppInfoProvider("trace", traced, 1).create(container))
    }

    @Test
    fun analyticsDelegateForwardsBySignature() {
        // Each delegate getter returns a distinct fixed value, so every forwarded call can be
        // matched to the getter it reached.
        val delegate = object : zzdy() {
            override fun zza(): Long = 42
            override fun zzf() = "f"
            override fun zzg() = "g"
            override fun zzi() = "i"
        }
        val analytics = AnalyticsDelegate(delegate)
        // Each wrapper getter returns a differently named delegate getter's value, as the pairs
        // below show.
        assertEquals(42L, analytics.zzf())
        assertEquals("f", analytics.zzg())
        assertEquals("g", analytics.zzh())
        assertEquals("i", analytics.zzj())
        val params = Bundle()
        // The event call must reach the delegate with its three arguments unchanged, the same
        // Bundle instance included.
        analytics.zza("app", "note_saved", params)
        assertEquals(listOf("app", "note_saved", params), delegate.loggedEvents.single().toList())
    }

    @Test
    fun bindingLatchOpensOnConnectOrNullBindingOnly() {
        val name = ComponentName(context, "Service")
        val connected = ServiceBindingLatch()
        connected.onServiceDisconnected(name)
        // The latch starts at a count of one; a disconnect does not open it, and one connect,
        // which also keeps the binder, does.
        assertEquals(1L, connected.latch.count)
        val binder = Binder()
        connected.onServiceConnected(name, binder)
        assertEquals(0L, connected.latch.count)
        assertSame(binder, connected.binder)

        val nullBinding = ServiceBindingLatch()
        nullBinding.onNullBinding(name)
        assertEquals(0L, nullBinding.latch.count)
        // A null binding opens the latch with no binder, so a waiter must allow for binder being
        // null.
        assertNull(nullBinding.binder)
    }

    @Test
    fun continuationReentersTheRunnerWithItself() {
        val seen = mutableListOf<Continuation<*>>()
        val runner = object : CoroutineRunner {
            // The runner returns a plain value instead of suspending, and records which
            // continuation it was given.
            override fun execute(continuation: Continuation<*>): Any? = "step".also { seen += continuation }
        }
        var completed: Result<Any?>? = null
        val continuation = SuspendContinuation(runner, object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { completed = result }
        })
        // Resuming stores the value, sets the sign bit of label and calls the runner with this
        // same continuation; the runner's answer then completes the outer continuation.
        continuation.resumeWith(Result.success("value"))
        assertSame(continuation, seen.single())
        assertEquals("value", continuation.result)
        assertTrue(continuation.label and Int.MIN_VALUE != 0)
        assertEquals(Result.success<Any?>("step"), completed)
    }

    @Test
    fun appUtilsHelpers() {
        FacebookSdk.sdkInitialize(context)
        AppUtils.saveJalriNiaCredentials(hashMapOf("dataset_id" to 7, "endpoint" to "https://example.invalid", "access_key" to "k"))
        // A second save carrying only dataset_id leaves the stored value at 7, which was written
        // as the string 7.
        AppUtils.saveJalriNiaCredentials(hashMapOf("dataset_id" to 8))
        val prefs = context.getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", Context.MODE_PRIVATE)
        assertEquals("7", prefs.getString("dataset_id", null))
        // The bytes 0x0A and 0xFF give lowercase two-digit hex; an int array widens to longs, and
        // any other input gives null.
        assertEquals("0aff", AppUtils.toHexString(byteArrayOf(0x0A, 0xFF.toByte())))
        assertEquals(listOf(1L, 2L), AppUtils.toLongArray(intArrayOf(1, 2))!!.toList())
        assertNull(AppUtils.toLongArray("x"))

        val dir = File(context.cacheDir, "tree")
        File(dir, "sub").mkdirs()
        File(dir, "sub/a").writeText("a")
        // The call returns true and removes the file sub/a, while the sub directory is still there
        // afterwards.
        assertTrue(AppUtils.deleteRecursively(dir))
        assertFalse(File(dir, "sub/a").exists())
        assertTrue(File(dir, "sub").isDirectory)
    }
}
