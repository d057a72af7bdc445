package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import com.jalrovia.notepad.notebook.quicknotes.ui.no_internet.NoInternetActivity

/** Back on the no-internet screen leaves the app: there is nothing to go back to without a network. */
class r0_2(private val activity: NoInternetActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
