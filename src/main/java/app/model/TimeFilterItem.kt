package app.model

/**
 * One row of the search time filter: id 0 all time, 1 today, 2 last 7 days, 3 last 30 days,
 * 4 custom range; titleRes is its label.
 */
data class TimeFilterItem(
    val id: Int,
    val titleRes: Int,
    var isSelected: Boolean = false
)
