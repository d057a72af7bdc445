package app.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.DialogBinding;

/**
 * Base binding holding only the cover image view.
 */
public abstract class CoverBaseBinding extends DialogBinding {

    public final ShapeableImageView imgCover;

    public CoverBaseBinding(View view, ShapeableImageView imgCover) {
        super(view, 0, null);
        this.imgCover = imgCover;
    }

    public static final int includeId = 0;
}
