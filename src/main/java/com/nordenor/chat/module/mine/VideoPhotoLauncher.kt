/*
 * Opens VideoPhotoActivity, passing the start index, the target, video info, avatar and album list
 * as intent extras, then plays a slide-in-from-bottom transition. The context must be an Activity,
 * because the cast after startActivity throws otherwise.
 */
package com.nordenor.chat.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import co.weldania.core.types.AnchorVideoInfo
import com.nordenor.chat.R

object VideoPhotoLauncher {

    fun openVideoPhoto(
        context: Context,
        index: Int,
        anchorVideoInfo: AnchorVideoInfo?,
        album: java.util.ArrayList<String>?,
        targetJid: String?,
        avatarUrl: String?,
    ) {
        val intent = Intent(context, VideoPhotoActivity::class.java)
        intent.putExtra("index", index)
        intent.putExtra("targetJid", targetJid)
        intent.putExtra("anchorVideoInfo", anchorVideoInfo)
        intent.putExtra("avatarUrl", avatarUrl)
        // A null album is put as a null extra.
        intent.putStringArrayListExtra("album", album)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }
}
