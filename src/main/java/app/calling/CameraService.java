/*
 * Keeps one process-wide set of call media: the EGL context, the WebRTC factory, the camera list,
 * the local capture track and the CallRtcService, each created on first need by initCamera or
 * startCapture and kept across call screens. Video reaches the screen through two SinkProxy
 * objects, so the tracks stay hooked up while the renderers behind the proxies are created, moved
 * between containers and released. The attach methods create a renderer on first use and reparent
 * it; detachRemoteView and release unhook the proxy, take the view down and hand the renderer's
 * release to AsyncExecutor. Media session events arrive through the RtcListener callbacks and go
 * to each registered ICallListener with the current session id.
 */
package app.calling;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.nordenor.chat.MiApp;
import com.torletor.apprtc.PeerConnectionHolder;
import com.torletor.apprtc.SinkProxy;
import com.torletor.apprtc.WebRtcHelper;

import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.Loggable;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import async.AsyncExecutor;
import callservice.CallRtcService;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;
import co.weldania.xmpp.webrtc.xmpp.ICallListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * The process-wide camera and call media service: it captures the local camera, shows the local
 * and remote video in renderers that call screens move into their containers, owns the call's
 * CallRtcService and passes its events on to the registered call listeners.
 */
public final class CameraService implements CallRtcService.RtcListener, Loggable, Handler.Callback {

    /**
     * Built eagerly and the constructor is private, so every caller shares the renderers, capture
     * and rtc client held here.
     */
    public static final CameraService instance = new CameraService();

    /** Posted by a call screen that leaves the local preview detached: releases it. */
    private static final int MSG_RELEASE_PREVIEW = 1002;
    /**
     * Used when startCapture restarts a stopped capturer: 640 by 480 at 20 frames a second.
     */
    private static final int CAPTURE_WIDTH = 640;
    private static final int CAPTURE_HEIGHT = 480;
    private static final int CAPTURE_FPS = 20;

    public final Object lock = new Object();
    /** Each call screen once, though both a call fragment and its base class register it. */
    public final Set<ICallListener> listeners = new CopyOnWriteArraySet<>();
    /** Told of every local camera frame; those that are FirstFrameListeners also of the first remote frame. */
    public final List<CameraFrameListener> cameraFrameListenerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bound to the main looper with this class as its callback, so the release message is handled
     * on the UI thread, where the renderer views live.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final VideoFilter videoFilter = new VideoFilter();
    public final FrameCapturer frameCapturer = new FrameCapturer(this);
    public CallRtcService rtcClient;
    public Object rtcSession;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;
    public Camera.CameraInfo[] cameraInfos;
    /**
     * Stays -1 until initCamera runs, and also afterwards on a device with no camera.
     */
    public int frontCameraId = -1;
    /** Where the WebRTC log goes while a call screen collects it. */
    public Loggable loggable;
    /**
     * Non-null once startCapture has built the capturer and track; whether it is set decides
     * between a first start and a restart.
     */
    public LocalVideoState localVideo;

    private EglBase eglBase;
    /**
     * Keeps startCapture and stopCapture from starting or stopping the capturer twice.
     */
    private boolean capturing;
    /**
     * Each proxy is added to its track once; the renderer behind it can be swapped or set to null
     * without touching the track.
     */
    private final SinkProxy localSink = new SinkProxy();
    private final SinkProxy remoteSink = new SinkProxy();
    private final CameraFrameListener frameForwarder = new CameraFrameForwarder(this);
    /**
     * The forwarder learns only that a local frame arrived, not what it holds.
     */
    private final VideoSink frameCounter = frame -> frameForwarder.onCameraFrame();
    private final FirstFrameRenderedListener firstFrameListener = new FirstFrameRenderedListener(this);

    private CameraService() {
    }

    public List<CameraFrameListener> getFrameListeners() {
        return cameraFrameListenerList;
    }

    public SurfaceViewRenderer getLocalView() {
        return localRenderer;
    }

    public SurfaceViewRenderer getSurfaceRenderer() {
        return remoteRenderer;
    }

    public void setSurfaceRenderer(SurfaceViewRenderer renderer) {
        this.remoteRenderer = renderer;
    }

    /** Sets up WebRTC, the camera list and the call's rtc service; repeat calls keep what is there. */
    public void initCamera() {
        // Made once and kept, because the factory and every renderer share this context;
        // createRenderer depends on it existing.
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        PeerConnectionHolder holder = PeerConnectionHolder.getInstance();
        if (holder.factory == null) {
            holder.initialize(MiApp.getApp(), eglBase.getEglBaseContext(), this);
        }
        if (cameraInfos == null) {
            // The scan runs from the highest id down, so the lowest front-facing id wins. Cameras
            // 0 back, 1 front and 2 front give 1; with no front camera the id is 0, and with no
            // camera at all -1.
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo[] infos = new Camera.CameraInfo[count];
            int front = count > 0 ? 0 : -1;
            for (int i = count - 1; i >= 0; i--) {
                infos[i] = new Camera.CameraInfo();
                Camera.getCameraInfo(i, infos[i]);
                if (infos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    front = i;
                }
            }
            cameraInfos = infos;
            frontCameraId = front;
        }
        if (rtcClient == null) {
            // The client reports its events to this class and gets the remote proxy as a sink, so
            // the peer's video has somewhere to go before any renderer exists.
            rtcClient = new CallRtcService(MiApp.getContext());
            rtcClient.listener = this;
            rtcClient.remoteSinks.add(remoteSink);
        }
    }

    /** Starts the camera, the front one first; the local track and preview follow it. */
    public void startCapture() {
        // Runs first because the capturer needs the EGL context and the factory.
        initCamera();
        if (localVideo == null) {
            VideoCapturer capturer = WebRtcHelper.createVideoCapturer();
            if (capturer == null) {
                // Without a capturer nothing changes and capturing stays false, so a later call
                // tries again.
                return;
            }
            PeerConnectionHolder holder = PeerConnectionHolder.getInstance();
            holder.startVideoCapture(capturer, MiApp.getApp(), eglBase);
            // Sinks are added only on this first start; a restart reuses the same track, so they
            // are never added twice.
            holder.videoTrack.addSink(localSink);
            holder.videoTrack.addSink(frameCounter);
            localVideo = new LocalVideoState(capturer, holder.videoTrack);
            capturing = true;
        } else if (!capturing) {
            // Reached after stopCapture: the same capturer restarts and the track keeps its sinks.
            localVideo.capturer.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT, CAPTURE_FPS);
            capturing = true;
        }
    }

    public void stopCapture() {
        // Does nothing when nothing has started or capture is already stopped.
        if (localVideo == null || !capturing) {
            return;
        }
        try {
            localVideo.capturer.stopCapture();
        } catch (InterruptedException e) {
            // The interrupt is restored on the thread rather than dropped, and capturing is still
            // marked false below.
            Thread.currentThread().interrupt();
        }
        capturing = false;
    }

    /** Moves the local preview into the container; small puts it over the remote video. */
    public void attachLocalView(ViewGroup container, boolean small) {
        if (localRenderer == null) {
            localRenderer = createRenderer(container.getContext(), null);
            localSink.setSink(localRenderer);
        }
        // Cancels a pending release, so a screen that takes the preview back keeps it instead of
        // losing it to handleMessage.
        handler.removeMessages(MSG_RELEASE_PREVIEW);
        // Mirroring follows the current video filter on every attach, not only when the renderer
        // is made.
        localRenderer.setMirror(videoFilter.mirror);
        moveInto(localRenderer, container, small);
    }

    /** Moves the peer's video into the container; small puts it over the local preview. */
    public void attachRemoteView(ViewGroup container, boolean small) {
        if (remoteRenderer == null) {
            // Only the remote renderer reports its first frame, which is what wakes the
            // first-frame listeners.
            remoteRenderer = createRenderer(container.getContext(), new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered() {
                    firstFrameListener.onFirstFrameRendered();
                }

                @Override
                public void onFrameResolutionChanged(int width, int height, int rotation) {
                }
            });
            remoteSink.setSink(remoteRenderer);
        }
        moveInto(remoteRenderer, container, small);
    }

    /** Takes the peer's video off the screen and releases its renderer. */
    public void detachRemoteView() {
        SurfaceViewRenderer renderer = remoteRenderer;
        if (renderer == null) {
            return;
        }
        // The proxy stops passing frames before the view goes, so none reaches a renderer being
        // released.
        remoteSink.setSink(null);
        remoteRenderer = null;
        removeFromParent(renderer);
        AsyncExecutor.executeAsync(Observable.create(new SurfaceRendererSubscriber(renderer, 1)));
    }

    /** Stops the camera and releases the local preview. */
    public void release() {
        // Camera capture stops, but the track, rtc client and EGL context stay, so startCapture
        // can later restart the same capturer.
        handler.removeMessages(MSG_RELEASE_PREVIEW);
        stopCapture();
        SurfaceViewRenderer renderer = localRenderer;
        if (renderer == null) {
            return;
        }
        localSink.setSink(null);
        localRenderer = null;
        removeFromParent(renderer);
        AsyncExecutor.executeAsync(Observable.create(new SurfaceRendererSubscriber(renderer, 0)));
    }

    /** Tells the report service what the call shows (the monitor report). */
    public void reportMonitor(String peerJid, String clientIp, String waterMask, String source, String filterType,
                              String matchId, String callSid) {
        Context context = MiApp.getContext();
        // Stays 0 if the package lookup fails; the report is sent either way.
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Subscribed on the io scheduler; success does nothing and errors are only printed.
        new XMPPWebIQHandler()
                .reportMonitor(peerJid, clientIp, waterMask, context.getPackageName(), versionCode, source, filterType,
                        matchId, callSid, null)
                .subscribeOn(Schedulers.io())
                .subscribe(CameraService::reportMonitorNoop, Throwable::printStackTrace);
    }

    /** Completion of a monitor report: nothing follows it. */
    public static void reportMonitorNoop() {
    }

    public static void releaseLocalRenderer(SurfaceViewRenderer renderer, ObservableEmitter emitter) {
        renderer.release();
        // Completing the emitter ends the Observable that carried this release.
        emitter.onComplete();
    }

    public static void releaseRemoteRenderer(SurfaceViewRenderer renderer, ObservableEmitter emitter) {
        // The remote renderer also drops its last frame before it is released.
        renderer.clearImage();
        renderer.release();
        emitter.onComplete();
    }

    /** The peer's first frame is on screen: the first-frame listeners hear of it. */
    public static void notifyFirstFrame(CameraService service) {
        // Iterating a synchronized list needs its own lock; holding it keeps other threads from
        // adding or removing listeners mid-loop.
        synchronized (service.cameraFrameListenerList) {
            for (CameraFrameListener listener : service.cameraFrameListenerList) {
                if (listener instanceof app.rtc.FirstFrameListener) {
                    ((app.rtc.FirstFrameListener) listener).onFirstFrameRendered();
                }
            }
        }
    }

    private SurfaceViewRenderer createRenderer(Context context, RendererCommon.RendererEvents events) {
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(context);
        renderer.init(eglBase.getEglBaseContext(), events);
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        renderer.setEnableHardwareScaler(true);
        return renderer;
    }

    private static void moveInto(SurfaceViewRenderer renderer, ViewGroup container, boolean small) {
        // With the same parent nothing is removed or re-added, and the z-order set before stays as
        // it was.
        if (renderer.getParent() == container) {
            return;
        }
        removeFromParent(renderer);
        // Set while the renderer is out of any window, since a SurfaceView takes its z-order when
        // attached; small lifts this surface above the other video.
        renderer.setZOrderMediaOverlay(small);
        container.addView(renderer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void removeFromParent(SurfaceViewRenderer renderer) {
        if (renderer.getParent() instanceof ViewGroup) {
            ((ViewGroup) renderer.getParent()).removeView(renderer);
        }
    }

    private String currentSid() {
        CallRtcService client = rtcClient;
        // Null before initCamera has made the client, so listeners then get a null sid.
        return client == null ? null : client.getSid();
    }

    // --- Handler.Callback

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_RELEASE_PREVIEW) {
            // Releases only if the preview is still off screen; a screen that took it back in time
            // keeps it.
            if (localRenderer != null && localRenderer.getParent() == null) {
                release();
            }
            return true;
        }
        return false;
    }

    // --- Loggable: the WebRTC log goes to the current collector, if any

    @Override
    public void onLogMessage(String message, Logging.Severity severity, String tag) {
        // Read once into a local, so a collector cleared on another thread between the check and
        // the call cannot cause a null dereference.
        Loggable target = loggable;
        if (target != null) {
            target.onLogMessage(message, severity, tag);
        }
    }

    // --- CallRtcService.RtcListener: the media session's events go to every call listener

    @Override
    public void onReadyToPublish() {
        String sid = currentSid();
        // The copy-on-write set iterates a snapshot, so a listener may unregister itself during
        // the callback without breaking the loop.
        for (ICallListener listener : listeners) {
            listener.onCallToPublish(sid);
        }
    }

    @Override
    public void onStreamAdded() {
        String sid = currentSid();
        for (ICallListener listener : listeners) {
            listener.onStreamAdded(sid);
        }
    }

    @Override
    public void onConnected() {
        String sid = currentSid();
        for (ICallListener listener : listeners) {
            listener.onRtcConnected(sid);
        }
    }

    @Override
    public void onCallEstablished() {
        String sid = currentSid();
        // Read once, so every listener gets the same establishment time.
        long now = System.currentTimeMillis();
        for (ICallListener listener : listeners) {
            listener.onCallEstablished(sid, now);
        }
    }

    @Override
    public void onConnectionFailed() {
        String sid = currentSid();
        for (ICallListener listener : listeners) {
            // Every listener gets the same error code and message for an ICE failure; a server
            // disconnect below passes its own reason instead.
            listener.onCallError(sid, "rtc_failed", "ice connection failed", 0);
        }
    }

    @Override
    public void onServerDisconnected(String reason) {
        String sid = currentSid();
        for (ICallListener listener : listeners) {
            listener.onCallError(sid, "rtc_disconnected", reason, 0);
        }
    }
}
