/*
 * Binds a layout with eleven identified views: containers and RecyclerViews for today, the last 7
 * days, the last 30 days and older notes, plus an empty-state container and a text view. Ten of
 * them go to the base constructor; the binding then stores itself on the root and schedules a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class NotesByDateBinding extends NotesByDateBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.llMain, 1);
    VIEW_IDS.put(R.id.llToday, 2);
    VIEW_IDS.put(R.id.rcvNoteToday, 3);
    VIEW_IDS.put(R.id.llLast7Days, 4);
    VIEW_IDS.put(R.id.rcvLast7Days, 5);
    VIEW_IDS.put(R.id.llLast30Days, 6);
    VIEW_IDS.put(R.id.rcvLast30Days, 7);
    VIEW_IDS.put(R.id.llOlder, 8);
    VIEW_IDS.put(R.id.rcvOlder, 9);
    VIEW_IDS.put(R.id.llEmpty, 10);
    VIEW_IDS.put(R.id.textView5, 11);
  }

  public long dirtyFlags = -1L;

  public NotesByDateBinding(View view) {
    this(view, mapBindings(view, 12, VIEW_IDS));
  }

  private NotesByDateBinding(View view, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. The containers come first as
    // slots 10 (llEmpty), 6, 4, 1, 8 and 2, then the lists as slots 7, 5, 3 and 9.
    super(view, (LinearLayout) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[9]);
    TextView textView5 = (TextView) bindings[11];
    // This llMain is index 0, the root. The view whose ID is R.id.llMain sits in slot 1 and goes
    // to the base constructor.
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
