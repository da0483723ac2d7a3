package app.chat.send;

import android.text.TextUtils;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.iq.ThreadMessageService;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.defines.XMPPDefines;

import filter.FilterResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

import types.ThreadType;
import upload.UploadListener;

/**
 * The chat's thread service over XMPP (ChatCore.thread()): each send builds the message, stores it
 * in its thread, uploads its media where it has any and sends it to the thread's peer as a chat
 * stanza; the message's type and values travel in the extras element that XMPPMessageParser reads
 * back.
 */
public class MessageSender implements ThreadMessageService {

    /** A new message of the signed-in user, stored but in no thread yet; status 1 is sending. */
    public Message getMessage(String entityId) {
        Message message = DaoCore.getEntityForClass(Message.class);
        message.setEntityID(TextUtils.isEmpty(entityId) ? DaoCore.generateRandomName() : entityId);
        message.setSender(ChatCore.currentUser());
        message.setDate(new org.joda.time.DateTime());
        message.setIsRead(true);
        message.setStatus(1);
        message.setDelivered(0);
        DaoCore.createEntity(message);
        return message;
    }

    public static Message getMessage(MessageSender sender, String entityId) {
        return sender.getMessage(entityId);
    }

    public static Completable sendMessage(MessageSender sender, Message message) {
        return sender.sendMessage(message);
    }

    /** Uploads a file of a message; needPay travels with the message, not with the file. */
    public Observable<ChatDraft> uploadFile(File file, UploadListener listener, boolean needPay) {
        return ChatCore.upload().uploadFile(file, listener);
    }

    @Override
    public Completable sendMessage(Message message) {
        return Completable.fromAction(() -> XMPPManager.shared().getConnection().sendStanza(toStanza(message)))
                .doOnComplete(new MarkMessageSent(message))
                .doOnError(new MarkMessageFailed(message));
    }

    /** The chat stanza of a message: media messages carry their file's URL as the body. */
    static org.jivesoftware.smack.packet.Message toStanza(Message message) throws Exception {
        org.jivesoftware.smack.packet.Message stanza = new org.jivesoftware.smack.packet.Message(
                JidCreate.entityBareFrom(message.getThread().getEntityID()), org.jivesoftware.smack.packet.Message.Type.chat);
        stanza.setStanzaId(message.getEntityID());
        String urlKey = message.getType() == 2 ? "image-url" : message.getType() == 3 ? "audio-url"
                : message.getType() == 16 ? "video-url" : null;
        Object body = urlKey != null ? message.valueForKey(urlKey) : message.getTextString();
        stanza.setBody(body == null ? "" : body.toString());
        StandardExtensionElement.Builder extras = StandardExtensionElement.builder(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
        extras.addElement(XMPPDefines.Type, String.valueOf(message.getType()));
        if (message.getCategoryID() != 0) {
            extras.addElement("msg_category", String.valueOf(message.getCategoryID()));
        }
        JSONObject values = values(message);
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!"text".equals(key) && !values.isNull(key)) {
                extras.addElement(key, values.opt(key).toString());
            }
        }
        stanza.addExtension(extras.build());
        return stanza;
    }

    private static JSONObject values(Message message) {
        try {
            return TextUtils.isEmpty(message.getText()) ? new JSONObject() : new JSONObject(message.getText());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public Observable sendMessageWithText(String text, Thread thread, String hash, int position, FilterResult filterResult) {
        return Observable.create(new SensitiveMessageSubscriber(this, hash, text, filterResult, position, thread));
    }

    @Override
    public Observable sendMessageWithRecord(String filePath, long seconds, Thread t, UploadListener listener, String hash) {
        return Observable.create(new AudioMessageUpload(this, hash, filePath, seconds, t, listener));
    }

    /** url is the picture to send, localPath its thumbnail; a paid picture costs position coins. */
    @Override
    public Observable sendMessageWithImage(String url, String localPath, Thread thread, UploadListener listener, boolean isDefault, int position, String hash) {
        return Observable.create(new SendImageOnSubscribe(this, hash, localPath, url, isDefault, position, thread, listener));
    }

    /** path is the video, cover its thumbnail; a paid video costs position coins. */
    @Override
    public Observable sendMessageWithVideo(String path, String cover, Thread thread, UploadListener listener, boolean isDefault, int position, String hash) {
        return Observable.create(new FileMessageUpload(this, hash, cover, path, isDefault, position, thread, listener));
    }

    /** resName is the sticker's picture, entityId the sticker's id and prefix its name. */
    @Override
    public Observable sendMessageWithSticker(String resName, String entityId, String prefix, Thread thread, String hash, int position) {
        return Observable.create(new StickerMessageSubscriber(this, hash, prefix, resName, entityId, position, thread));
    }

    /**
     * id is the message the gift answers (negative for none), random whether it was asked for,
     * anonymous whether it needs VIP, presentName the gift id and count its price; sendSignature is
     * the gift's source, sendGiftHashId the call it was sent in and discount its category.
     */
    @Override
    public Observable sendMessageWithGift(long id, boolean random, boolean anonymous, String presentName, int count,
                                          Thread thread, String sendNickname, String sendSignature, String sendGiftHashId, int discount) {
        return Observable.create(new SendGiftOnSubscribe(this, sendNickname, presentName, count, anonymous, random,
                sendSignature, sendGiftHashId, discount, id, thread));
    }

    /** The private thread with the other user of users, created on first use. */
    @Override
    public Single createThread(String name, List users) {
        return Single.fromCallable(() -> {
            User me = ChatCore.currentUser();
            User peer = null;
            for (Object user : users) {
                if (user != null && (me == null || !TextUtils.equals(((User) user).getEntityID(), me.getEntityID()))) {
                    peer = (User) user;
                    break;
                }
            }
            if (peer == null) {
                throw new IllegalArgumentException("no other user for the thread");
            }
            Thread thread = MessageQueries.shared().getThreadByEntityId(peer.getEntityID());
            if (thread == null) {
                thread = DaoCore.getEntityForClass(Thread.class);
                thread.setEntityID(peer.getEntityID());
                thread.setType(ThreadType.Private1to1);
                thread.setCreationDate(new Date());
                thread.setCreatorEntityId(me == null ? null : me.getEntityID());
                DaoCore.createEntity(thread);
                thread.addUsers(peer, me);
                ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(thread));
            }
            return thread;
        });
    }

    /** Up to numberToLoad messages older than from (the newest when from is null), oldest first. */
    @Override
    public Single loadMoreMessagesForThread(Message from, int numberToLoad, Thread thread) {
        return Single.fromCallable(() -> {
            List<Message> page = new ArrayList<>();
            for (Message message : thread.getMessagesWithOrder(1)) {
                if (page.size() >= numberToLoad) {
                    break;
                }
                // The kinds every message query leaves out (MessageQueries) stay out of the page too.
                if ((from == null || message.getDate().isBefore(from.getDate()))
                        && !Arrays.asList(MessageQueries.EXCLUDE_MSG_TYPE_DAO_QUERY).contains(message.getType())) {
                    page.add(message);
                }
            }
            Collections.reverse(page);
            return page;
        });
    }

    @Override
    public Completable deleteMessage(Thread thread, Message message) {
        return Completable.fromAction(() -> {
            DaoCore.deleteEntity(message);
            ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
        });
    }

    /** Removes the thread with its messages and members. */
    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> {
            String[] id = {String.valueOf(thread.getId())};
            DaoCore.daoSession.getDatabase().execSQL("DELETE FROM MESSAGE WHERE THREAD_ID=?", id);
            DaoCore.daoSession.getDatabase().execSQL("DELETE FROM USER_THREAD_LINK WHERE THREAD_ID=?", id);
            DaoCore.deleteEntity(thread);
        });
    }

    @Override
    public Completable addUsersToThread(Thread thread, List users) {
        return Completable.fromAction(() -> thread.addUsers((List<User>) users));
    }

    @Override
    public Completable removeUsersFromThread(Thread thread, List users) {
        return Completable.fromAction(() -> {
            for (Object user : users) {
                DaoCore.daoSession.getDatabase().execSQL("DELETE FROM USER_THREAD_LINK WHERE THREAD_ID=? AND USER_ID=?",
                        new Object[]{thread.getId(), ((User) user).getId()});
            }
        });
    }
}
