/*
 * Continues after the tutorial's closing interstitial: onNextAction opens HomeActivity with no
 * extras, then finishes the tutorial so it leaves the back stack.
 */
package onboarding

import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity
import com.welvora.library.ads.callback.InterCallback

/**
 * Kind 1: the tutorial's closing interstitial is over; home opens and the tutorial closes.
 */
class TutorialAdCallback(private val activity: TutorialActivity, private val kind: Int) : InterCallback() {
    override fun onNextAction() {
        activity.startScreen(HomeActivity::class.java, null)
        activity.finish()
    }
}
