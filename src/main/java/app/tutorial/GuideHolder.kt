package app.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGuideBinding

/**
 * An intro page: image, title and text.
 */
class GuideHolder(val adapter: TutorialAdapter, val binding: ItemGuideBinding) :
    RecyclerView.ViewHolder(binding.root)
