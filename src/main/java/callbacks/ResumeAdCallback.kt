package callbacks

import com.jalrovia.notepad.notebook.quicknotes.welcome_back.WelcomeBackActivity
import com.welvora.library.ads.callback.AppOpenCallback

/** The welcome-back screen's resume ad: once it has shown and closed, the screen left comes back. */
class ResumeAdCallback(private val activity: WelcomeBackActivity, private val flag: Int) : AppOpenCallback() {
    override fun onNextAction() {
        activity.finish()
    }
}
