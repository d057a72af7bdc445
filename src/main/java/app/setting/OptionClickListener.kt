/*
 * Handles taps on the Settings rows, with one listener instance per option number.
 */
package app.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.rating.RatingDialog
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.setting.SettingActivity

/**
 * The Settings rows: 0 language, 1 rate, 2 share, 3 privacy policy.
 */
class OptionClickListener(private val activity: SettingActivity, private val option: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (option) {
            // Without the "SCREEN" extra the language screen saves at once and reopens home.
            0 -> activity.startScreen(LanguageActivity::class.java, null)
            // The activity itself listens to the rating dialog.
            1 -> RatingDialog(activity).apply { listener = activity }.show()
            2 -> {
                // Shares plain text: the app's name as the subject and a store page link built
                // from this package's name. It goes through a chooser titled by setting_share.
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + activity.packageName
                )
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.setting_share)))
            }
            else -> activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)))
            )
        }
    }
}
