/*
 * Makes each about-us row clickable and routes a click by the row's position to a web page or the
 * contact screen, using the activity passed in by the adapter.
 */
package app.about.list

import android.content.Intent
import android.view.View
import com.nordenor.chat.R
import com.nordenor.chat.module.setting.about.MiAboutUsActivity
import com.nordenor.chat.module.setting.about.adapter.AboutUsItemView
import com.nordenor.chat.module.setting.contact.MiContactUsActivity
import com.nordenor.chat.utility.UIHelper
import app.analytics.EventTracker
import app.base.BaseViewHolder

class AboutUsViewHolder(itemView: AboutUsItemView, val activity: MiAboutUsActivity?) : BaseViewHolder(itemView),
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity ?: return
        // Row 0 opens the privacy policy URL and logs a show event, row 1 the service URL, row 2
        // the contact activity with a slide-in; other positions do nothing.
        val position = this.layoutPosition
        when (position) {
            0 -> {
                EventTracker.logEvent("event_setting_privacy_policy_show")
                UIHelper.openUrl(activity, activity.resources.getString(R.string.policy_url))
            }
            1 -> {
                UIHelper.openUrl(activity, activity.resources.getString(R.string.service_url))
            }
            2 -> {
                val intent = Intent(activity, MiContactUsActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
            }
        }
    }

    init {
        // Runs at construction, so each holder listens for clicks on its whole row.
        itemView.setOnClickListener(this)
    }
}
