/*
 * The constructor hands the inflated root to RootOnlyBinding and adds no lookups or state of its
 * own.
 */
package app.binding;

import android.view.View;

/**
 * Data binding over fragment_professional, whose views no code reads: only the root is bound.
 */
public final class FragmentProfessionalBinding extends RootOnlyBinding {

  public FragmentProfessionalBinding(View view) {
    super(view);
  }
}
