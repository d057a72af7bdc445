/*
 * Forwards native ad events to optional lambdas: a loaded ad goes to onNativeLoaded, while both a
 * load failure and an impression call onFailedOrImpression, so the same action runs on either
 * outcome.
 */
package ui.base

import android.widget.FrameLayout

import com.welvora.library.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallback(
    private val onNativeLoaded: ((NativeAd?) -> Unit)?,
    private val onFailedOrImpression: (() -> Unit)?,
    private val host: BaseActivity<*, *>,
    private val adsKey: String,
    private val adContainer: FrameLayout
) : NativeCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
    }
    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        onFailedOrImpression?.invoke()
    }
    override fun onAdImpression() {
        super.onAdImpression()
        onFailedOrImpression?.invoke()
    }
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        super.onNativeAdLoaded(nativeAd)
        onNativeLoaded?.invoke(nativeAd)
    }
}
