/*
 * Single-method callback that hands a MediaCodecHolder result to onResult.
 */
package callbacks;

import app.media.codec.MediaCodecHolder;

public interface ResultListener {
    void onResult(MediaCodecHolder mediaCodec);
}
