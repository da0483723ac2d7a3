/*
 * Builds an AnchorViolationDialog whose arguments hold userName plus the liveId, jid and sid
 * string extras of the given intent, with absent extras stored as null.
 */
package app.violation

import android.content.Intent
import util.StringUtils

object AnchorViolationDialogFactory {

  fun create(userName: String?, intent: Intent): AnchorViolationDialog {

    val dialog = AnchorViolationDialog()

    StringUtils.stringBundle("userName", userName).apply {

      putString("liveId", intent.getStringExtra("liveId"))
      putString("jid", intent.getStringExtra("jid"))
      putString("sid", intent.getStringExtra("sid"))
    }.also(dialog::setArguments)

    return dialog
  }
}
