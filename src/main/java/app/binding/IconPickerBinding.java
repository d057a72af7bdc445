package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;

/**
 * The caller passes in views that are already resolved, so no view lookup happens here.
 */
public final class IconPickerBinding extends IconPickerBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.llHeader, 1);
        viewIdToIndex.put(R.id.icBack, 2);
        viewIdToIndex.put(R.id.icClose, 3);
        viewIdToIndex.put(R.id.rcvIcon, 4);
        viewIdToIndex.put(R.id.banner_container_view, 5);
    }

    /**
     * No constructor sets this field, so it starts at 0 and hasPendingBindings returns false until
     * something changes it.
     */
    public long dirtyFlags;

    public IconPickerBinding(View view, FrameLayout bannerContainer, ShapeableImageView icClose,
                             ConstraintLayout rootLayout, RecyclerView rcvIcon) {
        // The banner container comes before icClose, and the root layout comes before the
        // RecyclerView. Keep this order in step with the base constructor.
        super(view, bannerContainer, icClose, rootLayout, rcvIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while some bit of dirtyFlags is set.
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

    /** The id map under the name the mapper reads; declared after the map is filled. */
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
