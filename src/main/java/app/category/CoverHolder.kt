package app.category

import androidx.recyclerview.widget.RecyclerView
import app.binding.CoverBaseBinding

/** Holds one cover image row of ItemAdapter's BG_COVER mode. */
class CoverHolder(val adapter: ItemAdapter, val binding: CoverBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
