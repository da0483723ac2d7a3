/*
 * Adapts an ApiCallback to a Kotlin one-argument function, so one class can serve as the success
 * or error handler for several requests. The mode fixed at construction picks which ApiHelper or
 * LoginHelper routine receives the callback and the incoming value, and that routine's return
 * value is passed back from invoke.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.nordenor.chat.module.messages.FriendsListHolder;

import login.LoginHelper;

import anchor.list.AnchorListResult;

import kotlin.jvm.functions.Function1;

public final class ApiCallbackDispatcher implements Function1 {
    public final int mode;
    public final ApiCallback callback;

    /**
     * Raw types are used, so the callback's result type is not checked here.
     */
    public ApiCallbackDispatcher(ApiCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Modes 0, 1, 3, 6 and 8 expect a response object; 2, 4, 5, 7 and 9 expect a Throwable;
        // any other mode is handled as a login error. A value of the wrong type throws
        // ClassCastException at the cast.
        switch(this.mode) {
            case 0:
                result = ApiHelper.msgAutoGreetSuccess(this.callback, (VCProto.MsgAutoGreetListResponse)obj);
                break;
            case 1:
                result = ApiHelper.friendRelativeCallSuccess(this.callback, (VeegoProto.FriendRelativeResponse)obj);
                break;
            case 2:
                result = ApiHelper.friendRelativeCallError(this.callback, (Throwable)obj);
                break;
            case 3:
                result = ApiHelper.allFriendsListSuccess(this.callback, (FriendsListHolder)obj);
                break;
            case 4:
                result = ApiHelper.allFriendsListError(this.callback, (Throwable)obj);
                break;
            case 5:
                result = ApiHelper.msgAutoGreetError(this.callback, (Throwable)obj);
                break;
            case 6:
                result = ApiHelper.addFriendRequestSuccess(this.callback, (AnchorListResult)obj);
                break;
            case 7:
                result = ApiHelper.addFriendRequestError(this.callback, (Throwable)obj);
                break;
            case 8:
                result = ApiHelper.unFriendRelativeSuccess(this.callback, (VeegoProto.UnFriendResponse)obj);
                break;
            case 9:
                result = ApiHelper.unFriendRelativeError(this.callback, (Throwable)obj);
                break;
            default:
                result = LoginHelper.onLoginError(this.callback, (Throwable)obj);
        }

        return result;
    }
}
