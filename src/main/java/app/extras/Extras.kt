/*
 * Builds extras whose values start as a copy of another BaseExtras.
 */
package app.extras

class Extras : BaseExtras {
    /**
     * Delegates to the copying constructor with Empty as the source.
     */
    constructor(initialCapacity: Int) : this(Empty)

    constructor(initialExtras: BaseExtras) : super() {
        values.putAll(initialExtras.values)
    }
}
