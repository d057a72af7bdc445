package app.category2

/**
 * Receives the from and to dates ("dd-MM-yyyy") that the custom range sheet confirms.
 */
interface TimeRangeCallback : (String, String) -> Unit
