/*
 * Starts LoginActivity in three ways, each passing the source string as an extra. startLogin opens
 * it on top of the current task, carrying the given fromVisitor flag. The other two clear the
 * existing task and start it in a new one. One of them sets fromVisitor to false, and the other
 * carries a json extra instead of fromVisitor.
 */
package login

import android.content.Context
import android.content.Intent
import com.nordenor.chat.module.login.LoginActivity

object LoginLauncher {
    @JvmStatic
    fun startLogin(context: Context, fromVisitor: Boolean, source: String?) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("fromVisitor", fromVisitor)
        intent.putExtra("source", source)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startLoginClearTask(context: Context, source: String?) {
        val intent = Intent(context.applicationContext, LoginActivity::class.java)
        intent.putExtra("fromVisitor", false)
        intent.putExtra("source", source)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startLoginWithJson(context: Context, json: String?, source: String?) {
        val intent = Intent(context.applicationContext, LoginActivity::class.java)
        intent.putExtra("source", source)
        intent.putExtra("json", json)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
