/*
 * Abstract binding base for a calendar layout: it passes the root to ViewDataBinding and exposes
 * the CalendarCustomView given by the subclass as a final field.
 */
package app.binding;

import android.view.View;

import com.jalrovia.notepad.notebook.quicknotes.custome_calander.CalendarCustomView;
import databinding.ViewDataBinding;

public abstract class CalendarBaseBinding extends ViewDataBinding {

    public final CalendarCustomView calendarCustomView;

    public CalendarBaseBinding(View root, CalendarCustomView calendarCustomView) {
        super(root, 0, null);

        this.calendarCustomView = calendarCustomView;
    }
}
