/*
 * Bottom sheet that shows a start and end time and lets the user change each through a picker. On
 * confirm it passes the selection to onTimePicked. Cancel and back both dismiss it, and back also
 * invokes onCancel.
 */
package app.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.category2.TimeRangeCallback
import app.search.callback.SearchActionSupplier
import app.viewutil.ViewHelper
import app.binding.TimePickerBaseBinding
import ui.base.BaseBottomSheet

class TimeRangeFilterSheet(
    val timeFrom: String,
    val timeTo: String,
    val onCancel: SearchActionSupplier,
    val onTimePicked: TimeRangeCallback,
    ) :
    BaseBottomSheet<TimePickerBaseBinding>(false) {



    /**
     * These start from the passed-in range and are updated by the picker actions, so confirming
     * without changes returns timeFrom and timeTo as given.
     */
    var selectedFrom: String = timeFrom
    var selectedTo: String = timeTo
    override fun initViews() {


        ViewHelper.onClick(binding.tvCancel, TimeFilterAction(this, 0))

        ViewHelper.onClick(binding.icBack, TimeFilterAction(this, 1))

        ViewHelper.onClick(binding.tvOke, TimeFilterAction(this, 2))

        binding.tvTimeFrom.text = timeFrom
        binding.tvTimeTo.text = timeTo
        ViewHelper.onClick(binding.tvTimeFrom, TimeFilterAction(this, 3))

        ViewHelper.onClick(binding.tvTimeTo, TimeFilterAction(this, 4))

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TimePickerBaseBinding {
        return TimePickerBaseBinding.inflate(inflater, parent, false)
    }
}
