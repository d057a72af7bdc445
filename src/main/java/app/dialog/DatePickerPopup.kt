/*
 * A calendar dialog that parses its starting date text, highlights that date in the calendar view
 * and hands day taps to DateItemClickListener. The listener writes selectedDate and reports the
 * choice through onDateSelected.
 */
package app.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import language.LanguageHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import app.calendar.CalendarEvent
import app.ui.filter.TimeFilterAction
import app.binding.CalendarBaseBinding
import ui.base.BaseDialog
import java.text.SimpleDateFormat
import java.util.Date

class DatePickerPopup(
    dateText: String,
    host: FragmentActivity,
    onDateSelected: TimeFilterAction,
) : BaseDialog(host) {
    /**
     * Stored as a (String) -> Unit, so a TimeFilterAction must be assignable to that function
     * type.
     */
    val onDateSelected: (String) -> Unit = onDateSelected

    var selectedDate: Date?

    init {

        val locale = LanguageHelper.getLocale(this.context)
        // Text that is not in dd-MM-yyyy form is caught and printed, and selectedDate becomes
        // null; initViews then hands that null to CalendarEvent.
        selectedDate = try {
            SimpleDateFormat("dd-MM-yyyy", locale).parse(dateText)
        }catch (e:Exception){

            e.printStackTrace()
            null
        }
    }
    var activity: Activity? = null


    override fun getLayoutId() = R.layout.dialog_date_picker

    override fun initViews() {

        val event = CalendarEvent(selectedDate)

        (binding as CalendarBaseBinding).calendarCustomView.setRangesOfDate(event)

        (binding as CalendarBaseBinding).calendarCustomView.dayGrid.onItemClickListener = DateItemClickListener(this)

    }

    override fun setupListeners() {}
}
