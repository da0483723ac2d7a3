/*
 * Declares an empty camera callback type with no methods to implement.
 */
package com.nordenor.chat.module.camera;

public interface CameraCallback {
}
