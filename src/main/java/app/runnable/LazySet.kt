/*
 * Resolves a set of providers once, under a lock, and caches the result.
 */
package app.runnable

import providers.Provider

/**
 * A set whose members come from providers, resolved only when the set is first asked for.
 * Providers added later (RunnableDispatcher kind 1) are queued until then, resolved at once after.
 */
class LazySet<T>(providers: Collection<Provider<T>>) : Provider<Set<T>> {
    @JvmField
    var values: MutableSet<T>? = null

    @JvmField
    val providers: MutableSet<Provider<T>> = LinkedHashSet(providers)

    override fun get(): Set<T> = synchronized(this) {
        values ?: HashSet<T>().also { set ->
            for (provider in providers) set.add(provider.get())
            // The providers are cleared only after every one has succeeded. If one throws, values
            // stays null and the next get retries them all. Equal values collapse into one member.
            providers.clear()
            values = set
        }
    }
}
