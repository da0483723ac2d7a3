/*
 * Drives the press and record states of a CaptureButton on the given looper, using message codes
 * 1, 2 and 3.
 */
package com.nordenor.chat.module.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CaptureButtonHandler extends Handler {
    public final CaptureButton button;

    public CaptureButtonHandler(CaptureButton captureButton, Looper looper) {
        super(looper);
        button = captureButton;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            // Press: queues message 2 on the button's own handler after the long-press time, swaps
            // the record animation for the press animation, stamps the press time and enters state
            // 1.
            case 1:
                button.mHandler.sendEmptyMessageDelayed(2, CaptureButton.getLongPressTime(button));
                CaptureButton.getRecordAnimator(button).cancel();
                CaptureButton.getPressAnimator(button).start();
                CaptureButton.setPressTime(button, System.currentTimeMillis());
                CaptureButton.setState(button, 1);
                button.invalidate();
                return;
            // Long press reached: switches to the record animation and state 2.
            case 2:
                CaptureButton.getPressAnimator(button).cancel();
                CaptureButton.getRecordAnimator(button).start();
                CaptureButton.setState(button, 2);
                button.invalidate();
                return;
            // Redraw only; any other code is ignored.
            case 3:
                button.invalidate();
                return;
        }
    }
}
