/*
 * The constructor stores the six views it is passed and derives three more from them. pager
 * repeats viewPager2, bottomView repeats rlBottom, and topView is found under the root. One view
 * can therefore be reached by two names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.ViewBindingHolder;

/**
 * Views of the tutorial screen; the activity looks them up and passes them in.
 */
public final class TutorialBinding implements ViewBindingHolder {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final LinearLayout llCircle;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewPager2 viewPager2;

    /** The same pager, under the name the activity uses. */
    @NonNull
    public final ViewPager2 pager;

    /** The bars hidden on ad pages: the top ad bar (relay_ads) and the bottom bar. */
    public final View topView;

    public final View bottomView;

    public TutorialBinding(@NonNull final RelativeLayout rootView, @NonNull final FrameLayout frAds, @NonNull final LinearLayout llCircle, @NonNull final LinearLayout rlBottom, @NonNull final TextView tvNext, @NonNull final ViewPager2 viewPager2) {
        this.root = rootView;
        this.frAds = frAds;
        this.llCircle = llCircle;
        this.rlBottom = rlBottom;
        this.tvNext = tvNext;
        this.viewPager2 = viewPager2;
        this.pager = viewPager2;
        // findViewById searches only the root's subtree and returns null when relay_ads is not
        // there, so topView may be null; unlike the other fields it carries no @NonNull.
        this.topView = rootView.findViewById(com.jalrovia.notepad.notebook.quicknotes.R.id.relay_ads);
        // bottomView and rlBottom are the same object, so a change made through one shows through
        // the other.
        this.bottomView = rlBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
