package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Null by default, meaning there is no immediate result and the Intent has to be launched.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
