/*
 * Turns named server operations into network calls and hands back their protobuf responses in
 * three styles. Most public methods fill a RequestParams, then pass the operation name and a
 * lambda to ApiClient.requestApi. That lambda gets a string from the client and calls a helper,
 * which encodes the params with requestBuilder under the same name and calls the matching
 * ApiRepository.api endpoint. Callback-style methods go through request instead: it picks the
 * endpoint by name in requestByName, runs through AsyncExecutor and routes the outcome to
 * onRequestResult or onRequestError. ApiProviderKt offers coroutine Flow versions of a few calls,
 * each with its own builder.
 */
package com.nordenor.chat.module.api

import android.content.pm.PackageInfo
import android.text.TextUtils
import co.weldania.core.dao.User
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.module.chat.model.UnlockMessageModel
import com.nordenor.chat.utility.DeviceUtils
import com.google.protobuf.nano.MessageNano
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.disposables.Disposable as Subscription
import async.AsyncExecutor
import app.instances.InstanceAccess
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import login.LoginParams
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import payment.AppInstallReporter
import app.session.SessionManager
import app.xmpp.ChatCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps no per-call state. Each public method builds its own RequestParams, and the only shared
 * field is requestBuilder, which every helper except logFileUpload uses to encode its message.
 */
object ApiProvider {
    private const val TAG = "ApiProvider"

    /**
     * One builder encodes every message in this object. The mode name passed to buildRequest must
     * equal the name the public wrapper gives ApiClient.requestApi for the same call, and every
     * pair below keeps the two strings identical.
     */
    private val requestBuilder = DefaultRequestBuilder.create()


    // new_story_delete
    private fun storyDeleteRequest(params: RequestParams?, s: String): Observable<VCProto.DeleteStroyResponse?> {
        // Like every helper below, this pairs one endpoint with one mode name. The string s comes
        // from ApiClient.requestApi and is passed to the endpoint unchanged, as its first
        // argument.
        return ApiRepository.api.requestStoryDelete(
            s, requestBuilder.buildRequest("new_story_delete", params)
        )
    }

    // new_story_like
    private fun storyLikeRequest(params: RequestParams?, s: String): Observable<VCProto.LikeStroyResponse?> {
        return ApiRepository.api.requestStoryLike(
            s, requestBuilder.buildRequest("new_story_like", params)
        )
    }

    // new_story_list
    @JvmStatic
    fun storyListRequest(params: RequestParams?, s: String): Observable<VCProto.StroyListResponse?> {
        // Public and @JvmStatic, so callers that already hold the client string can call it
        // directly without going through requestStoryList.
        return ApiRepository.api.requestStoryList(
            s, requestBuilder.buildRequest("new_story_list", params)
        )
    }

    // new_story_create
    @JvmStatic
    fun imageStoryUpload(params: RequestParams?, s: String): Observable<VCProto.UploadStroyResponse?> {
        return ApiRepository.api.uploadStory(
            s, requestBuilder.buildRequest("new_story_create", params)
        )
    }

    // veegoInfo
    @JvmStatic
    fun veegoInfoRequest(s: String): Observable<VeegoProto.VeegoInfoResponse?> {
        // With null params the message is built from the mode name alone; user_language,
        // web_jump_info, main_info, free_call_info_v2, update_version and get_manual_personal_info
        // do the same.
        return ApiRepository.api.requestVeegoInfo(
            s, requestBuilder.buildRequest("veegoInfo", null)
        )
    }

    // user_language
    @JvmStatic
    fun languageRequest(s: String): Observable<VCProto.UserLanguageResponse?> {
        return ApiRepository.api.requestLanguage(
            s, requestBuilder.buildRequest("user_language", null)
        )
    }

    // get_migrate_code
    @JvmStatic
    fun migrateCodeRequest(s: String): Observable<VCProto.GetMigrateCodeResponse?> {
        // Unlike the other no-argument helpers, this one passes a fresh empty RequestParams
        // instead of null.
        return ApiRepository.api.requestMigrateCode(
            s, requestBuilder.buildRequest("get_migrate_code", RequestParams())
        )
    }

    // web_jump_info
    @JvmStatic
    fun caltaNiaInfoRequest(s: String): Observable<VCProto.CaltaNiaInfoResponse?> {
        return ApiRepository.api.requestCaltaNiaInfo(
            s, requestBuilder.buildRequest("web_jump_info", null)
        )
    }

    // main_info
    @JvmStatic
    fun mainInfoRequest(s: String): Observable<VCProto.MainInfoResponse?> {
        return ApiRepository.api.requestMainInfo(
            s, requestBuilder.buildRequest("main_info", null)
        )
    }

    // vpb_deal
    @JvmStatic
    fun vpbDealRequest(params: RequestParams?, s: String): Observable<VCProto.VPBDealResponse?> {
        return ApiRepository.api.requestVpbDeal(
            s, requestBuilder.buildRequest(
                "vpb_deal", params
            )
        )
    }

    // login_type
    @JvmStatic
    fun loginTypeRequest(s: String): Observable<VCProto.LoginTypeResponse?> {
        // Builds its params with RequestParams.create() inside the helper, so each call encodes a
        // new, separate instance.
        return ApiRepository.api.requestLoginType(
            s, requestBuilder.buildRequest("login_type", RequestParams.create())
        )
    }

    // free_call_info_v2
    @JvmStatic
    fun freeCallRequest(s: String): Observable<VCProto.FreeUserInfoV2Response?> {
        return ApiRepository.api.requestFreeCall(
            s, requestBuilder.buildRequest("free_call_info_v2", null)
        )
    }

    // login
    private fun loginRequest(params: RequestParams?, s: String): Observable<VCProto.LoginResponse?> {
        // Private; the only way in is requestLogin(params), which the lifecycle overload of
        // requestLogin also uses.
        return ApiRepository.api.requestLogin(
            s, requestBuilder.buildRequest("login", params)
        )
    }

    // account_info
    @JvmStatic
    fun accountServiceRequest(params: RequestParams?, s: String): Observable<VCProto.AccountServiceResponse?> {
        return ApiRepository.api.requestAccountService(
            s, requestBuilder.buildRequest("account_info", params)
        )
    }

    // in_wait_mod_v2
    private fun fruitsRequest(params: RequestParams?, s: String): Observable<VCProto.VideoShowResponse?> {
        // The mode name here is in_wait_mod_v2 while the endpoint and method use another name;
        // requestFruits must keep passing in_wait_mod_v2 to requestApi.
        return ApiRepository.api.requestFruits(
            s, requestBuilder.buildRequest("in_wait_mod_v2", params)
        )
    }

    // friend_relative
    @JvmStatic
    fun friendRelativeCall(params: RequestParams?, s: String): Observable<VeegoProto.FriendRelativeResponse?> {
        // Public, and wrapped by friendRelativeRequest, which supplies s through
        // ApiClient.requestApi.
        return ApiRepository.api.requestFriendRelative(
            s, requestBuilder.buildRequest("friend_relative", params)
        )
    }

    // friend_auto_add_friend
    @JvmStatic
    fun addFriendRequest(params: RequestParams?, s: String): Observable<VeegoProto.AddFriendResponse?> {
        return ApiRepository.api.requestAddFriend(
            s, requestBuilder.buildRequest("friend_auto_add_friend", params)
        )
    }

    // friend_dismiss
    @JvmStatic
    fun unFriendRelativeRequest(params: RequestParams?, s: String): Observable<VeegoProto.UnFriendResponse?> {
        return ApiRepository.api.unFriendRelative(
            s, requestBuilder.buildRequest("friend_dismiss", params)
        )
    }

    // friend_jid_list
    @JvmStatic
    fun friendsJidListRequest(params: RequestParams?, s: String): Observable<VeegoProto.GetFriendsJidListResponse?> {
        return ApiRepository.api.requestFriendsJidList(
            s, requestBuilder.buildRequest("friend_jid_list", params)
        )
    }

    // update_vcard
    private fun updateVCardRequest(params: RequestParams?, s: String): Observable<VCProto.UpdateVCardResponse?> {
        // Reached in two ways: through requestUpdateVCard, and through the update_vcard case in
        // requestByName when request is used.
        return ApiRepository.api.requestUpdateVCard(
            s, requestBuilder.buildRequest("update_vcard", params)
        )
    }

    // sync_sms
    @JvmStatic
    fun smsSyncRequest(params: RequestParams?, s: String): Observable<VeegoProto.SMSSyncResponse?> {
        return ApiRepository.api.requestSMSSync(
            s, requestBuilder.buildRequest("sync_sms", params)
        )
    }

    // attribution_info
    @JvmStatic
    fun attributionRequest(params: RequestParams?, s: String): Observable<VCProto.AttributionResponse?> {
        return ApiRepository.api.requestAttribution(
            s, requestBuilder.buildRequest("attribution_info", params)
        )
    }

    // user_msg_auto_greet
    @JvmStatic
    fun msgAutoGreetReplyRequest(params: RequestParams?, s: String): Observable<VCProto.MsgAutoGreetReplyResponse?> {
        return ApiRepository.api.requestMsgAutoGreetReply(
            s, requestBuilder.buildRequest("user_msg_auto_greet", params)
        )
    }

    // msg_auto_greet_list
    @JvmStatic
    fun msgAutoGreetListRequest(params: RequestParams?, s: String): Observable<VCProto.MsgAutoGreetListResponse?> {
        return ApiRepository.api.requestMsgAutoGreetList(
            s, requestBuilder.buildRequest("msg_auto_greet_list", params)
        )
    }

    // multi_online_status
    private fun multiOnlineStatusRequest(params: RequestParams?, s: String): Observable<VCProto.GetMultiOnlineStatusResponse?> {
        // Only requestMultiOnlineStatus reaches this helper; ApiProviderKt has its own coroutine
        // version of the same mode name.
        return ApiRepository.api.requestMultiOnlineStatus(
            s, requestBuilder.buildRequest("multi_online_status", params)
        )
    }

    // recommend_friend_list
    private fun recommendFriendListRequest(params: RequestParams?, s: String): Observable<VCProto.RecommendFriendListResponse?> {
        return ApiRepository.api.requestRecommendFriendList(
            s, requestBuilder.buildRequest("recommend_friend_list", params)
        )
    }

    // friend_list
    @JvmStatic
    fun allFriendsListRequest(params: RequestParams?, s: String): Observable<VeegoProto.GetAllFriendsListResponse?> {
        return ApiRepository.api.requestAllFriendsList(
            s, requestBuilder.buildRequest("friend_list", params)
        )
    }

    // anchor_list_hot
    private fun anchorListHotRequest(params: RequestParams?, s: String): Observable<VCProto.AnchorListHotResponse?> {
        return ApiRepository.api.requestAnchorListHot(
            s, requestBuilder.buildRequest("anchor_list_hot", params)
        )
    }

    // get_anchor_servelangs
    @JvmStatic
    fun anchorLanguagesRequest(params: RequestParams?, s: String): Observable<VeegoProto.AnchorLanguagesResponse?> {
        return ApiRepository.api.requestAnchorLanguages(
            s, requestBuilder.buildRequest("get_anchor_servelangs", params)
        )
    }

    // get_event_control
    @JvmStatic
    fun biEventsRequest(params: RequestParams?, s: String): Observable<VCProto.EventsControlResponse?> {
        return ApiRepository.api.requestBIEvents(
            s, requestBuilder.buildRequest("get_event_control", params)
        )
    }

    // story_question_text
    @JvmStatic
    fun storyAnswerRequest(params: RequestParams?, s: String): Observable<VeegoProto.StoryQuestionTextResponse?> {
        return ApiRepository.api.requestStoryAnswer(
            s, requestBuilder.buildRequest("story_question_text", params)
        )
    }

    // maintenance_status
    @JvmStatic
    fun maintenanceStatusRequest(params: RequestParams?, s: String): Observable<VCProto.MaintananceStatusResponse?> {
        return ApiRepository.api.requestMaintenanceStatus(
            s, requestBuilder.buildRequest("maintenance_status", params)
        )
    }

    // new_user_reward
    private fun newUserRewardRequest(params: RequestParams?, s: String): Observable<VCProto.NewUserRewardResponse?> {
        return ApiRepository.api.requestNewUserReward(
            s, requestBuilder.buildRequest("new_user_reward", params)
        )
    }

    // paid_user_free_call
    @JvmStatic
    fun paidUserFreeCallRequest(params: RequestParams?, s: String): Observable<VCProto.PaidUserFreeCallResponse?> {
        // The endpoint's name ends in Request, but it is called the same way as the others: client
        // string first, then the encoded message.
        return ApiRepository.api.requestPaidUserFreeCallRequest(
            s, requestBuilder.buildRequest("paid_user_free_call", params)
        )
    }

    // evaluate
    @JvmStatic
    fun evaluateRequest(params: RequestParams?, s: String): Observable<VCProto.EvaluateResponse?> {
        return ApiRepository.api.requestEvaluate(
            s, requestBuilder.buildRequest("evaluate", params)
        )
    }

    // translate
    @JvmStatic
    fun translateRequest(params: RequestParams?, s: String): Observable<VCProto.TranslateResponse?> {
        return ApiRepository.api.requestTranslate(
            s, requestBuilder.buildRequest("translate", params)
        )
    }

    // reward
    @JvmStatic
    fun rewardRequest(params: RequestParams?, s: String): Observable<VCProto.RewardResponse?> {
        return ApiRepository.api.requestReward(
            s, requestBuilder.buildRequest("reward", params)
        )
    }

    // reward_sms_user
    @JvmStatic
    fun rewardSMSUserRequest(params: RequestParams?, s: String): Observable<VCProto.RewardSMSUserResponse?> {
        return ApiRepository.api.requestRewardSMSUser(
            s, requestBuilder.buildRequest("reward_sms_user", params)
        )
    }

    // update_version
    @JvmStatic
    fun updateRequest(s: String): Observable<VCProto.UpdateResponse?> {
        return ApiRepository.api.requestUpdate(
            s, requestBuilder.buildRequest("update_version", null)
        )
    }

    // update_user_language
    @JvmStatic
    fun updateLanguageRequest(params: RequestParams?, s: String): Observable<VCProto.UpdateUserLanguageResponse?> {
        return ApiRepository.api.updateLanguage(
            s, requestBuilder.buildRequest("update_user_language", params)
        )
    }

    // get_manual_personal_info
    @JvmStatic
    fun manualPersonalInfoRequest(s: String): Observable<VCProto.GetManualPersonalInfoResponse?> {
        return ApiRepository.api.requestManualPersonalInfo(
            s, requestBuilder.buildRequest("get_manual_personal_info", null)
        )
    }

    // payment_channels_v2
    @JvmStatic
    fun paymentChannelRequest(params: RequestParams?, s: String): Observable<VCProto.PaymentChannelsV2Response?> {
        return ApiRepository.api.requestPaymentChannel(
            s, requestBuilder.buildRequest("payment_channels_v2", params)
        )
    }

    // create_order
    private fun paymentOrderRequest(params: RequestParams?, s: String): Observable<VCProto.PaymentOrderResponse?> {
        // Private; only requestPaymentOrder reaches it, and the caller's params go in as given.
        return ApiRepository.api.requestPaymentOrder(
            s, requestBuilder.buildRequest("create_order", params)
        )
    }

    // payment_history_token
    private fun paymentTokenRequest(params: RequestParams?, s: String): Observable<VCProto.PaymentHistoryTokenResponse?> {
        return ApiRepository.api.requestPaymentToken(
            s, requestBuilder.buildRequest("payment_history_token", params)
        )
    }

    // payment_report
    private fun paymentReportRequest(params: RequestParams?, s: String): Observable<VCProto.PaymentReportResponse?> {
        return ApiRepository.api.requestPaymentReport(
            s, requestBuilder.buildRequest("payment_report", params)
        )
    }

    // manual_personal_info
    @JvmStatic
    fun manualPersonalInfoUpdate(params: RequestParams?, s: String): Observable<VCProto.UpdateManualPersonalInfoResponse?> {
        // Wrapped by updateManualPersonalInfo. The read side uses the separate mode name
        // get_manual_personal_info with null params.
        return ApiRepository.api.updateManualPersonalInfo(
            s,
            requestBuilder.buildRequest("manual_personal_info", params)
        )
    }

    // collect_webrtc_log
    private fun webRtcLogCollectionRequest(params: RequestParams?, s: String): Observable<VCProto.WebrtcLogCollectionResponse?> {
        return ApiRepository.api.requestWebrtcLogCollection(
            s,
            requestBuilder.buildRequest("collect_webrtc_log", params)
        )
    }

    // iab_verify
    @JvmStatic
    fun iabVerifyRequest(params: RequestParams?, s: String): Observable<VCProto.IABVerifyResponse?> {
        return ApiRepository.api.requestIabVerify(
            s,
            requestBuilder.buildRequest("iab_verify", params)
        )
    }

    // get_attribution
    @JvmStatic
    fun attributionResultRequest(params: RequestParams?, s: String): Observable<VCProto.GetAttributionResultResponse?> {
        return ApiRepository.api.getAttributionResult(
            s,
            requestBuilder.buildRequest("get_attribution", params)
        )
    }

    // apply_delete_account
    @JvmStatic
    fun applyDeleteAccountRequest(params: RequestParams?, s: String): Observable<VCProto.ApplyDeleteAccountResponse?> {
        return ApiRepository.api.requestApplyDeleteAccount(
            s,
            requestBuilder.buildRequest("apply_delete_account", params)
        )
    }

    // confirm
    @JvmStatic
    fun confirm(params: RequestParams?, s: String): Observable<VCProto.PaymentVerifyResponse?> {
        // Both requestPaymentVerify overloads end up here, one of them after a delay. The mode
        // name is confirm, while the endpoint is a payment-verify call.
        return ApiRepository.api.requestPaymentVerify(
            s,
            requestBuilder.buildRequest("confirm", params)
        )
    }

    // get_plan_msg
    @JvmStatic
    fun getPlanMsg(params: RequestParams?, s: String): Observable<VCProto.GetPlanMsgResponse?> {
        return ApiRepository.api.requestPlanMsg(
            s,
            requestBuilder.buildRequest("get_plan_msg", params)
        )
    }

    // log_file_upload
    private fun logFileUpload(file: File, s: String): Observable<ResponseBody?> {
        // The file goes as a single multipart part named file with a generic binary media type.
        // The request builder is not used, so no encoded message goes with it.
        val mediaType = "application/octet-stream".toMediaType()
        val body = file.asRequestBody(mediaType)
        // The part's file name is taken from File.name, so the server sees only the last path
        // segment, not the full local path.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return ApiRepository.api.uploadFile(s, part)
    }

    /**
     * Callback-style core. It wraps the named request in ApiClient.requestApi, then passes that
     * source, the optional lifecycle transformer and two handlers to AsyncExecutor.executeAsync.
     * The Subscription it returns goes back to the caller. modeName must be a name that
     * requestByName lists.
     */
    private fun <T> request(
        lifecycle: LifecycleTransformer<*>?,
        modeName: String,
        params: RequestParams?,
        callback: ApiCallback<in T>?
    ): Subscription {
        // 创建原始请求 Observable
        val sourceObservable: Observable<out Any> = ApiClient.requestApi(modeName) { s ->
            val nano = requestBuilder.buildRequest(modeName, params)
            // The message is built each time the client invokes this lambda, not when request is
            // called. requestByName returns null for a name it does not list.
            requestByName(modeName, s, nano)
        }

        // Results go to onRequestResult and failures to onRequestError, both tagged with the same
        // modeName. The callback is never called directly from here.
        return AsyncExecutor.executeAsync(
            sourceObservable,
            lifecycle,
            { result -> onRequestResult(modeName, callback, result) },
            { error -> onRequestError(modeName, callback, error) }
        )
    }

    /**
     * Without a callback it returns at once, even for a null result. A null result reports "empty
     * response". Otherwise the status decides the outcome: status 1 calls onSuccess, and status 5,
     * for example, calls onFail("status: 5").
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> onRequestResult(modeName: String, callback: ApiCallback<in T>?, result: Any?) {
        result?.toString()
        if (callback == null) return

        if (result != null) {
            // Responses carry a public "status" field; a result without one counts as successful
            var status: Int
            try {
                // getField finds only public fields, including inherited ones. Any reflection
                // failure lands in the catch and counts as success, for example a status field
                // whose type getInt cannot read.
                val field = result.javaClass.getField("status")

                status = field.getInt(result)
            } catch (e: Exception) {
                e.printStackTrace()
                status = 1
            }

            if (status == 1) {
                // The cast is unchecked because T is erased at runtime, so the callback receives
                // the result object as it is.
                callback.onSuccess(result as T)
            } else {
                callback.onFail("status: $status")
            }
        } else {
            callback.onFail("empty response")
        }
    }

    @JvmStatic
    fun onRequestError(modeName: String, callback: ApiCallback<*>?, error: Throwable) {
        error.message
        // A throwable with no message is reported as an empty string. Nothing happens when the
        // callback is null.
        if (callback != null) callback.onFail(error.message ?: "")
    }

    /**
     * Second name-to-endpoint table, used only by request. Each callback-style method needs a case
     * here under exactly the mode name it passes to request; any other name returns null. The
     * Observable wrappers never come through here.
     */
    private fun requestByName(
        modeName: String,
        s: String,
        nano: MessageNano
    ): Observable<*>? {
        // The repository's api is read once per call and shared by all branches below.
        val api = ApiRepository.api
        when (modeName) {
            "account_info" -> {
                return api.requestAccountService(
                    s,
                    nano
                )
            }

            "get_vcard" -> {
                return api.requestVCard(
                    s,
                    nano
                )
            }

            "login" -> {
                // The callback path for login shares this endpoint with loginRequest, which the
                // Observable-style requestLogin uses.
                return api.requestLogin(
                    s,
                    nano
                )
            }

            "rating" -> {
                return api.requestRating(
                    s, nano
                )
            }

            "record_profile_update" -> {
                return api.requestRecordProfileUpdate(
                    s, nano
                )
            }


            "main_info" -> {
                return api.requestMainInfo(
                    s,
                    nano
                )
            }

            "unlock_private" -> {
                return api.requestUnlockMessage(
                    s,
                    nano
                )
            }

            "update_vcard" -> {
                return api.requestUpdateVCard(
                    s,
                    nano
                )
            }

            "usr_pwd_login" -> {
                return api.requestUserPwdLogin(
                    s,
                    nano
                )
            }

            "msg_auto_greet_list" -> {
                return api.requestMsgAutoGreetList(
                    s,
                    nano
                )
            }

            "version_migrate" -> {
                return api.requestMigrate(
                    s,
                    nano
                )
            }

            "signout" -> {
                // The mode name signout maps to the logout endpoint, and requestLogout passes
                // signout to request.
                return api.requestLogout(
                    s,
                    nano
                )
            }

            "user_msg_auto_greet" -> {
                return api.requestMsgAutoGreetReply(
                    s,
                    nano
                )
            }

            else -> return null
        }
    }

    @JvmStatic
    fun friendRelativeRequest(params: RequestParams?): Observable<VeegoProto.FriendRelativeResponse?> {
        // An Observable counterpart to calling friendRelativeCall directly. The name given to
        // requestApi is the same friend_relative string the helper encodes with.
        return ApiClient.requestApi("friend_relative") { s -> friendRelativeCall(params, s) }
    }

    @JvmStatic
    fun requestAccountService(params: RequestParams?): Observable<VCProto.AccountServiceResponse?> {
        // Observable overload of account_info. The overload below delivers the same response
        // through a callback instead.
        return ApiClient.requestApi("account_info") { s -> accountServiceRequest(params, s) }
    }

    fun requestAccountService(
        lifecycle: LifecycleTransformer<*>?,
        params: RequestParams?,
        callback: ApiCallback<in VCProto.AccountServiceResponse>?
    ) {
        // account_info is listed in requestByName, so request resolves it to
        // api.requestAccountService with these params. The returned Subscription is discarded
        // here.
        request<VCProto.AccountServiceResponse>(lifecycle, "account_info", params, callback)
    }

    @JvmStatic
    fun requestAnchorListHot(params: RequestParams?): Observable<VCProto.AnchorListHotResponse?> {
        return ApiClient.requestApi("anchor_list_hot") { s -> anchorListHotRequest(params, s) }
    }

    @JvmStatic
    fun requestBIEvents(): Observable<VCProto.EventsControlResponse?> {
        // The params are created when this method runs and captured by the lambda, so every
        // invocation of the lambda encodes the same empty instance.
        val params = RequestParams.create()
        return ApiClient.requestApi("get_event_control") { s -> biEventsRequest(params, s) }
    }

    @JvmStatic
    fun requestGetAllFriendsList(params: RequestParams?): Observable<VeegoProto.GetAllFriendsListResponse?> {
        return ApiClient.requestApi("friend_list") { s -> allFriendsListRequest(params, s) }
    }

    @JvmStatic
    fun requestGetFriendsJidList(params: RequestParams?): Observable<VeegoProto.GetFriendsJidListResponse?> {
        return ApiClient.requestApi("friend_jid_list") { s -> friendsJidListRequest(params, s) }
    }

    @JvmStatic
    fun requestMaintenanceStatus(): Observable<VCProto.MaintananceStatusResponse?> {
        // Maintenance status is sent with an empty RequestParams from the constructor, not from
        // RequestParams.create().
        val params = RequestParams()
        return ApiClient.requestApi("maintenance_status") { s -> maintenanceStatusRequest(params, s) }
    }

    fun getAttributionResult(adjustAttribution: String?): Observable<VCProto.GetAttributionResultResponse?> {
        val params = RequestParams.create()
        // The key is added only for a non-empty value. For example, null or "" sends
        // get_attribution with no adjust_attribution entry, while "abc" adds it.
        if (adjustAttribution != null && adjustAttribution.length > 0) {
            params.put("adjust_attribution", adjustAttribution)
        }
        return ApiClient.requestApi("get_attribution") { s -> attributionResultRequest(params, s) }
    }

    fun requestAnchorLanguages(targetJid: String?): Observable<VeegoProto.AnchorLanguagesResponse?> {
        val params = RequestParams.create()
        // targetJid is stored even when null. How a null value is encoded is left to RequestParams
        // and the builder.
        params.put("targetJid", targetJid)
        return ApiClient.requestApi("get_anchor_servelangs") { s -> anchorLanguagesRequest(params, s) }
    }

    fun requestApplyDeleteAccount(
        isCancelDelete: Boolean,
        applyReason: String?
    ): Observable<VCProto.ApplyDeleteAccountResponse?> {
        val params = RequestParams()
        // Both values go in as given. Passing true for isCancelDelete marks the request as
        // withdrawing an earlier deletion application.
        params.put("is_cancel_delete", isCancelDelete)
        params.put("apply_reason", applyReason)
        return ApiClient.requestApi("apply_delete_account") { s -> applyDeleteAccountRequest(params, s) }
    }

    fun requestAttribution(
        anchorJid: String?,
        origin: String?,
        source: String?
    ): Observable<VCProto.AttributionResponse?> {
        val params = RequestParams.create()
        // Three caller strings are stored under their own keys, nulls included, and sent as
        // attribution_info.
        params.put("anchorJid", anchorJid)
        params.put("origin", origin)
        params.put("source", source)
        return ApiClient.requestApi("attribution_info") { s -> attributionRequest(params, s) }
    }

    fun requestIabVerify(params: RequestParams?): Observable<VCProto.IABVerifyResponse?> {
        return ApiClient.requestApi("iab_verify") { s -> iabVerifyRequest(params, s) }
    }

    fun requestEvaluate(
        targetJid: String,
        isLike: Boolean
    ): Observable<VCProto.EvaluateResponse?> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        // Sent as evaluate with the target and a like flag. Passing false for isLike sends the
        // same keys with a false value.
        params.put("isLike", isLike)
        return ApiClient.requestApi("evaluate") { s -> evaluateRequest(params, s) }
    }

    fun requestFreeCall(): Observable<VCProto.FreeUserInfoV2Response?> {
        return ApiClient.requestApi(
            "free_call_info_v2"
        ) { s -> freeCallRequest(s) }
    }

    fun requestFruits(type: Int): Observable<VCProto.VideoShowResponse?> {
        val params = RequestParams.create()
        // The argument named type is sent under the key size. For example, requestFruits(3) sends
        // size = 3.
        params.put("size", type)
        return ApiClient.requestApi("in_wait_mod_v2") { s -> fruitsRequest(params, s) }
    }

    fun requestLogin(params: RequestParams?): Observable<VCProto.LoginResponse?> {
        return ApiClient.requestApi("login") { s -> loginRequest(params, s) }
    }

    fun requestLoginType(): Observable<VCProto.LoginTypeResponse?> {
        return ApiClient.requestApi("login_type") { s -> loginTypeRequest(s) }
    }

    fun requestLogout(
        lifecycle: LifecycleTransformer<*>?,
        callback: ApiCallback<in VCProto.LogoutResponse>?
    ) {
        // Passes null params, so the signout message carries only what the builder adds for the
        // mode name. The Subscription from request is discarded.
        request<VCProto.LogoutResponse>(lifecycle, "signout", null, callback)
    }

    fun requestMainInfo(): Observable<VCProto.MainInfoResponse?> {
        return ApiClient.requestApi("main_info") { s -> mainInfoRequest(s) }
    }

    fun requestManualPersonalInfo(): Observable<VCProto.GetManualPersonalInfoResponse?> {
        return ApiClient.requestApi(
            "get_manual_personal_info"
        ) { s -> manualPersonalInfoRequest(s) }
    }

    @JvmOverloads
    fun requestMultiOnlineStatus(
        userJids: Array<String?>?,
        anchorJids: Array<String?>?,
        type: Int = 0
    ): Observable<VCProto.GetMultiOnlineStatusResponse?> {
        val params = RequestParams.create()
        // The jid arrays are stored as given, even when null, under separate user and anchor keys.
        params.put("userJids", userJids)
        params.put("anchorJids", anchorJids)
        params.put("type", type)
        return ApiClient.requestApi(
            "multi_online_status"
        ) { s -> multiOnlineStatusRequest(params, s) }
    }

    @JvmStatic
    fun requestPaidUserFreeCall(): Observable<VCProto.PaidUserFreeCallResponse?> {
        val params = RequestParams.create()
        return ApiClient.requestApi(
            "paid_user_free_call"
        ) { s -> paidUserFreeCallRequest(params, s) }
    }

    /**
     * Builds payment_channels_v2 params from two device probes before sending. A UPI resolve
     * result and the cached installed apps are zipped, and the zip waits for one value from each.
     * Because of the schedulers set at the end, the probes and the request run on the io scheduler
     * and the response arrives on the Android main thread.
     */
    fun requestPaymentChannelV2(): Observable<VCProto.PaymentChannelsV2Response?> {
        // This probe cannot stall the zip for long. After one second, or on any error, it emits -1
        // instead.
        val channelTypesObservable: Observable<Int> = createUpiResolveObservable()

        // Uses the cached list from InstanceAccess, read now, rather than
        // createInstallAppObservableAsync, which scans packages per subscription.
        val installAppObservable = createInstallAppObservable()

        // Runs immediately when this method is called, before anyone subscribes, and reports under
        // the same get_channel tag that the UPI probe uses.
        AppInstallReporter.checkInstalledApps(AppHolder.getApp(), "get_channel")

        return Observable.zip(
            channelTypesObservable,
            installAppObservable,
            BiFunction<Int, Array<VCProto.InstalledAppInfo>, RequestParams> { resolveResult, installInfo ->
                val params = RequestParams()
                // Only 1 counts as resolved. The codes 0, -1, -2 and -3 all send resolve_result =
                // false.
                val resolved = resolveResult == 1
                params.put("resolve_result", resolved)
                params.put("install_info", installInfo)
                // Records the same boolean on the shared instance, so every request through this
                // method overwrites the previous value.
                InstanceAccess.getInstance().pendingRefresh = resolved
                params
            }
        )
            .onErrorReturn { RequestParams() }
            .flatMap<VCProto.PaymentChannelsV2Response?> { requestParams ->
                ApiClient.requestApi("payment_channels_v2") { s -> paymentChannelRequest(requestParams, s) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestPaymentOrder(params: RequestParams?): Observable<VCProto.PaymentOrderResponse?> {
        return ApiClient.requestApi("create_order") { s -> paymentOrderRequest(params, s) }
    }

    @JvmStatic
    fun requestPaymentToken(): Observable<VCProto.PaymentHistoryTokenResponse?> {
        val params = RequestParams()
        return ApiClient.requestApi(
            "payment_history_token"
        ) { s -> paymentTokenRequest(params, s) }
    }

    fun requestPaymentVerify(
        params: RequestParams?,
        delay: Int
    ): Observable<VCProto.PaymentVerifyResponse?> {
        // The request starts delay seconds after subscription. For example, delay = 3 sends
        // confirm about three seconds after subscribe, and delay = 0 still passes through the
        // delay operator.
        return Observable.just<Any>(Any())
            .delay(delay.toLong(), TimeUnit.SECONDS)
            .flatMap<VCProto.PaymentVerifyResponse?> {
                ApiClient.requestApi("confirm") { s -> confirm(params, s) }
            }
    }

    fun requestRating(
        countryCode: String?,
        rating: Int,
        feedback: String?,
        callback: ApiCallback<in VCProto.RatingResponse>?
    ) {
        // Callback-style rating with no lifecycle. The three fields are stored as given, and
        // rating is listed in requestByName.
        val params = RequestParams.create()
        params.put("country_code", countryCode)
        params.put("rating", rating)
        params.put("feedback", feedback)
        request<VCProto.RatingResponse>(null, "rating", params, callback)
    }

    fun requestRecommendFriendList(): Observable<VCProto.RecommendFriendListResponse?> {
        // The params are created here and shared by every invocation of the lambda.
        val params = RequestParams.create()
        return ApiClient.requestApi(
            "recommend_friend_list"
        ) { s -> recommendFriendListRequest(params, s) }
    }

    fun requestReward(params: RequestParams?): Observable<VCProto.RewardResponse?> {
        return ApiClient.requestApi("reward") { s -> rewardRequest(params, s) }
    }

    fun requestRewardSMSUser(targetJid: String?): Observable<VCProto.RewardSMSUserResponse?> {
        val params = RequestParams.create()
        // The argument named targetJid is sent under the key anchorJid, not targetJid.
        params.put("anchorJid", targetJid)
        return ApiClient.requestApi("reward_sms_user") { s -> rewardSMSUserRequest(params, s) }
    }

    fun requestSMSSync(targetJid: String?): Observable<VeegoProto.SMSSyncResponse?> {
        val params = RequestParams.create()
        // Stored under targetJid, unlike requestRewardSMSUser, which uses anchorJid for its jid.
        params.put("targetJid", targetJid)
        return ApiClient.requestApi("sync_sms") { s -> smsSyncRequest(params, s) }
    }

    fun requestStoryAnswer(
        targetJid: String?,
        answer: String?,
        id: String?,
        type: Int
    ): Observable<VeegoProto.StoryQuestionTextResponse?> {
        val params = RequestParams.create()
        // Key mapping: id goes under msg_id and type under step. The answer text and targetJid
        // keep their own names.
        params.put("targetJid", targetJid)
        params.put("answer", answer)
        params.put("msg_id", id)
        params.put("step", type)
        return ApiClient.requestApi(
            "story_question_text"
        ) { s -> storyAnswerRequest(params, s) }
    }

    fun requestStoryDelete(id: String?): Observable<VCProto.DeleteStroyResponse?> {
        val params = RequestParams().apply {
            put("id", id)
        }

        // Uses requestApiNotScheduleIO instead of requestApi, as uploadImageStory does. The other
        // story calls use requestApi.
        return ApiClient.requestApiNotScheduleIO(
            "new_story_delete"
        ) { s -> storyDeleteRequest(params, s) }
    }

    fun requestStoryLike(
        isLike: Boolean,
        id: String?
    ): Observable<VCProto.LikeStroyResponse?> {
        val params = RequestParams().apply {
            put("isLike", isLike)
            put("id", id)
        }
        // Both values go under their own keys. A false isLike sends the same story id with isLike
        // = false.
        return ApiClient.requestApi("new_story_like") { s -> storyLikeRequest(params, s) }
    }

    fun requestStoryList(
        feedType: String?,
        videoIds: Array<String?>?,
        jid: String
    ): Observable<VCProto.StroyListResponse?> {
        val params = RequestParams().apply {
            // feedType is sent under type and videoIds under latestStoryIds. The jid is not
            // nullable here, unlike the other two.
            put("type", feedType)
            put("latestStoryIds", videoIds)
            put("jid", jid)
        }
        return ApiClient.requestApi("new_story_list") { s -> storyListRequest(params, s) }
    }


    @JvmStatic
    fun requestTranslate(
        params: RequestParams?
    ): Observable<VCProto.TranslateResponse?> {
        return ApiClient.requestApi("translate") { s -> translateRequest(params, s) }
    }


    @JvmStatic
    fun requestUpdate(): Observable<VCProto.UpdateResponse?> {
        return ApiClient.requestApi("update_version") { s -> updateRequest(s) }
    }

    /**
     * Sends five fields from the model under the keys shown. Unlike the other callback-style
     * methods, it returns the Subscription from request so the caller can dispose it.
     */
    fun requestUnlockMessage(
        data: UnlockMessageModel,
        callback: ApiCallback<in VCProto.UnlockPrivateResponse>?
    ): Subscription {
        val params = RequestParams.create()
        params.put("price", data.price)
        params.put("message_id", data.messageId)
        params.put("targetJid", data.targetJid)
        params.put("category", data.category)
        params.put("url", data.url)

        return request<VCProto.UnlockPrivateResponse>(null, "unlock_private", params, callback)
    }

    fun requestUpdateVCard(
        data: VCProto.VCard?
    ): Observable<VCProto.UpdateVCardResponse?> {
        val params = RequestParams.create()
        // The whole VCard message is placed in the params under vcard, and update_vcard is encoded
        // from that.
        params.put("vcard", data)
        return ApiClient.requestApi("update_vcard") { s -> updateVCardRequest(params, s) }
    }

    /**
     * The lookup runs at subscription time inside flatMap, not when this method is called. An
     * empty jid loads the current user instead of a stored one; another jid's user is read from
     * its vCard on the server (so an anchor not seen before has its name), else as stored.
     */
    fun requestUser(jid: String): Observable<User?> {
        return Observable
            .just(jid)
            .flatMap<User?> { s ->
                if (TextUtils.isEmpty(s)) {
                    Observable.just(ChatCore.currentUser())
                } else {
                    Observable.fromCallable { ChatCore.core().loadUserFromServer(s) }
                        .onErrorReturn { ChatCore.core().loadUserFromJid(s) }
                }
            }
    }

    fun requestVeegoInfo(): Observable<VeegoProto.VeegoInfoResponse?> {
        return ApiClient.requestApi("veegoInfo") { s -> veegoInfoRequest(s) }
    }

    fun requestCaltaNiaInfo(): Observable<VCProto.CaltaNiaInfoResponse?> {
        return ApiClient.requestApi("web_jump_info") { s -> caltaNiaInfoRequest(s) }
    }

    /**
     * Key mapping for the log report: logFileUrl goes under fileUrl, requestId under sid, receiver
     * under callee and startTime under eventTime, while caller keeps its name.
     */
    fun requestWebRTCLogCollection(
        logFileUrl: String?,
        requestId: String?,
        caller: String?,
        receiver: String?,
        startTime: Long
    ): Observable<VCProto.WebrtcLogCollectionResponse?> {
        val params = RequestParams.create()
        params.put("fileUrl", logFileUrl)
        params.put("sid", requestId)
        params.put("caller", caller)
        params.put("callee", receiver)
        params.put("eventTime", startTime)
        return ApiClient.requestApi(
            "collect_webrtc_log"
        ) { s -> webRtcLogCollectionRequest(params, s) }
    }

    fun updateManualPersonalInfo(params: RequestParams?): Observable<VCProto.UpdateManualPersonalInfoResponse?> {
        return ApiClient.requestApi(
            "manual_personal_info"
        ) { s -> manualPersonalInfoUpdate(params, s) }
    }

    fun updatePaymentReport(params: RequestParams?): Observable<VCProto.PaymentReportResponse?> {
        return ApiClient.requestApi(
            "payment_report"
        ) { s -> paymentReportRequest(params, s) }
    }

    @JvmStatic
    fun updateLanguage(params: RequestParams?): Observable<VCProto.UpdateUserLanguageResponse?> {
        return ApiClient.requestApi("update_user_language") { s -> updateLanguageRequest(params, s) }
    }

    /**
     * ImageKey is sent under text. Both lists are converted to arrays, and the call goes through
     * requestApiNotScheduleIO, like requestStoryDelete.
     */
    fun uploadImageStory(
        ImageKey: String?,
        localPaths: ArrayList<String>,
        images: ArrayList<VCProto.StoryVideo>
    ): Observable<VCProto.UploadStroyResponse?> {
        val params = RequestParams().apply {
            put("text", ImageKey)
            put("images", localPaths.toTypedArray())
            put("storyVideos", images.toTypedArray())
            put("images", localPaths.toTypedArray())
            put("storyVideos", images.toTypedArray())
        }
        return ApiClient.requestApiNotScheduleIO(
            "new_story_create"
        ) { s -> imageStoryUpload(params, s) }
    }

    fun uploadLogFile(file: File): Observable<ResponseBody?> {
        // The client supplies s under the name log_file_upload, and the helper uploads the file as
        // a multipart part without an encoded message.
        return ApiClient.requestApi(
            "log_file_upload"
        ) { s -> logFileUpload(file, s) }
    }

    /**
     * Copies four LoginParams fields into fresh params and delegates to requestLogin(params).
     * compose then applies the caller's lifecycle transformer to the resulting stream.
     */
    @JvmStatic
    fun requestLogin(
        lifecycle: LifecycleTransformer<VCProto.LoginResponse?>,
        loginParams: LoginParams
    ): Observable<VCProto.LoginResponse?> {
        val params = RequestParams.create()
        params.put("openId", loginParams.openId)
        params.put("loginToken", loginParams.loginToken)
        params.put("loginChannel", loginParams.loginChannel)
        params.put("jid", loginParams.jid)

        return requestLogin(params)
            .compose(lifecycle)
    }

    @JvmOverloads
    fun requestAddFriend(
        toAccountId: String?,
        videoId: String? = "",
        sessionId: String? = ""
    ): Observable<VeegoProto.AddFriendResponse?> {
        val params = RequestParams.create()

        // Key mapping: toAccountId goes under targetJid and videoId under source.
        params.put("targetJid", toAccountId)
        params.put("sessionId", sessionId)
        params.put("source", videoId)

        return ApiClient.requestApi("friend_auto_add_friend") { s -> addFriendRequest(params, s) }
    }

    fun requestMainInfo(
        lifecycle: LifecycleTransformer<*>?,
        callback: ApiCallback<in VCProto.MainInfoResponse>?
    ) {
        // main_info is listed in requestByName, so this reaches api.requestMainInfo with null
        // params. requestMainInfo() is the Observable form of the same call.
        request<VCProto.MainInfoResponse>(lifecycle, "main_info", null, callback)
    }

    fun requestPaymentVerify(params: RequestParams?): Observable<VCProto.PaymentVerifyResponse?> {
        // Same confirm call as the delayed overload, but sent without waiting.
        return ApiClient.requestApi("confirm") { s -> confirm(params, s) }
    }

    @JvmStatic
    fun requestRealMigrate(
        lifecycle: LifecycleTransformer<*>?,
        migrateParams: LoginParams,
        callback: ApiCallback<in VCProto.MigrateResponse>?
    ) {
        val params = RequestParams.create()
        // Null openId and loginToken become empty strings. loginChannel and migrateCode are stored
        // as given.
        params.put("openId", migrateParams.openId ?: "")
        params.put("loginToken", migrateParams.loginToken ?: "")
        params.put("loginChannel", migrateParams.loginChannel)
        params.put("migrate_code", migrateParams.migrateCode)
        // version_migrate is listed in requestByName, where it maps to api.requestMigrate.
        // requestMigrate() below uses the separate get_migrate_code name.
        request<VCProto.MigrateResponse>(lifecycle, "version_migrate", params, callback)
    }

    @JvmStatic
    fun requestUserPwdLogin(
        lifecycle: LifecycleTransformer<*>?,
        username: String?,
        password: String?,
        callback: ApiCallback<in VCProto.UserPwdLoginResponse>?
    ) {
        val params = RequestParams.create()
        // The username is sent under the key userId. The mode name usr_pwd_login must match its
        // case in requestByName.
        params.put("userId", username)
        params.put("password", password)
        request<VCProto.UserPwdLoginResponse>(lifecycle, "usr_pwd_login", params, callback)
    }

    @JvmStatic
    fun requestLanguage(): Observable<VCProto.UserLanguageResponse?> {
        return ApiClient.requestApi("user_language") { s -> languageRequest(s) }
    }

    @JvmStatic
    fun requestMigrate(): Observable<VCProto.GetMigrateCodeResponse?> {
        return ApiClient.requestApi("get_migrate_code") { s -> migrateCodeRequest(s) }
    }

    @JvmStatic
    fun requestMsgAutoGreetList(params: RequestParams?): Observable<VCProto.MsgAutoGreetListResponse?> {
        return ApiClient.requestApi("msg_auto_greet_list") { s -> msgAutoGreetListRequest(params, s) }
    }

    @JvmStatic
    fun requestMsgAutoGreetReply(params: RequestParams?): Observable<VCProto.MsgAutoGreetReplyResponse?> {
        return ApiClient.requestApi(
            "user_msg_auto_greet"
        ) { s -> msgAutoGreetReplyRequest(params, s) }
    }

    @JvmStatic
    fun requestNewUserReward(params: RequestParams?): Observable<VCProto.NewUserRewardResponse?> {
        return ApiClient.requestApi("new_user_reward") { s -> newUserRewardRequest(params, s) }
    }

    @JvmStatic
    fun requestPlanMsg(): Observable<VCProto.GetPlanMsgResponse?> {
        val params = RequestParams()
        return ApiClient.requestApi("get_plan_msg") { s -> getPlanMsg(params, s) }
    }

    @JvmStatic
    fun requestVpbDeal(data: RequestParams?): Observable<VCProto.VPBDealResponse?> {
        return ApiClient.requestApi("vpb_deal") { s -> vpbDealRequest(data, s) }
    }

    @JvmStatic
    fun unFriendRequest(jid: RequestParams?): Observable<VeegoProto.UnFriendResponse?> {
        // The parameter named jid holds the full RequestParams and is forwarded as the
        // friend_dismiss params.
        return ApiClient.requestApi("friend_dismiss") { s -> unFriendRelativeRequest(jid, s) }
    }

    private fun createInstallAppObservable(): Observable<Array<VCProto.InstalledAppInfo>> {
        // Read when this method runs, because Observable.just takes an already-computed value.
        val installAppInfos: Array<VCProto.InstalledAppInfo>? =
            InstanceAccess.getInstance().installedApps

        // A null cache becomes an empty array, so the zip in requestPaymentChannelV2 always gets
        // one value from this side.
        return Observable.just(if (installAppInfos != null) installAppInfos else arrayOf())
    }

    fun createInstallAppObservableAsync(): Observable<Array<VCProto.InstalledAppInfo>> {
        // Unlike createInstallAppObservable, this scans packages again on each subscription, on
        // whatever thread subscribes.
        return Observable.create<Array<VCProto.InstalledAppInfo>> { emitter -> installAppSubscribe(emitter) }
    }

    private fun createUpiResolveObservable(): Observable<Int> {
        // If resolveUpiSubscribe emits nothing within one second, the timeout raises an error,
        // which becomes -1; any other error also becomes -1. Resulting codes: 1 resolved, 0 none,
        // -2 or -3 config cases, -1 timeout or error.
        return Observable.create<Int> { emitter -> resolveUpiSubscribe(emitter) }.timeout(
            1,
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
            .onErrorReturn { -1 }
    }

    /**
     * Emits the installed versions of the packages listed in the main info's detectPkgNames,
     * skipping packages that can't be found.
     */
    private fun installAppSubscribe(emitter: ObservableEmitter<Array<VCProto.InstalledAppInfo>>) {
        // Read from the session when the observable is subscribed. A null mainInfo takes the else
        // branch and emits an empty array.
        val mainInfo =
            SessionManager.get().mainInfo

        if (mainInfo?.detectPkgNames != null) {
            val detectPkgNames: Array<String> = mainInfo.detectPkgNames

            if (detectPkgNames.isNotEmpty()) {
                val installedList: MutableList<VCProto.InstalledAppInfo> = ArrayList()

                // Iterates the same array already checked for emptiness, so the order of the
                // packages is kept in the emitted result.
                for (pkgName in mainInfo.detectPkgNames) {

                    try {
                        // A null PackageInfo makes the !! below throw. The catch swallows that, so
                        // the package is left out.
                        val originalInfo: PackageInfo? = DeviceUtils.getPackageInfo(AppHolder.getApp(), pkgName)

                        val newAppInfo = VCProto.InstalledAppInfo()

                        newAppInfo.pkgName = originalInfo!!.packageName
                        newAppInfo.versionCode = originalInfo.versionCode
                        newAppInfo.versionName = originalInfo.versionName

                        installedList.add(newAppInfo)
                    } catch (ignored: Throwable) {
                    }
                }

                val installedApps: Array<VCProto.InstalledAppInfo> =
                    installedList.toTypedArray()

                // Every branch emits exactly one array before the single onComplete below.
                emitter.onNext(installedApps)
            } else {

                emitter.onNext(arrayOf())

            }
        } else {
            emitter.onNext(arrayOf())
        }

        emitter.onComplete()
    }

    /**
     * Emits 1 if an installed app can handle the configured UPI intent, 0 if none can,
     * -3 if the schema is empty and -2 if no schema is configured.
     */
    private fun resolveUpiSubscribe(emitter: ObservableEmitter<Int>) {
        // Read from the session at subscription time. Each branch below emits exactly one code
        // before onComplete, which is what the zip needs.
        val mainInfo =
            SessionManager.get().mainInfo


        if (mainInfo?.commonConfig != null) {
            val upiIntentConfig: VCProto.UpiIntentConfig? = mainInfo.commonConfig.upiIntentSchema

            if (upiIntentConfig != null) {
                val upiIntentSchema: String? = upiIntentConfig.upiIntentSchema

                // An empty or null schema string emits -3. A missing config object emits -2 in
                // either of the branches below.
                if (TextUtils.isEmpty(upiIntentSchema)) {
                    emitter.onNext(-3)
                } else {
                    val channel = VCProto.PaymentChannel()

                    val intentConfig = VCProto.IntentConfig()

                    // A throwaway PaymentChannel carries only the intent config, the schema as its
                    // URI and the block list, for the installed-app query.
                    channel.intentConfig = intentConfig

                    intentConfig.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList

                    intentConfig.uRI = upiIntentSchema

                    // Queries with the same get_channel tag used by checkInstalledApps in
                    // requestPaymentChannelV2.
                    val installedApps: List<String>? = AppInstallReporter.queryIntentInstalled(
                        AppHolder.getApp(), channel,
                        true, "get_channel"
                    )


                    // A null or empty list emits 0. One or more matching apps emit 1.
                    if (installedApps != null && !installedApps.isEmpty()) {
                        emitter.onNext(1)
                    } else {
                        emitter.onNext(0)
                    }
                }
            } else {
                emitter.onNext(-2)
            }
        } else {
            emitter.onNext(-2)
        }
        emitter.onComplete()
    }
}

/**
 * Coroutine counterparts of a few ApiProvider calls. Each returns a Flow that gets the client
 * string from ApiClientKt.getApiUrlByName, then encodes and sends the request in map, on
 * Dispatchers.IO through flowOn.
 */
object ApiProviderKt {

    /**
     * A separate builder instance from ApiProvider's, used only by the functions in this object.
     */
    private val requestBuilder: DefaultRequestBuilder = DefaultRequestBuilder.create()

    /**
     * The request is built inside map, so every value the name flow emits triggers its own encode
     * and call. flowOn moves both the lookup and the call onto IO.
     */
    suspend fun requestFreeCall() =
        ApiClientKt.getApiUrlByName("free_call_info_v2")
            .map {
                val request: MessageNano = requestBuilder.buildRequest("free_call_info_v2", null)
                ApiRepository.apiKt.requestFreeCall(it, request)
            }.flowOn(Dispatchers.IO)

    suspend fun requestLoginType() =
        ApiClientKt.getApiUrlByName("login_type")
            .map {
                // Unlike requestMultiOnlineStatus below, the params are created inside map, so
                // each emission encodes a new instance.
                val params = RequestParams.create()
                val request: MessageNano = requestBuilder.buildRequest("login_type", params)
                ApiRepository.apiKt.requestLoginType(it, request)
            }.flowOn(Dispatchers.IO)

    @JvmOverloads
    suspend fun requestMultiOnlineStatus(
        userJids: Array<String>?,
        anchorJids: Array<String>?,
        type: Int = 0
    ): Flow<VCProto.GetMultiOnlineStatusResponse> {
        // The params are built once, when the function runs, and shared by every emission of the
        // flow.
        val params = RequestParams.create()
        params.put("userJids", userJids)
        params.put("anchorJids", anchorJids)
        params.put("type", type)
        return ApiClientKt.getApiUrlByName("multi_online_status")
            .map {
                val request: MessageNano = requestBuilder.buildRequest(
                    "multi_online_status",
                    params
                )
                ApiRepository.apiKt.requestMultiOnlineStatus(it, request)
            }.flowOn(Dispatchers.IO)
    }

    suspend fun requestPaymentToken(): Flow<VCProto.PaymentHistoryTokenResponse> {
        val params = RequestParams()
        return ApiClientKt.getApiUrlByName("payment_history_token")
            .map {
                // The same empty params are encoded for each emitted string, matching
                // ApiProvider.requestPaymentToken.
                val request: MessageNano = requestBuilder.buildRequest("payment_history_token", params)
                ApiRepository.apiKt.requestPaymentToken(it, request)
            }.flowOn(Dispatchers.IO)
    }

    suspend fun requestRating(countryCode: String?, rating: Int, feedback: String?): Flow<VCProto.RatingResponse> {
        // Same keys as the callback-style ApiProvider.requestRating, but the response arrives
        // through the Flow with no status check.
        val params = RequestParams.create()
        params.put("country_code", countryCode)
        params.put("rating", rating)
        params.put("feedback", feedback)
        return ApiClientKt.getApiUrlByName("rating")
            .map {
                val request: MessageNano = requestBuilder.buildRequest(
                    "rating",
                    params
                )
                ApiRepository.apiKt.requestRating(it, request)
            }.flowOn(Dispatchers.IO)
    }
}
