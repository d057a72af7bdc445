package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.ViewDataBinding;

/**
 * Holds two side-by-side layouts.
 */
public abstract class DualLayoutBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final LinearLayout deleteLayout;

    public final LinearLayout editLayout;

    static {
        REVISION = 0;
    }

    /**
     * The delete layout is passed before the edit one. Both are LinearLayouts, so swapping them
     * still compiles.
     */
    public DualLayoutBaseBinding(View root, LinearLayout llDelete, LinearLayout llEdit) {
        super(root, 0, null);

        this.deleteLayout = llDelete;
        this.editLayout = llEdit;
    }
}
