/*
 * Base holder for a FrameLayout and a TextView passed in by the subclass, as SaveAdsBinding does
 * with its fr_ads frame and tvSave text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import databinding.ViewDataBinding;

public abstract class FrameTextBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView textView;

    public FrameTextBaseBinding(View view, FrameLayout frameLayout, TextView textView) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
