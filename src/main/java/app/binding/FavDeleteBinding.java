/*
 * Binds a layout with a LinearLayout root holding llFav, icFav, tvFav and llDelete. The public
 * constructor gets a five-slot array from mapBindings using viewIdMap. The private constructor
 * casts slots 1 to 4 to their widget types, hands them to FavDeleteBaseBinding, tags the root with
 * this binding, and sets dirtyFlags to 1 before calling requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import databinding.ViewDataBinding;

public final class FavDeleteBinding extends FavDeleteBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llFav, 1);
        viewIdMap.put(R.id.icFav, 2);
        viewIdMap.put(R.id.tvFav, 3);
        viewIdMap.put(R.id.llDelete, 4);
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

    public FavDeleteBinding(@NonNull final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, viewIdMap));
    }

    private FavDeleteBinding(View rootView, Object[] bindings) {
        // Slots are reordered to fit the base signature: 2 is icFav, 4 is llDelete, 1 is llFav and
        // 3 is tvFav. Any cast throws ClassCastException if the layout's view has a different
        // type.
        super(rootView, (ShapeableImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (MovableText) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
