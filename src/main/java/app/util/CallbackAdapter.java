/*
 * Bundles many small callback interfaces into one class, and the int kind fixed at construction
 * chooses the behaviour of accept and toString; the other methods ignore it. Several methods are
 * fixed answers: fixed strings, an always-true Task, a cursor that reports nothing left, and no-op
 * callbacks. The codec path runs u, which calls createCodec, then configures, starts and wraps the
 * MediaCodec, releasing it if any of these steps fails.
 */
package app.util;

import stream.FilterEventCallback;
import transport.TransportCallback;
import config.ConfigListener;
import event.EventCallback;
import flow.Upstream;
import resource.ValueProvider;
import resource.ResourceCallback;
import functions.ResultConsumer;
import result.ResultListener;
import signaling.SignalingCallback;
import parsing.AppNameUtils;
import parsing.ConnectCallback;
import com.nordenor.chat.MiApp;
import com.nordenor.chat.utility.Condition;
import com.nordenor.chat.utility.DeviceUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Surface;

import androidx.core.graphics.v_2;
import androidx.core.provider.p_2;
import androidx.databinding.u_2;
import androidx.databinding.w_2;
import androidx.databinding.x_2;

import com.bumptech.glide.load.engine.j0_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.soundcloud.android.crop.n_2;

import io.reactivex.internal.operators.observable.b2_2;
import io.reactivex.internal.operators.observable.f2_2;
import io.reactivex.internal.operators.observable.l2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.ReferenceQueue;
import java.util.NoSuchElementException;

public final class CallbackAdapter implements FilterEventCallback, v_2, androidx.databinding.e_2, EventCallback, androidx.profileinstaller.l_2, AppNameUtils, TransportCallback, ValueProvider, com.bumptech.glide.load.resource.bitmap.r_2, com.bumptech.glide.manager.Lifecycle, com.bumptech.glide.manager.l_2, ResultConsumer, Condition, com.facebook.l_2, com.google.android.exoplayer2.mediacodec.c_2, com.google.firebase.crashlytics.internal.e_2, SuccessContinuation, n_2, ResultListener, ResourceCallback, SignalingCallback, ConfigListener, b2_2 {
    /**
     * Selects the branch in accept and toString; kinds 13, 15 and 27 have their own cases and
     * every other value falls to the default.
     */
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }

    private final void ignore(Object obj) {
    }

    public static MediaCodec createCodec(androidx.appcompat.view.MultiPurposeHolder configuration) throws IOException {
        MediaCodec createByCodecName;
        // Throws before tracing begins if the configuration holds no codec info, so no trace
        // section is left open.
        Assertions.checkNotNull((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) configuration.b);
        String str = ((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) configuration.b).a;
        String valueOf = String.valueOf(str);
        // For a codec name "x" the section is "createCodec:x"; the empty-name branch still yields
        // the bare prefix.
        TraceUtil.beginSection(valueOf.length() != 0 ? "createCodec:".concat(valueOf) : new String("createCodec:"));
        createByCodecName = MediaCodec.createByCodecName(str);
        TraceUtil.endSection();
        return createByCodecName;
    }

    @Override
    public final void a(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
    }

    @Override
    public final void accept(Object obj) {
        // Kind 13 only casts, so a non-Throwable argument fails with ClassCastException. Kind 15
        // prints the trace. Kind 27 drops the value. Any other kind treats the argument as an
        // Upstream and asks for Long.MAX_VALUE items, the usual way to request unbounded demand.
        switch (this.kind) {
            case 13:
                Throwable throwable = (Throwable) obj;
                return;
            case 15:
                ((Throwable) obj).printStackTrace();
                return;
            case 27:
                return;
            default:
                ((Upstream) obj).request(Long.MAX_VALUE);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return ((zzhe) obj).zzc();
    }

    @Override
    public final void b(int i, Object obj) {
    }

    @Override
    public final void c(com.bumptech.glide.manager.LifecycleListener listener) {
        // Starts the listener as soon as it is added; removal in j does nothing.
        listener.onStart();
    }

    @Override
    public final f2_2 call() {
        return new l2(16);
    }

    @Override
    public final Object d(Uri uri, ConnectCallback connectCallback) {
        try {
            // Reads only the first line of the stream and parses it as an xs:dateTime, giving
            // epoch milliseconds. IO and parse errors leave through sneakyThrow unchanged and
            // undeclared.
            return Util.parseXsDateTime(new BufferedReader(new InputStreamReader(connectCallback)).readLine());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final x_2 e(w_2 listener, ReferenceQueue referenceQueue) {
        return new u_2(listener, referenceQueue, 1).b;
    }

    @Override
    public final long f() {
        // Together with m and next, this makes the object an exhausted cursor: next is false and
        // both reads throw.
        throw new NoSuchElementException();
    }

    @Override
    public final Object provide() {
        return new j0_2();
    }

    @Override
    public final void h(int i, Object obj) {
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Returns a boxed Boolean, and a null obj2 throws NullPointerException.
        return obj2.equals(obj);
    }

    @Override
    public final void j(com.bumptech.glide.manager.LifecycleListener listener) {
    }

    @Override
    public final String k() {
        return "fb_extend_sso_token";
    }

    @Override
    public final void l() {
    }

    @Override
    public final long m() {
        throw new NoSuchElementException();
    }

    @Override
    public final com.bumptech.glide.RequestManager n(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        return new com.bumptech.glide.RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final void o(Object obj) {
    }

    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
    }

    @Override
    public final String p() {
        return "oauth/access_token";
    }

    @Override
    public final int q(Object obj) {
        return ((p_2) obj).c;
    }

    @Override
    public final boolean r(Object obj) {
        return ((p_2) obj).d;
    }

    @Override
    public final boolean test2() {
        // Asks the device utilities for connectivity using the application-wide context, not a
        // caller's context.
        return DeviceUtils.checkConnectivity(MiApp.app);
    }

    @Override
    public final void t(String str) {
        ignore(str);
    }

    @Override
    public final Task then(Object obj) {
        // The Void result is discarded, and every call yields an already completed Task holding
        // TRUE.
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 27:
                // Only kind 27 gets a readable name; other kinds keep Object's class@hash form.
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public final com.google.android.exoplayer2.mediacodec.MediaCodecAdapter u(androidx.appcompat.view.MultiPurposeHolder configuration) throws IOException {
        // Kept null until creation succeeds, so the catch block can tell whether there is a codec
        // to release.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            TraceUtil.beginSection("configureCodec");
            // Flags 0 configures a decoder rather than an encoder. The format, surface and crypto
            // come from fields c, d and e of the configuration.
            mediaCodec.configure((MediaFormat) configuration.c, (Surface) configuration.d, (MediaCrypto) configuration.e, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            mediaCodec.start();
            TraceUtil.endSection();
            return new com.google.android.exoplayer2.mediacodec.r_2(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // If createCodec itself threw, nothing was allocated and only the exception is
            // rethrown.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
