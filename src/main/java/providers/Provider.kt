/*
 * A single-value source that Kotlin callers can write as a lambda.
 */
package providers

/**
 * Gives a value when asked; the value may be made only then.
 */
fun interface Provider<T> {
    fun get(): T
}
