/*
 * Starts the full-maintenance activity from the application context, and does nothing while a
 * maintenance dialog has already marked itself showing.
 */
package maintenance

import android.content.Intent
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.maintanance.MaintenanceDialogActivity

object MaintenanceDialogLauncher {
    fun show(title: String, description: String) {
        if (MaintenanceStateHolderFactory.getInstance().dialogShowing.get()) {
            return
        }
        val app = AppHolder.getApp()
        val intent = Intent(app, MaintenanceDialogActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(MaintenanceManager.TITLE, title)
        intent.putExtra(MaintenanceManager.DESC, description)
        AppHolder.getApp().startActivity(intent)
    }
}
