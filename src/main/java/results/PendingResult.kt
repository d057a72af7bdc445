package results

import listeners.ResultListener

/**
 * A result still to be delivered: the key it is for and the listener to tell (RunnableDispatcher
 * kind 6).
 */
class PendingResult(@JvmField val key: String, @JvmField val listener: ResultListener)
