/*
 * Mapping step for loading video history. Flag 0 casts the input to a List and passes it to
 * onHistoryLoaded; any other flag casts it to a Throwable and passes it to onHistoryError. Both
 * helpers receive the dispatcher, and whatever they return becomes the mapped result.
 */
package app.videohistory;

import functions.MappingFunction;
import app.videocall.ApiCallbackDispatcher;

import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import java.util.List;

public final class HistoryFunction implements MappingFunction {
    public final int flag;
    public final ApiCallbackDispatcher dispatcher;

    public HistoryFunction(ApiCallbackDispatcher dispatcher, int flag) {
        this.flag = flag;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (flag) {
            case 0:
                result = MiMessageVideoHistoryFragment.onHistoryLoaded(dispatcher, (List) value);
                break;
            default:
                result = MiMessageVideoHistoryFragment.onHistoryError(dispatcher, (Throwable) value);
        }
        return result;
    }
}
