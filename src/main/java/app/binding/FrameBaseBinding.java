/*
 * Base holder for a layout that exposes one FrameLayout. inflate passes
 * R.layout.layout_item_ads_intro_full_1, the caller's parent and the attach flag to
 * BindingInflater, and returns the result typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBaseBinding(View view, FrameLayout frameLayout) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
    }

    public static final int includeId = 0;

    public static FrameBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingInflater.inflate(inflater, R.layout.layout_item_ads_intro_full_1, parent, attachToParent);
    }
}
