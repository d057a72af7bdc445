/*
 * Base holder for the cover-image layout that keeps its ShapeableImageView. inflate passes
 * R.layout.item_image_cover, the caller's parent and the attach flag to BindingInflater, and
 * returns the result typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class CoverBaseBinding extends ViewDataBinding {

    public final ShapeableImageView imgCover;

    public CoverBaseBinding(View view, ShapeableImageView imgCover) {
        super(view, 0, null);
        this.imgCover = imgCover;
    }

    public static final int includeId = 0;

    /**
     * Returns whatever BindingInflater builds for that layout; any subclass behaviour comes from
     * that result, not from this method.
     */
    public static CoverBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingInflater.inflate(inflater, R.layout.item_image_cover, parent, attachToParent);
    }
}
