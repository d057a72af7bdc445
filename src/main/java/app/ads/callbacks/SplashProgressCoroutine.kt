/*
 * Animates the splash progress bar and its percentage label in random steps until it reaches 98 or
 * the coroutine is cancelled.
 */
package app.ads.callbacks

import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.runSplashProgress(activity: SplashActivity) {
    while (isActive && activity.binding.progressIndicator.progress < 98) {

        // Above 93, jump straight to 99 and re-check the loop condition, which then ends the loop;
        // e.g. 95 becomes 99 instead of a random step.
        if (activity.binding.progressIndicator.progress > 93) {
            activity.binding.progressIndicator.progress = 99
            activity.binding.tvProgress.text = "99%"
            continue
        }

        activity.binding.progressIndicator.progress += (1..5).random()

        activity.binding.tvProgress.text =
            "${activity.binding.progressIndicator.progress}%"

        delay(100L * (2L..5L).random())
    }
}
