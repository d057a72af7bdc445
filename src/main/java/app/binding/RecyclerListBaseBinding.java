/*
 * Base holder for a data-binding layout with a single RecyclerView, stored from the subclass
 * constructor as given.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding(View view, RecyclerView recyclerView) {
        super(view, 0, null);
        this.recyclerView = recyclerView;
    }
}
