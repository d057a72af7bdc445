/*
 * Formats epoch milliseconds in the default locale and time zone. Each call creates a new
 * SimpleDateFormat, because instances of that class hold mutable state and must not be shared
 * across threads.
 */
package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates shown on the note screens and in the search results.
 */
object DateFormatter {
    fun formatDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    fun currentDate(): String = formatDate(System.currentTimeMillis())

    fun formatTime(time: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(time))
}
