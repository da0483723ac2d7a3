/*
 * Builds an image message from thumbnail and full-size file paths, records the full image's pixel
 * size, emits it as a draft, then uploads the thumbnail. The upload result goes to a
 * MessageObserver holding this object, the message and the emitter. Each subscription fetches and
 * uploads its own message.
 */
package app.chat.send;

import android.graphics.BitmapFactory;

import app.anchor.model.ChatDraft;
import app.chat.MessageObserver;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import upload.UploadListener;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import image.ImageUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class SendImageOnSubscribe implements ObservableOnSubscribe {

    public final MessageSender sender;
    public final Thread thread;

    public final String entityId;
    public final String thumbnailPath;
    public final String resourcesPath;
    public final boolean needPay;
    public final int payPrice;

    public final UploadListener progress;

    public SendImageOnSubscribe(
            MessageSender sender,
            String entityId,
            String thumbnailPath,
            String resourcesPath,
            boolean needPay,
            int payPrice,
            Thread thread,
            UploadListener progress
    ) {
        this.sender = sender;
        this.entityId = entityId;
        this.thumbnailPath = thumbnailPath;
        this.resourcesPath = resourcesPath;
        this.needPay = needPay;
        this.payPrice = payPrice;
        this.thread = thread;
        this.progress = progress;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        final Message message = sender.getMessage(entityId);

        // Type 2, both paths, the pay flag and the price are set before the message joins the
        // thread.
        message.setType(2);
        message.setThumbnailResourcesPath(thumbnailPath);
        message.setResourcesPath(resourcesPath);
        message.setNeedPay(needPay);
        message.setValueForKey(payPrice, "pay-price");

        thread.addMessage(message);

        // Size comes from the full-size file at resourcesPath; for a 1080 by 1920 image, 1080 and
        // 1920 are stored and the same options give the dimension string.
        BitmapFactory.Options imageOptions = ImageUtils.getFileOptions(message.getResourcesPath());
        message.setValueForKey(imageOptions.outWidth, "image-width");
        message.setValueForKey(imageOptions.outHeight, "image-height");
        message.setImageDimensions(ImageUtils.getDimensionAsString(imageOptions));

        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;

        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
        // The draft is emitted before the upload begins, so subscribers see the image message
        // while it is still uploading.
        emitter.onNext(chatDraft);

        // This call uploads only the thumbnail file, with a null second argument; MessageObserver
        // also receives the value 3 unchanged.
        ChatCore.upload()
                .uploadFile(new File(thumbnailPath), null)
                .subscribe(new MessageObserver(this, message, emitter, 3));
    }
}
