/*
 * Holds one DataChannelSettings, fixed at construction, for a PeerConnectionClient.
 */
package com.torletor.apprtc;

public final class RtcSettingsHolder {
    public final DataChannelSettings settings;

    public RtcSettingsHolder(DataChannelSettings settings) {
        this.settings = settings;
    }
}
