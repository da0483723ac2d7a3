/*
 * Settings list adapter that shows each String item as a row title. Tapping a row passes that
 * row's position to handleItemClick, which maps positions 0 to 7 to fixed actions: opening
 * screens, web policy pages or the store page. The item list must be ordered to match those
 * indices. The activity must be set before taps do anything.
 */
package app.ui.settings

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.ItemSettingViewBinding
import app.ui.base.BaseListAdapter
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.setting.MiSettingActivity
import com.nordenor.chat.module.setting.MineBlackListActivity
import com.nordenor.chat.module.setting.about.MiAboutUsActivity
import com.nordenor.chat.module.setting.contact.MiContactUsActivity
import com.nordenor.chat.module.setting.delete.DeleteAccountActivity
import com.nordenor.chat.utility.UIHelper

class SettingsAdapter : BaseListAdapter<String, SettingViewHolder>() {
    /**
     * Host screen used to start activities and read strings. While it is null, taps are ignored.
     */
    var activity: MiSettingActivity? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingViewHolder {
        // Inflates from the application context rather than the parent's, so the row is styled by
        // the application context.
        val mainBinding: ItemSettingViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(AppHolder.getContext()),
                R.layout.item_setting_view,
                parent,
                false
        )
        return SettingViewHolder(mainBinding)
    }

    override fun onBindViewHolder(
        holder: SettingViewHolder,
        position: Int
    ) {
        holder.binding.title.text = items[position]
        // The listener captures the position at bind time, and that index, not the title text,
        // selects the action.
        holder.binding.getRoot().setOnClickListener { view ->
            handleItemClick(this, position, view)
        }
    }

    companion object {
        fun handleItemClick(
            adapter: SettingsAdapter,
            type: Int,
            v: View?
        ) {
            // The activity is read at click time, so one set after binding still takes effect.
            val activity = adapter.activity
            if (activity == null) {
                return
            }
            when (type) {
                0 -> {
                    activity.startActivity(
                            Intent(
                                    activity,
                                    MineBlackListActivity::class.java
                            )
                    )
                    // Each in-app screen launch is followed by a slide-in-from-right transition,
                    // while the URL and store cases set none.
                    activity.overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.no_slide
                    )
                }

                1 -> {
                    // Positions 1 to 3 each log an event and then open a URL read from string
                    // resources. Cases 2 and 3 tag their event with settings as the source.
                    EventTracker.logEvent("event_setting_privacy_policy_show")
                    UIHelper.openUrl(
                            activity,
                            activity.getResources().getString(R.string.policy_url)
                    )
                }

                2 -> {
                    EventTracker.logEventWithSource("event_child_safety_click", "settings")
                    UIHelper.openUrl(activity, activity.getString(R.string.child_safety_policy_url))
                }

                3 -> {
                    EventTracker.logEventWithSource("event_terms_of_service_click", "settings")
                    UIHelper.openUrl(activity, activity.getString(R.string.service_url))
                }

                4 -> {
                    EventTracker.logEvent("event_setting_click_feedback")
                    activity.startActivity(
                            Intent(
                                    activity,
                                    MiContactUsActivity::class.java
                            )
                    )
                    activity.overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.no_slide
                    )
                }

                5 -> {
                    EventTracker.logEvent("event_setting_click_rate")
                    // Opens the store listing through a market: URI handled by UIHelper.
                    UIHelper.goToGpPlayStore(
                            activity,
                            Uri.parse("market://details?id=com.nordenor.chat")
                    )
                }

                6 -> {
                    activity.startActivity(
                            Intent(
                                    activity,
                                    MiAboutUsActivity::class.java
                            )
                    )
                    activity.overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.no_slide
                    )
                }

                7 -> {
                    // The delete-account screen is started through its own launch helper, but the
                    // transition is still applied here.
                    DeleteAccountActivity.launch(activity)
                    activity.overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.no_slide
                    )
                }

                else -> {}
            }
        }
    }
}
