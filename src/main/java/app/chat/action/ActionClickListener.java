/*
 * Routes a tap on a discovery item to one of three PhotoGridActions handlers, chosen by the kind
 * fixed when the listener is built. Each handler gets the same context, view, fragment and item,
 * so the listener only picks which one to call.
 */
package app.chat.action;

import android.content.Context;
import android.view.View;

import app.ui.host.NewDiscoveryFragment;
import anchor.list.AnchorItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final AnchorItem target;
    public final NewDiscoveryFragment data;

    public ActionClickListener(Context context, AnchorItem anchorItem, NewDiscoveryFragment discoveryAdapter, int actionType) {
        this.kind = actionType;
        this.context = context;
        this.target = anchorItem;
        this.data = discoveryAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens a call and kind 1 opens the profile; any other value, including the 2 set
        // by the three-argument constructor, falls to the message handler.
        switch (this.kind) {
            case 0:
                PhotoGridActions.onCallClick(context, view, data, target);
                return;
            case 1:
                PhotoGridActions.onProfileClick(context, view, data, target);
                return;
            default:
                PhotoGridActions.onMessageClick(context, view, data, target);
                return;
        }
    }

    /**
     * This overload is told apart from the four-argument one only by putting the item before the
     * context, and it always yields a message click.
     */
    public ActionClickListener(AnchorItem anchorItem, Context context, NewDiscoveryFragment discoveryAdapter) {
        this.kind = 2;
        this.target = anchorItem;
        this.context = context;
        this.data = discoveryAdapter;
    }
}
