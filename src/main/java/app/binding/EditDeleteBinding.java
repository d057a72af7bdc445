/*
 * Binds a layout with a LinearLayout root that holds llEdit and llDelete, and exposes them through
 * DualLayoutBaseBinding. The public constructor gets a three-slot array from mapBindings using
 * viewIdMap. The private constructor passes both layouts up, tags the root with this binding, and
 * sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class EditDeleteBinding extends DualLayoutBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llEdit, 1);
        viewIdMap.put(R.id.llDelete, 2);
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

    public EditDeleteBinding(@NonNull final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 3, viewIdMap));
    }

    private EditDeleteBinding(View rootView, Object[] bindings) {
        // Slot 2 (llDelete) is passed before slot 1 (llEdit), so the base constructor's parameter
        // order decides which field each one lands in; check it before reordering.
        super(rootView, (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
