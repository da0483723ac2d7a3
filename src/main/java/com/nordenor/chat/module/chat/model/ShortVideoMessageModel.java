/*
 * Short video data with video path, cover, free flag and price; getType always returns
 * TYPE_SHORT_VIDEO, 6.
 */
package com.nordenor.chat.module.chat.model;

public final class ShortVideoMessageModel implements MessageModel {
    public String path;
    public String cover;
    public boolean isFree;
    public int price;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return TYPE_SHORT_VIDEO;
    }
}
