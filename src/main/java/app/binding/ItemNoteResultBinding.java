/*
 * Seven final fields, set once by the constructor. getRoot returns the ConstraintLayout passed as
 * rootView, which is kept in the field root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import viewbinding.ViewBindingHolder;

/**
 * Views of one search result row; the adapter looks them up and passes them in.
 */
public final class ItemNoteResultBinding implements ViewBindingHolder {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView icFav;

    @NonNull
    public final ShapeableImageView imgCoverNote;

    @NonNull
    public final ImageView imgIconNote;

    @NonNull
    public final TextView tvContentFinded;

    @NonNull
    public final MovableText tvNoteTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are positional. icFav and imgCoverNote are both ShapeableImageView, and
     * tvContentFinded and tvTime are both TextView, so swapping either pair compiles and binds the
     * wrong view. The annotations mark intent without checking at run time.
     */
    public ItemNoteResultBinding(@NonNull final ConstraintLayout rootView, @NonNull final ShapeableImageView icFav, @NonNull final ShapeableImageView imgCoverNote, @NonNull final ImageView imgIconNote, @NonNull final TextView tvContentFinded, @NonNull final MovableText tvNoteTitle, @NonNull final TextView tvTime) {
        this.root = rootView;
        this.icFav = icFav;
        this.imgCoverNote = imgCoverNote;
        this.imgIconNote = imgIconNote;
        this.tvContentFinded = tvContentFinded;
        this.tvNoteTitle = tvNoteTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
