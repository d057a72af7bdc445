/*
 * A plain view holder for a row made of a LinearLayout and a title TextView, with no data-binding
 * state; getRoot returns the given layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBindingHolder;

public final class SimpleItemBinding implements ViewBindingHolder {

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
