/*
 * Binds a layout with a LinearLayout root and exposes the fr_ads frame and the tvSave text through
 * FrameTextBaseBinding. Four ids get slots 1 to 4, but textView3 and textView6 are not passed on.
 * Construction tags the root with this binding, sets dirtyFlags to 1 and calls requestRebind.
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

public final class SaveAdsBinding extends FrameTextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView3, 1);
        viewIdMap.put(R.id.textView6, 2);
        viewIdMap.put(R.id.tvSave, 3);
        viewIdMap.put(R.id.fr_ads, 4);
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

    public SaveAdsBinding(@NonNull final View rootView) {
        // The array has five slots: index 0 for the root and 1 to 4 from viewIdMap.
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, viewIdMap));
    }

    private SaveAdsBinding(View rootView, Object[] bindings) {
        // Slot 4 (fr_ads) goes first because the base takes the frame before the text view.
        super(rootView, (FrameLayout) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
