/*
 * Binds a color swatch row. mapBindings fills three slots from the root, and the private
 * constructor passes two of them to the base and clears the root ConstraintLayout's tag. It then
 * stores itself under R.id.dataBinding, sets dirtyFlags to 1 and calls requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class ColorItemBinding extends ColorItemBaseBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.imgColor, 1);
        viewIdToIndex.put(R.id.bgSelect, 2);
    }

    public long dirtyFlags = -1L;

    public ColorItemBinding(View root) {
        this(root, mapBindings(root, 3, viewIdToIndex));
    }

    // Receives the views looked up once from the root, indexed by viewIdToIndex.
    private ColorItemBinding(View root, Object[] views) {
        // rootLayout gets slot 2, the view mapped as bgSelect, not the root at slot 0; colorImage
        // gets slot 1, which is imgColor.
        super(root,
                (LinearLayout) views[2],
                (ImageView) views[1]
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
