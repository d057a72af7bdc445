package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import databinding.DialogBinding;

/**
 * Base for the small native ad layout. It exposes only the ad container frame.
 */
public abstract class NativeAdSmallBaseBinding extends DialogBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final FrameLayout adContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public NativeAdSmallBaseBinding(View _root, FrameLayout adContainer) {
    super(_root, 0, null);
    this.adContainer = adContainer;
  }
}
