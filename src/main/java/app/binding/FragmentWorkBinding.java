package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrovia.notepad.notebook.quicknotes.R;

/**
 * Data binding over fragment_work, whose views no code reads: only the root is bound.
 */
public final class FragmentWorkBinding extends SimpleBaseBinding {

  public long dirtyFlags = -1L;

  public FragmentWorkBinding(View view) {
    this(view, mapBindings(view, 1, null));
  }

  private FragmentWorkBinding(View view, Object[] bindings) {
    super(view, 0, null);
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
      dirtyFlags = 0L;
    }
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
