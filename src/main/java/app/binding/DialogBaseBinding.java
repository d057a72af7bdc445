/*
 * Base holder for a layout with one FrameLayout and two TextViews, tvCancel and tvSave, each
 * stored as the subclass constructor passes it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView tvCancel;
    public final TextView tvSave;

    public DialogBaseBinding(View view, FrameLayout frameLayout, TextView tvCancel, TextView tvSave) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }
}
