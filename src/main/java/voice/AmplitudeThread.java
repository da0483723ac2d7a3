package voice;

/**
 * Watches a recording's length: once AudioRecorder.MAX_DURATION_MS have passed since it started,
 * the recorder is told that time is up. Interrupting the thread (AudioRecorder.stop) ends it.
 */
public final class AmplitudeThread extends Thread {
    private final AudioRecorder recorder;

    public AmplitudeThread(AudioRecorder recorder) {
        super("voice-record-limit");
        this.recorder = recorder;
    }

    @Override
    public void run() {
        try {
            long left = recorder.startTime + AudioRecorder.MAX_DURATION_MS - System.currentTimeMillis();
            if (left > 0) {
                Thread.sleep(left);
            }
        } catch (InterruptedException e) {
            return;
        }
        if (recorder.amplitudeThread == this) {
            recorder.onTimeOut();
        }
    }
}
