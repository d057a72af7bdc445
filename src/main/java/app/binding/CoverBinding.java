/*
 * Binds the cover layout, a ConstraintLayout root holding one ShapeableImageView. The public
 * constructor gets a two-slot array from mapBindings using viewIdMap. The private constructor
 * passes slot 1 up as imgCover, tags the root with this binding, and sets dirtyFlags to 1 before
 * calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class CoverBinding extends CoverBaseBinding {

    /**
     * R.id.imgCover takes slot 1 because slot 0 is read as the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgCover, 1);
    }

    /**
     * Starts at -1, already nonzero, so hasPendingBindings is true even before the constructor
     * writes 1.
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

    public CoverBinding(@NonNull final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 2, viewIdMap));
    }

    private CoverBinding(View rootView, Object[] bindings) {
        super(rootView, (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Set to 1 so hasPendingBindings is true from construction on; invalidateAll sets it again.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
