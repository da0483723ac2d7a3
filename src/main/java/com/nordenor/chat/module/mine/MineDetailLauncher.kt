/*
 * Builds the intents that open MineDetailActivity, one for each way of naming the user: by
 * profile, by profile with a starting photo, by jid, or from a notification. Each method puts its
 * values under the keys MineDetailActivity.initView reads, then starts the activity. It then
 * applies a slide-in transition when the caller is an activity.
 */
package com.nordenor.chat.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile

object MineDetailLauncher {
    @JvmStatic
    fun openDetail(context: Context, userProfile: UserProfile?, source: String?, origin: String?) {
        val intent: Intent = Intent(context, MineDetailActivity::class.java)
        intent.putExtra("user", userProfile)
        intent.putExtra("source", source)
        intent.putExtra("origin", origin)
        context.startActivity(intent)
        applyBackTransition(context)
    }

    @JvmStatic
    fun openDetailWithPhoto(
        context: Context, userProfile: UserProfile?, source: String?, origin: String?,
        photoIndex: Int,
    ) {
        val intent: Intent = Intent(context, MineDetailActivity::class.java)
        intent.putExtra("user", userProfile)
        intent.putExtra("source", source)
        // Only this entry point sets photoIndex; the others leave initView's default of -1.
        intent.putExtra("photoIndex", photoIndex)
        intent.putExtra("origin", origin)
        context.startActivity(intent)
        applyBackTransition(context)
    }

    @JvmStatic
    fun openDetailByJid(context: Context, userJid: String?, source: String?, origin: String?) {
        val intent: Intent = Intent(context, MineDetailActivity::class.java)
        intent.putExtra("jid", userJid)
        intent.putExtra("source", source)
        intent.putExtra("origin", origin)
        context.startActivity(intent)
        applyBackTransition(context)
    }

    @JvmStatic
    fun openDetailFromNotify(context: Context, userId: String?, source: String?) {
        val intent: Intent = Intent(context, MineDetailActivity::class.java)
        // NEW_TASK lets a context that is not an activity start this page. CLEAR_TOP closes any
        // activities above a detail page already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("jid", userId)
        intent.putExtra("source", source)
        // The notification source is also used as the origin.
        intent.putExtra("origin", source)
        context.startActivity(intent)
        applyBackTransition(context)
    }

    @JvmStatic
    fun applyBackTransition(context: Context) {
        // Only an activity can override its transition, so any other context keeps the default
        // animation.
        if (context is Activity) {
            context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }
}
