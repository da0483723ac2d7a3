package app.storyline;

import android.content.ClipData;
import android.net.Uri;
import android.util.JsonReader;

import app.callflow.HomeSequenceController;
import app.conversation.ConversationCallbacks;
import app.friends.CallbackDispatcher;
import app.bridge.FriendManager;
import app.instances.PaymentChannelManager;
import app.instances.SkuCacheManager;
import app.multitype.ItemClassResolver;
import app.show.ShowFragment;
import chat.videohistory.VideoHistoryUtils;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.model.SkuItem;
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.home.HomeActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import da.h0_2;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import pb.d_2;

import player.OnErrorListener;

import ud.b_2;

import v.i_2;
import v.j_2;

import voice.AudioRecorder;

/**
 * One class implements many single-method interfaces. Only b and accept read type; every other
 * method ignores it and always does the same thing.
 */
public final class MultiCallback implements io.reactivex.functions.Consumer, ExtractorsFactory,
        SuccessContinuation, io.reactivex.CompletableOnSubscribe, h0_2, ItemClassResolver,
        OnErrorListener, ud.a_2, j_2,
        ObservableOnSubscribe, vb.a_2, qg.c_2 {
    // selects which callback body runs
    public final int type;

    public MultiCallback(int i) {
        this.type = i;
    }

    @Override
    public boolean c(ClipData.Item item) {
        return i_2.b(item);
    }

    /**
     * Casts the emitter to the completable CompletableEmitter, so any other emitter implementation throws
     * ClassCastException.
     */
    @Override
    public void subscribe(io.reactivex.CompletableEmitter d_2Var) {
        SkuCacheManager.saveGPCurrencyEmitter((CompletableEmitter) d_2Var);
    }

    /**
     * The argument is cast before delegating, so any other type throws ClassCastException.
     */
    @Override
    public Task then(Object obj) {
        return pe.e_2.a((com.google.firebase.remoteconfig.internal.h_2) obj);
    }

    @Override
    public void e(boolean z) {
        s9.b_2.c(z);
    }

    @Override
    public Extractor[] d(Uri uri, Map map) {
        return d_2.a();
    }

    @Override
    public boolean f(int i3, int i4, int i5, int i6, int i7) {
        return vb.c_2.c(i3, i4, i5, i6, i7);
    }

    /**
     * Types 17 to 22 each select their own b_2 parser. Every other value, including the ones
     * accept uses, falls back to b_2.f.
     */
    @Override
    public Object b(JsonReader jsonReader) {
        switch (type) {
            case 17:
                return b_2.b(jsonReader);
            case 18:
                return b_2.a(jsonReader);
            case 19:
                return b_2.c(jsonReader);
            case 20:
                return b_2.g(jsonReader);
            case 21:
                return b_2.e(jsonReader);
            case 22:
                return b_2.d(jsonReader);
            default:
                return b_2.f(jsonReader);
        }
    }

    /**
     * The first argument must be a RecommendFriendListResponse; the second is passed on unchanged.
     */
    @Override
    public Object i(Object o, Object o2) {
        return HomeSequenceController.combinePendingPair((VCProto.RecommendFriendListResponse) o, o2);
    }

    /**
     * Casts to the observable CompletableEmitter and calls a() on it straight away, without emitting anything
     * first.
     */
    @Override
    public void subscribe(ObservableEmitter u_2Var) {
        ((io.reactivex.ObservableEmitter) u_2Var).onComplete();
    }

    /**
     * The argument must be a SkuItem, or the cast throws.
     */
    @Override
    public Class resolveClass(Object o) {
        return CoinStoreFragment.classForSkuItem((SkuItem) o);
    }

    /**
     * The new dispatcher wraps this same instance and is always given 22, whatever type holds.
     */
    @Override
    public CallbackDispatcher negate() {
        return new CallbackDispatcher(this, 22);
    }

    /**
     * The argument is cast according to type. A wrong pairing of type and argument throws
     * ClassCastException instead of being ignored.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                StoryLineHelper.onThreadSaved((co.weldania.core.dao.Thread) o);
                break;
            case 1:
                StoryLineHelper.onAnswerError((Throwable) o);
                break;
            case 2:
                ConversationCallbacks.onLoadError((Throwable) o);
                break;
            case 3:
                ConversationCallbacks.onSyncError((Throwable) o);
                break;
            case 6:
                ShowFragment.onRequestError((Throwable) o);
                break;
            case 7:
                PaymentChannelManager.logError((Throwable) o);
                break;
            case 8:
                SkuCacheManager.logLoadError((Throwable) o);
                break;
            case 10:
                SkuCacheManager.logGPCurrencyError((Throwable) o);
                break;
            case 11:
                VideoHistoryUtils.reportPageError((Throwable) o);
                break;
            case 12:
                AudioRecorder.onRecordError((Throwable) o);
                break;
            case 13:
                FriendManager.handleError((Throwable) o);
                break;
            // The only case whose argument is a response object rather than a Throwable.
            case 27:
                HomeActivity.onNewUserReward((VCProto.NewUserRewardResponse) o);
                break;
            // Catches every type not listed, such as 4, 5, 9 and 14 to 26, and treats the argument
            // as a Throwable.
            default:
                HomeActivity.onCoinsDialogError((Throwable) o);
                break;
        }
    }
}
