package com.nordenor.chat.module.chat.manager;

import app.session.SessionManager;

import app.chat.model.ActiveThreadHolder;
import calling.EmptyViewCompanion;
import app.calling.SwitchRunnable;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.nordenor.chat.module.api.ApiResponseMapper;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;

import operators.CreateEmitter;
import operators.MapOperator;

import app.xmpp.ChatCore;
import session.UserStore;

import java.util.Collections;

public final class ChatRequests {

    /**
     * Builds the user source from a TaskDispatcher for this string, then maps each item through
     * ApiResponseMapper(10).
     */
    public static Single createUserObservable(final String str) {
        Single source = Single.create(new TaskDispatcher(str, 0));
        ApiResponseMapper mapper = new ApiResponseMapper(10);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        // Passing through onAssembly lets global RxJava assembly hooks see the mapped operator.
        return RxJavaPlugins.onAssembly(new MapOperator(3, source, mapper));
    }

    public static Observable sendGiftWithProp(ActiveThreadHolder activeThreadHolder, VCProto.VPBProp vPBProp, boolean flag, long timestamp, String str, String str2, int type) {
        // The prop supplies the VIP flag (from obtainMethod), id and gem price. The target thread
        // is the holder's thread.
        return ChatCore.thread().sendMessageWithGift(timestamp, flag, EmptyViewCompanion.shouldVip(vPBProp.obtainMethod), vPBProp.id, vPBProp.gemsPrice, activeThreadHolder.thread, null, str, str2, type).l(new GiftMessageMapper()).g(new SwitchRunnable(2));
    }

    /**
     * Only refreshes account info, so it has the same effect as reSendGiftMessage.
     */
    public static void sendGiftMessage() {
        SessionManager.get().syncAccountInfo();
    }

    public static SingleSource createThreadWithUser(User user) {
        // The thread gets an empty name and exactly one other member.
        return ChatCore.thread().createThread("", Collections.singletonList(user));
    }

    public static void reSendGiftMessage() {
        SessionManager.get().syncAccountInfo();
    }

    public static Observable sendTextMessage(final Thread thread, final String str, final int type) {
        // MultiFunction(3) turns the resulting ChatDraft into a message model.
        return ChatCore.thread().sendMessageWithText(str, thread, null, type, null).map(new MultiFunction(3));
    }

    public static void createThread2(String str, CreateEmitter emitter) {
        UserStore.shared();
        User user = UserStore.getUser(str);
        // The cached user wins. Only on a cache miss is the user loaded from the jid string.
        User loaded = user == null ? ChatCore.core().loadUserFromJid(str) : user;
        emitter.emit(loaded);
    }
}
