package app.chat

import android.content.Context
import android.text.TextUtils
import app.model.GiftInfo
import app.videocall.VideoChatFragment

class MessageAddHandler(context: Context, view: VideoChatFragment) : ChatPresenter(context, view) {

    override fun handleMessageAdd(message: GiftInfo) {
        // For the pending gift the panel is toggled first and the message is added in its
        // callback.
        if (TextUtils.equals(message.tag, view.pendingTag)) {
            view.toggleGiftPanel { super.handleMessageAdd(message) }
        } else {
            super.handleMessageAdd(message)
        }
    }
}
