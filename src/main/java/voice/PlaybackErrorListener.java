/*
 * On a MediaPlayer error, tells the owner's playback callback, if any, that playback stopped,
 * releases the owner and resets its duration to 0.
 */
package voice;

import android.media.MediaPlayer;
import android.support.v4.media.session.DispatchHolder;

import androidx.emoji2.text.VoicePlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener
{
    public final VoicePlayer owner;

    public PlaybackErrorListener(VoicePlayer owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra)
    {
        final DispatchHolder callback = (DispatchHolder) owner.playbackCallback;
        if (callback != null)
        {
            callback.onPlaybackStopped();
        }
        owner.release();
        owner.duration = 0L;
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call its
        // OnCompletionListener, if one is set.
        return false;
    }
}
