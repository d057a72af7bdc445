/*
 * Wraps each task in a RunnableDispatcher that also carries this factory, so priority and
 * threadPolicy can be read when the thread runs.
 */
package executors

import android.os.StrictMode
import app.runnable.RunnableDispatcher
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

/**
 * Makes named threads that run each task with the given thread priority and StrictMode policy
 * (RunnableDispatcher kind 3).
 */
class CustomThreadFactory(
    private val prefix: String,
    @JvmField val priority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy?,
) : ThreadFactory {
    private val count = AtomicLong()

    override fun newThread(task: Runnable): Thread =
        Thread(RunnableDispatcher(3, this, task), "$prefix-${count.getAndIncrement()}")
}
