/*
 * One callback object that serves both as an Rx consumer and as a predicate, routing each call to
 * a static handler chosen by an action code. The stored target is cast to a different type per
 * code, so each code must be built with the matching target. Codes 9 and 12 to 16 are predicate
 * codes for test, and the remaining codes feed accept. A mismatched code or target type fails with
 * ClassCastException at call time rather than at construction.
 */
package app.callflow;

import app.action.ChatEventAction;
import app.bridge.ResultMapper;
import app.calling.ResponseMapper;
import app.chat.voice.ReceiverVoiceDelegate;
import app.chat.voice.SenderVoiceDelegate;
import app.chat.voice.ThrowableHandler;
import app.dialog2.AnchorLinkHandler;
import app.dialog2.RatingManager;
import app.dialog2.SharedAnchorDialog;
import app.observer.FragmentObserverFactory;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;
import com.nordenor.chat.module.home.HomeActivity;

import io.reactivex.CompletableEmitter;

import functions.ResultConsumer;
import reactive.ValuePredicate;

public final class EventDispatcher implements ResultConsumer, ValuePredicate {
    /**
     * Selects the handler in both accept and test; codes 9 and 12 to 16 have no accept case and
     * codes other than 9 and 12 to 15 have no test case, so both fall to the default branch.
     */
    public final int action;
    /**
     * Held as Object and cast per code, for example to ErrorMapper for codes 2, 3 and 6, to
     * ResultMapper for 1, 8, 10 and 11, and to ChatEventAction for 5, 7, 19, 21 and 25.
     */
    public final Object target;

    public EventDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Any code without its own case, such as 9, 12 to 16, or anything above 25, reaches
        // AnchorLinkHandler.acceptStateResult and needs a ResultMapper target.
        switch(this.action) {
            case 0:
                HomeActivity.acceptManagerMessageEvent((FragmentObserverFactory)this.target, obj);
                break;
            case 1:
                HomeActivity.acceptPopDialogEvent((ResultMapper)this.target, obj);
                break;
            case 2:
                HomeSequenceController.acceptPendingAction((ErrorMapper)this.target, obj);
                break;
            case 3:
                HomeSequenceController.acceptPendingPair((ErrorMapper)this.target, obj);
                break;
            case 4:
                // The value is unboxed from Long, so this code must be subscribed to a stream that
                // emits Long ticks.
                HomeSequenceController.onTimerTick((HomeSequenceController)this.target, (Long)obj);
                break;
            case 5:
                HomeSequenceController.invokeConsumer((ChatEventAction)this.target, obj);
                break;
            case 6:
                HomeSequenceController.acceptRecommendResponse((ErrorMapper)this.target, obj);
                break;
            case 7:
                RelationRequester.handleRelationError((ChatEventAction)this.target, obj);
                break;
            case 8:
                RelationRequester.consumeRelationResult((ResultMapper)this.target, obj);
                break;
            case 10:
                MessageEventHandler.handleEvent((ResultMapper)this.target, obj);
                break;
            case 11:
                MessageEventHandler.handleResult((ResultMapper)this.target, obj);
                break;
            case 17:
                // Passes the error to the stored CompletableEmitter, so a failure upstream
                // completes that Completable with an error.
                ErrorForwarder.forwardError((CompletableEmitter)this.target, (Throwable)obj);
                break;
            case 18:
                ShowSupportView.dismissAfterTimeout((ShowSupportView)this.target, (Long)obj);
                break;
            case 19:
                ReceiverVoiceDelegate.acceptCountResult((ChatEventAction)this.target, obj);
                break;
            case 20:
                ReceiverVoiceDelegate.acceptCountValue((ThrowableHandler)this.target, obj);
                break;
            case 21:
                SenderVoiceDelegate.acceptCountTick((ChatEventAction)this.target, obj);
                break;
            case 22:
                SenderVoiceDelegate.acceptCountResult((ThrowableHandler)this.target, obj);
                break;
            case 23:
                RatingManager.acceptTick((ResponseMapper)this.target, obj);
                break;
            case 24:
                // Needs a GetMultiOnlineStatusResponse value and a SharedAnchorDialog target; any
                // other value type throws ClassCastException.
                SharedAnchorDialog.onOnlineStatusResponse((SharedAnchorDialog)this.target, (VCProto.GetMultiOnlineStatusResponse)obj);
                break;
            case 25:
                AnchorLinkHandler.acceptFriendResult((ChatEventAction)this.target, obj);
                break;
            default:
                AnchorLinkHandler.acceptStateResult((ResultMapper)this.target, obj);
        }

    }

    @Override
    public boolean test(Object obj) {
        // Only codes 9 and 12 to 15 have their own filter; every other code, including accept
        // codes used here by mistake, is tested by shouldForward.
        switch(this.action) {
            case 9:
                return MessageEventHandler.shouldDispatch((ResultMapper)this.target, obj);
            case 12:
                return MessageEventHandler.shouldMarkRead((ResultMapper)this.target, obj);
            case 13:
                return MessageEventHandler.shouldRefresh((ResultMapper)this.target, obj);
            case 14:
                return MessageEventHandler.shouldNotify((ResultMapper)this.target, obj);
            case 15:
                return MessageEventHandler.shouldUpdate((ResultMapper)this.target, obj);
            default:
                return MessageEventHandler.shouldForward((ResultMapper)this.target, obj);
        }
    }
}
