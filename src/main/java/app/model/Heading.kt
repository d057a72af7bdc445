/*
 * Plain heading record with a mutable selection flag that defaults to false.
 */
package app.model

data class Heading(
    val id: Int,
    val title: String,
    var isSelected: Boolean = false
)
