package app.continuation

/**
 * The state a suspended [CoroutineRunner] step keeps across resumption.
 */
class ScopeState
