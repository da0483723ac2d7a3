/*
 * Routes one click to one of four static handlers picked by type, casting target to the class that
 * handler takes.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.view.View;

public final class CountDownClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CountDownClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 2 pick Peer, CountDownView and FriendShipView; any other value falls to
        // Toolbar. A target of the wrong class fails with ClassCastException only when clicked,
        // not at construction.
        switch (this.type) {
            case 0:
                Peer.handleClick((Peer) this.target, view);
                return;
            case 1:
                CountDownView.onLimitedOfferClick((Context) this.target, view);
                return;
            case 2:
                FriendShipView.onInitViewClick((FriendShipView) this.target, view);
                return;
            default:
                Toolbar.handleBackClick((Toolbar) this.target, view);
                return;
        }
    }
}
