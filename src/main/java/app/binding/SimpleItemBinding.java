package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import l2.a_2;

/**
 * A plain holder with no dirty flags and no view lookup. Both views come from the caller.
 */
public final class SimpleItemBinding implements a_2 {

    public final LinearLayout rootLayout;

    public final TextView titleView;

    public SimpleItemBinding(LinearLayout root, TextView tvTitle) {
        this.rootLayout = root;
        this.titleView = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
