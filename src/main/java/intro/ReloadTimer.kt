/*
 * Ticks every second but ignores each tick; only onFinish acts, calling the loader that matches
 * mode. Any mode other than 1 takes the second loader.
 */
package intro

import android.os.CountDownTimer
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity

/**
 * Counts down one reload interval, then loads the tutorial's full-screen native again: mode 1 the
 * intro ad ("native_intro_full"), mode 0 the full ad ("native_intro_full1").
 */
class ReloadTimer(
    private val activity: TutorialActivity,
    millis: Long,
    private val mode: Int = 1
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (mode == 1) activity.loadNativeIntroFull() else activity.loadNativeIntroFull1()
    }
}
