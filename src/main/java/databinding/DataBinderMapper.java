/*
 * Abstract lookup that turns an inflated view, or an array of views, plus the layout id into the
 * matching ViewDataBinding.
 */
package databinding;

import android.view.View;

import java.util.List;

/**
 * Maps an inflated layout to its binding class.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
