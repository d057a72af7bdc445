/*
 * Forwards the ad library's onNextAction straight to the splashAction of the activity it was built
 * with, adding nothing of its own.
 */
package app.ads.callbacks

import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import com.welvora.library.ads.callback.InterCallback

/** The splash's interstitial callback: when the ad step is over, the splash hands on. */
class SplashInterCallback(private val activity: SplashActivity, private val flag: Int) : InterCallback() {
    override fun onNextAction() {
        activity.splashAction.onNextAction()
    }
}
