/*
 * Adapts a Throwable to the voice delegates' count-error handlers: apply casts its input to
 * Throwable and passes it, with the owning view holder, to one delegate chosen by selector.
 */
package app.chat.voice;

import app.binding.BindingViewHolder;

import functions.MappingFunction;

public final class ThrowableHandler implements MappingFunction {

    public final int selector;
    public final BindingViewHolder owner;

    public ThrowableHandler(BindingViewHolder owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: return ReceiverVoiceDelegate.onCountError(this.owner, (Throwable)object);
            // Any selector other than 0 lands here, so only 0 picks the receiver side.
            default: return SenderVoiceDelegate.onCountError(this.owner, (Throwable)object);
        }
    }
}
