/*
 * Binds a layout with a ConstraintLayout root and exposes the fr_ads frame, the progress_indicator
 * bar and the tv_progress text through ProgressBaseBinding. viewIdMap gives five ids slots 1 to 5,
 * but layout_load_ads and ll_banner are mapped without being passed on. Construction tags the root
 * with this binding and sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class LoadAdsBinding extends ProgressBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_load_ads, 1);
        viewIdMap.put(R.id.tv_progress, 2);
        viewIdMap.put(R.id.progress_indicator, 3);
        viewIdMap.put(R.id.ll_banner, 4);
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

    public LoadAdsBinding(@NonNull final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 6, viewIdMap));
    }

    private LoadAdsBinding(View rootView, Object[] bindings) {
        // Slot 5 goes first, then slots 3 and 2, to match the base order of frameLayout,
        // progressIndicator and tvProgress.
        super(rootView, (FrameLayout) bindings[5], (LinearProgressIndicator) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
