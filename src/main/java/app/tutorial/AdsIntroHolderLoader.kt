package app.tutorial

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalrovia.notepad.notebook.quicknotes.R
import com.welvora.library.ads.admob.Admob

/**
 * Puts the loaded ad of an ad page into its frame, in place of the placeholder: the intro ad on
 * the "ads" page, the full ad on the "ads1" page. Without a loaded ad the placeholder stays.
 */
class AdsIntroHolderLoader(
    private val adapter: TutorialAdapter,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : Runnable {
    override fun run() {
        val nativeAd = if (holder is AdsIntroFullHolder) adapter.introNativeAd else adapter.fullNativeAd
        if (nativeAd != null) {
            val container: FrameLayout =
                if (holder is AdsIntroFullHolder) holder.binding.adContainer else (holder as AdsIntroHolder).binding.frameLayout
            val adView = LayoutInflater.from(adapter.context)
                .inflate(R.layout.layout_item_ads_intro_full_1, null) as NativeAdView
            container.removeAllViews()
            container.addView(adView)
            Admob.getInstance().populateNativeAdView(nativeAd, adView)
        }
    }
}
