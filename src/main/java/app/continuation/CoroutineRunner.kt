/*
 * Its one method, execute, takes the step's continuation and returns the result as Any?.
 */
package app.continuation

import kotlin.coroutines.Continuation

/**
 * Runs a suspending step; [SuspendContinuation] re-enters [execute] when the step resumes.
 */
interface CoroutineRunner {
    fun execute(continuation: Continuation<*>): Any?
}
