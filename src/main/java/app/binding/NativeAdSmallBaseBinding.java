/*
 * Abstract base for the small native ad binding: it holds the ad FrameLayout and inflates the
 * layout_item_ads_intro_full layout through BindingInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class NativeAdSmallBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final FrameLayout adContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes zero local fields and no binding component to ViewDataBinding, then stores the
   * container.
   */
  public NativeAdSmallBaseBinding(View _root, FrameLayout adContainer) {
    super(_root, 0, null);
    this.adContainer = adContainer;
  }

  public static NativeAdSmallBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return BindingInflater.inflate(inflater, R.layout.layout_item_ads_intro_full, parent, attachToParent);
  }
}
