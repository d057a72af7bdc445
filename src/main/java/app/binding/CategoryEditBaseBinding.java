/*
 * Base for the edit-category dialog's data binding. A subclass passes its views to the
 * constructor, which stores them under the same field names CategoryCreateBaseBinding uses.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import databinding.ViewDataBinding;

/**
 * Holds the views of the edit-category dialog. All fields are final and set only in the
 * constructor.
 */
public abstract class CategoryEditBaseBinding extends ViewDataBinding {

    public final ShapeableImageView ivCover;

    public final EditText etName;

    public final FrameLayout frAds;

    public final LinearLayout llChangeCover;

    public final TextView tvCancel;

    /** The Save button; its enabled state follows the typed name. */
    public final TextView saveButton;

    /**
     * Arguments are positional and renamed on storage: bgCoverCate becomes ivCover, editTextText
     * becomes etName and tvSave becomes saveButton. tvCancel and tvSave are both TextView, so
     * swapping them compiles.
     */
    public CategoryEditBaseBinding(View root, ShapeableImageView bgCoverCate, EditText editTextText, FrameLayout frAds, LinearLayout llChangeCover, TextView tvCancel, TextView tvSave) {
        super(root, 0, null);
        this.ivCover = bgCoverCate;
        this.etName = editTextText;
        this.frAds = frAds;
        this.llChangeCover = llChangeCover;
        this.tvCancel = tvCancel;
        this.saveButton = tvSave;
    }
}
