/*
 * Hand-written view binding for item_guide. inflate creates the page, looks up the picture,
 * content and title views in that order, and builds the binding. If a view is missing, it throws
 * naming the first one not found. The constructor only stores what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrovia.notepad.notebook.quicknotes.R;

import viewbinding.ViewBindingHolder;
import app.jalrinia.AppUtils;

/**
 * View binding of one tutorial guide page: picture, title and text.
 */
public final class ItemGuideBinding implements ViewBindingHolder {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgGuide;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ItemGuideBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imgGuide, @NonNull final TextView tvContent, @NonNull final TextView tvTitle) {
        this.root = rootView;
        this.imgGuide = imgGuide;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attach off; when attaching is asked for, addView does it here, before the
        // lookups run.
        View view = inflater.inflate(R.layout.item_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Before each lookup, id is set to the view sought, so a failed nested check leaves it
        // naming the missing view.
        int id;
        id = R.id.imgGuide;
        ImageView imgGuide = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgGuide, view);
        if (imgGuide != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) AppUtils.findViewByIdRecursive(R.id.tvContent, view);
            if (tvContent != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) AppUtils.findViewByIdRecursive(R.id.tvTitle, view);
                if (tvTitle != null) {
                    // The root must be a ConstraintLayout; the cast fails otherwise.
                    return new ItemGuideBinding((ConstraintLayout) view, imgGuide, tvContent, tvTitle);
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing tvContent puts the full
        // resource name of R.id.tvContent in the message.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
