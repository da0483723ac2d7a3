/*
 * Holds one ExoMediaPlayer so it can be passed wherever a ResultPayload is expected.
 */
package player;

import app.callback.ResultPayload;

public final class PlayerOwner implements ResultPayload {
    public final ExoMediaPlayer player;

    public PlayerOwner(ExoMediaPlayer exoMediaPlayer) {
        this.player = exoMediaPlayer;
    }
}
