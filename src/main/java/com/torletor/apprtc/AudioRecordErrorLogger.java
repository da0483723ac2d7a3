/*
 * Receives audio capture errors from the Java audio device module. Each of its three callbacks
 * ignores the code and message, so capture failures are dropped without any logging or rethrow.
 */
package com.torletor.apprtc;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {

    @Override
    public final void onWebRtcAudioRecordInitError(String errorMessage) {
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
    }

    @Override
    public final void onWebRtcAudioRecordError(String errorMessage) {
    }
}
