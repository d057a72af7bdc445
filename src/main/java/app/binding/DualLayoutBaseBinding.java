package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.ViewDataBinding;

/**
 * Holds two side-by-side layouts.
 */
public abstract class DualLayoutBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    static {
        REVISION = 0;
    }

    /**
     * The left layout is passed before the right one. Both are LinearLayouts, so swapping them
     * still compiles.
     */
    public DualLayoutBaseBinding(View root, LinearLayout llLeft, LinearLayout llRight) {
        super(root, 0, null);

        this.leftLayout = llLeft;
        this.rightLayout = llRight;
    }
}
