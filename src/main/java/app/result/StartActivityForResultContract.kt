package app.result

import android.content.Intent
import c.t_2
import e.b_2

class StartActivityForResultContract: ActivityResultContract<Intent, b_2>() {
    override fun createIntent(context: t_2, input: Intent): Intent {
        // The caller's intent is launched as given, with no extras added.
        return input
    }
    override fun parseResult(resultCode: Int, intent: Intent?): b_2 {
        return b_2(resultCode, intent)
    }
}
