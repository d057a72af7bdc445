package notes.note.callbacks

import android.content.Intent
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.callback.InterCallback
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.change_icon.ChangeIconActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity

    /** Opens the icon picker (0) or the cover picker once the interstitial is done. */
    class NoteAdCallback(
        private val activity: NoteActivity,
        private val requestCode: Int
    ) : InterCallback() {

        /**
         * Request code 0 opens ChangeIconActivity through editIconLauncher. Any other code
         * opens CategoryCoverActivity with TYPE 33, the result code the cover handler accepts.
         */
        override fun onNextAction() {
            when (requestCode) {
                0 -> {
                    val intent = Intent(activity, ChangeIconActivity::class.java)
                    activity.editIconLauncher.launch(intent)
                }
                else -> {
                    val intent = Intent(activity, CategoryCoverActivity::class.java)
                    intent.putExtra("TYPE", 33)
                    activity.coverPickerLauncher.launch(intent)
                    // Only the cover path turns off app-resume handling for NoteActivity; the icon
                    // path leaves it on.
                    AppOpenManager.getInstance().disableAppResumeWithActivity(
                        NoteActivity::class.java
                    )
                }
            }
        }
    }
