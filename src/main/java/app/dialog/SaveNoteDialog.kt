/*
 * Shows a dialog asking whether to save a note. Its two callbacks are internal, so SaveNoteAction,
 * which is given the dialog, can reach them from the same module. A native ad fills frameLayout
 * when the "native_popup" check passes; otherwise ViewHelper hides the container.
 */
package app.dialog

import android.app.Activity
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.native_ads.NativeBuilder
import com.welvora.library.ads.native_ads.NativeManager
import app.viewutil.ViewHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import app.binding.DialogSaveBinding
import notes.note.callbacks.NoteSaveAndExitAction
import ui.base.BaseBindingDialogFragment
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity

/**
 * Both callbacks take NoteSaveAndExitAction. Cancel and save are wired through SaveNoteAction
 * with the indices 0 and 1.
 */
class SaveNoteDialog(
    activity: NoteActivity,
    discardCallback: NoteSaveAndExitAction,
    saveCallback :  NoteSaveAndExitAction) : BaseBindingDialogFragment(false) {
    /**
     * Null unless the ad check in initViews passes.
     */
    private var nativeAds: NativeManager? = null
    /**
     * The NoteActivity is kept only as an Activity, which is the type NativeManager receives.
     */
    private val activity: Activity = activity
    /**
     * A NoteSaveAndExitAction is stored as () -> Any?, so it must be assignable to that function
     * type and is invoked with no arguments.
     */
    internal val discardCallback: () -> Any? = discardCallback
    internal val saveCallback: () -> Any? = saveCallback


    override fun getLayoutId(): Int = R.layout.dialog_save_note

    override fun initViews() {
        ViewHelper.onClick((binding as DialogSaveBinding).tvCancel, SaveNoteAction(this, 0))
        ViewHelper.onClick((binding as DialogSaveBinding).tvSave, SaveNoteAction(this, 1))
        if (Admob.getInstance().checkCondition(context, "native_popup")) {
            val nativeBuilder = NativeBuilder(
                context,
                (binding as DialogSaveBinding).frameLayout,
                R.layout.shimmer_native_large_with_button_above,
                R.layout.native_large_ads_with_button_above,
                R.layout.native_large_ads_with_button_above
            )
            nativeBuilder.setListIdAd( AdmobApi.getInstance().getListIDByName("native_popup"))
            nativeAds = NativeManager(activity, this, nativeBuilder, "native_popup")
            nativeAds!!.setAlwaysReloadOnResume(true)
            // The remote interval is multiplied by 1000, so a configured 30 becomes 30000.
            nativeAds?.setIntervalReloadNative(
                1000 * RemoteConfigHelper.getInstance().getRemoteConfigLong("interval_reload_native"))

        } else {
            // Hides the ad container when the check fails.
            ViewHelper.gone((binding as DialogSaveBinding).frameLayout)
        }
    }
    /**
     * Both buttons are wired in initViews, so nothing is left here.
     */
    override fun initListeners() {}
 

}
