package app.result

import android.content.Intent
import androidx.recyclerview.widget.e0_2
import c.t_2

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: t_2, input: I): Intent
    /**
     * Returns null here; only subclasses that override it give a result.
     */
    open fun getSynchronousResult(context: t_2, input: I): e0_2? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
