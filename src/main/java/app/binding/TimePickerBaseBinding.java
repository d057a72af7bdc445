/*
 * Abstract base holding a back icon and four text views: from and to times, cancel and confirm.
 * inflate builds it from the bts_customer_range_filter layout via BindingInflater. The constructor
 * passes zero local fields and no binding component to ViewDataBinding, then stores the five
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class TimePickerBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOke;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order is icBack, tvCancel, tvOke, tvTimeFrom, tvTimeTo, and subclasses must
   * follow it when passing views.
   */
  public TimePickerBaseBinding(View _root, ImageView icBack, TextView tvCancel, TextView tvOke,
      TextView tvTimeFrom, TextView tvTimeTo) {
    super(_root, 0, null);
    this.icBack = icBack;
    this.tvCancel = tvCancel;
    this.tvOke = tvOke;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
  }

  public static TimePickerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return BindingInflater.inflate(inflater, R.layout.bts_customer_range_filter, parent, attachToParent);
  }
}
