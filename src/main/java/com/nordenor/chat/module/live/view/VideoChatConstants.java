/*
 * An empty final class that declares no constants, fields or methods.
 */
package com.nordenor.chat.module.live.view;

public final class VideoChatConstants {
}
