/*
 * Opens the detail page of the friend shown in a list row. It passes the friend's jid, the
 * holder's source tag and the literal "friend_list" to MineDetailActivity.start.
 */
package com.nordenor.chat.module.messages;

import android.content.Context;
import android.view.View;

import com.nordenor.chat.module.mine.MineDetailActivity;

import friendlist.FriendItem;

public final class FriendClickListener
        implements View.OnClickListener {
    public final FriendItem friend;
    public final FriendViewHolder holder;

    public FriendClickListener(FriendViewHolder holder, FriendItem friend) {
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public final void onClick(View v) {
        String jid = this.friend.getJid();
        Context context = this.holder.itemView.getContext();
        // The context comes from the row's item view, so the activity is started from whatever
        // context inflated the list.
        MineDetailActivity.start(context, this.friend.getJid(), this.holder.source, "friend_list");
    }
}
