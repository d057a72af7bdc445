/*
 * A single-method handler for a Serializable payload; deliver only calls handle on the given
 * handler, giving Java callers one static entry point.
 */
package payload

import java.io.Serializable

/**
 * Takes a payload handed over by RunnableDispatcher's default case.
 */
fun interface PayloadHandler {
    fun handle(payload: Serializable)

    companion object {
        @JvmStatic
        fun deliver(handler: PayloadHandler, payload: Serializable) {
            handler.handle(payload)
        }
    }
}
