/*
 * Gives a non-generic entry point that forwards straight to BindingInflater.inflate, so the caller
 * gets the base ViewDataBinding type.
 */
package databound;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.BindingInflater;
import databinding.ViewDataBinding;

/**
 * Inflates a screen's data-bound layout (the binding component is not used by these layouts).
 */
public final class BoundLayout {

    private BoundLayout() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Parent and attach flag pass through unchanged, so BindingInflater's last-child rule
        // applies here as well.
        return BindingInflater.inflate(inflater, layoutId, parent, attachToParent);
    }
}
