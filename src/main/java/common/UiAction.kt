/*
 * Dispatches one small screen action, chosen by kind, each time it is invoked. The target is cast
 * to the screen or dialog that the kind expects, so a target of the wrong type for its kind throws
 * ClassCastException. Kind 1 reads arg as the network state, and every other kind ignores arg. A
 * kind with no branch does nothing.
 */
package common

import android.content.Intent
import com.jalrovia.notepad.notebook.quicknotes.ui.no_internet.NoInternetActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import com.jalrovia.notepad.notebook.quicknotes.welcome_back.WelcomeBackActivity
import com.welvora.library.Utils.NetworkUtil
import ui.base.BaseActivity

/**
 * The app's small actions, one per kind: given to click listeners and to the connectivity receiver.
 */
class UiAction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Connectivity changed: a screen that loses the network shows the no-internet screen.
            1 -> {
                val activity = target as BaseActivity<*, *>
                // Only an explicit false acts, so null or true does nothing. The no-internet and
                // splash screens never open another no-internet screen on top of themselves.
                if (arg == false && activity !is NoInternetActivity && activity !is SplashActivity) {
                    activity.startActivity(Intent(activity, NoInternetActivity::class.java))
                }
            }
            // "Try again": once the network is back, the splash starts over (when it sent us
            // here) or the screen that was left comes back.
            10 -> {
                val activity = target as NoInternetActivity
                // While the network is still down the tap does nothing, so the screen stays until
                // a retry succeeds.
                if (NetworkUtil.isNetworkActive(activity)) {
                    // Any other or missing SCREEN extra only finishes this screen, which uncovers
                    // the screen beneath it.
                    if (activity.intent.getStringExtra("SCREEN") == "SPLASH_ACTIVITY") {
                        activity.startActivity(Intent(activity, SplashActivity::class.java))
                    }
                    activity.finish()
                }
            }
            // "OK" on the permission dialog: close it and run its action.
            4 -> {
                val dialog = target as app.dialog.OptionDialog
                // Dismiss runs before listener, so the action always runs with the dialog already
                // closed.
                dialog.dismiss()
                dialog.listener()
            }
            // Back arrow of the language screen.
            9 -> (target as com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity).onBackPressed()
            // Back arrow of the settings screen.
            12 -> (target as com.jalrovia.notepad.notebook.quicknotes.ui.setting.SettingActivity).finish()
            // Tutorial "Next": the next page; on the last page "Start" ends the tutorial through
            // the intro interstitial, then home opens.
            13 -> {
                val activity = target as com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity
                val pager = activity.binding.viewPager2
                // Example: with 3 pages, items 0 and 1 move to the next page, and on item 2 the
                // else branch runs.
                if (pager.currentItem < activity.pages.size - 1) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    app.category.ScreenAction(activity, 4).invoke()
                }
            }
            // "Start" on the welcome-back screen returns to the screen that was left.
            14 -> (target as WelcomeBackActivity).finish()
        }
    }
}
