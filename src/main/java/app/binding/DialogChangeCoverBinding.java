/*
 * Builds the change-cover dialog's binding from an inflated root. mapBindings fills a five-slot
 * array by the id map. The constructor hands the ad frame and the two text buttons to
 * DialogBaseBinding, clears the root layout's tag and tags the root with this binding. dirtyFlags,
 * read and written under this, marks pending bindings.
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

/**
 * Binding of the change-cover confirmation dialog: Cancel, Save and the ad frame.
 */
public final class DialogChangeCoverBinding extends DialogBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView3, 1);
        viewIdMap.put(R.id.tvCancel, 2);
        viewIdMap.put(R.id.tvSave, 3);
        viewIdMap.put(R.id.fr_ads, 4);
    }

    /**
     * Starts at -1, all bits set, until the constructor sets 0x1.
     */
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

    public DialogChangeCoverBinding(@NonNull final View rootView) {
        // The array size 5 is the highest mapped index, 4, plus one; slot 0 is read as the root
        // LinearLayout.
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, viewIdMap));
    }

    private DialogChangeCoverBinding(View rootView, Object[] bindings) {
        // The argument order differs from the map order: fr_ads (slot 4) goes first, then tvCancel
        // (slot 2) and tvSave (slot 3).
        super(rootView, (FrameLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
