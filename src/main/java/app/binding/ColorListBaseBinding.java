/*
 * Base holder for a data-binding layout that exposes one RecyclerView, stored exactly as the
 * subclass constructor passes it.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;

public abstract class ColorListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ColorListBaseBinding(View view, RecyclerView recyclerView) {
        super(view, 0, null);
        this.recyclerView = recyclerView;
    }
}
