/*
 * Declares no methods; only gives a common type that ChatListItem extends.
 */
package com.nordenor.chat.module.chat.model;

public interface ChatItem {
}
