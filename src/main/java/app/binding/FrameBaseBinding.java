package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import databinding.DialogBinding;

/**
 * Base binding holding only a frame container view.
 */
public abstract class FrameBaseBinding extends DialogBinding {

    public final FrameLayout frameLayout;

    public FrameBaseBinding(View view, FrameLayout frameLayout) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
    }

    public static final int includeId = 0;
}
