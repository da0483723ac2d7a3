/*
 * Abstract MessageModel subtype that adds no members of its own.
 */
package app.model;

import app.message.MessageModel;

public abstract class BaseMessageItem extends MessageModel {
}
