/*
 * Base holder that stores four views from the subclass constructor: the icFav image, the llFav and
 * llDelete LinearLayouts, and the tvFav MovableText. includeId is the constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

import databinding.ViewDataBinding;

public abstract class FavDeleteBaseBinding extends ViewDataBinding {

    public final ShapeableImageView icFav;
    public final LinearLayout llDelete;
    public final LinearLayout llFav;
    public final MovableText tvFav;

    public FavDeleteBaseBinding(View view, ShapeableImageView icFav, LinearLayout llDelete, LinearLayout llFav, MovableText tvFav) {
        super(view, 0, null);
        this.icFav = icFav;
        this.llDelete = llDelete;
        this.llFav = llFav;
        this.tvFav = tvFav;
    }

    public static final int includeId = 0;
}
