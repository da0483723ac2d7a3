/*
 * A clickable span in the terms dialog text that logs a terms-of-service click, tagged with the
 * dialog as its source, and opens the service URL from the dialog's resources, drawn underlined in
 * the same fixed colour as the child safety link.
 */
package app.callflow

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.nordenor.chat.R
import com.nordenor.chat.utility.UIHelper
import app.analytics.EventTracker

class TermsOfServiceSpan(@JvmField val dialog: TermsDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        EventTracker.logEventWithSource(
            "event_terms_of_service_click",
            "terms_of_service_dialog"
        )
        UIHelper.openUrl(dialog.context, dialog.getString(R.string.service_url))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FFFF3AA0")
        ds.isUnderlineText = true
    }
}
