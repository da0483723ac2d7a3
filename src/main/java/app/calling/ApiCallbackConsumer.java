/*
 * Routes one asynchronous result to an ApiCallback. The kind fixed at construction picks which
 * ChatHelper or ApiHelper handler gets the callback and the value, so one class serves as the
 * success or error consumer for several requests. The value is cast to the type that handler
 * takes, so pairing a kind with the wrong kind of result fails with ClassCastException.
 */
package app.calling;

import co.weldania.core.dao.User;

import com.nordenor.chat.module.api.ApiCallback;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;

public final class ApiCallbackConsumer implements ResultConsumer {
    public final int kind;
    public final ApiCallback callback;

    public ApiCallbackConsumer(ApiCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    
    @Override
    public final void accept(Object value) {
        // Kinds 0 to 7 each name one handler, and kind 7 passes the value uncast. Every other
        // kind, including negatives and anything above 7, treats the value as a Throwable error.
        switch (this.kind) {
            case 0:
                ChatHelper.notifyPaidUserFreeCall((ApiCallback) this.callback, (VCProto.PaidUserFreeCallResponse) value);
                return;
            case 1:
                ChatHelper.notifyPlanMsg((ApiCallback) this.callback, (VCProto.GetPlanMsgResponse) value);
                return;
            case 2:
                ApiHelper.onUserLoaded((ApiCallback) this.callback, (User) value);
                return;
            case 3:
                ApiHelper.onUserError((ApiCallback) this.callback, (Throwable) value);
                return;
            case 4:
                ApiHelper.onUserResult((ApiCallback) this.callback, (User) value);
                return;
            case 5:
                ApiHelper.onUserLoadError((ApiCallback) this.callback, (Throwable) value);
                return;
            case 6:
                ApiHelper.onCompletableError((ApiCallback) this.callback, (Throwable) value);
                return;
            case 7:
                ApiHelper.onObservableSuccess((ApiCallback) this.callback, value);
                return;
            default: {
                ApiHelper.onObservableError((ApiCallback) this.callback, (Throwable) value);
                return;
            }
        }
    }
}
