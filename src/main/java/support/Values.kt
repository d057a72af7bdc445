/*
 * A no-op sink that lets a call site evaluate a value and then drop it.
 */
package support

/**
 * Takes a value that is otherwise unused; nothing is done with it.
 */
object Values {
    @JvmStatic
    fun consume(value: Any?) {
    }
}
