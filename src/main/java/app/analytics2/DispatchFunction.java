/*
 * Adapts many static handlers across the app to the Function1 interface, covering analytics,
 * session, maintenance, violation, friend, story question and coroutine helpers. Each call casts
 * the untyped argument to the parameter type of the chosen handler and returns that handler's
 * result unchanged. An instance is bound to one handler for its whole life.
 */
package app.analytics2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.nordenor.chat.module.violation.ViolationActivity;

import ij.o_2;
import ij.q_2;
import ij.t_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.flow.e1_2;
import kotlinx.coroutines.flow.j3_2;
import kotlinx.coroutines.s1_2;

import app.bridge.AnchorListHandler;
import app.bridge.FriendManager;
import app.chat.event.ChatEvent;
import app.friends.FriendActions;
import app.model.StoryQuestionMessage;
import app.prefab.PrefabManager;
import app.session.SessionManager;
import app.violation.MessageEventListener;
import api.mapping.AutoGreetManager;
import maintenance.MaintenanceDialogFragment;
import maintenance.MaintenanceManager;

// One shared function object; the index picks which handler receives the value.
public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction and read on every call, so one instance always routes to the same
     * handler.
     */
    public final int index;

    public DispatchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is not checked against the index. A value of the wrong type throws
        // ClassCastException before the handler runs; for example, index 5 given a Throwable fails
        // this way. Cases 0, 2, 4, 6, 7, 10, 15, 16, 20, 22, 25 and 27 expect a Throwable, and
        // cases 1, 11, 12, 14 and the default expect a ChatEvent.
        switch (index) {
            case 0:
                return ThinkingAnalyticsTracker.handleAdId$lambda$5((Throwable) obj);
            case 1:
                return ThinkingAnalyticsTracker._init_$lambda$59((ChatEvent) obj);
            case 2:
                return ThinkingAnalyticsTracker.handleLoginEvent$lambda$62((Throwable) obj);
            case 3:
                return PrefabManager.addAll$lambda$6((List) obj);
            case 4:
                return SessionManager.onListenSession$lambda$13((Throwable) obj);
            case 5:
                return SessionManager.loadUserProfile$lambda$14((String) obj);
            case 6:
                return SessionManager.onEventMainThread$lambda$5((Throwable) obj);
            case 7:
                return SessionManager.updateMyVideo$lambda$2((Throwable) obj);
            case 8:
                // Cases 8 and 9 take the same parameter type but call different handlers.
                return o_2.F((q_2) obj);
            case 9:
                return t_2.a((q_2) obj);
            case 10:
                return MaintenanceDialogFragment.syncMaintenance$lambda$1((Throwable) obj);
            case 11:
                return MaintenanceManager._init_$lambda$3((ChatEvent) obj);
            case 12:
                return MaintenanceManager._init_$lambda$5((ChatEvent) obj);
            case 13:
                return ViolationActivity.loadReportedUser$lambda$2((String) obj);
            case 14:
                return MessageEventListener._init_$lambda$16((ChatEvent) obj);
            case 15:
                return MessageEventListener._init_$lambda$18((Throwable) obj);
            case 16:
                return AutoGreetManager.onStoreLoadError((Throwable) obj);
            case 17:
                // Cases 17 and 18 take a coroutine context element.
                return c0_2.a((kotlin.coroutines.CoroutineContext.Element) obj);
            case 18:
                return s1_2.a((kotlin.coroutines.CoroutineContext.Element) obj);
            case 19:
                // This is the only case without a cast, so any value is passed through as it is.
                return e1_2.b(obj);
            case 20:
                return j3_2.a((Throwable) obj);
            case 21:
                return StoryQuestionMessage.handleQuestionTextResponse((VeegoProto.StoryQuestionTextResponse) obj);
            case 22:
                return StoryQuestionMessage.handleQuestionTextError((Throwable) obj);
            case 23:
                return FriendActions.onThreadAdded$lambda$5((co.weldania.core.dao.Thread) obj);
            case 24:
                return FriendActions.observeFriendThread$lambda$9((co.weldania.core.dao.Thread) obj);
            case 25:
                return FriendActions.onNoFriendFound$lambda$9((Throwable) obj);
            case 26:
                return FriendActions.onThreadAdded$lambda$11((co.weldania.core.dao.Thread) obj);
            case 27:
                return FriendActions.addFriendAsVisitor$lambda$20((Throwable) obj);
            case 28:
                // This case casts to an array type, so a single AnchorInfo would fail here.
                return AnchorListHandler.handleAnchors((VCProto.AnchorInfo[]) obj);
            // Reached by index 29 and by any index outside 0 to 28, negative ones included.
            default:
                return FriendManager._init_$lambda$0((ChatEvent) obj);
        }
    }
}
