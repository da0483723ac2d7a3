package com.nordenor.chat.module.notify;

import android.database.Cursor;
import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity;
import com.nordenor.chat.ui.widgets.DetailGiftsView;
import com.nordenor.chat.utility.WordFilterManager;
import com.facebook.FacebookSdk;
import com.facebook.w0_2;
import com.google.android.datatransport.runtime.d0_2;
import com.google.android.datatransport.runtime.scheduling.persistence.t_2;
import com.google.android.datatransport.runtime.scheduling.persistence.v_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

import da.h0_2;

import app.chat.event.ChatEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import app.transport.h_2;

import xa.c_2;

/**
 * Shared callback implementation; the type chosen at construction selects which callback body runs.
 */
public final class DispatchHandler
        implements Predicate, Consumer, w0_2, h0_2, c_2, h_2, t_2, com.google.android.exoplayer2.Bundleable.Creator, ListenerSet.Event {
    /**
     * Fixed at construction. Each switch below sends any type it does not list to its default
     * branch, so an unlisted type still runs a callback instead of failing.
     */
    public final int type;

    public DispatchHandler(int i) {
        this.type = i;
    }

    @Override
    public void a(Exception e) {
        d0_2.a(e);
    }

    @Override
    public void accept(Object obj) {
        // Types 3, 7, 9 and 12 expect a Throwable, 6 a ChatEvent, 8 a like-story response and 11 a
        // String. The default also casts to String, so any other type given a non-String throws
        // ClassCastException.
        switch (this.type) {
            case 3:
                SensitiveWordLogger.ignoreError((Throwable) obj);
                return;
            case 6:
                SensitiveWordLogger.logTradeWordLose((ChatEvent) obj);
                return;
            case 7:
                SensitiveWordLogger.handleError((Throwable) obj);
                return;
            case 8:
                PreviewStoryBaseActivity.onLikeStoryResult((VCProto.LikeStroyResponse) obj);
                return;
            case 9:
                PreviewStoryBaseActivity.onLikeStoryError((Throwable) obj);
                return;
            case 10:
                DetailGiftsView.ignoreResult(obj);
                return;
            case 11:
                WordFilterManager.onInitResult((String) obj);
                return;
            case 12:
                ((Throwable) obj).printStackTrace();
                return;
            default:
                WordFilterManager.onCheckUpdateResult((String) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.type;
        // The cast comes before the switch, so every type, including the default, requires a
        // Cursor.
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 22:
                return v_2.j(cursor);
            case 23:
                return v_2.f(cursor);
            case 24:
                return v_2.e(cursor);
            case 25:
                return v_2.s(cursor);
            case 26:
                return v_2.l(cursor);
            // Returns whether the cursor moved to another row. This is false once it is past the
            // last row.
            default:
                return cursor.moveToNext();
        }
    }

    @Override
    public void invoke(Object obj) {
        b0_2.l0((Player.Listener) obj);
    }

    @Override
    public void e(boolean z) {
        // Types 15 to 18 each map to a distinct FacebookSdk call. Any other type, including 0,
        // reaches g.
        switch (this.type) {
            case 15:
                FacebookSdk.f(z);
                return;
            case 16:
                FacebookSdk.e(z);
                return;
            case 17:
                FacebookSdk.a(z);
                return;
            case 18:
                FacebookSdk.b(z);
                return;
            default:
                FacebookSdk.g(z);
                return;
        }
    }

    @Override
    public com.google.android.exoplayer2.Bundleable g(Bundle bundle) {
        return new ExoPlaybackException(bundle);
    }

    @Override
    public boolean test(Object obj) {
        int i = this.type;
        // The cast comes before the switch, so a non-ChatEvent fails for every type. Types 0 and 4
        // both test only for null, and type 3 falls to the trade-info check.
        ChatEvent chatEvent = (ChatEvent) obj;
        switch (i) {
            case 0:
                return SensitiveWordLogger.isPresent(chatEvent);
            case 1:
                return SensitiveWordLogger.isTextType(chatEvent);
            case 2:
                return SensitiveWordLogger.isReceivedFromOther(chatEvent);
            case 4:
                return SensitiveWordLogger.isNotNull(chatEvent);
            default:
                return SensitiveWordLogger.hasTradeInfo(chatEvent);
        }
    }
}
