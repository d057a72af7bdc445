package app.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNoteOtherBinding
import app.category.ItemAdapter

/** Holds a note row of the NOTE_TEXT mode of ItemAdapter. */
class NoteHolder(val adapter: ItemAdapter, val binding: ItemNoteOtherBinding) :
    RecyclerView.ViewHolder(binding.root)
