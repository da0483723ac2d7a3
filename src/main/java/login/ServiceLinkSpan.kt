/*
 * A clickable text span that opens the service URL, read from resources, through UIHelper. It
 * draws the link underlined in semi-transparent white, like the policy link.
 */
package login

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.nordenor.chat.R
import com.nordenor.chat.module.login.LoginActivity
import com.nordenor.chat.utility.UIHelper

internal class ServiceLinkSpan(private val activity: LoginActivity?) : ClickableSpan() {
    override fun onClick(widget: View) {
        UIHelper.openUrl(activity, activity!!.getResources().getString(R.string.service_url))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = Color.parseColor("#99FFFFFF")
    }
}
