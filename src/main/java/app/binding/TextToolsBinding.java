/*
 * Binds a text-formatting toolbar layout: it looks up sixteen views below a LinearLayout root and
 * stores fifteen of them, with the root, in final fields. bind searches for each required ID in a
 * fixed order and records the ID before each search. On the first null result the labeled block
 * exits, and the thrown NullPointerException names that ID's resource. Unlike the data-bound
 * classes here, it implements ViewBindingHolder and has no dirty state or rebind step.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import app.jalrinia.AppUtils;
import viewbinding.ViewBindingHolder;

public final class TextToolsBinding implements ViewBindingHolder {

  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView icBackTools;

  @NonNull
  public final ShapeableImageView icBold;

  @NonNull
  public final ShapeableImageView icCheckList;

  @NonNull
  public final ShapeableImageView icColorHighLight;

  @NonNull
  public final ShapeableImageView icColorText;

  @NonNull
  public final ShapeableImageView icItalic;

  @NonNull
  public final ShapeableImageView icNumbering;

  @NonNull
  public final ShapeableImageView icStrikeThrough;

  @NonNull
  public final ShapeableImageView icStyle;

  @NonNull
  public final ShapeableImageView icTable;

  @NonNull
  public final ShapeableImageView icUnderLine;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llToolsMain;

  /**
   * Typed as MovableText, so the view at R.id.tvHeading must be that class or a subclass for the
   * cast in bind to pass.
   */
  @NonNull
  public final MovableText tvHeading;

  /**
   * Only assigns fields; all lookups and null checks happen in bind, so a direct caller must
   * supply non-null views itself.
   */
  public TextToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView icBackTools, @NonNull ShapeableImageView icBold,
      @NonNull ShapeableImageView icCheckList, @NonNull ShapeableImageView icColorHighLight,
      @NonNull ShapeableImageView icColorText, @NonNull ShapeableImageView icItalic,
      @NonNull ShapeableImageView icNumbering, @NonNull ShapeableImageView icStrikeThrough,
      @NonNull ShapeableImageView icStyle, @NonNull ShapeableImageView icTable,
      @NonNull ShapeableImageView icUnderLine, @NonNull LinearLayout llHeading,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llToolsMain,
      @NonNull MovableText tvHeading) {
    this.rootView = rootView;
    this.icBackTools = icBackTools;
    this.icBold = icBold;
    this.icCheckList = icCheckList;
    this.icColorHighLight = icColorHighLight;
    this.icColorText = icColorText;
    this.icItalic = icItalic;
    this.icNumbering = icNumbering;
    this.icStrikeThrough = icStrikeThrough;
    this.icStyle = icStyle;
    this.icTable = icTable;
    this.icUnderLine = icUnderLine;
    this.llHeading = llHeading;
    this.llStyle = llStyle;
    this.llToolsMain = llToolsMain;
    this.tvHeading = tvHeading;
  }

  /**
   * Returns the stored rootView field as the ViewBindingHolder root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextToolsBinding bind(@NonNull View rootView) {
    // Example: if icBold and icTable are both absent, id is R.id.icBold when the block exits, so
    // only icBold is reported.
    int id;
    // Every failed lookup breaks out of this block to the throw, and a full success returns from
    // inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.icBackTools;
      // A null result counts as missing. A view with this ID but of another class throws
      // ClassCastException here instead of the NullPointerException below.
      ShapeableImageView icBackTools = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icBackTools, rootView);
      if (icBackTools == null) {
        break missingId;
      }

      id = R.id.icBold;
      ShapeableImageView icBold = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icBold, rootView);
      if (icBold == null) {
        break missingId;
      }

      id = R.id.icCheckList;
      ShapeableImageView icCheckList = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icCheckList, rootView);
      if (icCheckList == null) {
        break missingId;
      }

      id = R.id.icColorHighLight;
      ShapeableImageView icColorHighLight = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icColorHighLight, rootView);
      if (icColorHighLight == null) {
        break missingId;
      }

      id = R.id.icColorText;
      ShapeableImageView icColorText = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icColorText, rootView);
      if (icColorText == null) {
        break missingId;
      }

      id = R.id.icItalic;
      ShapeableImageView icItalic = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icItalic, rootView);
      if (icItalic == null) {
        break missingId;
      }

      // icMoreHeading must be present for bind to succeed, even though no field or constructor
      // argument receives it.
      id = R.id.icMoreHeading;
      ShapeableImageView icMoreHeading = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icMoreHeading, rootView);
      if (icMoreHeading == null) {
        break missingId;
      }

      id = R.id.icNumbering;
      ShapeableImageView icNumbering = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icNumbering, rootView);
      if (icNumbering == null) {
        break missingId;
      }

      id = R.id.icStrikeThrough;
      ShapeableImageView icStrikeThrough = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icStrikeThrough, rootView);
      if (icStrikeThrough == null) {
        break missingId;
      }

      id = R.id.icStyle;
      ShapeableImageView icStyle = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icStyle, rootView);
      if (icStyle == null) {
        break missingId;
      }

      id = R.id.icTable;
      ShapeableImageView icTable = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icTable, rootView);
      if (icTable == null) {
        break missingId;
      }

      id = R.id.icUnderLine;
      ShapeableImageView icUnderLine = (ShapeableImageView) AppUtils.findViewByIdRecursive(R.id.icUnderLine, rootView);
      if (icUnderLine == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.llHeading, rootView);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.llStyle, rootView);
      if (llStyle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this runs only after the
      // fourteen lookups above have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llToolsMain;
      LinearLayout llToolsMain = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.llToolsMain, rootView);
      if (llToolsMain == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MovableText tvHeading = (MovableText) AppUtils.findViewByIdRecursive(R.id.tvHeading, rootView);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new TextToolsBinding(rootLayout, icBackTools, icBold, icCheckList,
          icColorHighLight, icColorText, icItalic, icNumbering, icStrikeThrough, icStyle, icTable,
          icUnderLine, llHeading, llStyle, llToolsMain, tvHeading);
    }
    // getResourceName turns the numeric ID into its resource name, such as package:id/icBold, and
    // throws Resources.NotFoundException if the root's resources do not know the ID.
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
