/*
 * Acts as a one-argument callback for a cover-choosing screen, where the index fixed at
 * construction decides both how the untyped argument is cast and what happens next. Indexes 0 to 5
 * take a list of cover strings, hand it to one of six adapters on the activity and log it. Index 6
 * checks storage permissions and then opens an image picker whose launcher depends on the
 * activity's type. Every other index treats the argument as a path, returns it to the activity as
 * the chosen cover and logs the click.
 */
package app.category

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import app.dialog.OptionDialog
import permission.PermissionUtil
import util.CommonUtils

/**
 * The caller must pass the argument type that the index expects; a mismatch fails with
 * ClassCastException at the cast inside invoke.
 */
class CategoryCoverCallback(
    @JvmField val activity: CategoryCoverActivity,
    @JvmField val index: Int,
) : (Any?) -> Unit {

    /**
     * Because of type erasure, the casts to List<String> only check that the value is a List, so a
     * non-String element would fail later, when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val covers = arg as List<String>
                activity.adapterColor.setItems(covers)

                // The whole list is appended through its toString, so the log line grows with the
                // number of covers.
                CommonUtils.showLog(StringBuilder("cover:").append(covers), " ", "List_over_default")
            }
            1 -> {
                val covers = arg as List<String>
                activity.adapterGalaxy.setItems(covers)
                CommonUtils.showLog(StringBuilder("listGalaxyCover:").append(covers), " ", "List_over_default")
            }
            2 -> {
                val covers = arg as List<String>
                activity.adapterPattern.setItems(covers)
                CommonUtils.showLog(StringBuilder("listPatternCover:").append(covers), " ", "List_over_default")
            }
            3 -> {
                val covers = arg as List<String>
                activity.adapterNature.setItems(covers)
                CommonUtils.showLog(StringBuilder("listNatureCover:").append(covers), " ", "List_over_default")
            }
            4 -> {
                val covers = arg as List<String>
                activity.adapterFlower.setItems(covers)
                CommonUtils.showLog(StringBuilder("listFlowerCover:").append(covers), " ", "List_over_default")
            }
            5 -> {
                val covers = arg as List<String>
                activity.adapterRetro.setItems(covers)
                CommonUtils.showLog(StringBuilder("listRetroCover:").append(covers), " ", "List_over_default")
            }
            6 -> {
                val view = arg as View

                // any missing storage permission opens the permission dialog instead of the picker
                for (permission in PermissionUtil.PERMISSIONS_STORAGE) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // The dialog is built with mode 2 and a callback that runs a new
                        // ScreenAction for this activity with index 0.
                        val dialog = OptionDialog(activity, { ScreenAction(activity, 0)() }, 2)
                        dialog.show(activity.supportFragmentManager, "")
                        // Returning at the first missing permission means at most one dialog is
                        // shown and no picker is launched.
                        return
                    }
                }

                // The click event is logged only after every storage permission has been granted.
                EventTrackingHelper.logEvent(activity, "cover_upload_image_click")
                // A type other than 11, 22 or 33 launches nothing, although the event above has
                // already been logged.
                when (activity.type) {
                    11 -> {
                        activity.newCategoryImageLauncher.launch("image/*")
                        // Each of the three branches makes the same call with this activity's
                        // class, right after its launch.
                        AppOpenManager.getInstance().disableAppResumeWithActivity(CategoryCoverActivity::class.java)
                    }
                    22 -> {
                        activity.editCategoryImageLauncher.launch("image/*")
                        AppOpenManager.getInstance().disableAppResumeWithActivity(CategoryCoverActivity::class.java)
                    }
                    33 -> {
                        activity.uploadLauncher.launch("image/*")
                        AppOpenManager.getInstance().disableAppResumeWithActivity(CategoryCoverActivity::class.java)
                    }
                }
            }
            else -> {
                // Any index other than 0 to 6 expects arg to be a String path.
                val path = arg as String
                // The path goes back to the activity first, and the click is logged afterwards.
                activity.returnSelectedCover(path)
                activity.logCoverClick(path)
            }
        }
    }
}
