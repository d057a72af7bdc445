/*
 * Builds twelve ColorItems from hex strings. Color.parseColor turns each into an opaque ARGB int,
 * and every item starts unselected.
 */
package app.model

import android.graphics.Color

/**
 * The colour palette of the note editor's text and highlight pickers. Each call gives a fresh
 * list, so the two pickers keep their own selection.
 */
object ColorPalette {
    @JvmStatic
    fun colors(): ArrayList<ColorItem> = arrayListOf(
        "#1F2937", "#6B7280", "#EF4444", "#F97316", "#F59E0B", "#22C55E",
        "#14B8A6", "#3B82F6", "#6366F1", "#A855F7", "#EC4899", "#FFFFFF"
    ).mapTo(ArrayList()) { ColorItem(Color.parseColor(it)) }
}
