/*
 * Builds a gift message, adds it to the thread, emits it as a draft, then sends the gift through
 * the IQ layer and hands the outcome to MessageStatusObserver with the same emitter. All inputs
 * are fixed at construction, and each subscription fetches, tags and sends its own message. The
 * network call runs on the io scheduler and its results arrive on the Android main thread.
 */
package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SendGiftOnSubscribe implements ObservableOnSubscribe {

    public final MessageSender sender;
    public final Thread thread;

    public final String entityId;
    public final String giftId;
    public final int giftPrice;
    public final boolean isVip;
    public final boolean isAskFor;
    public final String giftSource;
    public final String sid;
    public final int categoryId;

    /**
     * A negative value means no referenced message; zero or more is stored under "for-msg-id", so
     * -1 skips the key and 0 stores it.
     */
    public final long forMsgId;

    public SendGiftOnSubscribe(
            MessageSender sender,
            String entityId,
            String giftId,
            int giftPrice,
            boolean isVip,
            boolean isAskFor,
            String giftSource,
            String sid,
            int categoryId,
            long forMsgId,
            Thread thread
    ) {
        this.sender = sender;
        this.entityId = entityId;
        this.giftId = giftId;
        this.giftPrice = giftPrice;
        this.isVip = isVip;
        this.isAskFor = isAskFor;
        this.giftSource = giftSource;
        this.sid = sid;
        this.categoryId = categoryId;
        this.forMsgId = forMsgId;
        this.thread = thread;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        Message message = sender.getMessage(entityId);

        // The gift ID also becomes the message text, alongside the keyed gift metadata below.
        message.setTextString(giftId);
        message.setValueForKey(giftId, "gift-id");
        message.setValueForKey(giftPrice, "gift-price");
        message.setValueForKey(isVip, "gift-vip");
        message.setValueForKey(isAskFor, "message-gift-isaskfor");
        message.setValueForKey(giftSource, "gift_source");
        message.setValueForKey(sid, "sid");

        // Type 13 and the category are set after the metadata and before the message joins the
        // thread.
        message.setType(13);
        message.setCategoryID(categoryId);

        if (forMsgId >= 0L) {
            message.setValueForKey(forMsgId, "for-msg-id");
        }

        // The message is added to the thread before the event and the draft, so both refer to a
        // message already in the thread.
        thread.addMessage(message);


        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;

        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
        // The draft is emitted before the network call starts, so subscribers get the gift message
        // while the send is still pending.
        emitter.onNext(chatDraft);

        message.getText();

        // The price goes out as text, so 50 becomes "50"; the thread's entity ID, gift ID, source
        // and sid are passed unchanged.
        ChatCore.iq()
                .sendAnchorGift(
                        thread.getEntityID(),
                        giftId,
                        String.valueOf(giftPrice),
                        giftSource,
                        sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageStatusObserver(message, emitter));
    }
}
