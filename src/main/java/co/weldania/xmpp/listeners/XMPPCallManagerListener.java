/*
 * Records a finished one-to-one video call as a chat message. onCallEnded hands the call to
 * addMessage, which works out the other party and finds or creates the private thread keyed by
 * that party's entity ID. It then adds a message built by newCallMessage and publishes a
 * messageAdded event, followed by either a thread-added or a thread-updated event.
 */
package co.weldania.xmpp.listeners;

import android.text.TextUtils;

import app.chat.event.ChatEvent;

import app.anchor.model.CallState;

import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallManagerListener;

import types.ThreadType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 视频通话管理监听器
 */

public class XMPPCallManagerListener implements ICallManagerListener {
    /**
     * Category ID stamped on every generated call message.
     */
    private final int CATEGORY_AUTO = 100;

    /**
     * 一对一视频通话，通话记录，发送消息
     */
    @Override
    public void onCallEnded(Call call, CallState state) {
        addMessage(call, state);
    }

    private void addMessage(Call call, CallState videoState) {
        // isSwap flips which of the call's two parties is treated as callee and which as caller.
        String callee = call.isSwap() ? call.getCallee() : call.getCaller();
        String caller = call.isSwap() ? call.getCaller() : call.getCallee();
        // A call whose previous state was IDLE never got going, so its duration is recorded as 0.
        long duration = (call.getOldState() == Call.CallState.IDLE) ? 0 : call.getCallTime();

        ChatCore.core().setCurrentUserNeedUpdate(true);
        User me = ChatCore.currentUser();
        if (me == null) return;

        // If the caller is the signed-in user, the callee takes its place, so caller ends up as
        // the other party whichever side placed the call.
        caller = TextUtils.equals(caller, me.getEntityID()) ? callee : caller;

        Thread thread;
        List<User> users = new ArrayList<>();
        User user = MessageQueries.shared().getUser(caller);
        User currentUser = (User) MessageQueries.shared().getOrCreateUser(ChatCore.auth().getCurrentUserEntityID());
        // Nothing is recorded if either user cannot be found locally.
        if (user == null || currentUser == null) return;
        users.add(user);
        users.add(currentUser);
        thread = MessageQueries.shared().getThreadByEntityId(caller);
        boolean isNewThread = (thread == null);
        if (thread == null) {
            thread = DaoCore.getEntityForClass(Thread.class);
            DaoCore.createEntity(thread);
            thread.setEntityID(caller);
            thread.setCreatorEntityId(ChatCore.currentUser().getEntityID());
            thread.setCreationDate(new Date());
            thread.setType(ThreadType.Private1to1);

            try {
                thread.addUsers(users);
            } catch (Exception e) {
                e.printStackTrace();
                // If adding the two users to the new thread fails, no message is added and no
                // event is sent.
                return;
            }
        }

        // The sender is the callee chosen by the swap above, not the other party used to key the
        // thread.
        Message msg = newCallMessage(MessageQueries.shared().getUser(callee), videoState, duration);
        thread.addMessage(msg);

        ChatEvent evVideo = ChatEvent.messageAdded(msg.getThread(), msg);
        ChatCore.events().source().onNext(evVideo);
        // A thread created in this call is announced as new; an existing one is announced as
        // updated.
        if (isNewThread) {
            ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(thread));
        } else {
            ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
        }
    }

    private Message newCallMessage(User user, CallState videoState, long duration) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setCategoryID(CATEGORY_AUTO);

        // 10: connected call with duration, 11: call not connected, 12: call not taken (left unread)
        int type;
        // For example, NO_ANSWER gives type 11 and a read message with no duration. Any state not
        // listed gives type 10, with the call time stored as the duration.
        switch (videoState) {
            case MISSED:
            case PEER_CANCELLED:
            case SELF_REJECTED:
                type = 12;
                break;
            case NO_ANSWER:
            case PEER_OFFLINE:
            case PEER_BUSY:
            case PEER_REJECTED:
            case SELF_CANCEL:
                type = 11;
                break;
            default:
                type = 10;
        }

        // Only type 12 is left unread.
        if (type != 12) {
            message.setIsRead(true);
        }

        message.setType(type);
        if (type == 10) {
            message.setValueForKey(String.valueOf(duration), "duration");
        }
        // The enum name is stored so the exact end state can be read back from the message.
        message.setValueForKey(videoState.name(), "videoCallStatus");

        return message;
    }


}
