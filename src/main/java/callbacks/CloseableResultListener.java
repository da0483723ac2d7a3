package callbacks;

import app.media.codec.MediaCodecHolder;

/**
 * Same result callback as ResultListener, plus a separate close2 method.
 */
public interface CloseableResultListener {
    void onResult(MediaCodecHolder mediaCodec);
    void close2();
}
