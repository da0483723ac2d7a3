package com.torletor.apprtc;

/**
 * Settings of the call's data channel. The channel PeerConnectionClient opens is ordered and fully
 * reliable, so there is nothing to choose yet.
 */
public final class DataChannelSettings {
}
