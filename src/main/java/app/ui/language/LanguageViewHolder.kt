package app.ui.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One language row; the adapter fills the three views right after creating it.
 */
class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var imgLanguage: ImageView
    lateinit var tvLanguage: TextView
    lateinit var container: View
}
