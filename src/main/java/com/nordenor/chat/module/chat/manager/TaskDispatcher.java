package com.nordenor.chat.module.chat.manager;

import com.nordenor.chat.module.notify.NotificationHelper;

import chat.conversation.ConversationSyncManager;


import app.flags.MineEditViewModel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 按 kind 分派的回调
 * The app creates it for its Rx sources only; the analytics and messaging SDK callbacks that
 * were merged into it run inside those SDKs.
 */
public final class TaskDispatcher implements ObservableOnSubscribe, SingleOnSubscribe {
    /**
     * kind picks the target of each subscribe call. key is passed to that target unchanged.
     */
    public final int kind;
    public final String key;

    public TaskDispatcher(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter obs) {

        // kind 4 goes to ConversationSyncManager. Every other kind goes to MineEditViewModel. The
        // cast throws if the observer is a different implementation.
        switch (this.kind) {
            case 4:
                ConversationSyncManager.emit(this.key, obs);
                return;
            default:
                MineEditViewModel.emit(this.key, obs);
                return;
        }
    }


    @Override
    public void subscribe(SingleEmitter emitter) {

        // kind 0 goes to ChatRequests. Every other kind goes to NotificationHelper.
        switch (kind) {
            case 0:
                ChatRequests.resolveUser(key, emitter);
                break;
            default:
                NotificationHelper.resolveUser(key, emitter);
                return;
        }
    }
}
