/*
 * Gives bindings with no bound views their rebind bookkeeping: one dirty bit, which the
 * constructor and invalidateAll set before each asks for a rebind, and which hasPendingBindings
 * reads.
 */
package app.binding;

import android.view.View;

import com.jalrovia.notepad.notebook.quicknotes.R;

/**
 * Data binding over a layout whose views no code reads: only the root is bound.
 */
public abstract class RootOnlyBinding extends SimpleBaseBinding {

  /**
   * Holds -1, all bits set, only until the constructor body narrows it to the single bit.
   */
  public long dirtyFlags = -1L;

  public RootOnlyBinding(View view) {
    super(view, 0, null);
    view.setTag(null);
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
