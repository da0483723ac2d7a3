/*
 * Parses an incoming "gift-service" extension into a GiftMessageExtensionElement and, as a side
 * effect, records the gift in the local chat store. parse reads the action attribute and the
 * from/gift attributes of a "gift-info" child. When both of those are present, it looks up a
 * thread for the sender's bare JID and hands off to getGiftMessage. That method resolves the
 * sender asynchronously, adds a type-13 message carrying the gift id to the existing thread or a
 * newly created one, and posts the matching chat events.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import app.chat.event.ChatEvent;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import org.jxmpp.jid.impl.JidCreate;

import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import org.jxmpp.stringprep.XmppStringprepException;

public class GiftMessage extends ExtensionElementProvider {
    /**
     * Completes inside the user lookup's callback, so the message may be stored after parse has
     * returned; a null thread means a private thread with the sender as its only member is created
     * first.
     */
    private void getGiftMessage(String jid, String giftId, Thread thread) throws XmppStringprepException {
        XMPPManager.shared().userManager.loadUserFromJid(JidCreate.bareFrom(jid)).subscribe(new BiConsumer<User, Throwable>() {
            @Override
            public void accept(User newUser, Throwable throwable) throws Exception {
                List<User> users = new ArrayList<>();
                // A failed or empty lookup leaves newUser null, so the user is fetched or created
                // locally from the JID; if that also gives null the gift is dropped.
                if (newUser == null) {
                    newUser = (User) MessageQueries.shared().getOrCreateUser(jid);
                }
                if (newUser == null) {
                    return;
                }
                users.add(newUser);

                final User finalUser = newUser;
                if (thread == null) {
                    // All work happens in doOnSuccess and doOnError; the trailing subscribe with
                    // empty consumers is what starts the chain.
                    ChatCore.thread()
                            .createThread(newUser.getEntityID(), users)
                            .doOnSuccess(new Consumer<Thread>() {
                                @Override
                                public void accept(Thread thread) throws Exception {
                                    if (thread != null) {
                                        Message giftMessage = newFriendsMessage(finalUser, 13, giftId);
                                        thread.addMessage(giftMessage);
                                        ChatEvent messageEvent = ChatEvent.messageAdded(giftMessage.getThread(), giftMessage);
                                        ChatCore.events().source().onNext(messageEvent);
                                        // A new thread is announced with privateThreadAdded,
                                        // whereas the existing-thread branch below sends
                                        // threadDetailsUpdated after messageAdded.
                                        ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(thread));
                                    }
                                }
                            }).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                } else {
                    {
                        Message giftMessage = newFriendsMessage(newUser, 13, giftId);
                        thread.addMessage(giftMessage);
                        ChatEvent messageEvent = ChatEvent.messageAdded(giftMessage.getThread(), giftMessage);
                        ChatCore.events().source().onNext(messageEvent);
                        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
                    }
                }
            }
        });
    }

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        if (TextUtils.equals(parser.getName(), "gift-service")) {
            GiftMessageExtensionElement messageElement = new GiftMessageExtensionElement();
            // The first pass handles the gift-service start tag itself; the loop ends when the
            // parser climbs back to initialDepth.
            do {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String elementName = parser.getName();
                    if (TextUtils.equals(elementName, "gift-service")) {
                        String actionStr = parser.getAttributeValue(null, "action");
                        if (actionStr != null) {
                            try {
                                // valueOf accepts only exact ActionType constant names; anything
                                // else is printed and leaves the action unset instead of failing
                                // the parse.
                                messageElement.setActionType(GiftIQ.ActionType.valueOf(actionStr));
                            } catch (IllegalArgumentException ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else if (TextUtils.equals(elementName, "gift-info")) {
                        String fromJid = parser.getAttributeValue(null, "from");
                        String giftId = parser.getAttributeValue(null, "gift");
                        if (fromJid != null && giftId != null) {
                            messageElement.setGiftFrom(fromJid);
                            messageElement.setGiftId(giftId);
                        }
                    }
                }
                parser.next();
            } while (parser.getDepth() != initialDepth);
            Objects.toString(messageElement.toXML(null));
            if (messageElement.getGiftFrom() != null && messageElement.getGiftId() != null) {
                // Stripping the resource makes the thread lookup key a bare JID; a from value that
                // JidCreate rejects throws out of parse here, while errors raised while starting
                // getGiftMessage are only printed.
                String bareJid = JidCreate.bareFrom(messageElement.getGiftFrom()).toString();
                Thread thread = MessageQueries.shared().getThreadByEntityId(bareJid);
                try {
                    getGiftMessage(bareJid, messageElement.getGiftId(), thread);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            // Returned whether or not a gift was recorded; other tags yield null.
            return messageElement;
        }
        return null;

    }

    /*
     * create a gift message from the given sender
     */
    private Message newFriendsMessage(User sender, int messageType, String giftId) {
        // Creates the entity through DaoCore before setting its fields; the message gets the
        // current time, a random UUID entity ID and the gift id under the key "gift-id".
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(sender);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(messageType);
        message.setValueForKey(giftId, "gift-id");
        return message;
    }
}
