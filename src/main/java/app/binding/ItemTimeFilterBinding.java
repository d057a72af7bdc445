/*
 * Inflates the item_time_filter layout and holds its ConstraintLayout root plus three children:
 * the icTick image, the lineIndicator view and the tvFilter text. inflate finds them in turn with
 * AppUtils.findViewByIdRecursive and moves on only after each lookup succeeds. Once all three
 * exist it builds the holder; otherwise it throws NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import viewbinding.ViewBindingHolder;
import app.jalrinia.AppUtils;

public final class ItemTimeFilterBinding implements ViewBindingHolder {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView icTick;

    @NonNull
    public final View lineIndicator;

    @NonNull
    public final MovableText tvFilter;

    public ItemTimeFilterBinding(@NonNull final ConstraintLayout rootView, @NonNull final ShapeableImageView icTick, @NonNull final View lineIndicator, @NonNull final MovableText tvFilter) {
        this.root = rootView;
        this.icTick = icTick;
        this.lineIndicator = lineIndicator;
        this.tvFilter = tvFilter;
    }

    @NonNull
    public static ItemTimeFilterBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_time_filter, parent, false);
        int id;
        // id is updated before each lookup, so it names the view being searched for when the throw
        // is reached; a missing tvFilter, for instance, produces its resource name.
        id = R.id.icTick;
        ShapeableImageView icTick = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icTick, view);
        if (icTick != null) {
            id = R.id.lineIndicator;
            // Kept as a plain View with no cast, so a view of any type with this id is accepted.
            View lineIndicator = AppUtils.findViewByIdRecursive(R.id.lineIndicator, view);
            if (lineIndicator != null) {
                id = R.id.tvFilter;
                MovableText tvFilter = (MovableText) AppUtils.findViewByIdRecursive(R.id.tvFilter, view);
                if (tvFilter != null) {
                    return new ItemTimeFilterBinding((ConstraintLayout) view, icTick, lineIndicator, tvFilter);
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
