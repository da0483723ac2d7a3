package player;

import android.content.Context;
import android.net.Uri;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.notify.CallbackDispatcher;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.extractor.ts.j0_2;
import com.google.android.exoplayer2.f1_2;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory;
import com.google.android.exoplayer2.source.t_2;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.v0_2;
import com.google.android.exoplayer2.w1_2;

import dash.DashChunkSourceFactory;
import dash.DashMediaSource;

import dashmanifest.DashManifestParser;

import drm.DrmSessionManager;

import extractor.DefaultExtractorsFactory;

import hls.HlsDataSourceFactory;
import hls.HlsExtractorFactory;
import hls.HlsMediaSource;

import hlsplaylist.DefaultHlsPlaylistTracker;
import hlsplaylist.HlsPlaylistParserFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loader.CompositeSequenceableLoaderFactory;

import manifest.FilteringManifestParser;

import parsing.IndexedParser;

import smoothstreaming.SsChunkSourceFactory;
import smoothstreaming.SsMediaSource;

import util.StringUtils;
import upstream.DataSourceFactory;
import upstream.DefaultLoadErrorHandlingPolicy;
import upstream.ManifestParser;

/**
 * Plays one URL at a time. Each setDataSource call replaces the wrapped player's whole playlist
 * with a single source.
 */
public final class ExoMediaPlayer implements MediaPlayer2 {
    private static final String TAG = "ExoMediaPlayer";
    public static final int FLAGS_NONE = 0;
    private static final DataSourceFactory sDataSourceFactory;
    public SimpleExoPlayer player;
    public OnCompletionListener completionListener;
    public PlayerEventListener eventListener;
    public OnPreparedListener preparedListener;
    public boolean looping;
    public float volume;
    public long prepareStartTime;
    public String url;
    public NoOpVideoListener videoListener;
    public PlayerOwner playerOwner;

    static {
        // Runs at class load and reads MiApp.app, so the application must exist before this class
        // is first used. The factory is shared by every instance.
        Context app;
        sDataSourceFactory = new j0_2(app = MiApp.app, Util.getUserAgent(app, app.getString(R.string.app_name)));
    }

    public static void logTrackFormat(ExoMediaPlayer exoMediaPlayer, MediaLoadData trackInfo) {
        if (trackInfo != null) {
            Format format = trackInfo.c;
            if (format != null) {
                format.toString();
            }
        }
    }

    /**
     * The player field must already be set. The URL is stored before the source is built, so
     * events report it even if building throws.
     */
    public final void setDataSource(String str) {
        this.url = str;
        Uri parse = Uri.parse(str);
        BaseMediaSource source;
        // The type is inferred from the URI, so a .mpd path gives 0 (DASH) and a .m3u8 path gives
        // 2 (HLS). Code 3 and any unknown code reach the default branch and throw.
        int i = Util.inferContentType(parse);
        switch (i) {
            case 0: {
                DataSourceFactory dataSourceFactory = ExoMediaPlayer.sDataSourceFactory;
                DashMediaSource$Factory factory = new DashMediaSource$Factory(dataSourceFactory);
                Collections.emptyList();
                Collections.emptyMap();
                List streamKeys = Collections.emptyList();
                List subtitles = Collections.emptyList();
                Assertions.checkState(true);
                v0_2 playbackProperties = null;
                if (parse != null) {
                    playbackProperties = new v0_2(parse, "application/dash+xml", null, null, streamKeys, subtitles);
                }
                Object emptyItem = MediaItem.EMPTY;
                // A start of 0 and an end of Long.MIN_VALUE mean no clipping: play from the start
                // to the end of the source.
                MediaItem.ClippingProperties clippingProperties = new MediaItem.ClippingProperties(0L, Long.MIN_VALUE, false, false, false);
                // -9223372036854775807 is the library's unset time and -3.4028235E38 its unset
                // rate, so no live offset or speed is configured.
                MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F);
                MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
                MediaItem mediaItem = new MediaItem("", clippingProperties, playbackProperties, liveConfiguration, mediaMetadata);
                Assertions.checkNotNull(playbackProperties);
                DashManifestParser dashManifestParser = new DashManifestParser();
                boolean noItemStreamKeys = playbackProperties.c.isEmpty();
                List itemStreamKeys = playbackProperties.c;
                List usedStreamKeys;
                // Stream keys on the item win. The factory's keys are used only when the item has
                // none, and a non-empty result filters the manifest to those streams.
                if (noItemStreamKeys) {
                    usedStreamKeys = factory.h;
                } else {
                    usedStreamKeys = itemStreamKeys;
                }
                ManifestParser manifestParser = !usedStreamKeys.isEmpty()
                        ? new FilteringManifestParser(dashManifestParser, usedStreamKeys) : dashManifestParser;
                // Factory keys are written back into the item so its keys match the filter in use.
                boolean updateStreamKeys = itemStreamKeys.isEmpty() && !usedStreamKeys.isEmpty();
                long targetOffsetMs = factory.f;
                // The target offset is copied into the item only when the factory holds a set
                // value.
                boolean updateTargetOffset = targetOffsetMs != -9223372036854775807L;
                if (updateStreamKeys || updateTargetOffset) {
                    MediaItem.Builder builder = mediaItem.b();
                    if (updateStreamKeys) {
                        builder.b(usedStreamKeys);
                    }
                    if (updateTargetOffset) {
                        builder.l = targetOffsetMs;
                    }
                    mediaItem = builder.a();
                }
                DrmSessionManager drmSessionManager = factory.c.q(mediaItem);
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = factory.e;
                CompositeSequenceableLoaderFactory loaderFactory = factory.d;
                long fallbackTargetLiveOffsetMs = factory.g;
                DataSourceFactory manifestDataSourceFactory = factory.b;
                DashChunkSourceFactory chunkSourceFactory = factory.a;
                source = new DashMediaSource(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory,
                        loaderFactory, drmSessionManager, loadErrorHandlingPolicy, fallbackTargetLiveOffsetMs);
                break;
            }
            case 1: {
                DataSourceFactory dataSourceFactory = ExoMediaPlayer.sDataSourceFactory;
                SsMediaSource$Factory factory = new SsMediaSource$Factory(dataSourceFactory);
                Collections.emptyList();
                Collections.emptyMap();
                List streamKeys = Collections.emptyList();
                List subtitles = Collections.emptyList();
                Assertions.checkState(true);
                v0_2 playbackProperties = null;
                if (parse != null) {
                    playbackProperties = new v0_2(parse, null, null, null, streamKeys, subtitles);
                }
                Object emptyItem = MediaItem.EMPTY;
                MediaItem.ClippingProperties clippingProperties = new MediaItem.ClippingProperties(0L, Long.MIN_VALUE, false, false, false);
                MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F);
                MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
                MediaItem mediaItem = new MediaItem("", clippingProperties, playbackProperties, liveConfiguration, mediaMetadata);
                Assertions.checkNotNull(playbackProperties);
                IndexedParser ssManifestParser = new IndexedParser(13);
                boolean noItemStreamKeys = playbackProperties.c.isEmpty();
                List itemStreamKeys = playbackProperties.c;
                List usedStreamKeys;
                if (!noItemStreamKeys) {
                    usedStreamKeys = itemStreamKeys;
                } else {
                    usedStreamKeys = factory.g;
                }
                ManifestParser manifestParser = !usedStreamKeys.isEmpty()
                        ? new FilteringManifestParser(ssManifestParser, usedStreamKeys) : ssManifestParser;
                if (itemStreamKeys.isEmpty() && !usedStreamKeys.isEmpty()) {
                    MediaItem.Builder builder = mediaItem.b();
                    builder.b(usedStreamKeys);
                    mediaItem = builder.a();
                }
                DrmSessionManager drmSessionManager = factory.d.q(mediaItem);
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = factory.e;
                CompositeSequenceableLoaderFactory loaderFactory = factory.c;
                long livePresentationDelayMs = factory.f;
                DataSourceFactory manifestDataSourceFactory = factory.b;
                SsChunkSourceFactory chunkSourceFactory = factory.a;
                source = new SsMediaSource(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory,
                        loaderFactory, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs);
                break;
            }
            case 2: {
                DataSourceFactory dataSourceFactory = ExoMediaPlayer.sDataSourceFactory;
                HlsMediaSource$Factory factory = new HlsMediaSource$Factory(dataSourceFactory);
                Collections.emptyList();
                Collections.emptyMap();
                List streamKeys = Collections.emptyList();
                List subtitles = Collections.emptyList();
                Assertions.checkState(true);
                v0_2 playbackProperties = null;
                if (parse != null) {
                    playbackProperties = new v0_2(parse, "application/x-mpegURL", null, null, streamKeys, subtitles);
                }
                Object emptyItem = MediaItem.EMPTY;
                MediaItem.ClippingProperties clippingProperties = new MediaItem.ClippingProperties(0L, Long.MIN_VALUE, false, false, false);
                MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F);
                MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
                MediaItem mediaItem = new MediaItem("", clippingProperties, playbackProperties, liveConfiguration, mediaMetadata);
                Assertions.checkNotNull(playbackProperties);
                HlsPlaylistParserFactory playlistParserFactory = factory.c;
                boolean noItemStreamKeys = playbackProperties.c.isEmpty();
                List itemStreamKeys = playbackProperties.c;
                List usedStreamKeys;
                if (noItemStreamKeys) {
                    usedStreamKeys = factory.i;
                } else {
                    usedStreamKeys = itemStreamKeys;
                }
                // For HLS the filter wraps the playlist parser, and the tracker built below
                // receives the wrapped parser.
                if (!usedStreamKeys.isEmpty()) {
                    playlistParserFactory = new j0_2(playlistParserFactory, usedStreamKeys, false);
                }
                if (itemStreamKeys.isEmpty() && !usedStreamKeys.isEmpty()) {
                    MediaItem.Builder builder = mediaItem.b();
                    builder.b(usedStreamKeys);
                    mediaItem = builder.a();
                }
                DrmSessionManager drmSessionManager = factory.f.q(mediaItem);
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = factory.g;
                Object trackerFactory = DefaultHlsPlaylistTracker.FACTORY;
                HlsDataSourceFactory trackerDataSourceFactory = factory.a;
                DefaultHlsPlaylistTracker playlistTracker = new DefaultHlsPlaylistTracker(trackerDataSourceFactory,
                        loadErrorHandlingPolicy, playlistParserFactory);
                int metadataType = factory.h;
                HlsExtractorFactory extractorFactory = factory.b;
                CompositeSequenceableLoaderFactory loaderFactory = factory.e;
                long elapsedRealTimeOffsetMs = factory.j;
                HlsDataSourceFactory hlsDataSourceFactory = factory.a;
                source = new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, loaderFactory,
                        drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, metadataType);
                break;
            }
            // Progressive files get a new extractor factory and error policy on each call, and no
            // DRM.
            case 4: {
                DataSourceFactory dataSourceFactory = ExoMediaPlayer.sDataSourceFactory;
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                CallbackDispatcher extractorFactory = new CallbackDispatcher(extractorsFactory, 11);
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                Collections.emptyList();
                Collections.emptyMap();
                List streamKeys = Collections.emptyList();
                List subtitles = Collections.emptyList();
                Assertions.checkState(true);
                v0_2 playbackProperties = null;
                if (parse != null) {
                    playbackProperties = new v0_2(parse, null, null, null, streamKeys, subtitles);
                }
                Object emptyItem = MediaItem.EMPTY;
                MediaItem.ClippingProperties clippingProperties = new MediaItem.ClippingProperties(0L, Long.MIN_VALUE, false, false, false);
                MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F);
                MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
                MediaItem mediaItem = new MediaItem("", clippingProperties, playbackProperties, liveConfiguration, mediaMetadata);
                Assertions.checkNotNull(playbackProperties);
                Assertions.checkNotNull(mediaItem.b);
                DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                source = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy);
                break;
            }
            default:
                // The message carries the unsupported type code. The player's playlist is left as
                // it was, but url already holds the new value.
                throw new IllegalStateException(StringUtils.concat(i, "Unsupported type: "));
        }
        BaseMediaSource source2 = source;
        source2.toString();
        BaseMediaSource c1162b;
        // looping is read only here, so it must be set before this call. Changing it later does
        // not affect a source that is already set.
        if (this.looping) {
            c1162b = new LoopingMediaSource(source2);
        } else {
            c1162b = source2;
        }

        // Replace the player's playlist with the single new source and prepare it.
        SimpleExoPlayer exoPlayer = this.player;
        exoPlayer.b0();
        List sources = Collections.singletonList(c1162b);
        exoPlayer.b0();
        b0_2 impl = exoPlayer.d;
        impl.o0();
        impl.O();
        impl.u++;
        ArrayList holders = impl.k;
        // Entries are removed from the last index down, so each removal leaves the entries still
        // to be removed at their indices.
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int index = size - 1; index >= 0; index--) {
                impl.k.remove(index);
            }
            impl.y = impl.y.b(size);
        }
        ArrayList sourceHolders = new ArrayList<>();
        // Each new source gets a holder, and a snapshot of its uid and timeline goes into holders
        // at the same index. This keeps holders and sourceHolders in the same order.
        for (int index = 0; index < sources.size(); index++) {
            MediaSource mediaSource = (MediaSource) sources.get(index);
            boolean useLazyPreparation = impl.l;
            f1_2 holder = new f1_2(mediaSource, useLazyPreparation);
            sourceHolders.add(holder);
            Object uid = holder.b;
            t_2 holderTimeline = holder.a.n;
            holders.add(index, new a0_2(uid, holderTimeline));
        }
        ShuffleOrder shuffleOrder = impl.y = impl.y.e(sourceHolders.size());
        ArrayList snapshots = impl.k;
        w1_2 timeline = new w1_2(snapshots, shuffleOrder);
        if (!timeline.q() && -1 >= timeline.c) {
            throw new IllegalSeekPositionException();
        }
        int startWindowIndex = timeline.b(impl.t);
        k1_2 playbackInfo = impl.q0(impl.B, timeline, impl.p0(timeline, startWindowIndex, -9223372036854775807L));
        int playbackState = playbackInfo.e;
        // Idle stays idle, and a start index of -1 keeps the current state. Otherwise an index
        // inside the timeline gives buffering (2) and one past its end gives ended (4). For
        // example, one window, index 0 and current state ready (3) give 2.
        k1_2 newPlaybackInfo = playbackInfo.g(startWindowIndex != -1 && playbackState != 1
                ? !timeline.q() && startWindowIndex < timeline.c ? 2 : 4 : playbackState);
        // Converting the unset time keeps it unset, so playback starts at the window's default
        // position.
        long startPositionUs = C.msToUs(-9223372036854775807L);
        ShuffleOrder currentShuffleOrder = impl.y;
        // Message 17 is posted only after the local holder lists and shuffle order are in place.
        impl.g.g.c(17, new e0_2(sourceHolders, currentShuffleOrder, startWindowIndex, startPositionUs)).a();
        impl.u0(newPlaybackInfo, 0, 1, false,
                !impl.B.b.a.equals(newPlaybackInfo.b.a) && !impl.B.a.q(), 4, impl.n0(newPlaybackInfo), -1);
        exoPlayer.a();
    }
}
