/*
 * An RxJava Consumer that routes a snapshot result to ShowVideoWrapPlayer for one player holder.
 * When resultType is 0, it passes the value as a Bitmap to onSnapshotLoaded; any other value
 * passes it as a Throwable to onSnapshotError.
 */
package show.player;

import android.graphics.Bitmap;

import com.nordenor.chat.module.show.player.ShowVideoWrapPlayer;

import io.reactivex.functions.Consumer;

public final class PlayerResultConsumer implements Consumer {

    public final int resultType;
    public final ShowVideoPlayerHolder playerView;

    public PlayerResultConsumer(ShowVideoPlayerHolder playerView, int resultType) {
        this.resultType = resultType;
        this.playerView = playerView;
    }

    @Override
    public final void accept(Object value) {
        // A value of the wrong type for the chosen branch fails its cast with ClassCastException.
        switch (resultType) {
            case 0:
                ShowVideoWrapPlayer.onSnapshotLoaded(playerView, (Bitmap) value);
                return;
            default:
                ShowVideoWrapPlayer.onSnapshotError(playerView, (Throwable) value);
                return;
        }
    }
}
