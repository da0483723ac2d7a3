/*
 * Turns an incoming Smack message stanza into a stored chat Message inside a per-peer Thread and
 * hands it out through an RxJava Single. The Single emits null instead of a message in four cases:
 * the stanza has no body and is not of normal type, it comes from the current user, the
 * sensitive-word filter drops it, or its stanza id is already in the thread. Otherwise the code
 * finds or creates the thread and builds the message from the body, the delay stamp and the
 * extras. A sender is attached straight away for system threads and for known users with metadata;
 * any other sender is first refreshed from its vCard.
 */
package co.weldania.xmpp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import org.jxmpp.jid.Jid;

import functions.ResultConsumer;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;
import app.xmpp.XmppConfig;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.xmpp.defines.XMPPDefines;

import com.google.gson.Gson;

import app.chat.event.ChatEvent;

import filter.FilterResult;
import filter.SensitiveWordFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import jid.JidUtils;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.delay.packet.DelayInformation;

import types.ThreadType;

public class XMPPMessageParser {

    /**
     * Returns true for every sender except the configured help-service address, so help-service
     * messages are never filtered; TextUtils.equals treats two nulls as equal.
     */
    private static boolean isNeedFilterSensitive(String stringFrom) {
        String systemServer = XmppConfig.shared().getHelpService();
        if(!TextUtils.equals(systemServer, stringFrom)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the bare JID of the stanza's own from address as the sender string; getFrom() is
     * dereferenced directly, so the stanza must carry one.
     */
    public static Single<Message> parse(final org.jivesoftware.smack.packet.Message xmppMessage) {
        return parse(xmppMessage, xmppMessage.getFrom().asBareJid().toString());
    }

    /**
     * Returns null, meaning no filtering, when the extras Type text is not "0" or a msg_category
     * child equals 1. Otherwise it runs SensitiveWordFilter over the body, seeded with any
     * server-supplied sensitive_info JSON.
     */
    private static FilterResult parseSensitive(StandardExtensionElement extraElement, org.jivesoftware.smack.packet.Message xmppMessage) {
        // 只过滤类型为0的消息
        String msg_type = String.valueOf(0);
        // Without an extras element the type stays "0", so plain messages are filtered.
        if(extraElement != null) {
            msg_type = extraElement.getFirstElement(XMPPDefines.Type).getText();
        }
        if(!(String.valueOf(0)).equals(msg_type)) {
            return null;
        }
        // A null body is checked as the empty string.
        String content = "";
        if(xmppMessage.getBody() != null) {
            content = xmppMessage.getBody();
        }
        FilterResult sensitiveFilterResult = null;
        if(extraElement != null) {
            List<StandardExtensionElement> extraEles = extraElement.getElements();
            for(StandardExtensionElement child : extraEles) {
                if("sensitive_info".equals(child.getElementName())) {
                    try {
                        // Malformed JSON is swallowed and leaves the seed as null, or as the value
                        // from an earlier sensitive_info child.
                        sensitiveFilterResult = new Gson().fromJson(child.getText(), FilterResult.class);
                    } catch (Exception e) {
                    }
                } else if("msg_category".equals(child.getElementName())) {
                    int msg_category = 0;
                    try {
                        // A non-numeric category falls back to 0, so the message is still
                        // filtered.
                        msg_category = Integer.parseInt(child.getText());
                    } catch (Exception e) {
                    }
                    // 分类为1的消息不过滤
                    if(msg_category == 1) {
                        return null;
                    }
                }
            }
        }
        sensitiveFilterResult = SensitiveWordFilter.parse(content, sensitiveFilterResult);
        // Records the exact text that was checked alongside the result.
        sensitiveFilterResult.cacheTag = content;
        return sensitiveFilterResult;
    }

    /**
     * Runs the whole conversion inside Single.create. Any exception thrown in subscribe reaches
     * the subscriber as an error.
     */
    public static Single<Message> parse(final org.jivesoftware.smack.packet.Message xmppMessage, final String stringFrom) {
        return Single.create(new SingleOnSubscribe<Message>() {
            @Override
            @SuppressLint("CheckResult")
            public void subscribe(final SingleEmitter<Message> emitter) throws Exception {

                Objects.toString(xmppMessage.toXML(null));

                // A bodiless stanza of normal type continues and ends up with null text.
                if (xmppMessage.getBody() == null && xmppMessage.getType() != org.jivesoftware.smack.packet.Message.Type.normal) {
                    emitter.onSuccess(null);
                    return;
                }

                Jid from = xmppMessage.getFrom();
                // The sender comes from stringFrom, while the thread lookup below keys on the
                // stanza's own from address. The one-argument overload makes the two the same.
                Jid sender = JidUtils.bareFrom(stringFrom);
                // Ignore if I'm the sender
                if (sender.asBareJid().toString().equals(ChatCore.currentUser().getEntityID())) {
                    emitter.onSuccess(null);
                    return;
                }

                Message message;
                co.weldania.core.dao.Thread thread;
                // The extras are read here only for filtering; they are fetched again below for
                // building the message.
                StandardExtensionElement extraElement = (StandardExtensionElement) xmppMessage.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
                FilterResult sensitiveFilterResult = null;
                // Skipped for the help service, so no filter result is kept and nothing is written
                // under sensitive_info.
                if(isNeedFilterSensitive(stringFrom)) {
                    sensitiveFilterResult = parseSensitive(extraElement, xmppMessage);
                }
                // 命中过滤的消息被丢弃, 并发出丢弃事件
                if(sensitiveFilterResult != null && sensitiveFilterResult.isFlagSet(0)) {
                    // A failure while publishing the discard event is swallowed, so the drop still
                    // completes with null.
                    try {
                        ChatEvent sensitiverEvent = ChatEvent.messageDiscard(stringFrom, sensitiveFilterResult);
                        ChatCore.events().source().onNext(sensitiverEvent);
                    } catch (Exception e) {
                    }
                    emitter.onSuccess(null);
                    return;
                }

                thread = MessageQueries.shared().getThreadByEntityId(from.asBareJid().toString());

                // The entity is created first and its fields are persisted by the updateEntity
                // call at the end of this block.
                if (thread == null) {
                    // Create a new thread
                    thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
                    DaoCore.createEntity(thread);

                    thread.setEntityID(sender.asBareJid().toString());
                    // The pay-help name is checked before the help name, so a from containing both
                    // becomes PrivatePaySystem. Anything matching neither becomes Private1to1.
                    if(from.toString().contains(XMPPManager.shared().getPayHelpServiceName())) {
                        thread.setType(ThreadType.PrivatePaySystem);
                    } else if(from.toString().contains(XMPPManager.shared().getHelpServiceName())) {
                        thread.setType(ThreadType.PrivateSystem);
                    } else {
                        thread.setType(ThreadType.Private1to1);
                    }
                    thread.setCreationDate(new Date());
                    thread.setCreatorEntityId(sender.asBareJid().toString());

                    User threadUser = (User) MessageQueries.shared().getOrCreateUser(sender.asBareJid().toString());
                    thread.addUsers(threadUser, ChatCore.currentUser());
                    // Stored now, so the peer's next message finds this thread while this one still waits for the vCard.
                    DaoCore.updateEntity(thread);
                }

                // A redelivered stanza whose id is already in the thread emits null and creates no
                // message.
                if (thread.containsMessageWithID(xmppMessage.getStanzaId())) {
                    emitter.onSuccess(null);
                    return;
                }

                message = DaoCore.getEntityForClass(Message.class);
                DaoCore.createEntity(message);

                message.setEntityID(xmppMessage.getStanzaId());
                message.setTextString(xmppMessage.getBody());

                // A delay stamp, as on offline or history messages, gives the server time;
                // otherwise the message is dated with the local current time.
                DelayInformation delay = (DelayInformation) xmppMessage.getExtension("delay", "urn:xmpp:delay");
                if (delay != null) {
                    Date date = delay.getStamp();
                    message.setDate(new org.joda.time.DateTime(date));
                } else {
                    message.setDate(new org.joda.time.DateTime());
                }

                message.setDelivered(0);

                extraElement = (StandardExtensionElement) xmppMessage.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
                if (extraElement != null) {
                    // A non-numeric Type text throws here, which fails the Single.
                    message.setType(Integer.parseInt(extraElement.getFirstElement(XMPPDefines.Type).getText()));
                } else {
                    message.setType(0);
                }

                if (extraElement != null) {
                    List<StandardExtensionElement> extraEles = extraElement.getElements();

                    // Each extras child becomes a key on the message. The Type child itself falls
                    // through to the generic branch, and message-pop, msg_category and need-pay
                    // get typed values.
                    for (StandardExtensionElement element : extraEles) {
                        String value = element.getText();
                        String key = element.getElementName();
                        if("message-pop".equals(key)) {
                            boolean value_bool = false;
                            try {
                                // parseBoolean never throws; any text other than "true", ignoring
                                // case, gives false.
                                value_bool = Boolean.parseBoolean(value);
                            } catch (Exception e) {
                            }
                            message.setValueForKey(value_bool, key);
                        } else if("msg_category".equals(element.getElementName())) {
                            int msg_category = 0;
                            try {
                                // A non-numeric category is stored as 0.
                                msg_category = Integer.parseInt(element.getText());
                            } catch (Exception e) {
                            }
                            message.setCategoryID(msg_category);
                        } else if ("need-pay".equals(key)) {
                            // A paid picture or video; its price is the "pay-price" extra.
                            message.setNeedPay(Boolean.parseBoolean(value));
                        } else {
                            message.setValueForKey(value, key);
                        }
                    }
                }

                String messageBody = xmppMessage.getBody();
                // 媒体消息的正文即为其地址
                switch (message.getType()) {
                    case 2:
                        message.setValueForKey(xmppMessage.getBody(), "image-url");
                        break;
                    case 3:
                        message.setValueForKey(xmppMessage.getBody(), "audio-url");
                        break;
                    case 16:
                        message.setValueForKey(xmppMessage.getBody(), "video-url");
                        break;
                }

                // Every top-level standard extension, the extras wrapper included, is stored by
                // element name after the children. A child key with the same name is therefore
                // overwritten.
                List<ExtensionElement> extensionElements = xmppMessage.getExtensions();
                for(ExtensionElement ele : extensionElements) {
                    if(ele instanceof StandardExtensionElement) {
                        StandardExtensionElement element = (StandardExtensionElement)ele;
                        String value = element.getText();
                        String key = element.getElementName();
                        message.setValueForKey(value, key);
                    }
                }

                // A result that did not cause a drop is kept as JSON under sensitive_info,
                // replacing any value the extras loop stored under that key.
                if(sensitiveFilterResult != null) {
                    try {
                        String sensitiveData = new Gson().toJson(sensitiveFilterResult);
                        message.setValueForKey(sensitiveData, "sensitive_info");
                    } catch (Exception e) {}
                }

                // Looked up by the full stringFrom rather than the bare sender.
                User threadUser = MessageQueries.shared().getUser(stringFrom);
                // System threads and users that already have metadata get their sender at once;
                // all others wait for the vCard refresh.
                if (thread.getType() == ThreadType.PrivateSystem || (threadUser!= null && threadUser.getMetadata() != null)) {
                    message.setSender(threadUser);
                    // A type 400 message gets the thread id and its entity is deleted instead of
                    // being added to the thread, yet it is still emitted to the subscriber.
                    if(message.getType() != 400) {
                        message.update();
                        thread.addMessage(message);
                    } else {
                        // 类型400的消息不保存到DB
                        message.setThreadId(thread.getId());
                        DaoCore.deleteEntity(message);
                    }
                    emitter.onSuccess(message);
                } else {
                    final Message finalMessage = message;
                    final co.weldania.core.dao.Thread finalThread = thread;
                    // Waited for here, so a repeat of this stanza is parsed once this one is in its thread (and dropped).
                    XMPPManager.shared().userManager.updateUserFromVCard(sender).toObservable()
                            .blockingSubscribe(new ResultConsumer<User>() {
                                   // Applies the same store-or-delete rule as the direct path,
                                   // using the user returned by the vCard refresh.
                                   public void accept(User user) throws Exception {
                                       finalMessage.setSender(user);
                                       if(finalMessage.getType() != 400) {
                                           finalMessage.update();
                                           finalThread.addMessage(finalMessage);
                                       } else {
                                           // 类型400的消息不保存到DB
                                           finalMessage.setThreadId(finalThread.getId());
                                           DaoCore.deleteEntity(finalMessage);
                                       }
                                       emitter.onSuccess(finalMessage);
                                   }
                               }
                            , new Consumer<Throwable>() {
                                   public void accept(Throwable throwable) throws Exception {
                                       // A failed vCard refresh fails the Single; nothing is added
                                       // to the thread.
                                       emitter.onError(throwable);
                                   }
                               });
                }
            }
        })
        .subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread());
    }

}
