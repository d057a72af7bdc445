/*
 * Fills the category screen's binding from an inflated root. mapBindings places the four listed
 * views in an array, and the constructor casts them and hands them to CategoryBinding. A dirty
 * flag marks pending work; construction and invalidateAll set it and call requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class ActivityCategoryBinding extends CategoryBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.ivBack, 1);
        viewIdToIndex.put(R.id.llCreate, 2);
        viewIdToIndex.put(R.id.rcvCategory, 3);
        viewIdToIndex.put(R.id.frAds, 4);
    }

    /**
     * Starts with all bits set until the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityCategoryBinding(View root) {
        // The array size 5 is the highest mapped index, 4, plus one. Slot 0 is read as the root
        // LinearLayout.
        this(root, mapBindings(root, 5, viewIdToIndex));
    }

    private ActivityCategoryBinding(View root, Object[] views) {
        super(root,
                (FrameLayout) views[4],
                (ImageView) views[1],
                (LinearLayout) views[2],
                (RecyclerView) views[3]
        );
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and the read is guarded by the same lock as the
            // writes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
