/*
 * Holds the welcome-back screen's root layout, ad frame and start text, all passed in already
 * found, and returns the root from getRoot.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBindingHolder;

/**
 * Views of the welcome-back screen; the activity looks them up and passes them in.
 */
public final class WelcomeBackBinding implements ViewBindingHolder {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final TextView tvStart;

    public WelcomeBackBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout frAds, @NonNull final TextView tvStart) {
        this.root = rootView;
        this.frAds = frAds;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
