/*
 * Base for the data binding of one category row. A subclass passes in the cover, the more button
 * and the two texts, and the constructor keeps them. inflate gives a way to create the row's
 * binding from item_category.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

/**
 * Holds the views of one category row. All fields are final and set only in the constructor.
 */
public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    public final ShapeableImageView imgCover;

    public final ImageView imgMore;

    public final TextView txtCategoryQuantity;

    public final MovableText txtCategoryName;

    /**
     * Arguments are renamed on storage: tvQuantityInCate becomes txtCategoryQuantity, and
     * tvTitleCate, a MovableText, becomes txtCategoryName.
     */
    public CategoryItemBaseBinding(View root, ShapeableImageView imgCover, ImageView imgMore, TextView tvQuantityInCate, MovableText tvTitleCate) {
        super(root, 0, null);
        this.imgCover = imgCover;
        this.imgMore = imgMore;
        this.txtCategoryQuantity = tvQuantityInCate;
        this.txtCategoryName = tvTitleCate;
    }

    /**
     * Passes parent and attachToParent through to BindingInflater for item_category.
     */
    public static CategoryItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingInflater.inflate(inflater, R.layout.item_category, parent, attachToParent);
    }
}
