/*
 * Marker interface with no methods, a narrower form of ChatItem.
 */
package com.nordenor.chat.module.chat.model;

public interface ChatListItem extends ChatItem {
}
