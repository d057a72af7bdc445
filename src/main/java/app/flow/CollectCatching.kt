/*
 * Runs a flow collection and tells failures of the flow itself apart from failures of the
 * consumer, so the caller can handle only the former.
 */
package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// kotlinx-coroutines keeps this step of its catch operator internal; CatchingFlow needs it, so it
// is written here.

/**
 * Collects [upstream] into [collector] and returns what the upstream threw, or null when it
 * completed. An exception thrown by [collector] itself, or the cancellation of the collecting
 * coroutine, is rethrown instead.
 */
@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> collectCatching(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        upstream.collect {
            try {
                collector.emit(it)
            } catch (e: Throwable) {
                // Kept so the outer catch can recognise this exact exception by identity after it
                // passes back up through the upstream.
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val job = coroutineContext[Job]
        // Only the job's own cancellation exception counts, and with no Job in the context this is
        // false. So an upstream IOException is returned, while a collector's exception is
        // rethrown.
        val cancelled = job != null && job.isCancelled && e === job.getCancellationException()
        if (e === fromDownstream || cancelled) {
            throw e
        }
        return e
    }
    return null
}
