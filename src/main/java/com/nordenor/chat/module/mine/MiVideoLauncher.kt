/*
 * Opens MiVideoActivity for an anchor video, passing the video, contact, source and origin as
 * extras. A null video info starts nothing.
 */
package com.nordenor.chat.module.mine

import android.content.Context
import android.content.Intent
import co.weldania.core.types.AnchorVideoInfo

object MiVideoLauncher {
    @JvmStatic
    fun startVideo(
        context: Context,
        videoInfo: AnchorVideoInfo?,
        contact: String?,
        source: String?,
        comingFrom: String?,
    ) {
        if (videoInfo == null) {
            return
        }
        val intent: Intent = Intent(context, MiVideoActivity::class.java)
        intent.putExtra("videoInfo", videoInfo)
        intent.putExtra("EXTRA_CONTACT", contact)
        intent.putExtra("source", source)
        // The comingFrom argument is stored under the "origin" key.
        intent.putExtra("origin", comingFrom)
        context.startActivity(intent)
    }
}
