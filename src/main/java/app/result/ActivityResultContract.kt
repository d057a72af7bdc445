/*
 * Base for the app's result contracts: subclasses supply the intent and the parsing, and by
 * default there is no synchronous result.
 */
package app.result

import android.content.Intent
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract<I, O> :
    androidx.activity.result.contract.ActivityResultContract<I, O>() {
    abstract override fun createIntent(context: Context, input: I): Intent
    /**
     * Returning null means each launch starts the built intent; subclasses override this to answer
     * without launching.
     */
    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    abstract override fun parseResult(resultCode: Int, intent: Intent?): O
}
