/*
 * Launches a caller-built intent unchanged and hands back the result code and returned intent as
 * an ActivityResult, with no synchronous shortcut.
 */
package app.result

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult

class StartActivityForResultContract: ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
