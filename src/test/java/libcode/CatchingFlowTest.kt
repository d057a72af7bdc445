/*
 * CatchingFlow passes an exception thrown by its upstream flow to the handler, which can still
 * emit values of its own; an exception thrown in the downstream collector is rethrown and never
 * reaches the handler.
 */
package libcode

import app.flow.CatchingFlow
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test

class CatchingFlowTest {
    @Test
    fun upstreamFailureGoesToTheHandlerWhichMayStillEmit() = runBlocking {
        val caught = ArrayList<Throwable>()
        val failing = CatchingFlow(flow { emit(1); throw IOException("disk") }) { caught += it; emit(-1) }
        assertEquals(listOf(1, -1), failing.toList())
        assertEquals("disk", caught.single().message)

        // A flow that completes normally never calls the handler, so caught still holds only the
        // one earlier error.
        assertEquals(listOf(1, 2), CatchingFlow(flowOf(1, 2)) { caught += it }.toList())
        assertEquals(1, caught.size)
    }

    @Test
    fun collectorFailureIsRethrownNotHandled() = runBlocking {
        var handled = false
        try {
            // The exception comes from the collect block, so the handler must not see it.
            CatchingFlow(flowOf(1)) { handled = true }.collect { throw IllegalStateException("downstream") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("downstream", e.message)
        }
        assertFalse(handled)
    }
}
