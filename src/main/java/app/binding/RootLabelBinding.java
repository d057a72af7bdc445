/*
 * Plain view holder pairing a LinearLayout root with one TextView label. It does no lookup or
 * inflation itself, and getRoot returns the root exactly as passed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBindingHolder;

public final class RootLabelBinding implements ViewBindingHolder {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    public RootLabelBinding(@NonNull final LinearLayout rootView, @NonNull final TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
