/*
 * Playback control contract: an image view, a playing flag and lifecycle calls.
 */
package app.chat.scroll;

import android.widget.ImageView;

public interface PlaybackControls {
    ImageView getImageView();

    boolean isPlaying();

    void start();

    void pause();

    void stop();

    void reset();

    void release();
}
