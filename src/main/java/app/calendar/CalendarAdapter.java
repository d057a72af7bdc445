/*
 * Renders each Date in the dates list as one cell of a month grid. getView compares the cell's
 * date with today, with the month held in currentMonth and with the single CalendarEvent in event,
 * then styles the cell to match. getCount, getItem and getPosition read the same public dates list
 * instead of the ArrayAdapter's own items, so dates, currentMonth, inflater and event must all be
 * assigned before the adapter is used.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrovia.notepad.notebook.quicknotes.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarAdapter extends ArrayAdapter {

    /**
     * Holds Date objects; getView casts each item to Date.
     */
    public List dates;
    public Calendar currentMonth; // This is the Calendar representing the displayed month
    public LayoutInflater inflater;
    public CalendarEvent event;

    public CalendarAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public final int getCount() {
        return dates.size();
    }

    @Override
    public final Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public final int getPosition(Object item) {
        return dates.indexOf(item);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Date date = (Date) dates.get(position);
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);

        int displayedDay = dateCal.get(Calendar.DAY_OF_MONTH);
        int displayedMonth = dateCal.get(Calendar.MONTH) + 1; // Adding 1 because Calendar.MONTH is zero-based
        int displayedYear = dateCal.get(Calendar.YEAR);

        // Month and year of the month being shown, made one-based like displayedMonth so the two
        // can be compared.
        int currentDisplayedMonth = currentMonth.get(Calendar.MONTH) + 1;
        int currentDisplayedYear = currentMonth.get(Calendar.YEAR);

        int currentDay = Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_MONTH);
        int currentMonthActual = Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH) + 1; // Adding 1 to match the local representation
        int currentYearActual = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);

        // Reuses convertView when the list hands one back, so every style below must be set again
        // on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.single_cell_layout, parent, false);
        }

        // Set the date text
        TextView tvDate = convertView.findViewById(R.id.calendar_date_id);
        tvDate.setText(String.valueOf(displayedDay));
        // A recycled cell starts plain again: full alpha, no background.
        convertView.setAlpha(1f);
        convertView.setBackground(null);

        // The today check comes first: today's cell keeps full alpha and no background and only
        // gets blue text, even when today lies outside currentMonth.
        if (displayedDay == currentDay && displayedMonth == currentMonthActual && displayedYear == currentYearActual) {
            tvDate.setTextColor(Color.parseColor("#2E6DEE"));
        } else if (displayedMonth == currentDisplayedMonth && displayedYear == currentDisplayedYear) {
            // This date belongs to the currently displayed month
            convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            convertView.setBackgroundResource(R.drawable.bg_rectangle_with_color_white);
            tvDate.setTextColor(Color.parseColor("#000000")); // Set text color for current month's date
        } else {
            // This date belongs to the other month
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Dimmed cells, for example a trailing day from the next month, stay at 0.4 alpha even
            // if the event branch below restyles them.
            convertView.setAlpha(0.4f);
            tvDate.setTextColor(Color.parseColor("#AAAAAA")); // Set text color for other month's date
        }

        TextView tvEvent = convertView.findViewById(R.id.event_id);
        Calendar eventDateCal = Calendar.getInstance();
        eventDateCal.setTime(event.date);

        // The event check runs after the day styling and overrides its text color and background,
        // so an event day is drawn blue and bold whichever branch ran above.
        if (displayedDay == eventDateCal.get(Calendar.DAY_OF_MONTH) &&
                displayedMonth == eventDateCal.get(Calendar.MONTH) + 1 &&
                displayedYear == eventDateCal.get(Calendar.YEAR)) {
            tvEvent.setText(event.text);
            convertView.setBackgroundResource(R.drawable.bg_r16_blue_sl);
            tvDate.setTextColor(Color.parseColor("#2E6DEE"));
            tvDate.setTypeface(tvDate.getTypeface(), Typeface.BOLD);
        } else {
            tvEvent.setText("");
            // Resets the typeface to normal, since a recycled cell may still be bold from an
            // earlier event day.
            tvDate.setTypeface(Typeface.create(tvDate.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }

        return convertView;
    }

}
