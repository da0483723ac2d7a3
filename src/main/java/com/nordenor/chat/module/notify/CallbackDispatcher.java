package com.nordenor.chat.module.notify;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ViewCompat;

import basedialog.DismissListener;

import co.weldania.core.dao.User;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;
import com.facebook.login.h0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.q_2;
import com.google.android.datatransport.runtime.scheduling.persistence.s_2;
import com.google.android.datatransport.runtime.scheduling.persistence.t_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.m0_2;
import com.google.firebase.crashlytics.internal.common.x_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.l0_2;
import com.google.firebase.messaging.n0_2;
import com.google.firebase.messaging.o0_2;
import com.google.firebase.messaging.p0_2;

import app.chat.ui.u_2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import w.f0_2;

/**
 * One class serving many callback interfaces. In methods that switch on kind, kind picks the
 * branch, and target must be the type that branch casts to.
 */
public final class CallbackDispatcher implements io.reactivex.functions.Consumer, DismissListener, e.a_2,
        xa.a_2, za.b_2, t_2, com.google.android.exoplayer2.mediacodec.o_2, f0_2, w.g_2, he.a_2, Continuation,
        OnSuccessListener, OnCompleteListener, SuccessContinuation, SingleOnSubscribe {

    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            // Reads dropped-event counts into map and builder inside one transaction and returns
            // the built metrics.
            case 5: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                va.a_2 builder = va.b_2.newBuilder();
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.y();
                database.beginTransaction();
                va.b_2 metrics;
                try {
                    metrics = (va.b_2) SQLiteEventStore.tryWithCursor(
                            database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new q_2(store, map, builder, 0));
                    // Without this, endTransaction rolls the transaction back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 6: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                // Rows with timestamp_ms below this cutoff are removed. For example, 1000 - 300 =
                // 700 removes rows older than 700.
                long cutoff = store.b.a()
                        - ((com.google.android.datatransport.runtime.scheduling.persistence.b_2) store.d).d;
                SQLiteDatabase database = store.y();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting runs before the delete, with the same args and in the same
                    // transaction, so the per-transport counts match the rows removed.
                    SQLiteEventStore.tryWithCursor(database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new s_2(store, 0));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 7: {
                SQLiteEventStore store = (SQLiteEventStore)
                        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2) this.target).i;
                SQLiteDatabase database = store.y();
                database.beginTransaction();
                try {
                    // Clearing the dropped log and stamping last_metrics_upload_ms share one
                    // transaction, so either both persist or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                p_2 initializer = (p_2) this.target;
                SQLiteDatabase database = ((SQLiteEventStore) initializer.b).y();
                database.beginTransaction();
                List list;
                try {
                    // The list is read inside the transaction, but each context is handed on only
                    // after endTransaction, so no handler runs while the transaction is open.
                    list = SQLiteEventStore.i(database);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                for (TransportContext context : (List<TransportContext>) list) {
                    ((com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2) initializer.c)
                            .a(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            // A null user produces no notification. Otherwise the user's entity ID is sent as
            // notify_caller.
            case 0: {
                User user = (User) obj;
                NotificationHelper notificationHelper = (NotificationHelper) target;
                if (user != null) {
                    String entityID = user.getEntityID();
                    HashMap map = NotificationHelper.buildNotifyParams(
                            MiApp.app.getResources().getString(R.string.anchor_online_title),
                            NotifyActionType.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                            MiApp.app.getResources().getString(R.string.anchor_online_desc, user.getName()));
                    map.put("notify_caller", entityID);
                    notificationHelper.notifyWithCaller(map);
                }
                return;
            }
            case 27:
                MiMessageUserFragment.forwardGiftUnlock((d4.h_2) target, obj);
                return;
            case 28:
                MiMessageUserFragment.forwardUnlockResult((ai.f0_2) target, obj);
                return;
            // Every kind other than 0, 27 and 28 lands here, with target cast to d4.h_2.
            default:
                u_2.b((d4.h_2) target, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Target must be a HashMap, and the argument must be a Cursor.
        return SQLiteEventStore.n((HashMap) this.target, (Cursor) obj);
    }

    public void b(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        if (display != null) {
            // Frame period in nanoseconds. At 60 Hz this is 16666666, and 80% of it is 13333332.
            long vsyncDuration = (long) (1E09 / display.getRefreshRate());
            helper.j = vsyncDuration;
            helper.k = vsyncDuration * 80L / 100L;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both fields fall back to Long.MIN_VALUE + 1 when no display is available.
            helper.j = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }
    }

    @Override
    public void c(com.google.firebase.inject.Provider provider) {
        com.google.firebase.crashlytics.internal.a_2 proxy = (com.google.firebase.crashlytics.internal.a_2) this.target;
        Logger.getLogger().a(3);
        com.google.firebase.crashlytics.internal.a_2 component =
                (com.google.firebase.crashlytics.internal.a_2) provider.get();
        proxy.b.set(component);
    }

    @Override
    public boolean d(View view) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public void e(Object obj) {
        h0_2.f0((com.facebook.login.g0_2) this.target, (ActivityResult) obj);
    }

    @Override
    public int f(Object obj) {
        return com.google.android.exoplayer2.mediacodec.p_2.d((Format) this.target,
                (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj);
    }

    @Override
    public void onComplete(Task task) {
        // Kinds 21 and 22 are explicit; any other kind expects a ScheduledFuture target.
        switch (this.kind) {
            case 21:
                n0_2.a((Intent) this.target, task);
                return;
            case 22:
                o0_2.a((p0_2) this.target, task);
                return;
            default:
                p0_2.a((ScheduledFuture) this.target, task);
                return;
        }
    }

    @Override
    public void onDismiss() {
        // Target is cast without checking kind, so only a NotifyRequestDialogActivity may be
        // passed with this use.
        String type = NotifyRequestDialogActivity.TYPE;
        ((NotifyRequestDialogActivity) this.target).finish();
    }

    @Override
    public void onSuccess(Object obj) {
        l0_2 subscriber = (l0_2) obj;
        if (((FirebaseMessaging) this.target).e.b()) {
            subscriber.h();
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.kind) {
            case 14:
                SearchBar.a((SearchBar) this.target, enabled);
                return;
            default: {
                com.google.android.material.textfield.i_2 delegate =
                        (com.google.android.material.textfield.i_2) this.target;
                AutoCompleteTextView textView = delegate.h;
                if (textView != null && !com.google.android.material.textfield.j_2.isEditable(textView)) {
                    // ViewCompat values: 2 hides delegate.d from accessibility while touch
                    // exploration is on, and 1 shows it again. Editable text views are left alone.
                    int importance = enabled ? 2 : 1;
                    ViewCompat.setImportantForAccessibility(delegate.d, importance);
                }
                return;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        MiMessageUserFragment.emitOnSubscribe((q3.e_2) this.target, (io.reactivex.SingleEmitter) emitter);
    }

    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 24:
                return com.google.firebase.remoteconfig.internal.j_2.a(
                        (com.google.firebase.remoteconfig.internal.h_2) this.target,
                        (com.google.firebase.remoteconfig.internal.g_2) obj);
            default:
                return com.google.firebase.remoteconfig.internal.q_2.a((HttpURLConnection) this.target,
                        (com.google.firebase.installations.InstallationTokenResult) obj);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 17: {
                boolean enqueued;
                // Success is reported even when the report file cannot be deleted; that failure is
                // only logged.
                if (task.isSuccessful()) {
                    x_2 result = (x_2) task.getResult();
                    Logger logger = Logger.getLogger();
                    com.google.firebase.crashlytics.internal.common.b_2 report =
                            (com.google.firebase.crashlytics.internal.common.b_2) result;
                    String sessionId = report.b;
                    logger.a(3);
                    File reportFile = report.c;
                    if (reportFile.delete()) {
                        Logger deleteLogger = Logger.getLogger();
                        reportFile.getPath();
                        deleteLogger.a(3);
                    } else {
                        Logger.getLogger()
                                .c("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Logger.getLogger()
                            .c("Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return enqueued;
            }
            case 18:
                return m0_2.b((CountDownLatch) this.target, task);
            default:
                break;
        }

        // getResult(IOException.class) rethrows an IOException from the task as is; other task
        // failures are wrapped in a runtime exception.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Lookup order is registration_id, then unregistered, then error. "RST" becomes
        // INSTANCE_ID_RESET, any other error is thrown as is, and a bundle with none of these keys
        // gives SERVICE_NOT_AVAILABLE.
        String token = result.getString("registration_id");
        if (token == null) {
            token = result.getString("unregistered");
            if (token == null) {
                String error = result.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }
}
