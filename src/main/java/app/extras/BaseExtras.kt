/*
 * A base type for extras keyed by arbitrary objects.
 */
package app.extras

/**
 * Values keyed by any object, as extras passed along with a request; Extras copies another
 * instance's values into its own.
 */
abstract class BaseExtras {
    /**
     * LinkedHashMap keeps entries in insertion order and accepts null values.
     */
    val values: MutableMap<Any, Any?> = LinkedHashMap()
}

/** Extras with no values. */
object Empty : BaseExtras()
