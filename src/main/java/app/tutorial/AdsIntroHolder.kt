package app.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.binding.NativeAdLargeBinding

/**
 * The "ads1" page: its frame shows the full native ad.
 */
class AdsIntroHolder(val binding: NativeAdLargeBinding) : RecyclerView.ViewHolder(binding.root)
