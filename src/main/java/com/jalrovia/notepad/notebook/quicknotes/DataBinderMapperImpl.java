/*
 * Resolves a view tree to its binding object. A layout resource ID is first translated through a
 * static lookup table into an internal number from 1 to 35. getDataBinder then switches on that
 * number, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching binding class. Most layouts go straight to a binding constructor. Four
 * of them (internal numbers 2 to 5) are assembled here by reading child views out of a mapBindings
 * array by fixed slot, attaching the binding to the root view under R.id.dataBinding and
 * requesting a first rebind. The multi-root overload returns null on every path that doesn't
 * throw.
 */
package com.jalrovia.notepad.notebook.quicknotes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import util.Strings;

import java.util.ArrayList;
import java.util.List;

import app.binding.BtsTimeFilterBinding;
import app.binding.FragmentCategoryBinding;
import app.binding.PopupTableColorBinding;
import app.binding.FragmentProfessionalBinding;
import app.binding.ActivityCategoryBinding;
import app.binding.DialogChangeCoverBinding;
import app.binding.FragmentWorkBinding;
import app.binding.CategoryCreateBinding;
import app.binding.CategoryItemBinding;
import app.binding.CalendarBinding;
import app.binding.SelectItemBinding;
import app.binding.NoteEditorBinding;
import app.binding.SaveDialogBinding;
import app.binding.ColorItemBinding;
import app.binding.HomeBinding;
import app.binding.CategoryEditBinding;
import app.binding.HeadingItemBinding;
import app.binding.NativeAdSmallBinding;
import app.binding.EditDeleteBinding;
import app.binding.EditorBinding;
import app.binding.CoverProgressBinding;
import app.binding.FavDeleteBinding;
import app.binding.CoverBinding;
import app.binding.SettingsBinding;
import app.binding.SaveAdsBinding;
import app.binding.DialogSaveBinding;
import app.binding.LoadAdsBinding;
import app.binding.ColorListBinding;
import app.binding.ColorPickerBinding;
import app.binding.NativeAdLargeBinding;
import app.binding.TimePickerDialogBinding;
import app.binding.NotesByDateBinding;
import app.binding.TextToolsBinding;
import app.binding.TimeFilterBinding;
import app.binding.PopupListBinding;
import app.binding.IconPickerBinding;

import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

/**
 * Holds no instance state; the only shared data is the static lookup table, filled once in the
 * static initializer and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource IDs; values are the case numbers used by getDataBinder's switch.
   * The capacity of 35 equals the number of puts below. A key absent from the table reads back as
   * 0 from SparseIntArray.get, which both getDataBinder overloads treat as a layout not handled
   * here. Adding a layout needs both a put with the next number and a case with that number.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Numbers run from 1 to 35 without gaps, in the order of the puts, and each must agree with
    // the case of the same number. For example, activity_category maps to 1, and case 1 builds
    // ActivityCategoryBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.activity_category, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.activity_change_icon, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.activity_edit_note, 3);
    // Plain R and the fully qualified com.jalrovia.notepad.notebook.quicknotes.R name the same class,
    // because this file is in that package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 7);
    // The three bts_ layouts take 8, 9 and 10. For example, case 8 expects the tag
    // layout/bts_customer_range_filter_0 and builds TimePickerDialogBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bts_customer_range_filter, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bts_tags_filter, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bts_time_filter, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.dialog_change_cover, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_creat_cate, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_note, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.dialog_edit_cate, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_option, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_option_note, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_note, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_high_light_color, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_text_color, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_all, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.fragment_professional, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.fragment_work, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_popup, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.item_heading, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.item_image_cover, 31);
    // These two layouts differ only by the _1 suffix. Their expected tags in cases 32 and 33 are
    // layout/layout_item_ads_intro_full_0 and layout/layout_item_ads_intro_full_1_0, so _0 is
    // appended after the full layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_intro_full, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_intro_full_1, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_heading, 34);
    // This is entry 35, the last one, so the table is at its initial capacity; a further put makes
    // the SparseIntArray grow on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrovia.notepad.notebook.quicknotes.R.layout.popup_table_color, 35);
  }

  /**
   * Lists the other mappers consulted alongside this one. The app's layouts use no library
   * binding adapters, so the list is empty.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, so a change a caller makes to it does not carry over to
    // later calls; the capacity of 1 does not add an element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    return result;
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not in the table. For
   * example, layoutId R.layout.activity_home looks up 4. A root tagged layout/activity_home_0 then
   * yields a HomeBinding, while a root tagged anything else throws IllegalArgumentException naming
   * activity_home.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Every stored value is 1 or more, so the > 0 test separates handled layouts from a missing
    // key, which reads as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a handled layout, an untagged root throws instead of returning null. Null is therefore
      // returned only for layout IDs missing from the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an equals check against one literal tag, then either a
      // returned binding or an IllegalArgumentException.
      switch(localizedLayoutId) {
        case 1: {
          // The literal is the layout name plus the suffix _0. A tag of another type, or with a
          // different suffix, fails this equals check.
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBinding(view);
          }
          // The message is built by Strings.concat from the fixed text and the received tag, so it
          // shows which tag the root actually carried.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_category is invalid. Received: ", tag));
        }
        case 2: {
          if ("layout/activity_change_icon_0".equals(tag)) {
            // mapBindings fills a 6-slot array from the view tree, and each slot is read below by
            // a fixed index and cast to a fixed type. The indexes and casts depend on the layout's
            // structure, and a view of the wrong type in a slot throws ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, IconPickerBinding.viewsWithIds);
            FrameLayout bannerContainerView = (FrameLayout) bindings[5];
            ShapeableImageView icBack = (ShapeableImageView) bindings[2];
            ShapeableImageView icClose = (ShapeableImageView) bindings[3];
            LinearLayout llHeader = (LinearLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView rcvIcon = (RecyclerView) bindings[4];
            // Constructor arguments are positional, and several share the type ShapeableImageView.
            // Swapping two of them would compile yet bind the wrong widgets.
            IconPickerBinding binding = new IconPickerBinding(view, bannerContainerView, icClose, rootLayout, rcvIcon);
            // -1L sets every bit of dirtyFlags while the tags are rewritten; it is replaced by 1L
            // before the rebind request.
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the root layout. The binding is then stored under the
            // R.id.dataBinding key, which View.setTag(int, Object) keeps apart from the plain tag,
            // so this clear does not remove it.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // dirtyFlags is set to 1L inside the binding's own monitor and before requestRebind is
            // called, so the request is made with that value already in place.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // The first rebind is requested only after the binding is built, its tags are
            // rewritten and it is attached to the view.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_change_icon is invalid. Received: ", tag));
        }
        case 3: {
          if ("layout/activity_edit_note_0".equals(tag)) {
            // 26 slots, read at every index from 0 to 25. Slot 2 may be null because it holds an
            // included layout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 26, NoteEditorBinding.viewsWithIds);
            FrameLayout bannerContainerView = (FrameLayout) bindings[24];
            ShapeableImageView bgCoverNote = (ShapeableImageView) bindings[12];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[9];
            RichEditor editor = (RichEditor) bindings[23];
            EditText edtTitle = (EditText) bindings[22];
            ShapeableImageView icBack = (ShapeableImageView) bindings[4];
            ShapeableImageView icEditIcon = (ShapeableImageView) bindings[15];
            ShapeableImageView icMoreOption = (ShapeableImageView) bindings[8];
            ShapeableImageView icRedo = (ShapeableImageView) bindings[6];
            ShapeableImageView icSaveNote = (ShapeableImageView) bindings[7];
            ShapeableImageView icShowCate = (ShapeableImageView) bindings[19];
            ShapeableImageView icUndo = (ShapeableImageView) bindings[5];
            ShapeableImageView imgLogoNote = (ShapeableImageView) bindings[14];
            ConstraintLayout layout = (ConstraintLayout) bindings[10];
            LinearLayout linearLayout11 = (LinearLayout) bindings[16];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            LinearLayout llChangeCover = (LinearLayout) bindings[13];
            LinearLayout llHeader = (LinearLayout) bindings[3];
            LinearLayout llMainNote = (LinearLayout) bindings[20];
            // bindings[2] is an included layout and may be absent
            Object includedTools = bindings[2];
            // bind is called only for a present include. With slot 2 empty, textTools stays null
            // and the constructor also receives null for the tools view, since casting null to
            // LinearLayout yields null.
            TextToolsBinding textTools = includedTools != null ? TextToolsBinding.bind((View) includedTools) : null;
            // Slot 25 is the progress bar, which has no counterpart in case 5's 25-slot array.
            ProgressBar loading = (ProgressBar) bindings[25];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[21];
            MovableText tvCateOfNote = (MovableText) bindings[18];
            TextView tvTime = (TextView) bindings[17];
            // The argument order must match the NoteEditorBinding constructor exactly. Many
            // arguments share a type (ShapeableImageView, LinearLayout), so the compiler cannot
            // catch two swapped views.
            NoteEditorBinding binding = new NoteEditorBinding(view, bannerContainerView, icBack, editor, edtTitle, icUndo, imgLogoNote,
                icRedo, icSaveNote, icMoreOption, bgCoverNote, icEditIcon, icShowCate, (LinearLayout) includedTools, llHeader, textTools, loading, constraintLayout,
                tvCateOfNote, tvTime, llChangeCover);
            binding.dirtyFlags = -1L;
            // Both the slot-0 root and the binding's headerLayout lose their plain tags.
            // headerLayout is read from the freshly built binding, so this clearing must stay
            // after the constructor call.
            rootLayout.setTag(null);
            binding.headerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_edit_note is invalid. Received: ", tag));
        }
        case 4: {
          if ("layout/activity_home_0".equals(tag)) {
            // 12 slots, read at every index from 0 to 11. For example, slot 9 is cast to
            // ViewPager2 and slot 7 to TabLayout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, HomeBinding.viewsWithIds);
            FrameLayout frAds = (FrameLayout) bindings[8];
            FrameLayout frAdsBig = (FrameLayout) bindings[11];
            ShapeableImageView icCreateNote = (ShapeableImageView) bindings[10];
            ShapeableImageView icSearch = (ShapeableImageView) bindings[3];
            ShapeableImageView icSetting = (ShapeableImageView) bindings[4];
            ShapeableImageView imgCategory = (ShapeableImageView) bindings[6];
            LinearLayout linearLayout8 = (LinearLayout) bindings[1];
            LinearLayout linearLayout9 = (LinearLayout) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TabLayout tabLayout = (TabLayout) bindings[7];
            MovableText textView2 = (MovableText) bindings[2];
            ViewPager2 vpHome = (ViewPager2) bindings[9];
            HomeBinding binding = new HomeBinding(view, frAds, frAdsBig, icSearch, icSetting, icCreateNote, imgCategory, rootLayout,
                tabLayout, vpHome);
            // Same sequence as cases 2 and 3: mark all bits dirty, clear the root's plain tag,
            // store the binding under R.id.dataBinding, set the flags to 1L under the binding's
            // monitor, then request the rebind.
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        case 5: {
          if ("layout/activity_note_0".equals(tag)) {
            // 25 slots, read at indexes 0 to 24. Slot 24 here is the FrameLayout passed as frAds,
            // while case 3 uses slot 24 for bannerContainerView and slot 25 for its progress bar.
            Object[] bindings = ViewDataBinding.mapBindings(view, 25, EditorBinding.viewsWithIds);
            ShapeableImageView bgCoverNote = (ShapeableImageView) bindings[12];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[9];
            RichEditor editor = (RichEditor) bindings[23];
            EditText edtTitle = (EditText) bindings[22];
            FrameLayout frAds = (FrameLayout) bindings[24];
            ShapeableImageView icBack = (ShapeableImageView) bindings[4];
            ShapeableImageView icEditIcon = (ShapeableImageView) bindings[15];
            ShapeableImageView icMoreOption = (ShapeableImageView) bindings[8];
            ShapeableImageView icRedo = (ShapeableImageView) bindings[6];
            ShapeableImageView icSaveNote = (ShapeableImageView) bindings[7];
            ShapeableImageView icShowCate = (ShapeableImageView) bindings[19];
            ShapeableImageView icUndo = (ShapeableImageView) bindings[5];
            ShapeableImageView imgLogoNote = (ShapeableImageView) bindings[14];
            ConstraintLayout layout = (ConstraintLayout) bindings[10];
            LinearLayout linearLayout11 = (LinearLayout) bindings[16];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            LinearLayout llChangeCover = (LinearLayout) bindings[13];
            LinearLayout llHeader = (LinearLayout) bindings[3];
            LinearLayout llMainNote = (LinearLayout) bindings[20];
            // bindings[2] is an included layout and may be absent
            Object includedTools = bindings[2];
            // As in case 3, the included tools layout is bound only when slot 2 holds a view;
            // otherwise textTools is null.
            TextToolsBinding textTools = includedTools != null ? TextToolsBinding.bind((View) includedTools) : null;
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[21];
            MovableText tvCateOfNote = (MovableText) bindings[18];
            TextView tvTime = (TextView) bindings[17];
            // EditorBinding's constructor takes icEditIcon near the end, not after icMoreOption as
            // in case 3. Each constructor's own parameter order governs the argument list.
            EditorBinding binding = new EditorBinding(view, icBack, editor, edtTitle, frAds, icUndo, imgLogoNote,
                icRedo, icSaveNote, icMoreOption, bgCoverNote, icShowCate, (LinearLayout) includedTools, llHeader, textTools, constraintLayout, tvCateOfNote,
                tvTime, icEditIcon, llChangeCover);
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            // headerLayout comes from the just-built binding, so this clearing depends on the
            // constructor having run.
            binding.headerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_note is invalid. Received: ", tag));
        }
        case 6: {
          if ("layout/activity_setting_0".equals(tag)) {
            // This and the remaining cases do no slot mapping here. The tagged root view alone
            // goes to each binding's constructor.
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case 7: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LoadAdsBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case 8: {
          if ("layout/bts_customer_range_filter_0".equals(tag)) {
            return new TimePickerDialogBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bts_customer_range_filter is invalid. Received: ", tag));
        }
        case 9: {
          if ("layout/bts_tags_filter_0".equals(tag)) {
            return new TimeFilterBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bts_tags_filter is invalid. Received: ", tag));
        }
        case 10: {
          if ("layout/bts_time_filter_0".equals(tag)) {
            return new BtsTimeFilterBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bts_time_filter is invalid. Received: ", tag));
        }
        case 11: {
          if ("layout/dialog_change_cover_0".equals(tag)) {
            return new DialogChangeCoverBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_change_cover is invalid. Received: ", tag));
        }
        case 12: {
          if ("layout/dialog_creat_cate_0".equals(tag)) {
            return new CategoryCreateBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_creat_cate is invalid. Received: ", tag));
        }
        case 13: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new CalendarBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_date_picker is invalid. Received: ", tag));
        }
        case 14: {
          if ("layout/dialog_delete_note_0".equals(tag)) {
            return new SaveDialogBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_delete_note is invalid. Received: ", tag));
        }
        case 15: {
          if ("layout/dialog_edit_cate_0".equals(tag)) {
            return new CategoryEditBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_cate is invalid. Received: ", tag));
        }
        case 16: {
          if ("layout/dialog_more_option_0".equals(tag)) {
            return new EditDeleteBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_more_option is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/dialog_more_option_note_0".equals(tag)) {
            return new FavDeleteBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_more_option_note is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new SaveAdsBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_permission is invalid. Received: ", tag));
        }
        case 19: {
          if ("layout/dialog_save_note_0".equals(tag)) {
            return new DialogSaveBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_save_note is invalid. Received: ", tag));
        }
        case 20: {
          if ("layout/dialog_select_high_light_color_0".equals(tag)) {
            return new ColorListBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_select_high_light_color is invalid. Received: ", tag));
        }
        case 21: {
          if ("layout/dialog_select_text_color_0".equals(tag)) {
            return new ColorPickerBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_select_text_color is invalid. Received: ", tag));
        }
        case 22: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_category is invalid. Received: ", tag));
        }
        case 23: {
          if ("layout/fragment_category_all_0".equals(tag)) {
            return new NotesByDateBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_category_all is invalid. Received: ", tag));
        }
        case 24: {
          if ("layout/fragment_professional_0".equals(tag)) {
            return new FragmentProfessionalBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_professional is invalid. Received: ", tag));
        }
        case 25: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_work is invalid. Received: ", tag));
        }
        case 26: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_category is invalid. Received: ", tag));
        }
        case 27: {
          if ("layout/item_category_popup_0".equals(tag)) {
            return new SelectItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_category_popup is invalid. Received: ", tag));
        }
        case 28: {
          if ("layout/item_color_0".equals(tag)) {
            return new ColorItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_color is invalid. Received: ", tag));
        }
        case 29: {
          if ("layout/item_heading_0".equals(tag)) {
            return new HeadingItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_heading is invalid. Received: ", tag));
        }
        case 30: {
          if ("layout/item_icon_0".equals(tag)) {
            return new CoverProgressBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_icon is invalid. Received: ", tag));
        }
        case 31: {
          if ("layout/item_image_cover_0".equals(tag)) {
            return new CoverBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_image_cover is invalid. Received: ", tag));
        }
        case 32: {
          if ("layout/layout_item_ads_intro_full_0".equals(tag)) {
            return new NativeAdSmallBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_item_ads_intro_full is invalid. Received: ", tag));
        }
        case 33: {
          if ("layout/layout_item_ads_intro_full_1_0".equals(tag)) {
            return new NativeAdLargeBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_item_ads_intro_full_1 is invalid. Received: ", tag));
        }
        case 34: {
          if ("layout/popup_heading_0".equals(tag)) {
            return new PopupListBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for popup_heading is invalid. Received: ", tag));
        }
        case 35: {
          if ("layout/popup_table_color_0".equals(tag)) {
            return new PopupTableColorBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for popup_table_color is invalid. Received: ", tag));
        }
        // Not reached for any value in the table, since every number from 1 to 35 has a case that
        // returns or throws.
        default:
          break;
      }
    }
    // Reached only when layoutId is missing from the table, which makes the lookup give 0.
    return null;
  }

  /**
   * Multi-root overload: an empty array gives null. Otherwise, for a layout in the table, the
   * first view must carry a tag or a RuntimeException is thrown. No binding is built on any path.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload; an unknown layout skips the tag check and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, whatever the layout.
    return null;
  }

}
