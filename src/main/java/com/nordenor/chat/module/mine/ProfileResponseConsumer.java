/*
 * RxJava Consumer that forwards results to MineViewModel. Kind 0 casts the value to
 * GetManualPersonalInfoResponse and calls onRequestSuccess; any other kind casts it to Throwable
 * and calls onRequestError.
 */
package com.nordenor.chat.module.mine;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class ProfileResponseConsumer implements Consumer {
    public final MineViewModel owner;
    public final int kind;

    public ProfileResponseConsumer(MineViewModel owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0:
                MineViewModel.onRequestSuccess(owner, (VCProto.GetManualPersonalInfoResponse) data);
                return;
            default:
                // A value of the wrong type makes this cast throw ClassCastException.
                MineViewModel.onRequestError(owner, (Throwable) data);
        }
    }
}
