/*
 * Binds a dialog layout with a LinearLayout root. viewIdMap gives five ids slots 1 to 5, but only
 * three of them reach DialogBaseBinding: fr_ads as frameLayout, plus tvCancel and tvSave.
 * textView3 and textView6 get slots but are not exposed. Construction then tags the root with this
 * binding and sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class DialogSaveBinding extends DialogBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView3, 1);
        viewIdMap.put(R.id.textView6, 2);
        viewIdMap.put(R.id.tvCancel, 3);
        viewIdMap.put(R.id.tvSave, 4);
        viewIdMap.put(R.id.fr_ads, 5);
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

    public DialogSaveBinding(@NonNull final View rootView) {
        // The array has six slots: index 0 for the root and 1 to 5 from viewIdMap.
        this(rootView, ViewDataBinding.mapBindings(rootView, 6, viewIdMap));
    }

    private DialogSaveBinding(View rootView, Object[] bindings) {
        // Arguments are not in slot order: slot 5 goes first because the base takes the frame
        // before the two text views, and slots 3 and 4 follow.
        super(rootView, (FrameLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
