/*
 * Empty class; MaterialMessageModel keeps one shared instance in Companion.
 */
package com.nordenor.chat.module.chat.model;

public final class MessageCompanion {
}
