/*
 * A dialog whose layout and buttons depend on mode. Mode 0 (MODE_COVER) shows the change-cover
 * layout with OptionAction 0 and 1. Mode 1 shows the delete-note layout with DeleteAction 0 and 1.
 * Any other mode shows the permission layout with a single UiAction of index 4. Each branch then
 * loads a native ad into its own container, or hides the container when the "native_popup" check
 * fails.
 */
package app.dialog

import android.app.Activity
import android.view.View
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.native_ads.NativeBuilder
import com.welvora.library.ads.native_ads.NativeManager
import common.UiAction
import com.jalrovia.notepad.notebook.quicknotes.R
import common.ClickWrapper
import app.binding.DialogChangeCoverBinding
import app.binding.SaveAdsBinding
import app.binding.SaveDialogBinding
import ui.base.BaseActivity
import ui.base.BaseBindingDialogFragment

/**
 * listener is internal, so code in the same module can invoke it.
 */
class OptionDialog(
    activity: BaseActivity<*, *>,
    internal val listener: () -> Any?,
    private val mode: Int
) : BaseBindingDialogFragment(mode == 2) {
    private var nativeAds: NativeManager? = null


    private val activity: Activity = activity
    /**
     * Each initViews branch casts binding to the type for the layout chosen here: mode 1 to
     * SaveDialogBinding and other modes to SaveAdsBinding. If the two sides drift apart, the as
     * cast throws at runtime.
     */
    override fun getLayoutId(): Int  = when(mode) {
        MODE_COVER         -> R.layout.dialog_change_cover
        1   -> R.layout.dialog_delete_note
        else          -> R.layout.dialog_permission
    }

    override fun initViews() {
        when (mode) {
            MODE_COVER -> {
                /* Cancel */
                (binding as DialogChangeCoverBinding).tvCancel.setOnClickListener(ClickWrapper(OptionAction(this, 0)))

                /* Save */
                (binding as DialogChangeCoverBinding).tvSave.setOnClickListener(ClickWrapper(OptionAction(this, 1)))
                // Every branch repeats this ad setup; only the container differs: frameLayout
                // here, adsContainer for mode 1, and SaveAdsBinding's frameLayout otherwise.
                if (Admob.getInstance().checkCondition(context, "native_popup")) {
                    val nativeBuilder = NativeBuilder(
                        context,
                        (binding as DialogChangeCoverBinding).frameLayout,
                        R.layout.shimmer_native_large_with_button_above,
                        R.layout.native_large_ads_with_button_above,
                        R.layout.native_large_ads_with_button_above
                    )
                    nativeBuilder.setListIdAd( AdmobApi.getInstance().getListIDByName("native_popup"))
                    nativeAds = NativeManager(activity, this, nativeBuilder, "native_popup")
                    nativeAds!!.setAlwaysReloadOnResume(true)
                    // Multiplied by 1000 before use, as in the other branches.
                    nativeAds?.setIntervalReloadNative(
                        1000 * RemoteConfigHelper.getInstance().getRemoteConfigLong("interval_reload_native"))

                } else {
                    (binding as DialogChangeCoverBinding).frameLayout.visibility = View.GONE
                }
            }
             // Mode 1 is a literal with no named constant, and its buttons go through DeleteAction
             // instead of OptionAction.
             1  -> {
                /* Cancel */
                (binding as SaveDialogBinding).cancelText.setOnClickListener(ClickWrapper(DeleteAction(this, 0)))

                /* Save */
                (binding as SaveDialogBinding).saveText.setOnClickListener(ClickWrapper(DeleteAction(this, 1)))
                 if (Admob.getInstance().checkCondition(context, "native_popup")) {
                     val nativeBuilder = NativeBuilder(
                         context,
                         (binding as SaveDialogBinding).adsContainer,
                         R.layout.shimmer_native_large_with_button_above,
                         R.layout.native_large_ads_with_button_above,
                         R.layout.native_large_ads_with_button_above
                     )
                     nativeBuilder.setListIdAd( AdmobApi.getInstance().getListIDByName("native_popup"))
                     nativeAds = NativeManager(activity, this, nativeBuilder, "native_popup")
                     nativeAds!!.setAlwaysReloadOnResume(true)
                     nativeAds?.setIntervalReloadNative(
                         1000 * RemoteConfigHelper.getInstance().getRemoteConfigLong("interval_reload_native"))

                 } else {
                     (binding as SaveDialogBinding).adsContainer.visibility = View.GONE
                 }
            }
            else -> {
                (binding as SaveAdsBinding).textView.setOnClickListener(ClickWrapper(UiAction(this, 4)))
                // When this check fails, frameLayout is hidden, leaving only the text's click
                // action.
                if (Admob.getInstance().checkCondition(context, "native_popup")) {
                    val nativeBuilder = NativeBuilder(
                        context,
                        (binding as SaveAdsBinding).frameLayout,
                        R.layout.shimmer_native_large_with_button_above,
                        R.layout.native_large_ads_with_button_above,
                        R.layout.native_large_ads_with_button_above
                    )
                    nativeBuilder.setListIdAd( AdmobApi.getInstance().getListIDByName("native_popup"))
                    nativeAds = NativeManager(activity, this, nativeBuilder, "native_popup")
                    nativeAds!!.setAlwaysReloadOnResume(true)
                    nativeAds?.setIntervalReloadNative(
                        1000 * RemoteConfigHelper.getInstance().getRemoteConfigLong("interval_reload_native"))
                } else {
                    (binding as SaveAdsBinding).frameLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * All wiring is done per mode in initViews.
     */
    override fun initListeners() {}

    companion object {
        /**
         * Only mode 0 has a named constant; 1 and 2 are written as literals in getLayoutId,
         * initViews and the constructor.
         */
        const val MODE_COVER       = 0
    }
}
