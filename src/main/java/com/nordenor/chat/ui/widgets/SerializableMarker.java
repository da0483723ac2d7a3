/*
 * Empty interface extending Serializable, so implementers become serializable.
 */
package com.nordenor.chat.ui.widgets;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
