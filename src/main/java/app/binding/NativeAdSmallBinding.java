/*
 * Binds the small native ad layout. mapBindings fills an 11-entry array from VIEW_IDS; the
 * FrameLayout in slot 1 becomes the base class's adContainer, and the NativeAdView at index 0 is
 * the root. After casting the remaining views, the constructor stores the binding on the root
 * under R.id.dataBinding, sets dirtyFlags to 1 and requests a rebind. invalidateAll repeats that
 * last pair, and hasPendingBindings reads the flag.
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

public final class NativeAdSmallBinding extends NativeAdSmallBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Same ten IDs and slots as the large ad binding; slot 0 is kept free for the root.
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

  public long dirtyFlags = -1L;

  public NativeAdSmallBinding(View view) {
    this(view, mapBindings(view, 11, VIEW_IDS));
  }

  private NativeAdSmallBinding(View view, Object[] bindings) {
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
    // Clears the root's plain tag. The binding is kept under the separate R.id.dataBinding key set
    // on the next line, so the two tags do not overwrite each other.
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
