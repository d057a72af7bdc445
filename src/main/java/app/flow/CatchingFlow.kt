package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and passes any exception it throws to [catchHandler].
 */
class CatchingFlow<out T>(
    val upstream: Flow<T>,
    val catchHandler: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {
    /**
     * catchHandler runs only when collectCatching returns a non-null throwable, and gets the same
     * collector so it can still emit values.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        val throwable = collectCatching(upstream, collector)
        if (throwable != null) {
            catchHandler(collector, throwable)
        }
    }
}
