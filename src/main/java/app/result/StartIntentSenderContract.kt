/*
 * Starts an IntentSenderRequest by wrapping it as an extra in the intent sender action intent,
 * leaving its fill-in intent and options as given. It returns the result code and data unparsed as
 * an ActivityResult.
 */
package app.result

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderContract :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    override fun createIntent(
        context: Context,
        input: IntentSenderRequest
    ): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input
            )
    }
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
