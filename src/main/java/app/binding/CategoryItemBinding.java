/*
 * Binds one category row. The public constructor maps seven slots from the root through
 * viewIdToIndex. The private one passes the cover image, the more button, the count text and the
 * title text to the base, clears the root ConstraintLayout's tag and stores itself under
 * R.id.dataBinding. It then sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

public final class CategoryItemBinding extends CategoryItemBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout, and the ids fill slots 1 to 6, hence the size 7 below.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.linearLayout10, 1);
        viewIdToIndex.put(R.id.icChangePosition, 2);
        viewIdToIndex.put(R.id.imgCover, 3);
        viewIdToIndex.put(R.id.tvTitleCate, 4);
        viewIdToIndex.put(R.id.tvQuantityInCate, 5);
        viewIdToIndex.put(R.id.imgMore, 6);
    }

    /**
     * This starts at -1 and is set to 1 in the constructor, so hasPendingBindings reports true
     * right after construction.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding(View root) {
        this(root, mapBindings(root, 7, viewIdToIndex));
    }

    // Receives the views looked up once from the root, indexed by viewIdToIndex.
    private CategoryItemBinding(View root, Object[] views) {
        // Only slots 3 to 6 reach the base, in the order 3, 6, 5, 4; the title at slot 4 is a
        // MovableText, not a plain TextView.
        super(root,
                (ShapeableImageView) views[3],
                (ImageView) views[6],
                (TextView) views[5],
                (MovableText) views[4]
        );

        ((ConstraintLayout) views[0]).setTag(null);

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
        // After this, hasPendingBindings returns true.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
