/*
 * Forwards the ad library's onNextAction straight to the splashAction of the activity it was built
 * with, adding nothing of its own.
 */
package app.ads.callbacks

import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import com.welvora.library.ads.callback.AppOpenCallback

/** The splash's app-open ad callback: when the ad step is over, the splash hands on. */
class SplashAppOpenCallback(private val activity: SplashActivity, private val flag: Int) : AppOpenCallback() {
    override fun onNextAction() {
        activity.splashAction.onNextAction()
    }
}
