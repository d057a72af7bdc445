package app.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.category2.TimeRangeCallback
import app.search.callback.SearchActionSupplier
import com.facebook.appevents.n_2
import app.binding.TimePickerBaseBinding
import ui.base.BaseBottomSheet

/**
 * Bottom sheet for picking a from/to time. onTimePicked receives the range only when OK is tapped.
 */
class TimeRangeFilterSheet(
    val timeFrom: String,
    val timeTo: String,
    val onCancel: SearchActionSupplier,
    val onTimePicked: TimeRangeCallback,
    ) :
    BaseBottomSheet<TimePickerBaseBinding>(false) {



    /**
     * These start at the passed values, so OK without picking returns the original range.
     */
    var selectedFrom: String = timeFrom
    var selectedTo: String = timeTo
    override fun initViews() {


        n_2.E(binding.tvCancel, TimeFilterAction(this, 0))

        n_2.E(binding.icBack, TimeFilterAction(this, 1))

        n_2.E(binding.tvOke, TimeFilterAction(this, 2))

        // The labels also seed the date pickers, which read their text when tapped.
        binding.tvTimeFrom.text = timeFrom
        binding.tvTimeTo.text = timeTo
        n_2.E(binding.tvTimeFrom, TimeFilterAction(this, 3))

        n_2.E(binding.tvTimeTo, TimeFilterAction(this, 4))

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TimePickerBaseBinding {
        return TimePickerBaseBinding.inflate(inflater, parent, false)
    }
}
