/*
 * Mapping function that hands an array to DetailGiftsView's converter for received gifts (type 0)
 * or sent gifts (any other type), returning the converter's result.
 */
package com.nordenor.chat.ui.widgets;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.MappingFunction;

public final class GiftListMapper implements MappingFunction {
    public final int type;
    public final DetailGiftsView giftsView;

    public GiftListMapper(DetailGiftsView view, int i) {
        this.type = i;
        this.giftsView = view;
    }

    @Override // functions.MappingFunction
    public final Object apply(Object obj) {
        // The input must be the matching array class, else the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                return DetailGiftsView.convertReceivedGifts(this.giftsView, (VCProto.ReceivedGift[]) obj);
            default:
                return DetailGiftsView.convertSentGifts(this.giftsView, (VCProto.SentGift[]) obj);
        }
    }
}
