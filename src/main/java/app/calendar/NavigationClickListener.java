/*
 * Handles taps on the month navigation arrows of a CalendarCustomView by moving its
 * currentCalendar by one month and redrawing through updateCalendar. Mode 0 steps back; any other
 * mode steps forward but stops once the shown month is the current month. Each branch tints
 * nextIcon with R.color.blue before returning.
 */
package app.calendar;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.custome_calander.CalendarCustomView;

import java.util.Calendar;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarCustomView calendarView;

    public NavigationClickListener(CalendarCustomView calendarCustomView, int mode) {
        this.mode = mode;
        this.calendarView = calendarCustomView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // previous month
                int color = ContextCompat.getColor(calendarView.getContext(), R.color.blue);
                calendarView.nextIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // Calendar.add carries into the year, so going back from January shows December of
                // the year before.
                calendarView.currentCalendar.add(Calendar.MONTH, -1);
                calendarView.updateCalendar();
                return;
            default:
                // next month, but never past the current one
                Calendar today = Calendar.getInstance();
                int currentMonth = today.get(Calendar.MONTH);
                int currentYear = today.get(Calendar.YEAR);
                // displayed is the view's own Calendar, so the add below changes the view's state
                // in place.
                Calendar displayed = calendarView.currentCalendar;
                // At the current month and year the forward tap only retints the icon and returns,
                // without moving or redrawing.
                if (displayed.get(Calendar.MONTH) == currentMonth && displayed.get(Calendar.YEAR) == currentYear) {
                    int currentMonthColor = ContextCompat.getColor(calendarView.getContext(), R.color.blue);
                    calendarView.nextIcon.setColorFilter(currentMonthColor, PorterDuff.Mode.SRC_IN);
                    return;
                }
                Calendar now = Calendar.getInstance();
                int nowMonth = now.get(Calendar.MONTH);
                int nowYear = now.get(Calendar.YEAR);
                // From December this rolls over to January of the next year; a view one month
                // behind now reaches the current month here.
                displayed.add(Calendar.MONTH, 1);
                int newMonth = displayed.get(Calendar.MONTH);
                int newYear = displayed.get(Calendar.YEAR);
                if (newMonth == nowMonth && newYear == nowYear) {
                    int reachedCurrentColor = ContextCompat.getColor(calendarView.getContext(), R.color.blue);
                    calendarView.nextIcon.setColorFilter(reachedCurrentColor, PorterDuff.Mode.SRC_IN);
                } else {
                    int otherMonthColor = ContextCompat.getColor(calendarView.getContext(), R.color.blue);
                    calendarView.nextIcon.setColorFilter(otherMonthColor, PorterDuff.Mode.SRC_IN);
                }
                calendarView.updateCalendar();
                return;
        }
    }
}
