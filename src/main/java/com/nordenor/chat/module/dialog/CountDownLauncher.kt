/*
 * Opens the countdown screen and hands it a result receiver tied to the calling activity. An
 * automatic launch uses a fade transition in place of the default one.
 */
package com.nordenor.chat.module.dialog

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.nordenor.chat.R

object CountDownLauncher {

    fun launch(activity: Activity, autoTrigger: Boolean, source: String?, origin: String?) {
        val intent = android.content.Intent(activity, MiCountDownActivity::class.java)
        // The receiver holds the caller weakly, and Handler() binds it to the calling thread's
        // looper. A RESULT_OK sent back by the countdown screen then runs on that thread.
        intent.putExtra(
            "resultReceiver",
            MiCountDownActivity.WeakResultReceive(
                Handler(),
                activity
            )
        )
        intent.putExtra("auto", autoTrigger)
        intent.putExtra("source", source)
        intent.putExtra("origin", origin)
        activity.startActivity(intent)
        if (autoTrigger) activity.overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
    }
}
