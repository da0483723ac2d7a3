package app.calling;

import android.graphics.Bitmap;

/**
 * Receives one captured video frame; null when nothing could be captured.
 */
public interface CaptureCallback {
    void onCaptured(Bitmap bitmap);
}
