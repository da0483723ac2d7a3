/*
 * An empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.torletor.apprtc;

public interface SignalingListener {
}
