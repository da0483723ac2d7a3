/*
 * Launches a caller-built Intent unchanged and packages whatever comes back, the result code plus
 * an optional data Intent, into one ActivityResult.
 */
package activity.result

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class ActivityResultContract : ResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        // No copy is made, so the caller's own Intent object is the one launched.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object {
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE: String =
            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
    }
}
