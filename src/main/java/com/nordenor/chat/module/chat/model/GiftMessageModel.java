/*
 * Mutable gift message data; getType always returns 3, TYPE_GIFT, and giftId stays -1 until set.
 */
package com.nordenor.chat.module.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class GiftMessageModel implements MessageModel {
    public long giftId = -1;
    public VCProto.VPBProp prop;
    public boolean isFree;
    public String text;
    public int type;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return 3;
    }
}
