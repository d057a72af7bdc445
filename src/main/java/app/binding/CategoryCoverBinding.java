/*
 * Hand-written view binding for activity_category_cover. inflate builds the layout, looks up each
 * required view by id and builds the binding from them; the constructor only stores the views. The
 * lookup order is frAds, icClose, imgUpload, then the six lists. The first view found missing ends
 * the search, and only that one is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;

import viewbinding.ViewBindingHolder;
import app.jalrinia.AppUtils;

/**
 * View binding of the cover picker screen: close and upload buttons, one list per cover group and
 * the ad frame.
 */
public final class CategoryCoverBinding implements ViewBindingHolder {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final RecyclerView rcvColorGradient;

  @NonNull
  public final RecyclerView rcvFlower;

  @NonNull
  public final RecyclerView rcvGalaxy;

  @NonNull
  public final RecyclerView rcvNature;

  @NonNull
  public final RecyclerView rcvPattern;

  @NonNull
  public final RecyclerView rcvRetro;

  /**
   * Stores the views without checking them. The annotations mark intent but do not check at run
   * time, so a caller other than inflate must pass the right views.
   */
  public CategoryCoverBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView icClose, @NonNull ImageView imgUpload,
      @NonNull RecyclerView rcvColorGradient, @NonNull RecyclerView rcvFlower,
      @NonNull RecyclerView rcvGalaxy, @NonNull RecyclerView rcvNature,
      @NonNull RecyclerView rcvPattern, @NonNull RecyclerView rcvRetro) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.icClose = icClose;
    this.imgUpload = imgUpload;
    this.rcvColorGradient = rcvColorGradient;
    this.rcvFlower = rcvFlower;
    this.rcvGalaxy = rcvGalaxy;
    this.rcvNature = rcvNature;
    this.rcvPattern = rcvPattern;
    this.rcvRetro = rcvRetro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is not attached anywhere.
    View rootView = inflater.inflate(R.layout.activity_category_cover, null, false);
    // Before each lookup, id is set to the view about to be sought, so after a break it names the
    // missing view.
    int id;
    // The labeled block is left either by the return or by a break, and only a break reaches the
    // throw below.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = (FrameLayout) AppUtils.findViewByIdRecursive(R.id.frAds, rootView);
      if (frAds == null) {
        break missingId;
      }
      id = R.id.icClose;
      ImageView icClose = (ImageView) AppUtils.findViewByIdRecursive(R.id.icClose, rootView);
      if (icClose == null) {
        break missingId;
      }
      id = R.id.imgUpload;
      ImageView imgUpload = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgUpload, rootView);
      if (imgUpload == null) {
        break missingId;
      }
      id = R.id.rcvColorGradient;
      RecyclerView rcvColorGradient = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.rcvColorGradient, rootView);
      if (rcvColorGradient == null) {
        break missingId;
      }
      id = R.id.rcvFlower;
      RecyclerView rcvFlower = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.rcvFlower, rootView);
      if (rcvFlower == null) {
        break missingId;
      }
      id = R.id.rcvGalaxy;
      RecyclerView rcvGalaxy = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.rcvGalaxy, rootView);
      if (rcvGalaxy == null) {
        break missingId;
      }
      id = R.id.rcvNature;
      RecyclerView rcvNature = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.rcvNature, rootView);
      if (rcvNature == null) {
        break missingId;
      }
      id = R.id.rcvPattern;
      RecyclerView rcvPattern = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.rcvPattern, rootView);
      if (rcvPattern == null) {
        break missingId;
      }
      id = R.id.rcvRetro;
      RecyclerView rcvRetro = (RecyclerView) AppUtils.findViewByIdRecursive(R.id.rcvRetro, rootView);
      if (rcvRetro == null) {
        break missingId;
      }
      // The root must be a LinearLayout; the cast fails otherwise.
      return new CategoryCoverBinding((LinearLayout) rootView, frAds, icClose, imgUpload,
          rcvColorGradient, rcvFlower, rcvGalaxy, rcvNature, rcvPattern, rcvRetro);
    }
    // For example, if rcvGalaxy is absent, id holds R.id.rcvGalaxy. getResourceName then gives its
    // full package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
