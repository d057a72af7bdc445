/*
 * The callback is enabled from construction, so it takes every back press. finishAffinity closes
 * this activity and those beneath it in the task.
 */
package app.nointernet

import androidx.activity.OnBackPressedCallback
import com.jalrovia.notepad.notebook.quicknotes.ui.no_internet.NoInternetActivity

/** Back on the no-internet screen leaves the app: there is nothing to go back to without a network. */
class NoInternetBackCallback(private val activity: NoInternetActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
