/*
 * Turns a String emitted in an RxJava chain into a call on ApiProvider, passing along the
 * RequestParams given at construction. The mode fixed at construction decides which of thirty
 * ApiProvider methods runs, and that method's return value becomes the mapped item. One class
 * therefore covers many request kinds without a separate mapper for each.
 */
package com.nordenor.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Both fields are final, so one mapper always calls the same ApiProvider method with the same
 * params object.
 */
public final class RequestParamsMapper implements Function {
    public final int mode;
    public final RequestParams params;

    public RequestParamsMapper(RequestParams params, int mode) {
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        // Every branch casts the input to String, so a non-String input throws ClassCastException
        // whatever the mode.
        switch(this.mode) {
            case 0:
                // For example, a mapper built with mode 12 sends every incoming String, together
                // with params, to allFriendsListRequest.
                result = ApiProvider.smsSyncRequest(this.params, (String)obj);
                break;
            case 1:
                result = ApiProvider.vpbDealRequest(this.params, (String)obj);
                break;
            case 2:
                result = ApiProvider.addFriendRequest(this.params, (String)obj);
                break;
            case 3:
                result = ApiProvider.evaluateRequest(this.params, (String)obj);
                break;
            case 4:
                result = ApiProvider.iabVerifyRequest(this.params, (String)obj);
                break;
            case 5:
                result = ApiProvider.applyDeleteAccountRequest(this.params, (String)obj);
                break;
            case 6:
                result = ApiProvider.rewardSMSUserRequest(this.params, (String)obj);
                break;
            case 7:
                result = ApiProvider.translateRequest(this.params, (String)obj);
                break;
            case 8:
                // Modes 8, 9 and 10 are neighbouring cases but call unrelated builders; the order
                // of the cases means nothing beyond the numbers themselves.
                result = ApiProvider.paymentChannelRequest(this.params, (String)obj);
                break;
            case 9:
                result = ApiProvider.msgAutoGreetReplyRequest(this.params, (String)obj);
                break;
            case 10:
                result = ApiProvider.msgAutoGreetListRequest(this.params, (String)obj);
                break;
            case 11:
                result = ApiProvider.friendsJidListRequest(this.params, (String)obj);
                break;
            case 12:
                result = ApiProvider.allFriendsListRequest(this.params, (String)obj);
                break;
            case 13:
                result = ApiProvider.unFriendRelativeRequest(this.params, (String)obj);
                break;
            case 14:
                result = ApiProvider.anchorLanguagesRequest(this.params, (String)obj);
                break;
            case 15:
                result = ApiProvider.imageStoryUpload(this.params, (String)obj);
                break;
            case 16:
                result = ApiProvider.storyListRequest(this.params, (String)obj);
                break;
            case 17:
                result = ApiProvider.attributionRequest(this.params, (String)obj);
                break;
            case 18:
                result = ApiProvider.friendRelativeCall(this.params, (String)obj);
                break;
            case 19:
                result = ApiProvider.accountServiceRequest(this.params, (String)obj);
                break;
            case 20:
                result = ApiProvider.paidUserFreeCallRequest(this.params, (String)obj);
                break;
            case 21:
                result = ApiProvider.biEventsRequest(this.params, (String)obj);
                break;
            case 22:
                result = ApiProvider.manualPersonalInfoUpdate(this.params, (String)obj);
                break;
            case 23:
                result = ApiProvider.maintenanceStatusRequest(this.params, (String)obj);
                break;
            case 24:
                result = ApiProvider.updateLanguageRequest(this.params, (String)obj);
                break;
            case 25:
                result = ApiProvider.getPlanMsg(this.params, (String)obj);
                break;
            case 26:
                result = ApiProvider.rewardRequest(this.params, (String)obj);
                break;
            case 27:
                result = ApiProvider.storyAnswerRequest(this.params, (String)obj);
                break;
            case 28:
                result = ApiProvider.confirm(this.params, (String)obj);
                break;
            // Mode 29 and every other value outside 0 to 28, including negative values, fall
            // through to attributionResultRequest, so an out-of-range mode runs that call rather
            // than throwing.
            default:
                result = ApiProvider.attributionResultRequest(this.params, (String)obj);
        }

        // The returned object's type depends on which ApiProvider method ran, so downstream code
        // must expect the type for its mode.
        return result;
    }
}
