/*
 * Adapts one object to two callback interfaces, ResultConsumer.accept and ExoPlayer's
 * ListenerSet.Event.invoke, by holding four untyped references plus a boolean and casting them
 * when a result arrives. accept uses type to choose between the path-loaded and thumbnail-error
 * handlers of ReceiverAskForGiftPicItem, while invoke ignores type and always forwards to
 * ResultDispatcher.handleResult. Callers must build it with argument types that match the casts of
 * the method that will be called, or delivery fails with ClassCastException.
 */
package app.callbacks2;

import app.binding.BindingViewHolder;
import app.callback.ResultDispatcher;
import app.callback.ResultHost;
import app.callback.ResultPayload;
import app.databinding.GiftPicReceiverBinding;
import functions.ResultConsumer;
import app.model.AudioItemInfo;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.util.ListenerSet;
import java.io.IOException;

public final class ResultCallback implements ResultConsumer, ListenerSet.Event {

    public final int type;
    public final boolean retry;

    public final Object target;
    public final Object playbackProperties;
    public final Object playbackParameters;
    public final Object errorMessage;

    /**
     * Stores each argument one field along: the first in target, the second in playbackProperties,
     * the third in playbackParameters and the fourth in errorMessage. For invoke these must be a
     * ResultHost, LoadEventInfo, MediaLoadData and IOException, in that order.
     */
    public ResultCallback(Object playbackProperties, Object playbackParameters, Object errorMessage, Object target, boolean retry, int type) {
        this.type = type;

        this.target = playbackProperties;
        this.playbackProperties = playbackParameters;
        this.playbackParameters = errorMessage;
        this.errorMessage = target;
        this.retry = retry;
    }

    /**
     * Fixes type at 1, so accept on such an instance always takes the error branch.
     */
    public ResultCallback(GiftPicReceiverBinding binding, ReceiverAskForGiftPicItem item, BindingViewHolder holder, AudioItemInfo itemData, boolean answered) {
        this.type = 1;

        this.target = binding;
        this.playbackProperties = itemData;
        this.playbackParameters = item;
        this.errorMessage = holder;
        this.retry = answered;
    }

    @Override
    public void accept(Object result) {
        // Type 0 treats the result as a String path, and every other value treats it as a
        // Throwable.
        switch (this.type) {
            case 0:
                boolean retry = this.retry;
                String path = (String) result;
                ReceiverAskForGiftPicItem.onPathLoaded((GiftPicReceiverBinding) this.target, (AudioItemInfo) this.playbackProperties, (ReceiverAskForGiftPicItem) this.playbackParameters, (BindingViewHolder) this.errorMessage, retry, path);
                break;
            default:
                retry = this.retry;
                Throwable error = (Throwable) result;
                ReceiverAskForGiftPicItem.onThumbnailError((GiftPicReceiverBinding) this.target, (ReceiverAskForGiftPicItem) this.playbackParameters, (BindingViewHolder) this.errorMessage, (AudioItemInfo) this.playbackProperties, retry, error);
        }
    }

    @Override
    public void invoke(Object result) {
        ResultPayload payload = (ResultPayload) result;
        ResultDispatcher.handleResult((ResultHost) this.target, (LoadEventInfo) this.playbackProperties, (com.google.android.exoplayer2.source.MediaLoadData) this.playbackParameters, (IOException) this.errorMessage, this.retry, payload);
    }
}
