/*
 * Parses a friend notification extension and applies it while parsing. An accept response records
 * a type 8 message from the accepting contact. A jid with no response counts as an incoming
 * request: it raises the current user's added count and asynchronously records a type 7 message.
 * Both paths reuse the thread keyed by the bare jid or create one, then emit chat events; reject
 * changes nothing.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

import callback.ResultBiConsumer;
import functions.ResultConsumer;
import jid.JidUtils;
import org.jxmpp.stringprep.XmppStringprepException;

public class FriendsMessage extends ExtensionElementProvider<FriendsMessageElement> {

    private User getUserFromJid(String jid) {
        return MessageQueries.shared().getUser(jid);
    }

    /**
     * Registers a new message entity through DaoCore before filling it, then stamps the current
     * time and a random UUID entity id. The sender is the other user; callers pass 7 for requests
     * and 8 for accepts.
     */
    private Message newFriendsMessage(User user, int messageType) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(messageType);
        return message;
    }

    /**
     * Loads the requesting user by bare jid, emits friendsRequest, then adds a type 7 message. A
     * load error or null user ends quietly. The thread is looked up by the caller before the load.
     */
    private void addFriendsRequest(String jid, final co.weldania.core.dao.Thread thread) throws XmppStringprepException {
        XMPPManager.shared().userManager.loadUserFromJid(JidUtils.bareFrom(jid)).subscribe(new ResultBiConsumer<User, Throwable>() {
            public void accept(User user, Throwable throwable) throws Exception {
                if (throwable != null || user == null) {
                    return;
                }
                List<User> users = new ArrayList();
                users.add(user);

                ChatCore.events().source().onNext(ChatEvent.friendsRequest(user));
                // Without a thread, one is created for this single user, and the message and
                // privateThreadAdded follow only on success. An existing thread instead gets
                // threadDetailsUpdated.
                if (thread == null) {
                    ChatCore.thread().createThread(user.getEntityID(), users).doOnSuccess(new ResultConsumer<co.weldania.core.dao.Thread>() {
                        public void accept(co.weldania.core.dao.Thread thread) throws Exception {
                            if (thread != null) {

                                Message message = FriendsMessage.this.newFriendsMessage(user, 7);
                                thread.addMessage(message);
                                ChatEvent ce = ChatEvent.messageAdded(message.getThread(), message);
                                ChatCore.events().source().onNext(ce);
                                ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(thread));
                            }
                        }
                    }).doOnError(new ResultConsumer<Throwable>() {
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                } else {
                    Message message = FriendsMessage.this.newFriendsMessage(user, 7);
                    thread.addMessage(message);
                    ChatEvent ce = ChatEvent.messageAdded(message.getThread(), message);
                    ChatCore.events().source().onNext(ce);
                    ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
                }
            }
        });
    }

    /**
     * Synchronous counterpart of the request path for a user already loaded: it finds the thread
     * by jid, creates one when absent, then adds a message of the given type. A null user does
     * nothing.
     */
    private void responseFriends(String jid, User user, final int messageType) {
        co.weldania.core.dao.Thread thread = MessageQueries.shared().getThreadByEntityId(jid);
        if (user != null) {
            List<User> users = new ArrayList();
            users.add(user);
            if (thread == null) {
                // The empty consumers given to subscribe keep creation errors from reaching
                // RxJava's global error handler; a failure leaves no message.
                ChatCore.thread().createThread(user.getEntityID(), users).doOnSuccess(new ResultConsumer<co.weldania.core.dao.Thread>() {
                    public void accept(co.weldania.core.dao.Thread thread) throws Exception {
                        if (thread != null) {

                            Message message = FriendsMessage.this.newFriendsMessage(user, messageType);
                            thread.addMessage(message);
                            ChatEvent ce = ChatEvent.messageAdded(message.getThread(), message);
                            ChatCore.events().source().onNext(ce);
                            ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(thread));
                        }
                    }
                }).doOnError(new ResultConsumer<Throwable>() {
                    public void accept(Throwable throwable) throws Exception {

                    }
                }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            } else {
                Message message = this.newFriendsMessage(user, messageType);
                thread.addMessage(message);
                ChatEvent ce = ChatEvent.messageAdded(message.getThread(), message);
                ChatCore.events().source().onNext(ce);
                ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
            }
        }
    }

    @Override
    public FriendsMessageElement parse(XmlPullParser parser, int depth) throws Exception {
        FriendsMessageElement message = null;
        // Only a notify element yields a result; any other element returns null without advancing
        // the parser.
        if (TextUtils.equals(parser.getName(), "notify")) {
            message = new FriendsMessageElement();

            do {
                // Event type 2 is START_TAG. With several items the last one's attributes win, and
                // a missing attribute becomes null.
                if (parser.getEventType() == 2 && TextUtils.equals(parser.getName(), "item")) {
                    message.setAsk(parser.getAttributeValue(null, "ask"));
                    message.setJid(parser.getAttributeValue(null, "jid"));
                    message.setResponse(parser.getAttributeValue(null, "response"));
                }
                parser.next();
            } while (parser.getDepth() != depth);

            User user;
            Objects.toString(message.toXML(null));

            // A non-null response is handled as a reply, accept or reject; otherwise a non-null
            // jid is handled as an incoming request.
            if (message.getResponse() != null) {
                String jid = JidUtils.bareFrom(message.getJid()).toString();
                if (TextUtils.equals(message.getResponse(), "accept")) {
                    user = this.getUserFromJid(jid);
                    // contactAccept is emitted even when no local user exists, carrying null in
                    // that case.
                    ChatCore.events().source().onNext(ChatEvent.contactAccept(user));
                    if (user != null) {
                        this.responseFriends(jid, user, 8);
                    }
                } else if (TextUtils.equals(message.getResponse(), "reject")) {
                }
            } else if (message.getJid() != null) {
                user = ChatCore.currentUser();
                // The count rises at once, before the asynchronous load, so it counts the request
                // even if the load later fails.
                user.setAddedCount(user.getAddedCount() + 1);
                String jid = JidUtils.bareFrom(message.getJid()).toString();
                co.weldania.core.dao.Thread thread = MessageQueries.shared().getThreadByEntityId(jid);
                try {
                    // The full jid is reduced to its bare form inside. Stringprep and other
                    // failures are printed rather than failing the parse.
                    this.addFriendsRequest(message.getJid(), thread);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        return message;
    }
}
