package executors

import androidx.concurrent.futures.ResolvableFuture

/**
 * The future that a callable's outcome completes (RunnableDispatcher kind 4).
 */
class FutureResolver(@JvmField val future: ResolvableFuture<*>)
