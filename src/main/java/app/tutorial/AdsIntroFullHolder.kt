package app.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.binding.NativeAdSmallBinding

/**
 * The "ads" page: its frame shows the intro native ad.
 */
class AdsIntroFullHolder(val binding: NativeAdSmallBinding) : RecyclerView.ViewHolder(binding.root)
