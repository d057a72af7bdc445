/*
 * Stores the root view that getRoot returns. It offers mapBindings, which gathers views by id into
 * an array indexed by slot. Subclasses supply invalidateAll and hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import viewbinding.ViewBindingHolder;

/**
 * Base of the data-bound layouts: keeps the root view and resolves the views of a layout into the
 * slots that each binding's id map names (slot 0 is the root).
 */
public abstract class ViewDataBinding implements ViewBindingHolder {

    private final View root;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Walks the tree under root and puts each view whose id the map names into its slot. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // numBindings must be at least 1, because slot 0 is written every time. With a null map or
        // a root that is not a ViewGroup, every other slot stays null.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null && root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = viewsWithIds.get(child.getId(), -1);
            // Only slots 1 to length-1 are filled, and the root's own id is never checked. The
            // first view found in depth-first order wins: if two children both carry an id mapped
            // to slot 2, the earlier one keeps it.
            if (child.getId() != View.NO_ID && index > 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = child;
            }
            // Recursing into every nested group lets views at any depth be found.
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    /** The layouts have no variables, so there is nothing to rebind. */
    public void requestRebind() {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();
}
