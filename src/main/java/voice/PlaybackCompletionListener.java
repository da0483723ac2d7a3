package voice;

import android.media.MediaPlayer;

import androidx.emoji2.text.k0_2;

/**
 * Holds no state; each playback completion goes straight to the owner.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final k0_2 owner;

    public PlaybackCompletionListener(k0_2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        owner.b();
    }
}
