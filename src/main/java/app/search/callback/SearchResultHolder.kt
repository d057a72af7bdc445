package app.search.callback

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNoteResultBinding
import app.ui.language.LanguageAdapter

/** Holds one search result row of LanguageAdapter's search mode. */
class SearchResultHolder(val adapter: LanguageAdapter, val binding: ItemNoteResultBinding) :
    RecyclerView.ViewHolder(binding.root)
