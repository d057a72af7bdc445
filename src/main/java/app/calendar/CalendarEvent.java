/*
 * Holds a date and its text; the Date constructor starts with empty text.
 */
package app.calendar;

import java.util.Date;

public final class CalendarEvent {
    public Date date;
    public String text;

    public CalendarEvent(Date date) {
        this.date = date;
        this.text = "";
    }

    public CalendarEvent() {
    }

}
