/*
 * Drives the app's real screens under Robolectric to check the ad flow around them: the native ad
 * frame, an interstitial step before an action, and the welcome-back screen on return from the
 * background. Ads get no fill in this environment, so every check follows the no-ad path. The main
 * looper is idled so that posted callbacks run before the assertions.
 */
package ads

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import com.jalrovia.notepad.notebook.quicknotes.welcome_back.WelcomeBackActivity
import com.welvora.library.ads.callback.InterCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.AppPreferences
import java.time.Duration

/** Jobs 1-3 on the screens: native ad frame, interstitial before an action, resume ad on return. */
@RunWith(RobolectricTestRunner::class)
class ScreenAdsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun nativeFrameIsHiddenWhenNoAdComes() {
        val screen = Robolectric.buildActivity(WelcomeBackActivity::class.java).setup().get()
        val frame = screen.findViewById<FrameLayout>(R.id.fr_ads)
        assertNotNull(screen.nativeManager)
        idle() // the no-fill answer has come: the loading layout is gone and the frame hidden
        assertEquals(View.GONE, frame.visibility)
        assertEquals(0, frame.childCount)
    }

    @Test
    fun interstitialRunsTheActionAfterwards() {
        val screen = Robolectric.buildActivity(WelcomeBackActivity::class.java).setup().get()
        var next = 0
        screen.showInterstitial("inter_create", object : InterCallback() {
            override fun onNextAction() { next++ }
        })
        // The action never runs inside showInterstitial itself; it runs exactly once, after the
        // main looper is idled.
        assertEquals(0, next)
        idle()
        assertEquals(1, next)
    }

    @Test
    fun homeToTheBackgroundAndBackOpensWelcomeBack() {
        // The flag is written before the splash screen is built, so the splash reads false.
        AppPreferences.putBoolean("isFirstLaunch", false)
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        // Five seconds of main-looper time let the splash's timed work finish, so it has started
        // its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val toHome = shadowOf(splash.get()).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup()
        // The splash is destroyed first, so home is the only screen that goes to the background
        // and comes back.
        splash.pause().stop().destroy()
        home.pause().stop()
        // Restarting home after a stop is a return from the background, which must start
        // WelcomeBackActivity.
        home.restart().start().resume()
        val next = shadowOf(home.get()).nextStartedActivity
        assertEquals(WelcomeBackActivity::class.java.name, next.component!!.className)
        // Start returns to the screen that was left.
        val welcome = Robolectric.buildActivity(WelcomeBackActivity::class.java, next).setup().get()
        welcome.findViewById<View>(R.id.tv_start).performClick()
        // Leaving is done by finishing, so isFinishing is the check.
        assertTrue(welcome.isFinishing)
        // Home is destroyed so that its lifecycle ends within this test.
        home.pause().stop().destroy()
    }
}
