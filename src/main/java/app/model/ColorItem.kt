package app.model

/**
 * One swatch of the text and highlight colour pickers; color is a colour int.
 */
data class ColorItem(val color: Int)
