/*
 * Adds nothing to ViewDataBinding; subclasses use it to reach its three-argument constructor
 * directly.
 */
package app.binding;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

  public SimpleBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
