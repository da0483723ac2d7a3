package com.nordenor.chat.ui.widgets.video;

import android.content.Context;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.Surface;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.EventTime;
import app.analytics.EventTracker;

import com.nordenor.chat.module.notify.DispatchHandler;
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.StreamVolumeManager$VolumeChangeReceiver;
import com.google.android.exoplayer2.WakeLockManager;
import com.google.android.exoplayer2.WifiLockManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;
import com.google.android.exoplayer2.util.Util;

import player.AnalyticsEventListener;
import player.ExoMediaPlayer;
import player.MediaPlayer2;
import player.OnCompletionListener;
import player.OnErrorListener;
import player.OnPreparedListener;
import player.PlayerEventListener;
import player.VideoEventListener;

import upstream.DefaultBandwidthMeter;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A PlayerView that owns at most one MediaPlayer2. Every control method does nothing, or returns 0
 * or false, until initPlayer has run and again after release. Each cast assumes an ExoMediaPlayer,
 * so setMediaPlayer with another MediaPlayer2 type makes those calls throw ClassCastException.
 */
public class ExoVideoView extends PlayerView {

    private MediaPlayer2 mMediaPlayer;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The built-in controller starts disabled, and canPause reports this flag.
        setUseController(false);
    }

    /**
     * Pausing is reported as allowed only while the controller is enabled, which the constructors
     * turn off.
     */
    public boolean canPause() {
        return getUseController();
    }

    public boolean canSeek() {
        return true;
    }

    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return ((ExoMediaPlayer) mMediaPlayer).player.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (mMediaPlayer != null) {
            return ((ExoMediaPlayer) mMediaPlayer).player.getDuration();
        }
        return 0;
    }

    public MediaPlayer2 getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Calling this again while a player exists does nothing. All three listeners are attached
     * before setPlayer and before mMediaPlayer is stored, so the view only ever sees a fully wired
     * player.
     */
    public void initPlayer() {
        if (mMediaPlayer == null) {
            Context context = getContext();
            ExoMediaPlayer exoMediaPlayer = new ExoMediaPlayer();
            PlayerEventListener playerEventListener = new PlayerEventListener(exoMediaPlayer);
            exoMediaPlayer.playerEventListener = playerEventListener;
            VideoEventListener videoEventListener = new VideoEventListener();
            exoMediaPlayer.videoEventListener = videoEventListener;
            AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener(exoMediaPlayer);
            exoMediaPlayer.analyticsEventListener = analyticsEventListener;
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
            Assertions.checkState(!builder.buildCalled);
            // A builder may build only once: the flag is set before construction, so a second
            // build from this builder fails the check.
            builder.buildCalled = true;
            (exoMediaPlayer.player = new SimpleExoPlayer(builder)).setPlayWhenReady(false);
            // Register the player event listener
            SimpleExoPlayer exoPlayer = exoMediaPlayer.player;
            Assertions.checkNotNull(playerEventListener);
            ListenerSet playerListeners = exoPlayer.player.listeners;
            // On a released listener set the add is skipped and the listener is simply never
            // called.
            if (!playerListeners.released) {
                Assertions.checkNotNull(playerEventListener);
                ListenerSet.ListenerHolder holder = new ListenerSet.ListenerHolder(playerEventListener);
                playerListeners.listeners.add(holder);
            }
            // Register the video listener
            SimpleExoPlayer videoPlayer = exoMediaPlayer.player;
            Assertions.checkNotNull(videoEventListener);
            videoPlayer.videoListeners.add(videoEventListener);
            // Register the analytics listener
            SimpleExoPlayer analyticsPlayer = exoMediaPlayer.player;
            Assertions.checkNotNull(analyticsEventListener);
            AnalyticsCollector analyticsCollector = analyticsPlayer.analyticsCollector;
            Assertions.checkNotNull(analyticsEventListener);
            ListenerSet analyticsListeners = analyticsCollector.listeners;
            // Same rule as for the player listeners: a released set silently ignores the add.
            if (!analyticsListeners.released) {
                Assertions.checkNotNull(analyticsEventListener);
                ListenerSet.ListenerHolder holder = new ListenerSet.ListenerHolder(analyticsEventListener);
                analyticsListeners.listeners.add(holder);
            }
            setPlayer(exoMediaPlayer.player);
            mMediaPlayer = exoMediaPlayer;
        }
    }

    /**
     * True only when ready and play-when-ready is set. Buffering with playback requested and a
     * paused player both report false.
     */
    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Playback state 3 is the ready state
            return exoMediaPlayer.player.getPlaybackState() == 3 && exoMediaPlayer.player.getPlayWhenReady();
        }
        return false;
    }

    public void pause() {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).player.setPlayWhenReady(false);
        }
    }

    /**
     * Throws unless initPlayer was called first.
     */
    public void prepare(String path) {
        if (mMediaPlayer == null) {
            throw new RuntimeException("Call initPlayer before");
        }
        ((ExoMediaPlayer) mMediaPlayer).setDataSource(path);
    }

    /**
     * The app listeners are removed first, so its callbacks do not fire during teardown. After
     * release mMediaPlayer is null, so other methods do nothing until initPlayer builds a new
     * player.
     */
    public void release() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            SimpleExoPlayer exoPlayer = exoMediaPlayer.player;
            if (exoPlayer != null) {
                // Unregister the listeners added in initPlayer
                PlayerEventListener playerEventListener = exoMediaPlayer.playerEventListener;
                exoPlayer.player.listeners.remove(playerEventListener);
                VideoEventListener videoEventListener = exoMediaPlayer.videoEventListener;
                exoMediaPlayer.player.videoListeners.remove(videoEventListener);
                AnalyticsEventListener analyticsEventListener = exoMediaPlayer.analyticsEventListener;
                exoMediaPlayer.player.analyticsCollector.listeners.remove(analyticsEventListener);
                SimpleExoPlayer seekingPlayer = exoMediaPlayer.player;
                seekingPlayer.seekTo(seekingPlayer.getCurrentWindowIndex(), -9223372036854775807L);
                exoMediaPlayer.player.stop(true);
                // Release the player and the resources it holds
                SimpleExoPlayer releasingPlayer = exoMediaPlayer.player;
                releasingPlayer.verifyApplicationThread();
                // Below SDK 21 an AudioTrack is held only to keep the audio session id. It is
                // released once and the field cleared.
                if (Util.SDK_INT < 21) {
                    AudioTrack audioTrack = releasingPlayer.keepSessionIdAudioTrack;
                    if (audioTrack != null) {
                        audioTrack.release();
                        releasingPlayer.keepSessionIdAudioTrack = null;
                    }
                }
                releasingPlayer.audioBecomingNoisyManager.setEnabled(false);
                StreamVolumeManager streamVolumeManager = releasingPlayer.streamVolumeManager;
                StreamVolumeManager$VolumeChangeReceiver receiver = streamVolumeManager.receiver;
                if (receiver != null) {
                    // unregisterReceiver throws if the receiver is not registered. The exception
                    // is logged so release still finishes, and the field is cleared either way so
                    // it is never unregistered twice.
                    try {
                        streamVolumeManager.applicationContext.unregisterReceiver(receiver);
                    } catch (RuntimeException e) {
                        Log.w("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                    }
                    streamVolumeManager.receiver = null;
                }
                WakeLockManager wakeLockManager = releasingPlayer.wakeLockManager;
                // stayAwake is cleared first so the lock is not taken again. Each lock may be null
                // if it was never created.
                wakeLockManager.stayAwake = false;
                PowerManager.WakeLock wakeLock = wakeLockManager.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
                WifiLockManager wifiLockManager = releasingPlayer.wifiLockManager;
                wifiLockManager.stayAwake = false;
                WifiManager.WifiLock wifiLock = wifiLockManager.wifiLock;
                if (wifiLock != null) {
                    wifiLock.release();
                }
                AudioFocusManager audioFocusManager = releasingPlayer.audioFocusManager;
                // playerControl is dropped before focus is abandoned, so focus changes no longer
                // reach the player.
                audioFocusManager.playerControl = null;
                audioFocusManager.abandonAudioFocus();
                ExoPlayerImpl playerImpl = releasingPlayer.player;
                String hashCode = Integer.toHexString(System.identityHashCode(playerImpl));
                String deviceInfo = Util.DEVICE_DEBUG_INFO;
                String modules = ExoPlayerLibraryInfo.registeredModules();
                Log.i("ExoPlayerImpl", "Release " + hashCode + " [ExoPlayerLib/2.15.0] [" + deviceInfo + "] [" + modules + "]");
                ExoPlayerImplInternal internalPlayer = playerImpl.internalPlayer;
                boolean released;
                synchronized (internalPlayer) {
                    // The release message is sent only if the internal player is not yet released
                    // and its thread is alive. The wait lasts at most releaseTimeoutMs and ignores
                    // interrupts. On timeout, released stays false.
                    if (!internalPlayer.released && internalPlayer.internalPlaybackThread.isAlive()) {
                        internalPlayer.handler.sendEmptyMessage(7);
                        internalPlayer.waitUninterruptibly(() -> internalPlayer.released, internalPlayer.releaseTimeoutMs);
                        released = internalPlayer.released;
                    } else {
                        released = true;
                    }
                }
                // On timeout an error event is queued and flushed while the listeners are still
                // active, so they receive it before being marked released.
                if (!released) {
                    ListenerSet errorListeners = playerImpl.listeners;
                    errorListeners.queueEvent(11, new DispatchHandler(29));
                    errorListeners.flushEvents();
                }
                ListenerSet listenerSet = playerImpl.listeners;
                CopyOnWriteArraySet<ListenerSet.ListenerHolder> holders = listenerSet.listeners;
                // Each holder is marked released, and one with pending flags gets its
                // iteration-finished event first. The set is then cleared and marked released, so
                // later adds are skipped.
                for (ListenerSet.ListenerHolder holder : holders) {
                    holder.released = true;
                    if (holder.needsIterationFinishedEvent) {
                        FlagSet flags = holder.flagsBuilder.build();
                        Object listener = holder.listener;
                        listenerSet.iterationFinishedEvent.invoke(listener, flags);
                    }
                }
                holders.clear();
                listenerSet.released = true;
                // A null token drops every pending playback info update on this handler.
                playerImpl.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
                AnalyticsCollector implAnalyticsCollector = playerImpl.analyticsCollector;
                if (implAnalyticsCollector != null) {
                    ((DefaultBandwidthMeter) playerImpl.bandwidthMeter).eventDispatcher.removeListener(implAnalyticsCollector);
                }
                // The buffered position is set to the current position and the total buffered
                // duration to 0, so nothing counts as buffered after release.
                PlaybackInfo idleInfo = playerImpl.playbackInfo.copyWithPlaybackState(1);
                playerImpl.playbackInfo = idleInfo;
                PlaybackInfo loadingInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
                playerImpl.playbackInfo = loadingInfo;
                loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
                playerImpl.playbackInfo.totalBufferedDurationUs = 0L;
                AnalyticsCollector analyticsCollector = releasingPlayer.analyticsCollector;
                EventTime eventTime = analyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
                analyticsCollector.eventTimes.put(1036, eventTime);
                analyticsCollector.sendEvent(eventTime, 1036, new AnalyticsEvent(eventTime, 0));
                // Throws IllegalStateException if the analytics handler is null. The event above
                // is already sent by then.
                HandlerWrapper handler = Assertions.checkStateNotNull(analyticsCollector.handler);
                androidx.activity.e_2 pendingTask = new androidx.activity.e_2(analyticsCollector, 10);
                ((SystemHandlerWrapper) handler).handler.post(pendingTask);
                releasingPlayer.removeSurfaceCallbacks();
                // Only the surface held in ownedSurface is released, and the field is cleared so
                // it is not released twice.
                Surface surface = releasingPlayer.ownedSurface;
                if (surface != null) {
                    surface.release();
                    releasingPlayer.ownedSurface = null;
                }
                if (releasingPlayer.isPriorityTaskManagerRegistered) {
                    Assertions.checkNotNull(null).getClass();
                    throw new ClassCastException();
                }
                releasingPlayer.currentCues = Collections.emptyList();
                // With the player null, stopPlayback skips it through its null check.
                exoMediaPlayer.player = null;
            }
            ((ExoMediaPlayer) this.mMediaPlayer).looping = false;
            mMediaPlayer = null;
        }
    }

    public void resume() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Playback resumes only from the ready state. In any other state the call is ignored,
            // whereas start sets play-when-ready regardless of state.
            if (exoMediaPlayer.player.getPlaybackState() == 3) {
                exoMediaPlayer.player.setPlayWhenReady(true);
            }
        }
    }

    public void setLooping(boolean looping) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).looping = looping;
        }
    }

    public void setMediaPlayer(MediaPlayer2 mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
    }

    public void setMute(boolean mute) {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            if (mute) {
                // Remember the volume so that unmuting restores it
                SimpleExoPlayer exoPlayer = exoMediaPlayer.player;
                exoMediaPlayer.volume = exoPlayer.volume;
                exoPlayer.setVolume(0.0F);
            } else {
                exoMediaPlayer.player.setVolume(exoMediaPlayer.volume);
            }
        }
    }

    public void setOnCompletionListener(OnCompletionListener completionListener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).completionListener = completionListener;
        }
    }

    public void setOnErrorListener(OnErrorListener errorListener) {
        // The error listener is not kept
    }

    public void setOnPreparedListener(OnPreparedListener preparedListener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).preparedListener = preparedListener;
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // The start time is taken when playback is requested, and the load-start event is
            // logged with the current url.
            exoMediaPlayer.startTime = System.currentTimeMillis();
            exoMediaPlayer.player.setPlayWhenReady(true);
            EventTracker.logOneParams("event_load_start", "url", exoMediaPlayer.url);
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            SimpleExoPlayer exoPlayer = ((ExoMediaPlayer) mMediaPlayer).player;
            if (exoPlayer != null) {
                // stop(false), unlike release, keeps the player instance, its listeners and
                // mMediaPlayer.
                exoPlayer.stop(false);
            }
        }
    }
}
