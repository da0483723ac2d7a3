/*
 * Empty interface; implementers get no methods to provide.
 */
package com.nordenor.chat.ui.widgets;

public interface CallbackMarker {}
