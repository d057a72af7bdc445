/*
 * Abstract base for a selectable row with a tick icon, a title and a divider view, kept as final
 * fields after the root goes to ViewDataBinding; HeadingItemBaseBinding has the same three fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import databinding.ViewDataBinding;

public abstract class SelectItemBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final ShapeableImageView tickIcon;

    public final TextView titleView;

    public final View lineView;

    static {
        REVISION = 0;
    }

    public SelectItemBaseBinding(View root, ShapeableImageView icTick, TextView tvTitle, View viewLine) {
        super(root, 0, null);

        this.tickIcon = icTick;
        this.titleView = tvTitle;
        this.lineView = viewLine;
    }
}
