package voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import disposables.DisposableUtil;
import io.reactivex.disposables.Disposable;

/**
 * The chat's voice recorder. The recorder view sets up mediaRecorder, filePath, startTime, the
 * callbacks, the amplitude thread and the 32 ms level timer; stop ends all of them and tells how
 * the recording went.
 */
public final class AudioRecorder implements MediaRecorder.OnErrorListener {
    /** The longest recording, 60 s. */
    public static final long MAX_DURATION_MS = 60000L;
    /** Recordings shorter than this are dropped as too short. */
    public static final long MIN_DURATION_MS = 1000L;

    /** What the chat screen is told while it records. */
    public interface Callback {
        void onRecordStart();

        /** Whole seconds recorded so far. */
        void onRecordProgress(long seconds);

        /** The input level in decibels, 0 for silence. */
        void onAmplitude(double decibels);

        /** The 60 s limit was reached. */
        void onRecordTimeOut();
    }

    public MediaRecorder mediaRecorder;
    public Callback recordCallback;
    public Callback amplitudeCallback;
    public long startTime;
    public String filePath;
    public AmplitudeThread amplitudeThread;
    public Disposable timerObserver;

    /** A level tick of the timer: the level and the seconds so far go to the callbacks. */
    public void onAmplitude(double decibels) {
        if (amplitudeCallback != null) {
            amplitudeCallback.onAmplitude(decibels);
        }
        if (recordCallback != null && startTime > 0) {
            recordCallback.onRecordProgress((System.currentTimeMillis() - startTime) / 1000L);
        }
    }

    /** Called by the amplitude thread at the limit; the screen is told on the main thread. */
    public void onTimeOut() {
        final Callback callback = recordCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onRecordTimeOut);
        }
    }

    /**
     * Ends the recording. Returns the file and its length, or a failed result (the file deleted)
     * when it was cancelled, failed or lasted less than a second.
     */
    public VoiceRecordResult stop(boolean cancel) {
        long duration = startTime > 0 ? System.currentTimeMillis() - startTime : 0L;
        boolean recorded = release();
        String path = filePath;
        startTime = -1L;
        filePath = null;
        if (!cancel && recorded && duration >= MIN_DURATION_MS && path != null) {
            return new VoiceRecordResult(true, path, VoiceRecordResult.ERROR_CODE_NONE,
                    Math.min(duration, MAX_DURATION_MS));
        }
        if (path != null) {
            new File(path).delete();
        }
        int code = duration < MIN_DURATION_MS ? VoiceRecordResult.ERROR_CODE_SHORT_VOICE : VoiceRecordResult.ERROR_CODE_NONE;
        return new VoiceRecordResult(false, null, code, duration);
    }

    /** Stops the timer, the thread and the MediaRecorder; false when it did not record. */
    private boolean release() {
        DisposableUtil.dispose(timerObserver);
        timerObserver = null;
        if (amplitudeThread != null) {
            amplitudeThread.interrupt();
            amplitudeThread = null;
        }
        MediaRecorder recorder = mediaRecorder;
        mediaRecorder = null;
        if (recorder == null) {
            return false;
        }
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no valid audio was captured
            recorded = false;
        }
        recorder.release();
        return recorded;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        onRecordError(new IllegalStateException("MediaRecorder error " + what + "/" + extra));
        release();
    }

    /** Errors of the level timer end up here. */
    public static void onRecordError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
