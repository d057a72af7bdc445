/*
 * Abstract base for the home screen. The constructor passes the root to ViewDataBinding and keeps
 * nine given views as final fields: two ad frames, four icons, the root ConstraintLayout, the tab
 * bar and a ViewPager2. HomeBinding and its callers read these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final FrameLayout topContainer;

    public final FrameLayout bottomContainer;

    public final ShapeableImageView searchIcon;

    public final ShapeableImageView settingIcon;

    public final ShapeableImageView createIcon;

    public final ShapeableImageView categoryIcon;

    public final ConstraintLayout contentLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 homePager;

    static {
        REVISION = 0;
    }

    /**
     * Arguments are positional, and four of them share the type ShapeableImageView, so their order
     * of search, setting, create and category must match the caller's.
     */
    public HomeBaseBinding(View root, FrameLayout flAds, FrameLayout flAdsBig, ShapeableImageView icSearch, ShapeableImageView icSetting, ShapeableImageView icCreateNote, ShapeableImageView imgCategory, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 vpHome) {
        super(root, 0, null);

        // flAds becomes topContainer and flAdsBig becomes bottomContainer.
        this.topContainer = flAds;
        this.bottomContainer = flAdsBig;
        this.searchIcon = icSearch;
        this.settingIcon = icSetting;
        this.createIcon = icCreateNote;
        this.categoryIcon = imgCategory;
        // contentLayout holds the root ConstraintLayout that the mapper passes in.
        this.contentLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.homePager = vpHome;
    }
}
