/*
 * Interface with one method that takes a message string for each log line.
 */
package logging

/** Where the app's helpers may send their log lines; none is set by default. */
interface Logger {
    fun log(message: String)
}
