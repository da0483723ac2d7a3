/*
 * Receives audio playback errors from the Java audio device module. All three callbacks are empty,
 * so init, start and runtime playback failures are silently discarded.
 */
package com.torletor.apprtc;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {

    @Override
    public final void onWebRtcAudioTrackInitError(String errorMessage) {
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
    }

    @Override
    public final void onWebRtcAudioTrackError(String errorMessage) {
    }
}
