/*
 * Builds a GoddessViolationDialog whose arguments copy the liveId, jid and sid string extras from
 * the intent, storing null for any extra that is missing.
 */
package app.violation

import android.content.Intent
import android.os.Bundle

object GoddessViolationDialogFactory {

  fun create(intent: Intent): GoddessViolationDialog {

    return GoddessViolationDialog().apply {

      val bundle = Bundle()
      bundle.putString("liveId", intent.getStringExtra("liveId"))
      bundle.putString("jid", intent.getStringExtra("jid"))
      bundle.putString("sid", intent.getStringExtra("sid"))

      arguments = bundle
    }
  }
}
