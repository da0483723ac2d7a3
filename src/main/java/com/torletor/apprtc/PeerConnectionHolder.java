/*
 * Process-wide holder of the WebRTC PeerConnectionFactory and the local media it creates, with one
 * eagerly built instance reached through getInstance. initialize must run first: it performs the
 * global WebRTC setup once, then builds a fresh audio device module and factory on every call.
 * startVideoCapture uses that factory to create the video source and track and, through
 * createAudioTrack, the audio source and track, both named from one random stream id. Source and
 * track creation runs under lock, and the getters hand the results to callers.
 */
package com.torletor.apprtc;

import android.os.Build;

import com.nordenor.chat.MiApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

import signaling.SignalingCallback;
import callservice.CallRtcService;

public final class PeerConnectionHolder {

    /**
     * Created at class load, so getInstance never returns null and every caller shares the same
     * factory and tracks.
     */
    private static PeerConnectionHolder pcFactory = new PeerConnectionHolder();

    /**
     * Null until initialize runs; createAudioTrack and startVideoCapture dereference it.
     */
    public PeerConnectionFactory factory;
    public ArrayList streams = new ArrayList();
    public AudioSource audioSource;
    public AudioTrack audioTrack;
    public MediaStream mediaStream;
    public VideoSource videoSource;
    public VideoTrack videoTrack;
    /**
     * Set after the global PeerConnectionFactory.initialize call, so later initialize calls skip
     * that process-wide step.
     */
    public boolean initialized = false;
    // Guards creation of the local sources and tracks.
    public Object lock = new Object();
    private static final String VIDEO_FRAME_EMIT_FIELDTRIAL = "VideoFrameEmit/Enabled/";


    /** The ICE servers of the current call, read when a peer connection is made. */
    public final List<PeerConnection.IceServer> iceServers = new ArrayList<>();

    public MediaStream getLocalStream() {
        return this.mediaStream;
    }

    public void setLocalStream(MediaStream stream) {
        this.mediaStream = stream;
    }

    public VideoTrack getLocalVideoTrack() {
        return this.videoTrack;
    }

    public AudioTrack getLocalAudioTrack() {
        return this.audioTrack;
    }

    public static PeerConnectionHolder getInstance() {
        return pcFactory;
    }

    /**
     * Builds the local audio source and track under lock; the track id is the stream id plus a0,
     * for example Local42a0. The constraints turn off software echo cancellation, gain control,
     * the high-pass filter and noise suppression, while initialize turns on the hardware echo
     * canceller and noise suppressor.
     */
    public void createAudioTrack(String streamId) {
        synchronized (this.lock) {
            MediaConstraints audioConstraints = new MediaConstraints();
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));


            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));

            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("echoCancellation", "false"));

            this.audioSource = this.factory.createAudioSource(audioConstraints);
            this.audioTrack = this.factory.createAudioTrack(streamId + "a0", this.audioSource);
            this.audioTrack.setEnabled(true);
        }
    }

    public static void switchVideoCapturer(SignalingCallback cb) {

    }

    private static final String VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/";
    private static final String VIDEO_H264_MTK_HW_ENCODER_FIELDTRIAL = "WebRTC-MediaTekH264/Enabled/";

    public void initialize(MiApp myapp, EglBase.Context context, Loggable cameraEventAdapter) {
        if(!this.initialized) {
            CallRtcService.setDisableOpenSLES(true);
            CallRtcService.supperesEcho();
            // The two field trial strings are joined into one; each ends in a slash, so they parse
            // as separate trials. The injected logger receives WebRTC log lines at INFO severity
            // and above.
            PeerConnectionFactory.InitializationOptions.Builder build = PeerConnectionFactory.InitializationOptions.builder(myapp.getApplicationContext())
                    .setFieldTrials(VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL + VIDEO_H264_MTK_HW_ENCODER_FIELDTRIAL)
                    .setEnableInternalTracer(true)
                    .setInjectableLogger(cameraEventAdapter, Logging.Severity.LS_INFO);


            PeerConnectionFactory.InitializationOptions options = build.createInitializationOptions();
            PeerConnectionFactory.initialize(options);
            this.initialized = true;
        }


        // Runs on every call, not just the first, so each initialize replaces factory with a new
        // one built on a new audio device module.
        AudioDeviceModule adm = JavaAudioDeviceModule.builder(myapp)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .setAudioRecordErrorCallback(new AudioRecordErrorLogger())
                .setAudioTrackErrorCallback(new AudioTrackErrorLogger())
                .createAudioDeviceModule();

        // The two flags enable the Intel VP8 hardware encoder and H.264 High profile; both
        // factories use the given EGL context.
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(context, true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(context);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // A mask of 0 ignores no network adapter types; encryption and the network monitor stay
        // on.
        options.networkIgnoreMask = 0;
        options.disableEncryption = false;
        options.disableNetworkMonitor= false;

        this.factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
    }

    /**
     * Needs initialize to have set factory first; a null capturer is replaced by the first camera
     * WebRtcHelper finds, front-facing preferred.
     */
    public void startVideoCapture(VideoCapturer capturer, MiApp myapp, EglBase rootEglBase) {
        VideoCapturer videoCapturer = capturer;
        if(capturer == null) {
            videoCapturer = WebRtcHelper.createVideoCapturer();
        }
        // One random id names both tracks: nextInt() of 42 gives Local42, video track Local42v0
        // and audio track Local42a0; a negative value gives ids such as Local-7.
        String streamId = "Local" + (new Random()).nextInt();
        synchronized (this.lock) {
            // false marks the source as camera content rather than a screencast.
            this.videoSource = this.factory.createVideoSource(false);
            // Frames arrive on a new texture helper thread named CaptureThread, using the shared
            // EGL context, and feed the source's capturer observer.
            SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
            videoCapturer.initialize(surfaceTextureHelper, myapp.getApplicationContext(), this.videoSource.getCapturerObserver());
            int width = 640;
            int height = 480;
            // Capture defaults to 640x480 at 20 fps; only the board named m3note asks for
            // 1920x1080.
            if(android.os.Build.BOARD.equals("m3note")) {
                width = 1920;
                height = 1080;
            }
            int fps = 20;
            videoCapturer.startCapture(width, height, fps);
            this.videoTrack = this.factory.createVideoTrack(streamId + "v0", this.videoSource);
            this.videoTrack.setEnabled(true);
        }

        // Called after the lock is released; createAudioTrack takes the same lock itself.
        this.createAudioTrack(streamId);

    }
}
