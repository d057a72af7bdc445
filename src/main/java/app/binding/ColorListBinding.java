/*
 * Binds a layout with a LinearLayout root that holds one RecyclerView. The public constructor asks
 * ViewDataBinding.mapBindings for a two-slot array built from viewIdMap. The private constructor
 * reads slot 0 as the root and slot 1 as the list. It then tags the root with this binding under
 * R.id.dataBinding and sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class ColorListBinding extends ColorListBaseBinding {

    /**
     * Gives R.id.rcvColor slot 1, which the private constructor casts to RecyclerView; slot 0 is
     * left for the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rcvColor, 1);
    }

    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ColorListBinding(@NonNull final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 2, viewIdMap));
    }

    private ColorListBinding(View rootView, Object[] bindings) {
        super(rootView, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings is true; invalidateAll sets it again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
