/*
 * Listens for the purchase-success broadcast. When the purchased video matches the presenter's
 * current one, it copies the broadcast's b field into that info and has the presenter refresh its
 * unlock state.
 */
package com.nordenor.chat.module.live.present

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import co.weldania.core.types.AnchorVideoInfo
import app.chat.PrivateVideoPresenter

class PurchaseVideoReceiver(private val presenter: PrivateVideoPresenter) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
            val info = intent.getParcelableExtra<AnchorVideoInfo?>(
                "video_info"
            )
            if (info != null) {
                val id = info.c
                val videoInfo = presenter.videoInfo
                // TextUtils.equals treats two nulls as equal, so a missing id with no current
                // videoInfo still reaches refreshUnlockState, just without the copy.
                if (TextUtils.equals(id, videoInfo?.c)) {
                    if (videoInfo != null) {
                        videoInfo.b = info.b
                    }
                    presenter.refreshUnlockState()
                }
            }
        }
    }
}
