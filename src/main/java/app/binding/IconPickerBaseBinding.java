/*
 * Base for the icon picker screen's data binding. A subclass passes the views in and the
 * constructor stores them; root goes to ViewDataBinding, while rootLayout is kept as a separate
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import databinding.ViewDataBinding;

/**
 * Holds the views of the icon picker screen. All fields are final and set only in the
 * constructor.
 */
public abstract class IconPickerBaseBinding extends ViewDataBinding {

    public final FrameLayout bannerContainer;

    public final ShapeableImageView icClose;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvIcons;

    /**
     * The list arrives as rcvIcon and is stored as rvIcons; the arguments are taken by position.
     */
    public IconPickerBaseBinding(View root, FrameLayout bannerContainer, ShapeableImageView icClose, ConstraintLayout rootLayout, RecyclerView rcvIcon) {
        super(root, 0, null);
        this.bannerContainer = bannerContainer;
        this.icClose = icClose;
        this.rootLayout = rootLayout;
        this.rvIcons = rcvIcon;
    }
}
