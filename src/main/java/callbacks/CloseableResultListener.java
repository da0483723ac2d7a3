package callbacks;

import app.media.codec.MediaCodecHolder;

/**
 * Same result callback as ResultListener, plus a separate onBillingServiceDisconnected method.
 */
public interface CloseableResultListener {
    void onResult(MediaCodecHolder mediaCodec);
    void onBillingServiceDisconnected();
}
