package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DialogBinding;

/**
 * Base binding holding one RecyclerView, with the same shape as ColorListBaseBinding.
 */
public abstract class RecyclerListBaseBinding extends DialogBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding(View view, RecyclerView recyclerView) {
        super(view, 0, null);
        this.recyclerView = recyclerView;
    }
}
