package app.changeicon

import androidx.recyclerview.widget.RecyclerView
import app.binding.CoverProgressBinding

/** One cell of the icon grid (item_icon). */
class IconViewHolder(val binding: CoverProgressBinding) : RecyclerView.ViewHolder(binding.root)
