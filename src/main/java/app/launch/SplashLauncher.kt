/*
 * Opens SplashActivity from any Context. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such
 * as the application, start it.
 */
package app.launch

import android.content.Context
import android.content.Intent
import com.nordenor.chat.module.splash.SplashActivity

object SplashLauncher {
    fun start(context: Context) {
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
