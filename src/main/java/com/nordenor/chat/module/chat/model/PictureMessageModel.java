/*
 * Picture message data: a path, a free flag and a price; getType always returns 4, TYPE_PICTURE.
 */
package com.nordenor.chat.module.chat.model;

public final class PictureMessageModel implements MessageModel {
    public String path;
    public boolean isFree;
    public int price;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return 4;
    }
}
