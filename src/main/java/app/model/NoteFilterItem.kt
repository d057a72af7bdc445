package app.model

/**
 * One row of the search note filter: id 100 all notes, 101 starred notes; titleRes is its label.
 */
data class NoteFilterItem(
    val id: Int,
    val titleRes: Int,
    var isSelected: Boolean = false
)
