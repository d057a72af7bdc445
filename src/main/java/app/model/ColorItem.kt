package app.model

/**
 * One swatch of the text or highlight colour pickers.
 */
data class ColorItem(
    val color: Int,
    var isSelected: Boolean = false
)
