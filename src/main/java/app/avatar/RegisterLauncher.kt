package app.avatar

import android.content.Context
import android.content.Intent
import com.nordenor.chat.module.register.RegisterActivity

/**
 * Starts RegisterActivity with the migrate flag, user name and channel as extras.
 */
object RegisterLauncher {
    /**
     * A null userName or channelStr still puts its key, with a null value. The extras are added
     * before the activity starts.
     */
    fun startRegisterActivity(context: Context, isMigrate: Boolean, userName: String?, channelStr: String?) {
        val intent = Intent(context, RegisterActivity::class.java)
        intent.putExtra("is_migrate", isMigrate)
        intent.putExtra("user_name", userName)
        intent.putExtra("channel_str", channelStr)
        context.startActivity(intent)
    }
}
