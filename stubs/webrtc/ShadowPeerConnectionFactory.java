/*
 * Stand-in for WebRTC's native engine (a device library: libjingle_peerconnection_so is built for Android devices and
 * does not load on the JVM), part one: the factory. A Robolectric shadow of the served org.webrtc.PeerConnectionFactory,
 * named in src/test/resources/robolectric.properties, so it is active in every test and in the start runner. The
 * factory, its sources, tracks and streams get handles of their own (the Java side refuses a null one), and a peer
 * connection it makes is driven by ShadowPeerConnection. No media.
 */
package stubs.webrtc;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SSLCertificateVerifier;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

@Implements(value = PeerConnectionFactory.class, isInAndroidSdk = false)
public class ShadowPeerConnectionFactory {
    private static final AtomicLong handles = new AtomicLong(1000);

    /** A new native handle: never 0. */
    static long handle() {
        return handles.incrementAndGet();
    }

    /** Builds an org.webrtc object through its handle constructor (package-private in some classes). */
    static <T> T create(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(handle());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(Context context,
            PeerConnectionFactory.Options options, long audioDeviceModule, long audioEncoderFactory,
            long audioDecoderFactory, VideoEncoderFactory encoderFactory, VideoDecoderFactory decoderFactory,
            long audioProcessing, long fecControllerFactory, long networkControllerFactory,
            long networkStatePredictorFactory, long neteqFactory) {
        return create(PeerConnectionFactory.class);
    }

    @Implementation
    protected PeerConnection createPeerConnectionInternal(PeerConnection.RTCConfiguration configuration,
            MediaConstraints constraints, PeerConnection.Observer observer, SSLCertificateVerifier verifier) {
        PeerConnection connection = create(PeerConnection.class);
        ShadowPeerConnection.observers.put(connection, observer);
        return connection;
    }

    @Implementation
    protected static long nativeCreateLocalMediaStream(long factory, String label) {
        return handle();
    }

    @Implementation
    protected static long nativeCreateVideoSource(long factory, boolean screencast, boolean alignTimestamps) {
        return handle();
    }

    @Implementation
    protected static long nativeCreateVideoTrack(long factory, String id, long source) {
        return handle();
    }

    @Implementation
    protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
        return handle();
    }

    @Implementation
    protected static long nativeCreateAudioTrack(long factory, String id, long source) {
        return handle();
    }
}
