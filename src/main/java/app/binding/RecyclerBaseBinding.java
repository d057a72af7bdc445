/*
 * Abstract base that keeps a RecyclerView and inflates the bts_time_filter layout through
 * BindingInflater; subclasses pass in the list they found in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Hands the root to ViewDataBinding with zero local fields and no binding component before
   * storing the list.
   */
  public RecyclerBaseBinding(View _root, RecyclerView recyclerView) {
    super(_root, 0, null);
    this.recyclerView = recyclerView;
  }

  public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return BindingInflater.inflate(inflater, R.layout.bts_time_filter, parent, attachToParent);
  }
}
