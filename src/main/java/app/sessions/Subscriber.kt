package app.sessions

/**
 * A party that takes part in sessions (held by [app.continuation.Dependency]).
 */
interface Subscriber
