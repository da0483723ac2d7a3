/*
 * Bundles many unrelated deferred actions into one Runnable. The kind picks a branch, and the
 * target and argument carry whatever that branch casts them to, so each kind has its own fixed
 * pair of types. Most branches forward to a single call. A few do their work inline: tagging views
 * with a timestamp, folding a playback update into player fields, setting up a media source once
 * its seek info is known, and building a date-format error message. A mismatched kind and argument
 * pair fails with a ClassCastException at run time.
 */
package app.callbacks;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.r_2;
import androidx.appcompat.app.u_2;
import androidx.constraintlayout.motion.widget.i0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.s2_2;
import androidx.profileinstaller.p_2;

import app.calling.BlurFrameListener;
import app.calling.CameraService;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.channel.GooglePayChannel;
import com.nordenor.chat.ui.widgets.HeadViewDataObserver;
import com.nordenor.chat.ui.widgets.HeadViewMessage;
import com.facebook.FacebookSdk;
import com.facebook.g1_2;
import com.facebook.login.j0_2;
import com.facebook.q1_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.p0_2;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.g0_2;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.w1_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.b2_2;
import com.google.common.collect.w2_2;
import com.google.common.util.concurrent.h0_2;
import com.google.firebase.components.n_2;

import coroutine.ContinuationDispatcher;
import listener.IntValueListener;
import providers.ComponentProvider;
import res.Strings;
import seeking.SeekInfo;
import seeking.UnseekableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

// Runs one of several deferred actions, chosen by kind, on a target and an argument.
public final class RunnableDispatcher implements Runnable {
    /**
     * Fixed at construction; kinds 0 to 28 have their own branch, and any larger value runs the
     * last one.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reads field d while holding the lock on field c, then calls the listener after the lock is
     * released, so the listener never runs while that lock is held.
     */
    private final void deliverIndex() {
        g0_2 observer = (g0_2) this.target;
        int value;
        synchronized (observer.c) {
            value = observer.d;
        }
        ((IntValueListener) this.argument).onValueChanged(value);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LanguageDialogFragment.onLanguagesLoaded((LanguageDialogFragment) this.target, (VCProto.UserLanguageInfo[]) this.argument);
                return;
            case 1: {
                Runnable action = (Runnable) this.argument;
                u_2 executor = (u_2) this.target;
                // The finally block makes executor.a() run even when the action throws, and the
                // exception still leaves run().
                try {
                    action.run();
                } finally {
                    executor.a();
                }
                return;
            }
            case 2: {
                i0_2 transition = (i0_2) this.target;
                View[] views = (View[]) this.argument;
                // A key of -1 skips that tag; otherwise each view gets the current
                // System.nanoTime() stored under key p.
                if (transition.p != -1) {
                    for (View view : views) {
                        view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // Key q, when set, is cleared on every view by storing null.
                if (transition.q != -1) {
                    for (View view : views) {
                        view.setTag(transition.q, null);
                    }
                }
                return;
            }
            case 3:
                ((androidx.core.content.res.t_2) this.target).c((Typeface) this.argument);
                return;
            case 4:
                m_2.o((androidx.fragment.app.i_2) this.target, (s2_2) this.argument);
                return;
            case 5:
                androidx.lifecycle.h_2.a((androidx.lifecycle.h_2) this.target, (Runnable) this.argument);
                return;
            case 6: {
                // On API 28 and later the handler comes from p_2.createAsync on the main looper;
                // earlier versions use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? p_2.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so nextInt returns 0 to 999 and the post lands
                // 5000 to 5999 ms later; for example, a draw of 250 gives 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new r_2((Context) this.argument, 3), delay + 5000);
                return;
            }
            case 7:
                BlurFrameListener.unregisterListener((CameraService) this.target, (BlurFrameListener) this.argument);
                return;
            case 8:
                ContinuationDispatcher.resume((kotlinx.coroutines.CancellableContinuation) this.target, (ContinuationDispatcher) this.argument);
                return;
            case 9:
                ActivityHandler.U((AdjustThirdPartySharing) this.argument, (ActivityHandler) this.target);
                return;
            case 10:
                ActivityHandler.g((ActivityHandler) this.target, (AdjustConfig) this.argument);
                return;
            case 11:
                GooglePayChannel.handleParams((GooglePayChannel) this.target, (HashMap) this.argument);
                return;
            case 12:
                HeadViewDataObserver.updateTabs((HeadViewMessage) this.target, (List) this.argument);
                return;
            case 13:
                FacebookSdk.c((Context) this.target, (String) this.argument);
                return;
            case 14:
                g1_2.a((ArrayList) this.target, (q1_2) this.argument);
                return;
            case 15:
                j0_2.a((j0_2) this.target, (Bundle) this.argument);
                return;
            case 16:
                int i = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 17: {
                b0_2 player = (b0_2) this.target;
                com.google.android.exoplayer2.g0_2 update = (com.google.android.exoplayer2.g0_2) this.argument;
                // player.u counts outstanding updates. This update subtracts its count c, and the
                // block under pending == 0 runs only once the count reaches zero. Example: u = 2
                // and c = 1 leaves 1, so only the flag fields just below are stored this time.
                int pending = player.u -= update.c;
                // Flagged values are kept on the player even while the count is above zero, so
                // they survive until a later update applies them; w records that v was set.
                if (update.d) {
                    player.v = update.e;
                    player.w = true;
                }
                if (update.f) {
                    player.x = update.g;
                }
                if (pending == 0) {
                    Timeline timeline = update.b.a;
                    // When player.B.a.q() is false and the new timeline's q() is true, C and D are
                    // reset to -1 and 0.
                    if (!player.B.a.q() && timeline.q()) {
                        player.C = -1;
                        player.D = 0L;
                    }
                    if (!timeline.q()) {
                        List list = Arrays.asList(((w1_2) timeline).g);
                        // checkState throws IllegalStateException unless the list has one entry
                        // per element of player.k; each element then gets the timeline at its
                        // index.
                        Assertions.checkState(list.size() == player.k.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((a0_2) player.k.get(index)).b = (Timeline) list.get(index);
                        }
                    }
                    // A discontinuity is reported only if w was set, and it is dropped when the
                    // new period id and position d equal player.B's b and s.
                    boolean discontinuity = true;
                    long positionUs = -9223372036854775807L;
                    if (player.w) {
                        if (update.b.b.equals(player.B.b) && update.b.d == player.B.s) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // In this case the position is the update's d plus field e of the
                            // period found by the period id's a; otherwise d is used as is.
                            // Example: d = 1000 and e = 500 give 1500.
                            if (!timeline.q() && !update.b.b.a()) {
                                k1_2 info = update.b;
                                MediaSource.MediaPeriodId periodId = info.b;
                                long position = info.d;
                                Timeline.Period period = player.j;
                                timeline.h(periodId.a, period);
                                positionUs = position + period.e;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // w is cleared before u0, so the next completed batch reports a discontinuity
                    // only if its own update sets it again.
                    player.w = false;
                    player.u0(update.b, 1, player.x, false, discontinuity, player.v, positionUs, -1);
                }
                return;
            }
            case 18: {
                PlayerMessage message = (PlayerMessage) this.argument;
                try {
                    synchronized (message) {
                    }
                    // b(true) in the finally runs even if delivery throws; an ExoPlaybackException
                    // is then logged and rethrown as an unchecked RuntimeException.
                    try {
                        message.a.j(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (com.google.android.exoplayer2.ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // Forwards the string to the audio listener held in field b of the target.
            case 19:
                ((com.google.android.exoplayer2.audio.AudioRendererEventListener) Util.castNonNull(((com.google.android.exoplayer2.audio.s_2) this.target).b)).z((String) this.argument);
                return;
            case 20: {
                p0_2 source = (p0_2) this.target;
                IcyHeaders icyHeaders = source.q;
                SeekInfo seekInfo = (SeekInfo) this.argument;
                // With IcyHeaders present, the supplied seek info is replaced by an unseekable
                // one; without them it is used as given. The duration below always comes from the
                // supplied seek info.
                source.x = icyHeaders == null ? seekInfo : new UnseekableInfo(-9223372036854775807L);
                source.y = seekInfo.getDurationUs();
                // Both conditions must hold: E is -1 and the duration equals the large negative
                // constant. Then z is true and A becomes 7; otherwise A is 1.
                boolean unknownLength = source.E == -1L && seekInfo.getDurationUs() == -9223372036854775807L;
                source.z = unknownLength;
                source.A = unknownLength ? 7 : 1;
                // Listener g gets the duration, seekability and z before z() runs, and z() is
                // skipped when u is set.
                source.g.w(source.y, seekInfo.isSeekable(), source.z);
                if (!source.u) {
                    source.z();
                }
                return;
            }
            case 21:
                deliverIndex();
                return;
            // Kinds 22 to 24 reach the same video listener stored in the target's field b, passing
            // a video size, a string and an exception in turn.
            case 22:
                ((com.google.android.exoplayer2.video.VideoRendererEventListener) Util.castNonNull((VideoRendererEventListener) ((com.google.android.exoplayer2.extractor.ts.TwoValueHolder) this.target).b)).b((VideoSize) this.argument);
                return;
            case 23:
                ((com.google.android.exoplayer2.video.VideoRendererEventListener) Util.castNonNull((VideoRendererEventListener) ((com.google.android.exoplayer2.extractor.ts.TwoValueHolder) this.target).b)).e((String) this.argument);
                return;
            case 24:
                ((com.google.android.exoplayer2.video.VideoRendererEventListener) Util.castNonNull((VideoRendererEventListener) ((com.google.android.exoplayer2.extractor.ts.TwoValueHolder) this.target).b)).R((Exception) this.argument);
                return;
            case 25:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 26: {
                com.google.android.material.datepicker.i_2 formatter = (com.google.android.material.datepicker.i_2) this.target;
                TextInputLayout layout = formatter.a;
                Context context = layout.getContext();
                String invalidFormat = context.getString(Strings.mtrl_picker_invalid_format);
                String useFormat = String.format(context.getString(Strings.mtrl_picker_invalid_format_use),
                        ((String) this.argument).replace(' ', '\u00a0'));
                String example = context.getString(Strings.mtrl_picker_invalid_format_example);
                // The example shows today's date, formatted by the target's formatter in field c.
                Date date = new Date(com.google.android.material.datepicker.p0_2.getTodayCalendar()
                        .getTimeInMillis());
                // The error has three lines: the invalid-format notice, the expected pattern and
                // the example.
                layout.setError(invalidFormat + "\n" + useFormat + "\n"
                        + String.format(example, formatter.c.format(date).replace(' ', '\u00a0')));
                formatter.a();
                return;
            }
            case 27:
                ((com.google.common.util.concurrent.i0_2) this.target).p((w2_2) this.argument);
                return;
            case 28:
                h0_2.a((b2_2) this.target, (Runnable) this.argument);
                return;
            // Kinds 29 and above all run this branch.
            default:
                n_2.i((com.google.firebase.components.x_2) this.target, (ComponentProvider) this.argument);
                return;
        }
    }
}
