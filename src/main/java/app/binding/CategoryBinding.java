/*
 * Base for the category screen's data binding. It keeps the four views a subclass passes in;
 * ActivityCategoryBinding, for one, supplies them in the order frAds, ivBack, llCreate,
 * rcvCategory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

/**
 * Holds the views of the category list screen. All fields are final and set only in the
 * constructor.
 */
public abstract class CategoryBinding extends ViewDataBinding {

    public final FrameLayout frAds;

    public final ImageView ivBack;

    public final LinearLayout llCreate;

    public final RecyclerView rcvCategory;

    public CategoryBinding(View root, FrameLayout frAds, ImageView ivBack, LinearLayout llCreate, RecyclerView rcvCategory) {
        super(root, 0, null);
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.llCreate = llCreate;
        this.rcvCategory = rcvCategory;
    }

    /**
     * Inflates activity_category with no parent and no attach, and returns the binding
     * BindingInflater makes for it.
     */
    public static CategoryBinding inflate(LayoutInflater inflater) {
        return BindingInflater.inflate(inflater, R.layout.activity_category, null, false);
    }
}
