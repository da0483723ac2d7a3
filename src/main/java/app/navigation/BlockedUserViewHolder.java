/*
 * Row for one blocked user in the block list screen: bind fills the item binding with the User and
 * wires the unblock text, and onUnblockClicked unblocks that user through MineBlackListActivity
 * and logs an analytics event with the target's jid parameters and whether the target is an
 * anchor.
 */
package app.navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.RowDelegate;
import androidx.collection.ArrayMap;

import co.weldania.core.dao.User;

import com.nordenor.chat.R;
import com.nordenor.chat.module.setting.MineBlackListActivity;
import com.nordenor.chat.utility.ImageLoader;
import com.nordenor.chat.utility.UIHelper;

import app.analytics.EventTracker;
import app.databinding.ItemBlockedUserBinding;
import app.listeners.ViewClickRouter;
import app.session.SessionManager;
import app.session.SessionUtils;
import util.MapBuilder;

public final class BlockedUserViewHolder extends RowDelegate {

    public final MineBlackListActivity activity;

    public BlockedUserViewHolder(ViewGroup viewGroup, MineBlackListActivity activity) {
        super(viewGroup, R.layout.item_blocked_user);
        this.activity = activity;
    }

    @Override
    public final void bind(int i, Object obj) {
        User user = (User) obj;
        ItemBlockedUserBinding itemBlockedUserBinding = (ItemBlockedUserBinding) this.binding;
        // The avatar load runs even when the binding is null, in which case a null view is passed
        // to ImageLoader.
        ImageLoader.loadAvatar(itemBlockedUserBinding != null ? itemBlockedUserBinding.avatarImage : null, SessionUtils.getUserAvatarUrl(user));
        if (itemBlockedUserBinding != null) {
            itemBlockedUserBinding.setUser(user);
        }
        if (itemBlockedUserBinding != null) {
            // executePendingBindings applies the new user at once rather than on the next frame,
            // so a recycled row does not briefly show the previous user.
            itemBlockedUserBinding.executePendingBindings();
        }
        if (itemBlockedUserBinding != null) {
            View textView = itemBlockedUserBinding.unblockText;
            if (textView != null) {
                textView.setOnClickListener(new ViewClickRouter(12, activity, user));
                return;
            }
            return;
        }
    }

    public static void onUnblockClicked(MineBlackListActivity mineBlackListActivity, User user, View view) {
        // A null user gives a null entity ID to both unblock and the event parameters.
        MineBlackListActivity.unblock(mineBlackListActivity, user != null ? user.getEntityID() : null);
        EventTracker eventTracker = EventTracker.INSTANCE;
        String entityID = user != null ? user.getEntityID() : null;
        eventTracker.getClass();
        ArrayMap createCommonParams = EventTracker.createCommonParams();
        MapBuilder.putJidParams(SessionManager.Companion, createCommonParams, "jid", "target_jid", entityID);
        // Stored as the string "true" or "false".
        createCommonParams.put("is_goddess", String.valueOf(UIHelper.isAnchor(entityID)));
        EventTracker.logEvent("event_block_list_unblock_dialog_show", createCommonParams);
    }
}
