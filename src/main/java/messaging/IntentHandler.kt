/*
 * Wraps Context.startService so the dispatcher can start a service through a context it holds.
 */
package messaging

import android.content.Context
import android.content.Intent

/**
 * Starts the service an intent names (RunnableDispatcher kind 8).
 */
class IntentHandler(private val context: Context) {
    fun doStartService(intent: Intent) {
        context.startService(intent)
    }
}
