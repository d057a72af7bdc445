/*
 * Pairs a mutex with an optional subscriber that can be replaced later.
 */
package app.continuation

import app.sessions.Subscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: Subscriber? = null)
