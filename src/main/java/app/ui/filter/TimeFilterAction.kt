/*
 * One click handler class whose kind picks the action for the time-range sheet. Kind 0 closes the
 * sheet, 1 cancels then closes, and 2 returns the chosen range then closes. Kinds 3 and 4 open a
 * date picker for the start or end, and 5 and any other kind write a picked value back.
 */
package app.ui.filter

import app.dialog.DatePickerPopup

class TimeFilterAction(
    val dialog: TimeRangeFilterSheet,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {

            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.onCancel()
                dialog.dismiss()
            }

            2 -> {
                dialog.onTimePicked(dialog.selectedFrom, dialog.selectedTo)
                dialog.dismiss()
            }

            3 -> {
                // The picker gets a kind 5 action, so its picked string lands in the start field;
                // the end picker uses kind 6 the same way.
                DatePickerPopup(
                    dialog.binding.tvTimeFrom.text as String,
                    dialog.requireActivity(),
                    TimeFilterAction(dialog, 5)
                ).show()
            }

            4 -> {
                DatePickerPopup(
                    dialog.binding.tvTimeTo.text as String,
                    dialog.requireActivity(),
                    TimeFilterAction(dialog, 6)
                ).show()
            }

            5 -> {
                val from = arg as String
                dialog.binding.tvTimeFrom.text = from
                dialog.selectedFrom = from
            }

            else -> {
                val to = arg as String
                dialog.binding.tvTimeTo.text = to
                dialog.selectedTo = to
            }
        }
    }
}
