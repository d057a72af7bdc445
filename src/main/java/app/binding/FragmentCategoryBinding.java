/*
 * The constructor hands the inflated root to RootOnlyBinding and adds no state of its own.
 */
package app.binding;

import android.view.View;

/**
 * Data binding over fragment_category, whose views no code reads: only the root is bound.
 */
public final class FragmentCategoryBinding extends RootOnlyBinding {

  public FragmentCategoryBinding(View view) {
    super(view);
  }
}
