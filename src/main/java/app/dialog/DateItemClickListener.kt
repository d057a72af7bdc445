/*
 * Handles taps on the day grid of DatePickerPopup. A tap on a cell whose view has alpha 0.4 is
 * ignored. A day that is today or earlier is stored as the popup's selectedDate, marked in the
 * calendar view, formatted and passed to onDateSelected, and then the popup is dismissed. Days
 * after today are only logged.
 */
package app.dialog

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.jalrovia.notepad.notebook.quicknotes.R
import app.calendar.CalendarEvent
import com.jalrovia.notepad.notebook.quicknotes.app.util.formatDate
import app.binding.CalendarBaseBinding
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DateItemClickListener(private val dialog: DatePickerPopup) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // A new view is built from the adapter for index id rather than using the tapped view, and
        // only its alpha is read.
        val v = parent.adapter.getView(id.toInt(), null, null)

        // This is an exact float comparison, so only an alpha of exactly 0.4 blocks the tap.
        if (v.alpha != .4f) {
            val todayCal = Calendar.getInstance()
            todayCal.time = Date()

            val tappedDay = Calendar.getInstance()
            tappedDay.time = parent.adapter.getItem(id.toInt()) as Date

            // Accepts a day before now, or a day on today's date even when its time is later than
            // now; a tap on tomorrow fails both tests and nothing is selected.
            if (todayCal.after(tappedDay) || (todayCal.get(Calendar.YEAR) == tappedDay.get(Calendar.YEAR) && todayCal.get(
                    Calendar.DAY_OF_YEAR
                ) == tappedDay.get(Calendar.DAY_OF_YEAR))
            ) {
                val tappedDate = parent.adapter.getItem(id.toInt()) as Date

                val calendar = GregorianCalendar()
                calendar.time = tappedDate
                var dateOfEvent = calendar.time
                // Set before the callback and the dismiss, so the popup holds the choice.
                dialog.selectedDate = dateOfEvent

                val event = CalendarEvent()
                event.text = ""
                event.date = dateOfEvent
                dialog.context.resources.getColor(R.color.blue)

                calendar.add(Calendar.DAY_OF_MONTH, 1)
                (dialog.binding as CalendarBaseBinding).calendarCustomView.setRangesOfDate(event)
                val formattedDate =
                    tappedDay.time.time.formatDate()


                // The string comes from formatDate applied to the tapped day's epoch milliseconds.
                dialog.onDateSelected.invoke(formattedDate)
                dialog.dismiss()
            }
            // Logs every tap that passed the alpha check, future days included.
            Log.d("SET_CLICK_CALANDER", "tapedDay: ${tappedDay.time.time.formatDate()}")
        }
    }

}
