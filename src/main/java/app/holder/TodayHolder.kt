package app.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNoteOtherBinding
import app.category.ItemAdapter

/** Holds a note row of the TODAY_NOTE mode (item_note_today) of ItemAdapter. */
class TodayHolder(val adapter: ItemAdapter, val binding: ItemNoteOtherBinding) :
    RecyclerView.ViewHolder(binding.root)
