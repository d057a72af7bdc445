package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.jalrovia.notepad.notebook.quicknotes.R;

/**
 * The caller passes in views that are already resolved, so no view lookup happens here.
 */
public final class HomeBinding extends HomeBaseBinding {

    /**
     * This map covers slots 1 to 11. The constructor takes no views array, so the slots are not
     * read here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.linearLayout8, 1);
        viewIdToIndex.put(R.id.textView2, 2);
        viewIdToIndex.put(R.id.icSearch, 3);
        viewIdToIndex.put(R.id.icSetting, 4);
        viewIdToIndex.put(R.id.linearLayout9, 5);
        viewIdToIndex.put(R.id.imgCategory, 6);
        viewIdToIndex.put(R.id.tabLayout, 7);
        viewIdToIndex.put(R.id.fr_ads, 8);
        viewIdToIndex.put(R.id.vpHome, 9);
        viewIdToIndex.put(R.id.icCreateNote, 10);
        viewIdToIndex.put(R.id.fr_ads_big, 11);
    }

    /**
     * No constructor sets this field, so it starts at 0 and hasPendingBindings returns false until
     * something changes it.
     */
    public long dirtyFlags;

    public HomeBinding(View view, FrameLayout flAds, FrameLayout flAdsBig, ShapeableImageView icSearch,
                       ShapeableImageView icSetting, ShapeableImageView icCreateNote, ShapeableImageView imgCategory,
                       ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 vpHome) {
        // Arguments are forwarded in the base constructor's order. The two FrameLayouts and the
        // four icons share types, so a swap here compiles but binds the wrong view.
        super(view, flAds, flAdsBig, icSearch, icSetting, icCreateNote, imgCategory, rootLayout, tabLayout,
                vpHome);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps the 64-bit read consistent with writes made in invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** The id map under the name the mapper reads; declared after the map is filled. */
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
