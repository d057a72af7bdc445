/*
 * Binds a LinearLayout root around a single RecyclerView with ID rcvTimeFilter, mapped to slot 1
 * of a two-entry array. The base receives only the root view, zero local fields and no binding
 * component. Construction and invalidateAll set dirtyFlags to 1 and request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class TimeFilterBinding extends SimpleBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rcvTimeFilter, 1);
  }

  public long dirtyFlags = -1L;

  public TimeFilterBinding(View view) {
    this(view, mapBindings(view, 2, VIEW_IDS));
  }

  private TimeFilterBinding(View view, Object[] bindings) {
    super(view, 0, null);
    RecyclerView rcvTimeFilter = (RecyclerView) bindings[1];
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
      if (dirtyFlags != 0) {
        // Any non-zero value, including the initial -1, counts as pending.
        return true;
      }
    }
    return false;
  }
}
