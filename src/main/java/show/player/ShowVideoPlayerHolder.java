package show.player;

import android.graphics.Bitmap;

/**
 * Receives a player's snapshot; null when it could not be taken.
 */
public interface ShowVideoPlayerHolder {
    void onSnapshot(Bitmap bitmap);
}
