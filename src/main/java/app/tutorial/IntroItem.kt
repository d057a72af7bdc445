package app.tutorial

/**
 * One tutorial page. Ad pages carry "ads" or "ads1" as their title and showBars = false.
 */
data class IntroItem(
    val title: String,
    val content: String,
    val image: Int,
    val pageNumber: Int,
    val showBars: Boolean
)
