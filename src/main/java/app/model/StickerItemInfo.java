/*
 * MessageModel subtype that adds no fields or methods of its own.
 */
package app.model;

import app.message.MessageModel;

public final class StickerItemInfo extends MessageModel {
}
