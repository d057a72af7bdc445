/*
 * Helpers for sizing hash collections before filling them.
 */
package app.result

// The Kotlin standard library keeps these two internal; RequestPermissionsContract sizes its
// collections with them, so they are written here.

private const val INT_MAX_POWER_OF_TWO: Int = 1 shl (Int.SIZE_BITS - 2)

/** Capacity of a hash map that holds [expectedSize] entries without growing. */
internal fun mapCapacity(expectedSize: Int): Int = when {
    // Negative sizes pass through unchanged, and sizes below 3 get one extra slot, so 2 gives 3.
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    // Divides by the 0.75 load factor and adds one, so 10 gives 14. From 2^30 up, the capacity
    // caps at Int.MAX_VALUE.
    expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

/** The size of [iterable] when it is a collection, else [default]. */
internal fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int =
    if (iterable is Collection<*>) iterable.size else default
