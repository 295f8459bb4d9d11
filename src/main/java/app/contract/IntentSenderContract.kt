package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * A [ResultContract] that starts an activity from an [IntentSenderRequest]
 * and returns the result code and intent as an [ActivityResult].
 */
class IntentSenderContract : ResultContract<IntentSenderRequest, ActivityResult>() {
    /**
     * The request travels as an extra of this action intent rather than being launched directly.
     */
    override fun createIntent(context: ComponentActivity, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    /**
     * The result code and intent are passed through unchecked, so cancellation must be handled by
     * the caller.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
