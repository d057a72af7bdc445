/*
 * Base holder pairing a ShapeableImageView with a ProgressBar from the subclass constructor;
 * CoverProgressBinding fills them from its slots 1 and 2.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.ViewDataBinding;

public abstract class ImageProgressBaseBinding extends ViewDataBinding {

    public final ShapeableImageView imgCover;
    public final ProgressBar progressBar;

    public ImageProgressBaseBinding(View view, ShapeableImageView imgCover, ProgressBar progressBar) {
        super(view, 0, null);
        this.imgCover = imgCover;
        this.progressBar = progressBar;
    }

    public static final int includeId = 0;
}
