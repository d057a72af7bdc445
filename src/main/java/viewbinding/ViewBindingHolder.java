/*
 * Lets code treat any generated layout binding through its root view alone.
 */
package viewbinding;

import android.view.View;

/**
 * A typed holder of one inflated layout: every binding of the app exposes its root view.
 */
public interface ViewBindingHolder {
    View getRoot();
}
