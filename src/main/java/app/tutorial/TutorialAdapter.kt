/*
 * RecyclerView adapter for the tutorial pages that mixes guide pages with native-ad slots. Each
 * item's title sets its row type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder either fills a guide page or shows a shimmer placeholder and schedules
 * AdsIntroHolderLoader for the ad slot. TutorialAdCallback sets the two NativeAd fields from
 * outside and then asks for the affected row to be rebound.
 */
package app.tutorial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.jalrovia.notepad.notebook.quicknotes.R

import app.binding.ItemGuideBinding
import app.binding.NativeAdLargeBinding
import app.binding.NativeAdSmallBinding
import databinding.BindingInflater

class TutorialAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are public and mutable so that TutorialAdCallback can store a loaded ad here before
     * notifying the row.
     */
    var introNativeAd: NativeAd? = null
    var fullNativeAd: NativeAd? = null
    val items: ArrayList<IntroItem>?
    val context: Context
    val activity: Activity

    constructor(items: ArrayList<IntroItem>?, context: Context, activity: Activity) {
        this.items = items
        this.context = context
        this.activity = activity
    }

    /**
     * An item titled "ads" becomes type 1 and one titled "ads1" becomes type 2. Everything else,
     * including a null title, is a guide page of type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items?.get(position)?.title) {
            "ads" -> 1
            "ads1" -> 2
            else -> 0
        }

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the items!! in onBindViewHolder is reached only when a
        // list exists.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val intro = items!![position]
                val guide = holder as GuideHolder
                guide.binding.apply {
                    // Glide loads the image asynchronously, so the picture can appear after the
                    // texts are set.
                    Glide.with(context)
                        .load(intro.image)
                        .into(imgGuide)
                    tvTitle.text = intro.title
                    tvContent.text = intro.content
                }
            }

            1 -> {
                holder as AdsIntroFullHolder
                val shimmerContainerNative = LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_native_full_screen, null)
                // Clearing the container first stops a recycled holder from keeping an old ad or
                // stacking a second shimmer.
                holder.binding.adContainer.removeAllViews()
                holder.binding.adContainer.addView(shimmerContainerNative)
                holder.binding.adContainer.visibility = View.VISIBLE
                // The loader runs on the main thread about 500 ms later, after the shimmer is
                // visible, and receives this adapter, the position and the holder.
                Handler(Looper.getMainLooper()).postDelayed(
                    AdsIntroHolderLoader(
                        this@TutorialAdapter,
                        position,
                        holder
                    ), 500
                )

            }

           2 -> {
                holder as AdsIntroHolder
                val shimmerContainerNative = LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_native_full_screen, null)
                holder.binding.frameLayout.removeAllViews()
                holder.binding.frameLayout.addView(shimmerContainerNative)
                holder.binding.frameLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    AdsIntroHolderLoader(
                        this@TutorialAdapter,
                        position,
                        holder
                    ), 500
                )

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 1 gets the full-screen intro ad layout and type 2 its variant. These numbers must
        // match what getItemViewType returns.
        when (viewType) {
            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BindingInflater.inflate<NativeAdSmallBinding>(
                    layoutInflater,
                    R.layout.layout_item_ads_intro_full,
                    parent,
                    false
                )
                return AdsIntroFullHolder(binding)
            }

            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BindingInflater.inflate<NativeAdLargeBinding>(
                    layoutInflater,
                    R.layout.layout_item_ads_intro_full_1,
                    parent,
                    false
                )
                return AdsIntroHolder(binding)
            }

            else -> {
                return GuideHolder(
                    this,
                    ItemGuideBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

        }
    }
}
