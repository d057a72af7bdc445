/*
 * A provider that forwards get to a replaceable delegate. Both handler and delegate are public
 * fields for other code to set.
 */
package app.runnable

import providers.Provider

/**
 * A provider whose source is set later (RunnableDispatcher kind 0): until then it gives null. The
 * handler waiting for the source is told once, when it is set.
 */
class OptionalProvider<T>(handler: Handler<T>) : Provider<T?> {
    fun interface Handler<T> {
        fun handle(provider: Provider<T>)
    }

    @JvmField
    var handler: Handler<T>? = handler

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var delegate: Provider<T> = EMPTY_PROVIDER as Provider<T>

    override fun get(): T? = delegate.get()

    companion object {
        // One instance is shared for all types. It only ever returns null, which matches the
        // nullable result of get.
        @JvmField
        val EMPTY_PROVIDER: Provider<Any?> = Provider { null }
    }
}
