/*
 * Binds a selectable row. mapBindings gathers four slots from the root using viewIdToIndex. The
 * private constructor hands slots 2, 1 and 3 to the base, clears the root LinearLayout's tag and
 * registers itself under R.id.dataBinding. It then sets dirtyFlags to 1 and calls requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;

public final class SelectItemBinding extends SelectItemBaseBinding {

    /**
     * Slot 0 is the root, so tvTitle, icTick and viewLine take slots 1 to 3 and the array size is
     * 4.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.tvTitle, 1);
        viewIdToIndex.put(R.id.icTick, 2);
        viewIdToIndex.put(R.id.viewLine, 3);
    }

    public long dirtyFlags = -1L;

    public SelectItemBinding(View root) {
        this(root, mapBindings(root, 4, viewIdToIndex));
    }

    // Receives the views looked up once from the root, indexed by viewIdToIndex.
    private SelectItemBinding(View root, Object[] views) {
        // The order is tick, title, line to fit the base signature, which is why slot 2 comes
        // first.
        super(root,
                (ShapeableImageView) views[2],
                (TextView) views[1],
                (View) views[3]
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
