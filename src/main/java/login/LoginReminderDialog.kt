/*
 * Builds and shows a non-cancelable alert from the dialog_login_reminder layout; each of its two
 * buttons dismisses it and then runs its action.
 */
package login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.nordenor.chat.R

object LoginReminderDialog {
    @JvmStatic
    fun show(context: Context, yesAction: Runnable, noAction: Runnable) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)

        val inflater = LayoutInflater.from(context)

        val dialogView = inflater.inflate(R.layout.dialog_login_reminder, null)

        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()

        val window = alertDialog.window
        // The transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The layout must contain views with ids no and yes, otherwise the !! throws before the
        // dialog is shown.
        val noButton: View = dialogView.findViewById<View>(R.id.no)!!
        noButton.setOnClickListener {
            alertDialog.dismiss()
            noAction.run()
        }

        val yesButton: View = dialogView.findViewById<View>(R.id.yes)!!
        yesButton.setOnClickListener {
            alertDialog.dismiss()
            yesAction.run()
        }

        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
