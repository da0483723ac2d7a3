package com.nordenor.chat.module.chat.manager;

import callbacks.BooleanCallback;

import com.nordenor.chat.module.notify.NotificationHelper;
import com.facebook.o0_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.l0_2;

import chat.conversation.ConversationSyncManager;


import app.flags.MineEditViewModel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 按 kind 分派的回调
 */
public final class TaskDispatcher implements ObservableOnSubscribe, SuccessContinuation, BooleanCallback, SingleOnSubscribe {
    /**
     * kind picks the target of each subscribe call. key is passed to that target unchanged.
     */
    public final int kind;
    public final String key;

    /**
     * Passes key and the result on, whatever kind is set.
     */
    @Override
    public void onResult(boolean value) {

        o0_2.a(key, value);

    }

    public TaskDispatcher(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override
    public void subscribe(ObservableEmitter obs) {

        // kind 4 goes to ConversationSyncManager. Every other kind goes to MineEditViewModel. The
        // cast throws if the observer is a different implementation.
        switch (this.kind) {
            case 4:
                ConversationSyncManager.emit(this.key, (io.reactivex.ObservableEmitter) obs);
                return;
            default:
                MineEditViewModel.emit(this.key, (io.reactivex.ObservableEmitter) obs);
                return;
        }
    }

    @Override
    public Task then(Object obj) {

        // Ignores kind. It always forwards key with the incoming result.
        return FirebaseMessaging.b(this.key, (l0_2) obj);

    }


    @Override
    public void subscribe(SingleEmitter emitter) {

        // kind 0 goes to ChatRequests. Every other kind goes to NotificationHelper.
        switch (kind) {
            case 0:
                ChatRequests.createThread2(key, emitter);
                break;
            default:
                NotificationHelper.resolveUser(key, emitter);
                return;
        }
    }
}
