/*
 * Drives one RecyclerView in one of two modes fixed by the constructor: a selectable language list
 * or a list of note search results. Every callback switches on mode, so items, query and the
 * holders are read either as LanguageModel rows with a LanguageViewHolder, or as NoteModel rows
 * with a SearchResultHolder and a String query. In language mode, a row click goes to
 * OnItemClickListener, which calls selectLanguage to move the check mark and redraw all rows. In
 * search mode, each bound row highlights the first case-insensitive match of the query in the
 * title and in the HTML-stripped content.
 */
package app.ui.language

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNoteResultBinding
import common.ClickWrapper
import app.filter.SearchResultClickAction
import app.format.DateFormatter
import app.model.NoteModel
import app.search.callback.SearchClickHandler
import app.search.callback.SearchResultHolder
import app.jalrinia.AppUtils
import com.google.android.material.imageview.ShapeableImageView
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText
import androidx.core.content.ContextCompat
import java.util.Locale
import language.LanguageListener

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: language list, any other value: search results
    val mode: Int
    /**
     * Used to inflate language rows and to resolve their colors; search rows read their context
     * through the holder's adapter instead.
     */
    val context: Context
    /**
     * Holds the RelativeLayout in language mode and the SearchClickHandler in search mode.
     */
    val owner: Any?
    val items: List<Any?>?

    // language list: the click listener; search results: the current query
    var query: Any?

    constructor(context: Context, searchClickHandler: SearchClickHandler?) : super() {
        // Search mode starts with an empty list and an empty query, so nothing is highlighted
        // until the query changes.
        mode = 1
        this.context = context
        owner = searchClickHandler
        items = ArrayList()
        query = ""
    }


    constructor(
        layout: RelativeLayout?,
        context: Context,
        languageList: ArrayList<LanguageModel>?,
        languageListener: LanguageListener
    ) : super() {
        // Language mode keeps the listener in query, where OnItemClickListener later reads it back
        // as the language activity.
        mode = 0
        this.context = context
        owner = layout
        items = languageList
        query = languageListener
    }

    /**
     * Checks every row whose languageName equals the chosen one and unchecks the rest, then
     * rebinds all rows so the backgrounds follow. It is meant for language mode only, since items
     * are read as LanguageModel.
     */
    fun selectLanguage(language: LanguageModel) {
        for (item in items!! as List<LanguageModel>) {
            item.isCheck = item.languageName == language.languageName
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return when (mode) {
            // A null language list shows as zero rows; search mode always sets items in its
            // constructor, so its non-null assertion holds.
            0 -> items?.size ?: 0
            else -> items!!.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val languageModel: LanguageModel =
                    this.items!!.get(position) as LanguageModel
                if (viewHolder is LanguageViewHolder) {
                    val image = languageModel.image
                    if (image != null) {
                        viewHolder.imgLanguage.setImageResource(image)
                    }
                    val tvLanguage: TextView = viewHolder.tvLanguage
                    tvLanguage.text = languageModel.languageName

                    val container: View = viewHolder.container
                    // Mode 0 makes the listener treat a click as a language pick for this row.
                    container.setOnClickListener(OnItemClickListener(this, languageModel, 0))
                    // A checked row gets the app-colored rounded background with white text, and
                    // an unchecked row gets a white background with the in-app black text. Both
                    // branches set both values, so a recycled row never keeps a stale highlight.
                    if (languageModel.isCheck) {
                        container.setBackgroundResource(R.drawable.bg_rectangle_with_color_app_radius16)
                        tvLanguage.setTextColor(
                            context.getColor(R.color.white)
                        )
                    } else {
                        container.setBackgroundResource(R.drawable.bg_rectangle_with_color_white)
                        tvLanguage.setTextColor(
                            context.getColor(R.color.black_in_app)
                        )
                    }
                }
            }

            else -> {
                val holder: SearchResultHolder =
                    viewHolder as SearchResultHolder
                val note: NoteModel =
                    this.items!!.get(position) as NoteModel
                val title: String = note.title
                val spannableTitle = SpannableString(title)
                val adapter = holder.adapter
                // The title highlight runs only for a non-empty query.
                if ((adapter.query as String).length > 0) {
                    // Both strings are lowercased with Locale.ROOT, so matching ignores case
                    // without depending on the device locale. For example, title "Shopping List"
                    // with query "list" matches at 9 and ends at 13, highlighting "List".
                    val titleLower: String = title.lowercase(Locale.ROOT)
                    val queryLower: String =
                        (adapter.query as String).lowercase(Locale.ROOT)
                    val startIndex: Int =
                        titleLower.indexOf(queryLower)
                    // indexOf returns -1 when the query is absent, leaving the title plain; only
                    // the first occurrence is marked.
                    if (startIndex >= 0) {
                        val endIndex: Int = startIndex + (adapter.query as String).length
                        spannableTitle.setSpan(
                            BackgroundColorSpan(
                                ContextCompat.getColor(
                                    adapter.context,
                                    R.color.highlight_color
                                )
                            ),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                val binding: ItemNoteResultBinding = holder.binding
                binding.tvNoteTitle.text = spannableTitle
                // Html.fromHtml drops the markup, so the content text and the match indices refer
                // to the visible plain text, not the stored HTML.
                val html: String = Html.fromHtml(note.htmlString, Html.FROM_HTML_MODE_LEGACY).toString()
                val query: String = adapter.query as String
                val contentTextView: TextView = binding.tvContentFinded
                if (query.length > 0) {
                    // Applies the same first-match highlight as the title, but to the plain
                    // content.
                    val spannableContent = SpannableString(html)
                    val contentString: String = spannableContent.toString()
                    val contentLower: String = contentString.lowercase(Locale.ROOT)
                    val queryLower: String = query.lowercase(Locale.ROOT)
                    val startIndex: Int =
                        contentLower.indexOf(queryLower)
                    if (startIndex >= 0) {
                        val endIndex: Int = startIndex + query.length
                        spannableContent.setSpan(
                            BackgroundColorSpan(
                                ContextCompat.getColor(
                                    adapter.context,
                                    R.color.highlight_color
                                )
                            ),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    contentTextView.text = spannableContent
                } else {
                    // Without a query, the plain content is shown with no span.
                    contentTextView.text = html
                }
                val time = DateFormatter.formatTime(note.timeEdit)
                binding.tvTime.text = time
                // Glide loads the icon and the cover image into their views, center-cropped.
                com.bumptech.glide.Glide.with(adapter.context).load(note.icon)
                    .centerCrop()
                    .into(binding.imgIconNote)
                com.bumptech.glide.Glide.with(adapter.context).load(note.coverImage)
                    .centerCrop()
                    .into(binding.imgCoverNote)
                // The favorite icon is set from isFav on every bind, so a recycled row shows the
                // correct state.
                if (note.isFav) {
                    binding.icFav.setImageResource(R.drawable.ic_fav)
                } else {
                    binding.icFav.setImageResource(R.drawable.ic_unfav)
                }
                val root = binding.root
                // Row clicks go through ClickWrapper to a SearchResultClickAction built with this
                // adapter and this note.
                val clickAction = SearchResultClickAction(
                    11,
                    adapter,
                    note
                )
                root.setOnClickListener(ClickWrapper(clickAction))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Language rows are inflated from the adapter's context and cache their three
                // views in the holder once, so binding does no view lookups.
                val v: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_language, parent, false)
                val holder: LanguageViewHolder = LanguageViewHolder(v)
                holder.imgLanguage = v.findViewById<ImageView>(R.id.imgLanguage)
                holder.tvLanguage = v.findViewById<TextView>(R.id.tvLanguage)
                holder.container = v.findViewById<CardView>(R.id.container)
                return holder
            }

            else -> {
                // Search rows look up each required child in a fixed order. Because id always
                // holds the id last looked up, the exception names the first missing view; for
                // example, a layout without imgIconNote fails with that id's resource name.
                val v: View = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_note_result, parent, false)
                var id: Int = R.id.icFav
                val icFav =
                    AppUtils.findViewByIdRecursive(id, v) as ShapeableImageView?
                if (icFav != null) {
                    id = R.id.imgCoverNote
                    val imgCoverNote =
                        AppUtils.findViewByIdRecursive(id, v) as ShapeableImageView?
                    if (imgCoverNote != null) {
                        id = R.id.imgIconNote
                        val imgIconNote = AppUtils.findViewByIdRecursive(id, v) as ImageView?
                        if (imgIconNote != null) {
                            id = R.id.tvContentFinded
                            val tvContentFinded =
                                AppUtils.findViewByIdRecursive(id, v) as TextView?
                            if (tvContentFinded != null) {
                                id = R.id.tvNoteTitle
                                val tvNoteTitle =
                                    AppUtils.findViewByIdRecursive(id, v) as MovableText?
                                if (tvNoteTitle != null) {
                                    id = R.id.tvTime
                                    val tvTime = AppUtils.findViewByIdRecursive(id, v) as TextView?
                                    if (tvTime != null) {
                                        // The row's root must be a ConstraintLayout, or the cast
                                        // throws a ClassCastException.
                                        return SearchResultHolder(
                                            this,
                                            ItemNoteResultBinding(
                                                v as ConstraintLayout,
                                                icFav,
                                                imgCoverNote,
                                                imgIconNote,
                                                tvContentFinded,
                                                tvNoteTitle,
                                                tvTime
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
            }
        }
    }
}
