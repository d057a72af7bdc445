/*
 * Bundles five screen actions into one function object that can be passed anywhere a no-argument
 * callback is wanted. The constructor fixes both the screen instance to act on and the branch that
 * invoke takes. instance must be of the class that its branch casts to, or invoke throws
 * ClassCastException. Each call re-runs the branch, so invoking twice repeats its effect.
 */
package app.category

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.inter_ads.InterManager
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity
import kotlinx.coroutines.launch
import onboarding.TutorialAdCallback
import permission.PermissionUtil
import app.database.NoteViewModel

/**
 * index picks the screen and its action: 0 cover storage permissions, 1 language ad, 2 note
 * delete, 3 splash next step, 4 tutorial interstitial. Every branch returns Unit except the last,
 * which returns the converted array.
 */
class ScreenAction(@JvmField val instance: Any?, @JvmField val index: Int) :
    () -> Any? {

    /**
     * The suppression covers the unchecked Array<Any?> cast in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any index other than 0 to 4 falls to the else branch, which treats instance as an array
        // and returns a list view backed by that same array.
        when (index) {
            0 -> {
                val activity = instance as CategoryCoverActivity

                // while a rationale can still be shown the permissions are requested again,
                // otherwise the user is sent to the app settings
                fun shouldShowRationaleForAny(): Boolean {
                    // any stops at the first storage permission for which a rationale can still be
                    // shown.
                    return PermissionUtil.PERMISSIONS_STORAGE.any { permission ->
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    }
                }

                // The settings page is opened only when no storage permission can show a
                // rationale.
                if (shouldShowRationaleForAny()) {
                    val missingPermissions = PermissionUtil.PERMISSIONS_STORAGE.filter { permission ->
                        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    }

                    // Only the permissions still denied are requested; if all are granted nothing
                    // is launched.
                    if (missingPermissions.isNotEmpty()) {
                        // The array holds only the missing permissions, in the order that
                        // PERMISSIONS_STORAGE lists them.
                        activity.permissionLauncher.launch(missingPermissions.toTypedArray())
                    }
                } else {
                    val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" URI with this app's package name opens its own details page in
                    // settings.
                    val uri = android.net.Uri.fromParts("package", activity.baseContext.packageName, null)
                    intent.data = uri
                    // Starting settings leaves this activity in place; it is not finished.
                    activity.startActivity(intent)
                    AppOpenManager.getInstance().disableAppResumeWithActivity(CategoryCoverActivity::class.java)
                }
            }
            1 -> {
                (instance as LanguageActivity).showPreloadedNativeAd()
            }
            2 -> {
                val activity = instance as EditNoteActivity
                // The delete_click event is logged before the note is read or deleted.
                EventTrackingHelper.logEvent(activity, "delete_click")
                // The cast assumes the activity's view model is a NoteViewModel; any other type
                // throws ClassCastException.
                val viewModel = activity.getViewModel() as NoteViewModel
                // noteModel is read here, before the coroutine starts, so deleteNote gets the note
                // the activity held at the moment of the click.
                val noteModel = activity.noteModel
                // The delete runs in a coroutine and finish() is called right away, without
                // waiting for it to complete.
                viewModel.viewModelScope.launch {
                    viewModel.deleteNote(noteModel)
                }
                activity.finish()

            }
            3 -> {
                (instance as SplashActivity).splashAction.onNextAction()
            }
            4 -> {
                val activity = instance as TutorialActivity
                // TutorialAdCallback is given the activity and the number 1; whatever happens
                // after the inter_intro ad is left to that callback.
                InterManager.loadAndShowInterAds(activity, "inter_intro", TutorialAdCallback(activity, 1))

            }
            else -> return (instance as Array<Any?>).asList()
        }
        // Branches 0 to 4 act only for their effects.
        return Unit
    }

}
