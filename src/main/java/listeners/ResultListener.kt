/*
 * Single-method callback; items is a list of any element type.
 */
package listeners

/**
 * Told the items found for a key.
 */
fun interface ResultListener {
    fun onResult(key: String, items: List<*>)
}
