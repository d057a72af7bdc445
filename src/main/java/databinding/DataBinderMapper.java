package databinding;

import android.view.View;

import java.util.List;

/**
 * Maps an inflated layout to its binding class.
 */
public abstract class DataBinderMapper {

    public abstract DialogBinding getDataBinder(View view, int layoutId);

    public abstract DialogBinding getDataBinder(View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
