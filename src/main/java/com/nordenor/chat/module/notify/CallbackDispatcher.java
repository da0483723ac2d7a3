/*
 * Serves as an Rx consumer, a dismiss listener and a task continuation in one object, with the
 * stored target and kind deciding how it is used. As a consumer with kind 0 it turns a User into
 * an anchor-online notification posted through a NotificationHelper target. As a dismiss listener
 * it finishes a NotifyRequestDialogActivity target. As a continuation it hands the target back as
 * an already finished task's result.
 */
package com.nordenor.chat.module.notify;

import app.billing.tracking.DismissListener;

import co.weldania.core.dao.User;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class CallbackDispatcher implements io.reactivex.functions.Consumer, DismissListener,
        SuccessContinuation {

    public final Object target;
    /**
     * Selects the branch in accept; only 0 has one, so any other kind makes accept return without
     * doing anything.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                User user = (User) obj;
                NotificationHelper notificationHelper = (NotificationHelper) target;
                // A null user posts nothing.
                if (user != null) {
                    String entityID = user.getEntityID();
                    HashMap map = NotificationHelper.buildNotifyParams(
                            MiApp.app.getResources().getString(R.string.anchor_online_title),
                            NotifyActionType.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                            MiApp.app.getResources().getString(R.string.anchor_online_desc, user.getName()));
                    // The user's entity ID travels in the parameter map under "notify_caller",
                    // alongside the title, action type and description built above.
                    map.put("notify_caller", entityID);
                    notificationHelper.notifyWithCaller(map);
                }
                return;
            }
        }
    }

    @Override
    public void onDismiss() {
        String type = NotifyRequestDialogActivity.TYPE;
        ((NotifyRequestDialogActivity) this.target).finish();
    }

    @Override
    public Task then(Object obj) {
        // Kind 24: once the fetched container is stored, the fetch response (target) is the result.
        return Tasks.forResult(this.target);
    }
}
