/*
 * Forwards MediaPlayer completion to the owning VoicePlayer, which ends playback through
 * endPlayback.
 */
package voice;

import android.media.MediaPlayer;

import androidx.emoji2.text.VoicePlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final VoicePlayer owner;

    public PlaybackCompletionListener(VoicePlayer owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        owner.endPlayback();
    }
}
