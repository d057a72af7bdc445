/*
 * Binds a layout with a ConstraintLayout root that holds a cover image and a ProgressBar, and
 * exposes both through ImageProgressBaseBinding. The public constructor gets a three-slot array
 * from mapBindings using viewIdMap. The private constructor passes slots 1 and 2 to the base, tags
 * the root with this binding, and sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class CoverProgressBinding extends ImageProgressBaseBinding {

    /**
     * These slot numbers are the array indexes the private constructor casts: 1 is the image and 2
     * is the progress bar.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgCover, 1);
        viewIdMap.put(R.id.progressBar, 2);
    }

    /**
     * The constructor replaces this with 1, so hasPendingBindings is true; invalidateAll sets it
     * again.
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

    public CoverProgressBinding(@NonNull final View rootView) {
        // Three slots cover the root at 0 plus the two mapped views.
        this(rootView, ViewDataBinding.mapBindings(rootView, 3, viewIdMap));
    }

    private CoverProgressBinding(View rootView, Object[] bindings) {
        super(rootView, (ShapeableImageView) bindings[1], (ProgressBar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
