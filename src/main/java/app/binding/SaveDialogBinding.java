package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrovia.notepad.notebook.quicknotes.R;

/**
 * Binds the save dialog. Slots 1 and 2 are looked up but never passed to the base class.
 */
public final class SaveDialogBinding extends DialogActionBaseBinding {

    /**
     * Slot 0 is not in the map. The constructor treats it as the root LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.textView3, 1);
        viewIdToIndex.put(R.id.textView6, 2);
        viewIdToIndex.put(R.id.tvCancel, 3);
        viewIdToIndex.put(R.id.tvSave, 4);
        viewIdToIndex.put(R.id.fr_ads, 5);
    }

    /**
     * This starts at -1 and is set to 1 in the constructor, so hasPendingBindings reports true
     * right after construction.
     */
    public long dirtyFlags = -1L;

    public SaveDialogBinding(View root) {
        // The array length is 6: the highest slot, 5, plus one.
        this(root, mapBindings(root, 6, viewIdToIndex));
    }

    // Receives the views looked up once from the root, indexed by viewIdToIndex.
    private SaveDialogBinding(View root, Object[] views) {
        // The ads container is in slot 5 but is passed first, matching the base constructor's
        // order.
        super(root,
                (FrameLayout) views[5],
                (TextView) views[3],
                (TextView) views[4]
        );

        // Set root view tag
        ((LinearLayout) views[0]).setTag(null);

        // Code that holds only the root view can reach this binding through
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);

        // A long write is not guaranteed atomic without a lock, so every access shares this
        // monitor.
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
