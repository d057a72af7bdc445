/*
 * Binds a layout with a LinearLayout root and nine mapped ids. The public constructor gets a
 * ten-slot array from mapBindings using viewIdMap. The private constructor casts seven of those
 * slots into the base fields, tags the root with this binding, and sets dirtyFlags to 1 before
 * calling requestRebind. llHeader and icClose get slots but are not passed on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;

import databinding.ViewDataBinding;

public final class SettingsBinding extends SettingsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llHeader, 1);
        viewIdMap.put(R.id.icBack, 2);
        viewIdMap.put(R.id.icClose, 3);
        viewIdMap.put(R.id.llLanguage, 4);
        viewIdMap.put(R.id.llShare, 5);
        viewIdMap.put(R.id.llRate, 6);
        viewIdMap.put(R.id.llPolicy, 7);
        viewIdMap.put(R.id.tvAppVer, 8);
        // banner_container_view takes slot 9, which the private constructor passes as frameLayout.
        viewIdMap.put(R.id.banner_container_view, 9);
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

    public SettingsBinding(@NonNull final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 10, viewIdMap));
    }

    private SettingsBinding(View rootView, Object[] bindings) {
        // Slots map as 9 to frameLayout, 2 to icBack, 4 to llLanguage, 7 to llPolicy, 6 to llRate,
        // 5 to llShare and 8 to tvAppVer. Each cast throws ClassCastException if the layout's view
        // has another type.
        super(rootView, (FrameLayout) bindings[9], (ShapeableImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
