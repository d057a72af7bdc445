/*
 * The constructor hands the inflated root to RootOnlyBinding, adding nothing.
 */
package app.binding;

import android.view.View;

/**
 * Data binding over fragment_work, whose views no code reads: only the root is bound.
 */
public final class FragmentWorkBinding extends RootOnlyBinding {

  public FragmentWorkBinding(View view) {
    super(view);
  }
}
