/*
 * Declares no methods; implementing it only tags a type.
 */
package com.nordenor.chat.utility;

public interface MarkerInterface {
}
