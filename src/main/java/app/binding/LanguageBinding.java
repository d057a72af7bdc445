/*
 * Six final fields set once by the constructor: the root, two ad frames, the back and done
 * buttons, and the language list. getRoot returns the RelativeLayout passed as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBindingHolder;

/**
 * Views of the language screen; the activity looks them up and passes them in.
 */
public final class LanguageBinding implements ViewBindingHolder {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final FrameLayout frAdsBanner;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final RecyclerView rclLanguage;

    /**
     * Arguments are positional. frAds and frAdsBanner are both FrameLayout, and ivBack and ivDone
     * are both ImageView, so a swap compiles and binds the wrong view.
     */
    public LanguageBinding(@NonNull final RelativeLayout rootView, @NonNull final FrameLayout frAds, @NonNull final FrameLayout frAdsBanner, @NonNull final ImageView ivBack, @NonNull final ImageView ivDone, @NonNull final RecyclerView rclLanguage) {
        this.root = rootView;
        this.frAds = frAds;
        this.frAdsBanner = frAdsBanner;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.rclLanguage = rclLanguage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
