/*
 * Bundles unrelated callbacks into one class, and the int type chooses which handler accept
 * forwards to. The other interface methods each delegate to one fixed target. accept casts its
 * argument per case: most cases expect a Throwable, case 0 a Thread and case 27 a
 * NewUserRewardResponse. Any value without its own case falls through to
 * HomeActivity.onCoinsDialogError.
 */
package app.storyline;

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

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import player.MediaPlayer;
import player.OnErrorListener;

import voice.AudioRecorder;

/**
 * One class implements many single-method interfaces. Only accept reads type; every other
 * method ignores it and always does the same thing.
 */
public final class MultiCallback implements io.reactivex.functions.Consumer,
        io.reactivex.CompletableOnSubscribe, ItemClassResolver,
        OnErrorListener, ObservableOnSubscribe {
    // selects which callback body runs
    public final int type;

    /**
     * type is fixed at construction. Values with no case in accept, for example 4, 5 or 9, reach
     * the default handler.
     */
    public MultiCallback(int type) {
        this.type = type;
    }

    /**
     * Hands the emitter to SkuCacheManager, which reloads the payment channels and then completes it.
     */
    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        SkuCacheManager.saveGPCurrencyEmitter(emitter);
    }

    public Object apply(Object response, Object other) {
        // The first argument is cast to RecommendFriendListResponse, so anything else throws
        // ClassCastException. The second is passed to combinePendingPair as is.
        return HomeSequenceController.combinePendingPair((VCProto.RecommendFriendListResponse) response, other);
    }

    /**
     * Calls onComplete() on the emitter straight away, without emitting anything
     * first.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onComplete();
    }

    @Override
    public Class resolveClass(Object o) {
        // o must be a SkuItem. The class to use for it is chosen by CoinStoreFragment.
        return CoinStoreFragment.classForSkuItem((SkuItem) o);
    }

    /**
     * Playback errors are ignored.
     */
    @Override
    public void onError(MediaPlayer mediaPlayer, String error) {
    }

    public CallbackDispatcher negate() {
        // Each call returns a new CallbackDispatcher wrapping this same instance.
        return new CallbackDispatcher(this, 22);
    }

    @Override
    public void accept(Object o) {
        // Every case casts o before dispatching, so an object of the wrong kind for the configured
        // type throws ClassCastException instead of being ignored.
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
            // Like case 0, this case receives a result object rather than an error.
            case 27:
                HomeActivity.onNewUserReward((VCProto.NewUserRewardResponse) o);
                break;
            // Reached by every type without its own case, such as 4, 5, 9, 14 to 26 or anything
            // above 27. o is then treated as a Throwable.
            default:
                HomeActivity.onCoinsDialogError((Throwable) o);
                break;
        }
    }
}
