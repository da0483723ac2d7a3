package com.nordenor.chat.module.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

/**
 * The type comes from messageType rather than a constant. An unset value of 0 reads as TYPE_TEXT.
 */
public final class MaterialMessageModel implements MessageModel {
    public static final MessageCompanion Companion = new MessageCompanion();
    public String content;
    public int count;
    public int price;
    public VCProto.Material material;
    public int messageType;
    public boolean isFree;
    /** True for an emoji or sticker the user sent. */
    public boolean selfSent;
    /** The item's place in its page. */
    public int index;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return this.messageType;
    }
}
