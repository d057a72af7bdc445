/*
 * Abstract base for a dialog layout with an ad container and cancel and save texts, which it keeps
 * as final fields after passing the root to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import databinding.ViewDataBinding;

public abstract class DialogActionBaseBinding extends ViewDataBinding {

    public final FrameLayout adsContainer;

    public final TextView cancelText;

    public final TextView saveText;

    public DialogActionBaseBinding(View root, FrameLayout fr_ads, TextView tvCancel, TextView tvSave) {
        super(root, 0, null);

        this.adsContainer = fr_ads;
        this.cancelText = tvCancel;
        this.saveText = tvSave;
    }
}
