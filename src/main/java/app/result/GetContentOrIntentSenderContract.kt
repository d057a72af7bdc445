/*
 * Builds launch intents and parses results for two flows, chosen once by the constructor's mode.
 * The first picks openable content of a MIME type and yields a Uri or null. The second starts an
 * IntentSenderRequest and yields the raw ActivityResult. createIntent and parseResult both switch
 * on the same mode, so an instance must be launched with input that matches its mode.
 * getSynchronousResult always returns null, so every launch starts the built intent.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

// mode 0 picks content of the given MIME type, any other mode starts an intent sender request
class GetContentOrIntentSenderContract(val mode: Int) :
    ActivityResultContract<Any?, Any?>() {
    /**
     * Mode 0 expects a MIME type String, other modes an IntentSenderRequest; any other input type throws
     * ClassCastException.
     */
    override fun createIntent(context: Context, input: Any?): Intent {
        return when (mode) {
            0 -> {
                val input = input as String
                Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE")
                    .setType(input)
            }
            else -> {
                var input = input as IntentSenderRequest
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                // When the request's fill-in intent carries an activity options bundle, the bundle
                // is moved onto the outer intent and removed from the fill-in intent, so the
                // options travel beside the request rather than inside it.
                val fillInIntent = input.fillInIntent
                if (fillInIntent != null) {
                    val bundleExtra =
                        fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (bundleExtra != null) {
                        intent.putExtra(
                            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE",
                            bundleExtra
                        )
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        // If the fill-in intent also has the fragment options flag set, the
                        // request is rebuilt from the same sender, flags and mask, but with no
                        // fill-in intent at all.
                        if (fillInIntent.getBooleanExtra(
                                "androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE",
                                false
                            )
                        ) {
                            input = IntentSenderRequest.Builder(input.intentSender)
                                .setFillInIntent(null)
                                .setFlags(input.flagsValues, input.flagsMask)
                                .build()
                        }
                    }
                }
                // The request, original or rebuilt, is attached as an extra to the
                // INTENT_SENDER_REQUEST action intent.
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
                // The intent is logged only when verbose logging is on for this tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
                }
                intent
            }
        }
    }
    override fun getSynchronousResult(
        context: Context,
        input: Any?
    ): SynchronousResult<Any?>? {
        return null
    }
    /**
     * Mode 0 maps the result to the returned data Uri or null; other modes wrap the code and
     * intent in an ActivityResult unchanged, including on cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            0 -> {
                var intent = intent
                // Any code but RESULT_OK, including cancel, yields null instead of the returned
                // data URI.
                if (resultCode != Activity.RESULT_OK) {
                    intent = null
                }
                // With RESULT_OK but no intent or no data, the result is still null.
                intent?.data
            }
            else -> ActivityResult(resultCode, intent)
        }
    }
}
