/*
 * Binds a native ad layout of ten identified views under a NativeAdView root, passing only the
 * FrameLayout in slot 1 to the base class. The other views are cast from their slots. The
 * constructor then stores the binding on the root, sets dirtyFlags to 1 and requests a rebind, the
 * same step invalidateAll repeats.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalrovia.notepad.notebook.quicknotes.R;

public final class NativeAdLargeBinding extends FrameBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot numbers run from 1 to 10, so the array built in the constructor has 11 entries, with
    // the root at index 0.
    VIEW_IDS.put(R.id.fr_ads, 1);
    VIEW_IDS.put(R.id.ad_unit_content, 2);
    VIEW_IDS.put(R.id.ad_media, 3);
    VIEW_IDS.put(R.id.ll_ads, 4);
    VIEW_IDS.put(R.id.ad_app_icon, 5);
    VIEW_IDS.put(R.id.ad_headline, 6);
    VIEW_IDS.put(R.id.ad_advertiser, 7);
    VIEW_IDS.put(R.id.ad_body, 8);
    VIEW_IDS.put(R.id.ad_call_to_action, 9);
    VIEW_IDS.put(R.id.imgExit, 10);
  }

  /**
   * Starts with every bit set (-1); the constructor replaces this with 1.
   */
  public long dirtyFlags = -1L;

  public NativeAdLargeBinding(View view) {
    this(view, mapBindings(view, 11, VIEW_IDS));
  }

  private NativeAdLargeBinding(View view, Object[] bindings) {
    // Each cast below throws ClassCastException if the view with that ID in the layout has another
    // type.
    super(view, (FrameLayout) bindings[1]);
    TextView adAdvertiser = (TextView) bindings[7];
    ImageView adAppIcon = (ImageView) bindings[5];
    TextView adBody = (TextView) bindings[8];
    AppCompatButton adCallToAction = (AppCompatButton) bindings[9];
    TextView adHeadline = (TextView) bindings[6];
    MediaView adMedia = (MediaView) bindings[3];
    ConstraintLayout adUnitContent = (ConstraintLayout) bindings[2];
    AppCompatImageView imgExit = (AppCompatImageView) bindings[10];
    RelativeLayout llAds = (RelativeLayout) bindings[4];
    NativeAdView nativeAdView = (NativeAdView) bindings[0];
    nativeAdView.setTag(null);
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
