/*
 * Binds the category edit layout to typed fields. The public constructor has mapBindings collect
 * seven slots from the root using viewIdToIndex. The private constructor casts them into
 * CategoryEditBaseBinding, clears the root layout's tag and registers itself on the root under
 * R.id.dataBinding. It then sets dirtyFlags to 1 under the instance lock and calls requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;

public final class CategoryEditBinding extends CategoryEditBaseBinding {

    /**
     * Slot 0 holds the root LinearLayout, so the six ids use slots 1 to 6 and the array needs size
     * 7.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.bgCoverCate, 1);
        viewIdToIndex.put(R.id.llChangeCover, 2);
        viewIdToIndex.put(R.id.editTextText, 3);
        viewIdToIndex.put(R.id.tvCancel, 4);
        viewIdToIndex.put(R.id.tvSave, 5);
        viewIdToIndex.put(R.id.frAds, 6);
    }

    /**
     * This starts at -1 and is set to 1 in the constructor, so hasPendingBindings reports true
     * right after construction.
     */
    public long dirtyFlags = -1L;

    public CategoryEditBinding(View root) {
        this(root, mapBindings(root, 7, viewIdToIndex));
    }

    // Receives the views looked up once from the root, indexed by viewIdToIndex.
    private CategoryEditBinding(View root, Object[] views) {
        // Arguments follow the base signature, not slot order: slots 1, 3, 6, 2, 4, 5, with tvSave
        // at slot 5 last.
        super(root,
                (ShapeableImageView) views[1],
                (EditText) views[3],
                (FrameLayout) views[6],
                (LinearLayout) views[2],
                (TextView) views[4],
                (TextView) views[5]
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
