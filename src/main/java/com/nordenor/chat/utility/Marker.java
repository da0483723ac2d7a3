package com.nordenor.chat.utility;

/**
 * Has no members, so implementing it adds no behaviour.
 */
public interface Marker {
}
