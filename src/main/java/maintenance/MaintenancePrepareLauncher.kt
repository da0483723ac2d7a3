/*
 * Starts the upcoming-maintenance activity from the application context, with the title and
 * description as extras, unless a notice has already marked itself showing.
 */
package maintenance

import android.content.Intent
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.maintanance.MaintenancePrepareDialogActivity

object MaintenancePrepareLauncher {
    fun show(title: String, description: String) {
        if (MaintenanceStateHolderFactory.getInstance().prepareDialogShowing.get()) {
            return
        }
        val app = AppHolder.getApp()
        val intent = Intent(app, MaintenancePrepareDialogActivity::class.java)
        // NEW_TASK is needed when starting an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("title", title)
        intent.putExtra("desc", description)
        AppHolder.getApp().startActivity(intent)
    }
}
