/*
 * Carries a receiver video chat item's binding, message, item handler, view holder and flag, so
 * that one consumer object can pass an asynchronous picture result on to ReceiverVideoItem. The
 * constructor used fixes which static handler runs: the kind field makes accept call either
 * onPictureLoaded or onPictureLoadError with these same values plus the result.
 */
package app.chat.message2;

import app.binding.BindingViewHolder;
import app.databinding.ChatItemReceiverVideoBinding;
import app.model.ImageMessageItem;

public final class ResultConsumer implements functions.ResultConsumer {
    public final ChatItemReceiverVideoBinding target;
    public final ImageMessageItem payload;
    public final ReceiverVideoItem handler;
    public final BindingViewHolder holder;
    public final boolean enabled;
    // 0 handles a loaded picture, 1 handles a load error
    public final int kind;

    /**
     * This parameter order (binding, item handler, holder, message) selects this constructor and
     * sets kind 1, so accept treats its argument as a Throwable.
     */
    public ResultConsumer(ChatItemReceiverVideoBinding binding, ReceiverVideoItem receiverVideoItem, BindingViewHolder bindingViewHolder, ImageMessageItem imageMessageItem, boolean enabled) {
        this.kind = 1;
        this.target = binding;
        this.handler = receiverVideoItem;
        this.holder = bindingViewHolder;
        this.payload = imageMessageItem;
        this.enabled = enabled;
    }

    /**
     * This parameter order (binding, message, item handler, holder) sets kind 0, so accept treats
     * its argument as a String.
     */
    public ResultConsumer(ChatItemReceiverVideoBinding binding, ImageMessageItem imageMessageItem, ReceiverVideoItem receiverVideoItem, BindingViewHolder bindingViewHolder, boolean enabled) {
        this.kind = 0;
        this.target = binding;
        this.payload = imageMessageItem;
        this.handler = receiverVideoItem;
        this.holder = bindingViewHolder;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to the type the kind expects, so passing the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChatItemReceiverVideoBinding binding = this.target;
                ImageMessageItem imageMessageItem = this.payload;
                ReceiverVideoItem.onPictureLoaded(binding, imageMessageItem, this.handler, this.holder, this.enabled, (String) obj);
                return;
            default:
                ChatItemReceiverVideoBinding errorBinding = this.target;
                ReceiverVideoItem receiverVideoItem = this.handler;
                ReceiverVideoItem.onPictureLoadError(errorBinding, receiverVideoItem, this.holder, this.payload, this.enabled, (Throwable) obj);
                return;
        }
    }
}
