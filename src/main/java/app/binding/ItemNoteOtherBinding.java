/*
 * Inflates the item_note_other layout and keeps its ConstraintLayout root and five required child
 * views in final fields; getRoot returns the root. inflate looks the views up one at a time with
 * AppUtils.findViewByIdRecursive, and each lookup runs only if the previous one found its view. It
 * returns only when all five are found. Otherwise id still names the lookup that failed, and a
 * NullPointerException reports that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import viewbinding.ViewBindingHolder;
import app.jalrinia.AppUtils;

public final class ItemNoteOtherBinding implements ViewBindingHolder {

    /**
     * Set from the constructor argument; inflate always passes 0.
     */
    public final int bindingId;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView icFav;

    @NonNull
    public final ShapeableImageView imgCoverNote;

    @NonNull
    public final ImageView imgIconNote;

    @NonNull
    public final MovableText tvNoteTitle;

    @NonNull
    public final MovableText tvTime;

    public ItemNoteOtherBinding(@NonNull final ConstraintLayout rootView, @NonNull final ShapeableImageView icFav, @NonNull final ShapeableImageView imgCoverNote, @NonNull final ImageView imgIconNote, @NonNull final MovableText tvNoteTitle, @NonNull final MovableText tvTime, final int bindingId) {
        this.bindingId = bindingId;
        this.root = rootView;
        this.icFav = icFav;
        this.imgCoverNote = imgCoverNote;
        this.imgIconNote = imgIconNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemNoteOtherBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent) {
        // Passing parent with attachToParent false lets LayoutInflater build layout params from
        // the parent without adding the view to it.
        View view = inflater.inflate(R.layout.item_note_other, parent, false);
        int id;
        int bindingId = 0;
        // Each id assignment runs before its lookup. For example, if icFav and imgCoverNote are
        // found but imgIconNote is not, id holds R.id.imgIconNote when control reaches the throw,
        // and the message names that resource.
        id = R.id.icFav;
        ShapeableImageView icFav = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icFav, view);
        if (icFav != null) {
            id = R.id.imgCoverNote;
            ShapeableImageView imgCoverNote = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.imgCoverNote, view);
            if (imgCoverNote != null) {
                id = R.id.imgIconNote;
                ImageView imgIconNote = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgIconNote, view);
                if (imgIconNote != null) {
                    id = R.id.tvNoteTitle;
                    MovableText tvNoteTitle = (MovableText) AppUtils.findViewByIdRecursive(R.id.tvNoteTitle, view);
                    if (tvNoteTitle != null) {
                        id = R.id.tvTime;
                        MovableText tvTime = (MovableText) AppUtils.findViewByIdRecursive(R.id.tvTime, view);
                        if (tvTime != null) {
                            // The root is cast to ConstraintLayout, so the layout's top view must
                            // be one or this throws ClassCastException.
                            return new ItemNoteOtherBinding((ConstraintLayout) view, icFav, imgCoverNote, imgIconNote, tvNoteTitle, tvTime, bindingId);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
