/*
 * MessageModel subtype that adds no fields or methods.
 */
package app.model;

import app.message.MessageModel;

public final class PlaceholderMessageItem extends MessageModel {
}
