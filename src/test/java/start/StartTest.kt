/*
 * Robolectric tests that start SplashActivity with a launcher intent, run five seconds of
 * main-looper time, then read the shadow's next started activity to see where the splash routed.
 * Connectivity is faked on the shadowed ConnectivityManager and the first-launch flag is set
 * through AppPreferences. Both must be set before launchSplash, because the splash makes its
 * choice during that run.
 */
package start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.no_internet.NoInternetActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import util.AppPreferences
import java.time.Duration

/** The start: the launcher (SplashActivity) hands on to the right screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun setOnline(online: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the manager report no connection; otherwise a connected
        // Wi-Fi network is installed.
        if (!online) shadowOf(manager).setActiveNetworkInfo(null)
        else shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun launchSplash(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Advances the main looper's clock five seconds, so work the splash posted with a delay
        // runs before the test looks at what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return splash
    }

    /**
     * There is no setOnline call, so this test relies on the shadow's default active network
     * counting as online, and it leaves isFirstLaunch unset.
     */
    @Test
    fun firstLaunchOnlineOpensLanguageFromSplash() {
        val splash = launchSplash()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertEquals("SPLASH_ACTIVITY", next.getStringExtra("SCREEN"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchOpensHome() {
        // Stored before launch so that the splash sees a later launch.
        AppPreferences.putBoolean("isFirstLaunch", false)
        val next = shadowOf(launchSplash()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun offlineOpensNoInternetAndTryAgainReturnsOnceOnline() {
        setOnline(false)
        val next = shadowOf(launchSplash()).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, next.component!!.className)
        assertEquals("SPLASH_ACTIVITY", next.getStringExtra("SCREEN"))

        // Built from the splash's own intent, so it carries the SCREEN extra asserted above.
        val noInternet = Robolectric.buildActivity(NoInternetActivity::class.java, next).setup().get()
        val tryAgain = noInternet.findViewById<View>(R.id.tv_try_again)
        tryAgain.performClick()
        // A click made while still offline must start nothing and keep the screen open.
        assertNull(shadowOf(noInternet).nextStartedActivity)
        assertFalse(noInternet.isFinishing)

        // This flips the same shadowed manager, so the existing button's next click sees the
        // connection without a relaunch.
        setOnline(true)
        tryAgain.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(noInternet).nextStartedActivity.component!!.className)
        assertTrue(noInternet.isFinishing)
    }
}
