/*
 * Shows a list in a RecyclerView in one of five fixed modes chosen at construction: cover image
 * paths, or note rows in text, favourite, cover and today styles. setItems replaces the backing
 * list and refreshes everything. onCreateViewHolder picks a holder type from the mode, and
 * onBindViewHolder casts that holder and the item back to the matching types. The mode is the only
 * switch, so holders, item types and bind code stay in step as long as setItems gets Strings for
 * BG_COVER and NoteModel otherwise. Each bound row gets a click listener carrying a mode code, the
 * adapter and the item.
 */
package app.category

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText
import app.binding.CoverBaseBinding
import app.binding.ItemNoteOtherBinding
import app.filter.ItemClickAction
import app.holder.NoteCoverHolder
import app.holder.NoteFavHolder
import app.holder.NoteHolder
import app.holder.TodayHolder
import common.ClickWrapper
import app.model.NoteModel
import app.jalrinia.AppUtils
import app.format.DateFormatter
import java.util.ArrayList

/**
 * The mode is fixed for the adapter's life, and the per-row viewType that RecyclerView passes in
 * is never consulted. callback is a public property that this class never invokes itself.
 */
class ItemAdapter(
    val context: Context,
    val callback: (Any) -> Unit,
    private val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds String asset paths in BG_COVER mode and NoteModel objects in every other mode.
     * onBindViewHolder casts by mode, so mixing types throws ClassCastException at bind time.
     */
    private val items = ArrayList<Any>()

    /**
     * Every branch does the same thing: it clears the list, copies the given references in and
     * redraws all rows. Later edits to the caller's list are not seen until the next call, and an
     * empty list leaves zero rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any>) {
        when (viewType) {
            BG_COVER -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            NOTE_TEXT -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            NOTE_FAV -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            NOTE_COVER -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            TODAY_NOTE -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            else -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Row count is the backing list size in every mode.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            BG_COVER -> items.size
            NOTE_TEXT -> items.size
            NOTE_FAV -> items.size
            NOTE_COVER -> items.size
            TODAY_NOTE -> items.size
            else -> items.size
        }
    }

    /**
     * Chooses the holder from this.viewType, not the parameter. TODAY_NOTE has no explicit branch
     * and lands in else together with any unknown mode value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            BG_COVER -> CoverHolder(this, CoverBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            NOTE_FAV -> NoteFavHolder(this, ItemNoteOtherBinding.inflate(LayoutInflater.from(parent.context), parent))
            NOTE_COVER -> NoteCoverHolder(this, ItemNoteOtherBinding.inflate(LayoutInflater.from(parent.context), parent))
            NOTE_TEXT -> NoteHolder(this, ItemNoteOtherBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> {
                // Binds the today layout by hand and reports the first view that is missing
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_note_today, parent, false)
                // missingId moves to the next ID only after the current lookup succeeds, so on
                // failure it names the first absent view. For example, if icFav and imgCoverNote
                // are found but imgIconNote is not, the message reports imgIconNote.
                var missingId = R.id.icFav
                val icFav = AppUtils.findViewByIdRecursive(R.id.icFav, view) as ShapeableImageView?
                if (icFav != null) {
                    missingId = R.id.imgCoverNote
                    val imgCoverNote = AppUtils.findViewByIdRecursive(R.id.imgCoverNote, view) as ShapeableImageView?
                    if (imgCoverNote != null) {
                        missingId = R.id.imgIconNote
                        val imgIconNote = AppUtils.findViewByIdRecursive(R.id.imgIconNote, view) as ImageView?
                        if (imgIconNote != null) {
                            missingId = R.id.tvNoteTitle
                            val tvNoteTitle = AppUtils.findViewByIdRecursive(R.id.tvNoteTitle, view) as MovableText?
                            if (tvNoteTitle != null) {
                                missingId = R.id.tvTime
                                val tvTime = AppUtils.findViewByIdRecursive(R.id.tvTime, view) as MovableText?
                                if (tvTime != null) {
                                    // Reached only when all five views were found. The root is
                                    // cast to ConstraintLayout, which throws ClassCastException if
                                    // the layout root is another type.
                                    return TodayHolder(
                                        this,
                                        ItemNoteOtherBinding(
                                            view as ConstraintLayout,
                                            icFav,
                                            imgCoverNote,
                                            imgIconNote,
                                            tvNoteTitle,
                                            tvTime,
                                            1
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Any missing view aborts holder creation with a NullPointerException carrying the
                // resource name of that ID.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Branches on the same mode as onCreateViewHolder, so each cast to a holder type matches the
     * holder that was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            BG_COVER -> {
                holder as CoverHolder
                val item = items[position] as String
                with(holder.binding) {
                    Glide.with(imgCover).load(item).centerCrop().into(imgCover)
                    // The listener is set again on every bind, so a recycled row always reports
                    // the item it currently shows.
                    root.setOnClickListener(ClickWrapper(ItemClickAction(5, holder.adapter, item)))
                }
            }

            NOTE_TEXT -> {
                holder as NoteHolder
                val item = items[position] as NoteModel
                with(holder.binding) {
                    tvNoteTitle.text = item.title
                    tvTime.text = DateFormatter.formatTime(item.timeEdit)
                    Glide.with(imgIconNote).load(item.icon).centerCrop().into(imgIconNote)
                    // The cover here has no centerCrop, so Glide falls back to the image view's
                    // own scale type. The other note modes crop it.
                    Glide.with(imgCoverNote)
                        .load(item.coverImage)
                        .into(imgCoverNote)

                    // Both states set an icon, so a recycled row never keeps the previous item's
                    // favourite icon.
                    if (item.isFav) {
                        icFav.setImageResource(R.drawable.ic_fav)
                    } else {
                        icFav.setImageResource(R.drawable.ic_unfav)
                    }
                    // Each mode passes a different first argument to ItemClickAction: 5, 7, 8, 9
                    // and 10.
                    root.setOnClickListener(ClickWrapper(ItemClickAction(7, holder.adapter, item)))
                }
            }

            NOTE_FAV -> {
                holder as NoteFavHolder
                val item = items[position] as NoteModel

                with(holder.binding) {
                    tvNoteTitle.text = item.title
                    tvTime.text = DateFormatter.formatTime(item.timeEdit)
                    Glide.with(imgIconNote).load(item.icon).centerCrop().into(imgIconNote)
                    Glide.with(imgCoverNote).load(item.coverImage).centerCrop().into(imgCoverNote)

                    if (item.isFav) {
                        icFav.setImageResource(R.drawable.ic_fav)
                    } else {
                        icFav.setImageResource(R.drawable.ic_unfav)
                    }
                    root.setOnClickListener(ClickWrapper(ItemClickAction(8, holder.adapter, item)))
                }

            }

            NOTE_COVER -> {
                holder as NoteCoverHolder
                val item = items[position] as NoteModel

                with(holder.binding) {
                    tvNoteTitle.text = item.title
                    tvTime.text = DateFormatter.formatTime(item.timeEdit)
                    Glide.with(imgIconNote).load(item.icon).centerCrop().into(imgIconNote)
                    Glide.with(imgCoverNote).load(item.coverImage).centerCrop().into(imgCoverNote)

                    if (item.isFav) {
                        icFav.setImageResource(R.drawable.ic_fav)
                    } else {
                        icFav.setImageResource(R.drawable.ic_unfav)
                    }
                    root.setOnClickListener(ClickWrapper(ItemClickAction(9, holder.adapter, item)))
                }

            }

            else -> {
                holder as TodayHolder
                val item = items[position] as NoteModel
                with(holder.binding) {
                    tvNoteTitle.text = item.title
                    tvTime.text = DateFormatter.formatTime(item.timeEdit)
                    // Today rows start Glide from the adapter's context instead of the image view,
                    // so requests follow that context's lifecycle rather than the view's.
                    Glide.with(holder.adapter.context).load(item.icon).centerCrop().into(imgIconNote)
                    Glide.with(holder.adapter.context).load(item.coverImage).centerCrop().into(imgCoverNote)

                    if (item.isFav) {
                        icFav.setImageResource(R.drawable.ic_fav)
                    } else {
                        icFav.setImageResource(R.drawable.ic_unfav)
                    }
                    root.setOnClickListener(ClickWrapper(ItemClickAction(10, holder.adapter, item)))
                }
            }
        }
    }

    /**
     * These values are passed as the adapter's viewType. Create and bind only match 0 to 3 by
     * name, and 4 is handled by their else branches.
     */
    companion object {
        // Adapter modes
        const val BG_COVER = 0
        const val NOTE_TEXT = 1
        const val NOTE_FAV = 2
        const val NOTE_COVER = 3
        const val TODAY_NOTE = 4
    }

}
