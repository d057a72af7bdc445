/*
 * Builds the time filter sheet's binding from an inflated view. mapBindings fills a two-slot
 * array: slot 1 is the list handed to RecyclerBaseBinding, and slot 0 is the root LinearLayout,
 * whose tag is cleared. dirtyFlags, guarded by this, marks pending bindings; construction and
 * invalidateAll set 0x1 and request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

/**
 * Data binding over the time filter sheet: one list of filter entries.
 */
public final class BtsTimeFilterBinding extends RecyclerBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rcvTimeFilter, 1);
  }

  public long dirtyFlags = -1L;

  public BtsTimeFilterBinding(View view) {
    this(view, mapBindings(view, 2, VIEW_IDS));
  }

  private BtsTimeFilterBinding(View view, Object[] bindings) {
    super(view, (RecyclerView) bindings[1]);
    LinearLayout llMain = (LinearLayout) bindings[0];
    llMain.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
      // Any set bit counts as pending, not only 0x1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
