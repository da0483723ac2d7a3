/*
 * Starts HomeActivity as the root of a fresh task, so earlier activities are cleared and the
 * launch also works from a non-activity context. Both entry points pass the user name and channel
 * as extras, and one first copies a caller-supplied bundle.
 */
package app.callflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nordenor.chat.module.home.HomeActivity

object HomeLauncher {
    fun startHomeWithExtras(
        context: Context,
        extras: Bundle?,
        userName: String?,
        channel: String?
    ) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // This is written after putExtras, so it replaces any userName or channel key carried in
        // extras. A null value is still put.
        intent.putExtra("userName", userName)
        intent.putExtra("channel", channel)
        context.startActivity(intent)
    }

    fun startHome(context: Context, userName: String?, channel: String?) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("userName", userName)
        intent.putExtra("channel", channel)
        context.startActivity(intent)
    }
}
