/*
 * Base holder for a layout with a FrameLayout, a LinearProgressIndicator and a TextView. inflate
 * builds R.layout.activity_splash through BindingInflater with no parent and no attach, and
 * returns the result typed as this class. LoadAdsBinding is a subclass that fills these three
 * fields from its mapped slots.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final LinearProgressIndicator progressIndicator;
    public final TextView tvProgress;

    public ProgressBaseBinding(View view, FrameLayout frameLayout, LinearProgressIndicator progressIndicator, TextView tvProgress) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.progressIndicator = progressIndicator;
        this.tvProgress = tvProgress;
    }

    public static final int includeId = 0;

    public static ProgressBaseBinding inflate(LayoutInflater inflater) {
        return BindingInflater.inflate(inflater, R.layout.activity_splash, null, false);
    }
}
