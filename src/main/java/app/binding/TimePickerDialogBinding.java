/*
 * Binds a LinearLayout dialog root with five identified views, passes all five to
 * TimePickerBaseBinding and stores the binding on the root. Construction and invalidateAll set
 * dirtyFlags to 1 and request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class TimePickerDialogBinding extends TimePickerBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.icBack, 1);
    VIEW_IDS.put(R.id.tvTimeFrom, 2);
    VIEW_IDS.put(R.id.tvTimeTo, 3);
    VIEW_IDS.put(R.id.tvCancel, 4);
    VIEW_IDS.put(R.id.tvOke, 5);
  }

  public long dirtyFlags = -1L;

  public TimePickerDialogBinding(View view) {
    this(view, mapBindings(view, 6, VIEW_IDS));
  }

  private TimePickerDialogBinding(View view, Object[] bindings) {
    // Slots are reordered to match the base parameters: slot 1 is icBack, 4 is tvCancel, 5 is
    // tvOke, 2 is tvTimeFrom and 3 is tvTimeTo. Swapping 2 and 3 would swap the from and to times.
    super(view, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
    LinearLayout llDialog = (LinearLayout) bindings[0];
    llDialog.setTag(null);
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
