/*
 * A Runnable that passes its stored label and Call to one of two static MiApp ring-success
 * handlers, chosen by mode.
 */
package com.nordenor.chat;

import co.weldania.xmpp.webrtc.xmpp.Call;

public final class CallRunnable implements Runnable {
    public final String label;
    public final Call call;
    public final int mode;

    public CallRunnable(String label, Call call, int mode) {
        this.mode = mode;
        this.label = label;
        this.call = call;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches onRingSuccessSid. Every other value, negatives included, falls to
        // onRingSuccessAlt.
        switch (mode) {
            case 0:
                final Call currentCall = this.call;
                MiApp.onRingSuccessSid(label, currentCall);
                return;
            default:
                final Call call = this.call;
                MiApp.onRingSuccessAlt(label, call);
        }
    }
}
