/*
 * An empty interface that declares no methods, so implementing it requires nothing.
 */
package com.nordenor.chat.ui.widgets;

public interface VideoPlayListener {
}
