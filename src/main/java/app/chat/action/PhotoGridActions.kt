/*
 * Routes the three buttons of a discovery card to their screens: the profile detail, a chat with
 * the anchor, or a private video call. Each public entry point takes the hosting
 * NewDiscoveryFragment and the tapped AnchorItem and hands them to a private handler. That handler
 * forwards the fragment's pageSource and origin to the launched screen.
 */
package app.chat.action

import android.content.Context
import android.view.View
import anchor.list.AnchorItem
import app.binding.BindingAdapter
import app.calling.ChatHelper
import app.calling.LiveCallLauncher
import app.ui.host.ListItem
import app.ui.host.NewDiscoveryFragment
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.module.mine.MineDetailLauncher

abstract class PhotoGridActions : BindingAdapter() {
    companion object {
        /**
         * Zero-based slot indexes 0 to 3 for the photo grid.
         */
        const val PHOTO_POSITION_ONE = 0
        const val PHOTO_POSITION_TWO = 1
        const val PHOTO_POSITION_THREE = 2
        const val PHOTO_POSITION_FOUR = 3

        @JvmStatic
        fun onProfileClick(ctx: Context, v: View, f: NewDiscoveryFragment, up: AnchorItem) =
            profileClickHandler(ctx, up, f, v)
        @JvmStatic
        fun onMessageClick(ctx: Context, v: View, f: NewDiscoveryFragment, up: AnchorItem) =
            messageClickHandler(ctx, up, f, v)
        @JvmStatic
        fun onCallClick(ctx: Context, v: View, f: NewDiscoveryFragment, up: AnchorItem) =
            callClickHandler(ctx, up, f, v)

        /**
         * The handlers accept a ListItem, but their only callers are the entry points above, which
         * pass a NewDiscoveryFragment, so this cast cannot fail from there.
         */
        private fun profileClickHandler(ctx: Context, up: AnchorItem, item: ListItem, v: View) {
            val profile = UserProfile.convert(up.user)
            val frag = item as NewDiscoveryFragment
            MineDetailLauncher.openDetail(ctx, profile, frag.pageSource, frag.origin)
        }

        private fun messageClickHandler(ctx: Context, up: AnchorItem, item: ListItem, v: View) {
            val frag = item as NewDiscoveryFragment
            // up.jid is passed as is, even when null; only the call handler checks it.
            MiMessageChatActivity.launch(ctx, up.jid, frag.pageSource, frag.origin)
        }

        private fun callClickHandler(ctx: Context, up: AnchorItem, item: ListItem, v: View) {
            // Without a jid no call is placed and the tap is silently ignored; the call type is
            // always "private_video".
            val jid = up.jid ?: return
            val profile = UserProfile.convert(up.user)
            val frag = item as NewDiscoveryFragment
            LiveCallLauncher.launchCall(
                ctx,
                ChatHelper.getCurrentUserJid(),
                jid,
                profile,
                frag.pageSource,
                frag.origin,
                "private_video",
                anchorInfo = up.anchorInfo,
            )
        }
    }
}
