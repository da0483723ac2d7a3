/*
 * Declares no methods; it serves only as the parameter type of EmojisView's setter.
 */
package com.nordenor.chat.module.chat.footer.sticker;

public interface CoinsEnoughSendEmojiListener {
}
