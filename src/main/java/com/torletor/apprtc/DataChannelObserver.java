/*
 * Turns data channel messages into text for a PeerConnectionClient. Each message is decoded as
 * UTF-8 and queued as a mode-0 MessageTask on the client's executor, so listeners get it on that
 * thread; buffer and state callbacks do nothing.
 */
package com.torletor.apprtc;

import java.nio.CharBuffer;
import java.nio.charset.Charset;

import org.webrtc.DataChannel;

public final class DataChannelObserver implements DataChannel.Observer {
    public final PeerConnectionClient client;

    public DataChannelObserver(PeerConnectionClient client) {
        this.client = client;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onStateChange() {

    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {

        try {
            // A fresh decoder reports malformed bytes, so they throw and are printed rather than
            // replaced; decoding a read-only view leaves the original buffer's position untouched.
            CharBuffer decoded = Charset.forName("UTF-8").newDecoder().decode(buffer.data.asReadOnlyBuffer());
            String data = decoded.toString();
            this.client.executor.execute(new MessageTask(this.client, PeerConnectionClient.destId, data));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
