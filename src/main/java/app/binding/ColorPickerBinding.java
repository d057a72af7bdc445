/*
 * Binds a layout whose outer LinearLayout holds one RecyclerView, handing that list to the base
 * class and storing itself on the root view. Construction and invalidateAll both set dirtyFlags to
 * 1 and ask for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class ColorPickerBinding extends RecyclerListBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 1 is the list and slot 0 is left for the root, so the constructor asks mapBindings for
    // 2 slots.
    VIEW_IDS.put(R.id.rcvColor, 1);
  }

  public long dirtyFlags = -1L;

  public ColorPickerBinding(View view) {
    this(view, mapBindings(view, 2, VIEW_IDS));
  }

  private ColorPickerBinding(View view, Object[] bindings) {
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
