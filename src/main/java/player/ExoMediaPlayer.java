/*
 * Wraps a SimpleExoPlayer behind the MediaPlayer interface and keeps playback settings and
 * callbacks in public fields that other classes fill in and read. setDataSource stores the URL and
 * builds a media source whose kind follows the URI's inferred content type. It wraps that source
 * to loop when requested, then replaces the player's media and prepares it. Every source reads
 * through one data source factory built when the class loads. The looping flag and the player
 * field must be set before setDataSource, since it reads both; PlayerEventListener later reads
 * url, prepareStartTime and the prepared and completion listeners.
 */
package player;

import android.content.Context;
import android.net.Uri;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource.Factory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import util.StringUtils;

public final class ExoMediaPlayer implements MediaPlayer {
    private static final String TAG = "ExoMediaPlayer";
    public static final int FLAGS_NONE = 0;
    /**
     * Built once in the static block and shared by every instance and every source type, so all
     * requests carry the same user agent.
     */
    private static final Factory sDataSourceFactory;
    public SimpleExoPlayer player;
    public OnCompletionListener completionListener;
    public PlayerEventListener playerEventListener;
    public OnPreparedListener preparedListener;
    public boolean looping;
    public float volume;
    public long prepareStartTime;
    public String url;
    public NoOpVideoListener videoEventListener;
    public AnalyticsEventListener analyticsEventListener;
    public PlayerOwner playerOwner;

    static {
        Context app;
        // MiApp.app must already be set when this class is first loaded; the user agent string is
        // formed from the app context and its app_name resource.
        sDataSourceFactory = new DefaultDataSourceFactory(app = MiApp.app, Util.getUserAgent(app, app.getString(R.string.app_name)));
    }

    public static void logTrackFormat(ExoMediaPlayer exoMediaPlayer, MediaLoadData trackInfo) {
        if (trackInfo != null) {
            Format format = trackInfo.trackFormat;
            if (format != null) {
                format.toString();
            }
        }
    }

    public final void setDataSource(String url) {
        this.url = url;
        Uri uri = Uri.parse(url);
        MediaSource source;
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // Inferred from the URI's path, so a URL ending in .m3u8 takes the HLS branch, .mpd takes
        // DASH, and a plain .mp4 takes the progressive branch.
        int contentType = Util.inferContentType(uri);
        switch (contentType) {
            case C.CONTENT_TYPE_DASH: {
                source = new DashMediaSource.Factory(sDataSourceFactory).createMediaSource(mediaItem);
                break;
            }
            case C.CONTENT_TYPE_SS: {
                source = new SsMediaSource.Factory(sDataSourceFactory).createMediaSource(mediaItem);
                break;
            }
            case C.CONTENT_TYPE_HLS: {
                source = new HlsMediaSource.Factory(sDataSourceFactory).createMediaSource(mediaItem);
                break;
            }
            case C.CONTENT_TYPE_OTHER: {
                source = new ProgressiveMediaSource.Factory(sDataSourceFactory, new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).createMediaSource(mediaItem);
                break;
            }
            default:
                // Any other inferred type ends here with an IllegalStateException; url has already
                // been stored, but the player's media is left unchanged.
                throw new IllegalStateException(StringUtils.concat(contentType, "Unsupported type: "));
        }
        MediaSource mediaSource;
        // Read on each call, so changing looping later has no effect until the next setDataSource.
        if (this.looping) {
            mediaSource = new LoopingMediaSource(source);
        } else {
            mediaSource = source;
        }

        // Replace the player's playlist with the single new source and prepare it.
        SimpleExoPlayer exoPlayer = this.player;
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
    }
}
