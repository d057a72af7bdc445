/*
 * Abstract base for a color swatch row: it hands the root to ViewDataBinding and keeps the given
 * LinearLayout and ImageView as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.ViewDataBinding;

public abstract class ColorItemBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final LinearLayout rootLayout;

    public final ImageView colorImage;

    static {
        REVISION = 0;
    }

    public ColorItemBaseBinding(View root, LinearLayout llMain, ImageView imgColor) {
        super(root, 0, null);

        this.rootLayout = llMain;
        this.colorImage = imgColor;
    }
}
