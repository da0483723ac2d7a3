/*
 * For a gift whose tag matches the view's pending tag, toggles the gift panel first and runs the
 * normal animation from the toggle callback; any other gift animates directly.
 */
package app.chat

import android.content.Context
import android.text.TextUtils
import app.model.GiftInfo
import app.videocall.VideoChatFragment

class MessageAddHandler(context: Context, view: VideoChatFragment) : ChatPresenter(context, view) {

    override fun handleGiftAnimation(message: GiftInfo) {
        if (TextUtils.equals(message.tag, view.pendingTag)) {
            view.toggleGiftPanel { super.handleGiftAnimation(message) }
        } else {
            super.handleGiftAnimation(message)
        }
    }
}
