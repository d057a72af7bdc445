/*
 * Holds one session id; data-class equality compares that id.
 */
package app.continuation

data class SessionDetails(val sessionId: String)
