/*
 * Inflates a layout, passes the layout's root view to the shared mapper, and casts the returned
 * binding to the caller's type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrovia.notepad.notebook.quicknotes.DataBinderMapperImpl;

/**
 * Inflates a data-bound layout and binds it through the app's registered mapper.
 */
public final class BindingInflater {

    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private BindingInflater() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When the layout is attached to a parent, inflate returns the parent, so the new layout's
        // root is taken as the parent's last child.
        if (useChildren) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) MAPPER.getDataBinder(view, layoutId);
    }
}
