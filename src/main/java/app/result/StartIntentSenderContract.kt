package app.result

import android.content.Intent
import c.t_2
import e.b_2
import e.m_2

class StartIntentSenderContract :
    ActivityResultContract<m_2, b_2>() {
    override fun createIntent(
        context: t_2,
        input: m_2
    ): Intent {
        // Wraps the request as an extra; no synchronous result, since the base
        // getSynchronousResult returns null.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input
            )
    }
    override fun parseResult(resultCode: Int, intent: Intent?): b_2 {
        return b_2(resultCode, intent)
    }
}
