/*
 * Single-method supplier returning a nullable value of any type.
 */
package messaging

/**
 * Makes the value a task completes with (RunnableDispatcher kind 9).
 */
fun interface ResultProducer {
    fun produce(): Any?
}
