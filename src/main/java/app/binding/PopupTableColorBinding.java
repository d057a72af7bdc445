/*
 * Gives popup_table_color a binding that adds nothing to RootOnlyBinding, which supplies all its
 * dirty-flag and rebind handling.
 */
package app.binding;

import android.view.View;

/**
 * Data binding over popup_table_color, whose views no code reads: only the root is bound.
 */
public final class PopupTableColorBinding extends RootOnlyBinding {

  public PopupTableColorBinding(View view) {
    super(view);
  }
}
