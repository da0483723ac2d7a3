/*
 * Turns an interface name and a RequestParams bag into the matching nano protobuf request message.
 * buildRequest is the entry point: its when block maps each name to one builder. Each builder
 * creates a fresh message, stamps it with device and client info and, for most, user info from the
 * shared info builders, then copies typed values out of params by string key. Values are read
 * through the RequestParams companion get, some with a fallback argument, and wherever a read is
 * followed by !!, a null result throws NullPointerException. The class declares no fields of its
 * own.
 */
package com.nordenor.chat.module.api

import android.text.TextUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.RequestParams.Companion.get
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.google.protobuf.nano.MessageNano
import app.config.ConfigStore
import app.constants.AppConstants
import app.instances.InstanceAccess

/**
 * string=接口名，params=接口参数
 */
class DefaultRequestBuilder : AbsRequestBuilder<RequestParams>() {
    /**
     * Reads action and type with fallback constants from AppConstants and targetJid with an
     * empty-array fallback, so a caller may pass only the keys it cares about. The !! on action
     * and type throws only if get still yields null.
     */
    private fun buildAccountServiceRequest(params: RequestParams): VCProto.AccountServiceRequest {
        val request = VCProto.AccountServiceRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.action = get<Int?>(
            params,
            "action",
            AppConstants.ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT
        )!!
        // targetJid is an array of jids here, unlike the single-string targetJid key that most
        // other builders in this class read.
        request.targetJid = get<Array<String?>?>(
            params,
            "targetJid",
            arrayOf<String?>()
        )
        request.requestType = get<Int?>(params, "type", AppConstants.TYPE_ACCOUNT_SERVICE_DEFAULT)!!
        return request
    }

    /**
     * No fallback is passed for the three string keys and no !! follows them, so whatever get
     * returns for each key is stored directly.
     */
    private fun buildAddFriendRequest(params: RequestParams): VeegoProto.AddFriendRequest {
        val request = VeegoProto.AddFriendRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = get<String?>(params, "targetJid") as String?
        request.source = get<String?>(params, "source") as String?
        request.sessionId = get<String?>(params, "sessionId") as String?
        return request
    }

    /**
     * anchorJid is filled from the "targetJid" key, so callers must use that key name, not
     * "anchorJid".
     */
    private fun buildAnchorLanguagesRequest(params: RequestParams): VeegoProto.AnchorLanguagesRequest {
        val request = VeegoProto.AnchorLanguagesRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = get<String?>(params, "targetJid") as String?
        return request
    }

    /**
     * Builds one page of the hot list: language is always copied, the page position is copied only
     * for follow-up pages, and pageSize plus need_recommend are always required.
     */
    private fun buildAnchorListHotRequest(params: RequestParams): VCProto.AnchorListHotRequest {
        val request = VCProto.AnchorListHotRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.language = get<String?>(params, "language") as String?
        if (!TextUtils.isEmpty(params.get("pageKey") as String?)) {
            request.pageKey = get<String?>(params, "pageKey") as String?
            request.pageIndex = get<Int?>(params, "pageIndex")!!
        }
        // pageSize and need_recommend have no fallback and are followed by !!, so a caller that
        // omits either gets a NullPointerException here. pageIndex has the same requirement, but
        // only inside the pageKey branch.
        request.pageSize = get<Int?>(params, "pageSize")!!
        request.needRecommended = get<Boolean?>(params, "need_recommend")!!
        return request
    }

    /**
     * The fallbacks passed to get are false for is_cancel_delete and "" for apply_reason, so the
     * !! on the boolean fires only if get ignores its fallback.
     */
    private fun buildApplyDeleteAccount(params: RequestParams): VCProto.ApplyDeleteAccountRequest {
        val request = VCProto.ApplyDeleteAccountRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.isCancelDelete = get<Boolean?>(params, "is_cancel_delete", false)!!
        request.applyReason = get<String?>(params, "apply_reason", "") as String?
        return request
    }

    /**
     * Copies anchorJid, origin and source from keys of the same names. No !! follows these reads.
     */
    private fun buildAttributionRequest(params: RequestParams): VCProto.AttributionRequest {
        val request = VCProto.AttributionRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = get<String?>(params, "anchorJid") as String?
        request.origin = get<String?>(params, "origin") as String?
        request.source = get<String?>(params, "source") as String?
        return request
    }

    /**
     * Sends only client and device info, with no user info.
     */
    private fun buildBIEventsRequest(params: RequestParams): VCProto.EventsControlRequest {
        val request = VCProto.EventsControlRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }

    /**
     * eventTime is the only read guarded by !!, so it must be present as a Long. The file URL,
     * caller, callee and sid strings are copied without a guard.
     */
    private fun buildCollectWebRTCLogRequest(params: RequestParams): VCProto.WebrtcLogCollectionRequest {
        val request = VCProto.WebrtcLogCollectionRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.fileUrl = get<String?>(params, "fileUrl") as String?
        request.eventTime = get<Long?>(params, "eventTime")!!
        request.caller = get<String?>(params, "caller") as String?
        request.callee = get<String?>(params, "callee") as String?
        request.sid = get<String?>(params, "sid") as String?
        return request
    }

    /**
     * tagJid is taken from the "targetJid" key. The fallbacks are "" for the jid and false for
     * isLike.
     */
    private fun buildEvaluateRequest(params: RequestParams): VCProto.EvaluateRequest {
        val request = VCProto.EvaluateRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.tagJid = get<String?>(params, "targetJid", "") as String?
        request.isLike = get<Boolean?>(params, "isLike", false)!!
        return request
    }

    /**
     * action has no fallback and is followed by !!, so every caller must supply it. targetJid is
     * read without a guard.
     */
    private fun buildFriendRelativeRequest(params: RequestParams): VeegoProto.FriendRelativeRequest {
        val request = VeegoProto.FriendRelativeRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.targetJid = get<String?>(params, "targetJid") as String?
        request.action = get<Int?>(params, "action")!!
        return request
    }

    /**
     * 构建获取所有好友列表请求
     */
    private fun buildGetAllFriendslistRequest(params: RequestParams): VeegoProto.GetAllFriendsListRequest {
        // pageJid and pageSize are copied from keys of the same names. pageSize is followed by !!,
        // so it must be supplied, while pageJid may be absent.
        val request = VeegoProto.GetAllFriendsListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.pageJid = get<String?>(params, "pageJid") as String?
        request.pageSize = get<Int?>(params, "pageSize")!!
        return request
    }

    /**
     * 构建获取归因请求
     */
    private fun buildGetAttributionRequest(params: RequestParams): VCProto.GetAttributionResultRequest {
        // firstOpen is not taken from params. It comes from the "first_open" boolean preference in
        // ConfigStore, so its value reflects that store at the moment the request is built.
        val request = VCProto.GetAttributionResultRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.firstOpen =
            ConfigStore.getInstance().getBooleanPref("first_open")
        // The ?: "" turns a null result into an empty string, so the length check never sees null.
        // adjustAttribution is set only when the value is non-empty: "" leaves the message field
        // untouched, while "abc" is copied.
        val adjustAttribution = get<String?>(params, "adjust_attribution", "") ?: ""
        if (adjustAttribution.length > 0) {
            request.adjustAttribution = adjustAttribution
        }
        return request
    }

    /**
     * 构建获取好友jid集合请求
     */
    private fun buildGetFriendsJidlistRequest(params: RequestParams): VeegoProto.GetFriendsJidListRequest {
        // Same shape as the all-friends request: an optional pageJid plus a required pageSize,
        // sent as a different message type.
        val request = VeegoProto.GetFriendsJidListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.pageJid = get<String?>(params, "pageJid") as String?
        request.pageSize = get<Int?>(params, "pageSize")!!
        return request
    }

    /**
     * 构建用户信息页获取自己的个人信息
     */
    private fun buildGetManualPersonalInfoRequest(): VCProto.GetManualPersonalInfoRequest {
        // Takes no params. The request carries only the three shared info blocks.
        val request = VCProto.GetManualPersonalInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Every read has a fallback: "" for the strings and 1 for action. The !! on action can
     * therefore fire only if get returns null despite the fallback.
     */
    private fun buildIabVerifyRequest(params: RequestParams): VCProto.IABVerifyRequest {
        val request = VCProto.IABVerifyRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.sku = get<String?>(params, "sku", "") as String?
        request.type = get<String?>(params, "type", "") as String?
        request.purchaseToken = get<String?>(params, "purchaseToken", "") as String?
        request.action = get<Int?>(params, "action", 1)!!
        request.sourceType = get<String?>(params, "source_type", "") as String?
        request.sid = get<String?>(params, "sid", "") as String?
        return request
    }

    /**
     * Attaches only device and client info, with no user info. The token is read from "loginToken"
     * and the channel from "loginChannel", not from keys that match the field names. openId, token
     * and jid get "" as their fallback, and channel gets 0.
     */
    private fun buildLoginRequest(params: RequestParams): VCProto.LoginRequest {
        val request = VCProto.LoginRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.openId = get<String?>(params, "openId", "") as String?
        request.token = get<String?>(params, "loginToken", "") as String?
        request.channel = get<Int?>(params, "loginChannel", 0)!!
        request.jid = get<String?>(params, "jid", "") as String?
        return request
    }

    /**
     * Needs no params. Only client and device info are set.
     */
    private fun buildLoginType(): VCProto.LoginTypeRequest {
        val request = VCProto.LoginTypeRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }


    /**
     * Sends client and device info only, like the login-type request.
     */
    private fun buildMaintenanceStatusRequest(params: RequestParams): VCProto.MaintananceStatusRequest {
        val request = VCProto.MaintananceStatusRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }


    /**
     * Carries only the three shared info blocks.
     */
    private fun buildMigrateCodeRequest(params: RequestParams): VCProto.GetMigrateCodeRequest {
        val request = VCProto.GetMigrateCodeRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * Uses the same loginToken and loginChannel keys as buildLoginRequest but passes no fallbacks.
     * Because loginChannel is followed by !!, a missing channel throws here, whereas
     * buildLoginRequest passes 0 as its fallback. The migrate code comes from the snake_case
     * "migrate_code" key.
     */
    private fun buildMigrateRequest(params: RequestParams): VCProto.MigrateRequest {
        val request = VCProto.MigrateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.migrateCode = get<String?>(params, "migrate_code") as String?
        request.openId = get<String?>(params, "openId") as String?
        request.token = get<String?>(params, "loginToken") as String?
        request.channel = get<Int?>(params, "loginChannel")!!
        return request
    }

    /**
     * language is copied from the "language" key with no fallback.
     */
    private fun buildMsgAutoGreetListRequest(params: RequestParams): VCProto.MsgAutoGreetListRequest {
        val request = VCProto.MsgAutoGreetListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.language = get<String?>(params, "language") as String?
        return request
    }

    /**
     * typeId comes from the "msgType" key and anchorJid from the "jid" key, so callers must use
     * those names rather than the field names.
     */
    private fun buildMsgAutoGreetReplyRequest(params: RequestParams): VCProto.MsgAutoGreetReplyRequest {
        val request = VCProto.MsgAutoGreetReplyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.typeId = get<String?>(params, "msgType") as String?
        request.anchorJid = get<String?>(params, "jid") as String?
        return request
    }

    /**
     * userJids and anchorJids are set from array values stored in params, without fallbacks.
     * requestType uses the "type" key with a fallback of 0.
     */
    private fun buildMultiOnlineStatusRequest(params: RequestParams): VCProto.GetMultiOnlineStatusRequest {
        val request = VCProto.GetMultiOnlineStatusRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.userJids = get<Array<String?>?>(params, "userJids") as Array<String?>?
        request.anchorJids = get<Array<String?>?>(params, "anchorJids") as Array<String?>?
        request.requestType = get<Int?>(params, "type", 0)!!
        return request
    }

    /**
     * action has no fallback and is followed by !!, so it is required.
     */
    private fun buildNewUserRewardRequest(params: RequestParams): VCProto.NewUserRewardRequest {
        val request = VCProto.NewUserRewardRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.action = get<Int?>(params, "action")!!
        return request
    }

    /**
     * Takes no params. Only the three shared info blocks are attached.
     */
    private fun buildPaidUserFreeCallRequest(): VCProto.PaidUserFreeCallRequest {
        val request = VCProto.PaidUserFreeCallRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * 新增订单
     */
    private fun buildPaymentOrderRequest(params: RequestParams): VCProto.PaymentOrderRequest {
        // The order strings fall back to "". The package_name key fills intentApp, and further
        // down launch_source fills source, so those key names differ from the field names.
        val request = VCProto.PaymentOrderRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.sku = get<String?>(params, "sku", "") as String?
        request.channelType = get<String?>(params, "channel_type", "") as String?
        request.channelName = get<String?>(params, "channel_name", "") as String?
        request.intentApp = get<String?>(params, "package_name", "") as String?
        request.attributeInfo = VCProto.AttributeInfo()
        request.attributeInfo.activityName = get<String?>(params, "activityName", "") as String?
        request.attributeInfo.targetJid = get<String?>(params, "targetJid", "") as String?
        request.attributeInfo.sourceType = get<String?>(params, "source_type", "") as String?
        request.attributeInfo.sid = get<String?>(params, "sid", "") as String?

        val installedAppInfos = InstanceAccess.getInstance().installedApps
        // A null installed-app list becomes an empty array, so this field is never null. When no
        // apps are known, the order carries zero InstalledAppInfo entries.
        request.installedAppInfos =
            installedAppInfos ?: arrayOfNulls<VCProto.InstalledAppInfo?>(0)
        request.source = get<String?>(params, "launch_source", "") as String?
        request.isSupportUpiSchema = InstanceAccess.getInstance().pendingRefresh
        return request
    }

    /**
     * 上报支付成功或支付失败的信息
     */
    private fun buildPaymentReportRequest(params: RequestParams?): VCProto.PaymentReportRequest {
        // params is nullable here and passed straight into get, which is why the dispatcher
        // forwards params for payment_report without !!.
        val request = VCProto.PaymentReportRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()

        // eventType comes from the "pay_mode" key, and the others come from keys close to their
        // field names. result_code is the only read passed without a fallback.
        request.sku = get<String?>(params, "sku", "") as String?
        request.channelName = get<String?>(params, "channelName", "") as String?
        request.eventId = get<String?>(params, "eventId", "") as String?
        request.eventType = get<String?>(params, "pay_mode", "") as String?
        request.orderId = get<String?>(params, "orderId", "") as String?
        request.resultCode = get<String?>(params, "result_code") as String?
        request.resultMessage = get<String?>(params, "result_message", "") as String?

        return request
    }

    private fun buildPaymentVerifyRequest(params: RequestParams): VCProto.PaymentVerifyRequest {
        // resultCode and resultData come from the extra_result_code and extra_result_data keys,
        // each with "" as fallback. The attribution block uses the same keys as
        // buildPaymentOrderRequest.
        val request = VCProto.PaymentVerifyRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.orderId = get<String?>(params, "orderId", "") as String?
        request.channelType = get<String?>(params, "channel_type", "") as String?
        request.channelName = get<String?>(params, "channel_name", "") as String?
        request.resultCode = get<String?>(params, "extra_result_code", "") as String?
        request.resultData = get<String?>(params, "extra_result_data", "") as String?

        request.attributeInfo = VCProto.AttributeInfo()
        // The AttributeInfo assignment just above must stay ahead of these four writes, exactly as
        // in the order builder.
        request.attributeInfo.activityName = get<String?>(params, "activityName", "") as String?
        request.attributeInfo.targetJid = get<String?>(params, "targetJid", "") as String?
        request.attributeInfo.sourceType = get<String?>(params, "source_type", "") as String?
        request.attributeInfo.sid = get<String?>(params, "sid", "") as String?
        return request
    }

    /**
     * Carries only the three shared info blocks.
     */
    private fun buildPlanMsgRequest(params: RequestParams): VCProto.GetPlanMsgRequest {
        val request = VCProto.GetPlanMsgRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * rating is required through !!. countryCode and feedback are copied without a guard.
     */
    private fun buildRatingRequest(params: RequestParams): VCProto.RatingRequest {
        val request = VCProto.RatingRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.countryCode = get<String?>(params, "country_code") as String?
        request.rating = get<Int?>(params, "rating")!!
        request.feedback = get<String?>(params, "feedback") as String?
        return request
    }

    private fun buildRecordProfileUpdateRequest(params: RequestParams): VCProto.RecordProfileUpdateRequest {
        val request = VCProto.RecordProfileUpdateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // infoType is read with an explicit null fallback, and its type argument is inferred from
        // the infoType field rather than written out.
        request.infoType = get(
            params,
            "infoType", null
        )
        return request
    }

    /**
     * rewardType falls back to 1 when it is not supplied.
     */
    private fun buildRewardRequest(params: RequestParams): VCProto.RewardRequest {
        val request = VCProto.RewardRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.rewardType = get<Int?>(params, "rewardType", 1)!!
        return request
    }

    /**
     * anchorJid and msgId fall back to "" and msgType to 0, so every read here has a fallback.
     */
    private fun buildRewardSMSUserRequest(params: RequestParams): VCProto.RewardSMSUserRequest {
        val request = VCProto.RewardSMSUserRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = get<String?>(params, "anchorJid", "") as String?
        request.msgType = get<Int?>(params, "msgType", 0)!!
        request.msgId = get<String?>(params, "msgId", "") as String?
        return request
    }

    /**
     * anchorJid is read from the "targetJid" key, matching the anchor-languages builder.
     */
    private fun buildSMSSyncRequest(params: RequestParams): VeegoProto.SMSSyncRequest {
        val request = VeegoProto.SMSSyncRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = get<String?>(params, "targetJid") as String?
        return request
    }

    /**
     * The story to delete is named by the "id" key, which also names the story in
     * buildStoryLikeRequest.
     */
    private fun buildStoryLikeDelete(params: RequestParams): VCProto.DeleteStroyRequest {
        val request = VCProto.DeleteStroyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.storyId = get<String?>(params, "id") as String?
        return request
    }

    private fun buildStoryLikeRequest(params: RequestParams): VCProto.LikeStroyRequest {
        val request = VCProto.LikeStroyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        // The ?: false makes a null result act as false. So isLike true sends operate 1, while
        // false or null sends -1, and no third value is ever sent.
        val like = get<Boolean?>(params, "isLike")
        if (like?: false) {
            request.operate = 1
        } else {
            request.operate = -1
        }
        request.storyId = get<String?>(params, "id") as String?
        return request
    }

    private fun buildStoryListRequest(params: RequestParams): VCProto.StroyListRequest {
        val request = VCProto.StroyListRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        // queryType comes from "type" and targetJid from "jid". latestStoryIds is set from an
        // array value with no fallback.
        request.queryType = get<String?>(params, "type") as String?
        request.targetJid = get<String?>(params, "jid") as String?
        request.latestStoryIds = get<Array<String?>?>(params, "latestStoryIds") as Array<String?>?
        return request
    }

    /**
     * step is required through !!. anchorJid comes from "targetJid", and msgId from "msg_id".
     */
    private fun buildStoryQuestionTextRequest(params: RequestParams): VeegoProto.StoryQuestionTextRequest {
        val request = VeegoProto.StoryQuestionTextRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.anchorJid = get<String?>(params, "targetJid") as String?
        request.answer = get<String?>(params, "answer") as String?
        request.msgId = get<String?>(params, "msg_id") as String?
        request.step = get<Int?>(params, "step")!!
        return request
    }

    /**
     * The text, image URLs and StoryVideo array are all read without fallback or !!, so any of
     * them may be absent.
     */
    private fun buildStoryUpload(params: RequestParams): VCProto.UploadStroyRequest {
        val request = VCProto.UploadStroyRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.text = get<String?>(params, "text") as String?
        request.images = get<Array<String?>?>(params, "images") as Array<String?>?
        request.storyVideos =
            get<Array<VCProto.StoryVideo?>?>(params, "storyVideos") as Array<VCProto.StoryVideo?>?
        return request
    }

    private fun buildTranslateRequest(params: RequestParams): VCProto.TranslateRequest {
        val request = VCProto.TranslateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()

        // The fallback is the language of the locale in the app's current resource configuration,
        // for example "en" on an English device. Because arguments are evaluated before get runs,
        // this lookup happens on every call, even when params already carries targetLang.
        request.targetLang = get<String?>(
            params,
            "targetLang",
            AppHolder.getApp().getResources().getConfiguration().locale.getLanguage()
        )
        // sourceText falls back to "".
        request.sourceText = get<String?>(params, "sourceText", "") as String?

        return request
    }

    private fun buildUnFriendRequest(params: RequestParams): VeegoProto.UnFriendRequest {
        val request = VeegoProto.UnFriendRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        // The jid array is read from the singular "targetJid" key, so callers must store an array
        // under that name, not a single string.
        request.targetJids = get<Array<String?>?>(params, "targetJid") as Array<String?>?
        return request
    }

    /**
     * Carries only the three shared info blocks.
     */
    private fun buildUnitPriceRequest(params: RequestParams): VCProto.UnitPriceRequest {
        val request = VCProto.UnitPriceRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    private fun buildUnlockMessageRequest(params: RequestParams): VCProto.UnlockPrivateRequest {
        val request = VCProto.UnlockPrivateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // price falls back to 0 and is guarded by !!. Further down, message_id fills msgId and url
        // fills resourceUrl.
        request.price = get<Int?>(params, "price", 0)!!
        request.msgId = get<String?>(params, "message_id", "") as String?
        request.targetJid = get<String?>(params, "targetJid", "") as String?
        request.resourceUrl = get<String?>(params, "url", "") as String?
        request.category = get<String?>(params, "category", "") as String?
        return request
    }

    /**
     * nick_name, birth and avatar_url fall back to "", and gender falls back to 1.
     */
    private fun buildUpdateManualPersonalInfoRequest(params: RequestParams): VCProto.UpdateManualPersonalInfoRequest {
        val request = VCProto.UpdateManualPersonalInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        request.nickName = get<String?>(params, "nick_name", "") as String?
        request.gender = get<Int?>(params, "gender", 1)!!
        request.birthday = get<String?>(params, "birth", "") as String?
        request.avatarUrl = get<String?>(params, "avatar_url", "") as String?
        return request
    }

    private fun buildUpdateVCardRequest(params: RequestParams): VCProto.UpdateVCardRequest {
        val request = VCProto.UpdateVCardRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // The whole VCard message is taken from the "vcard" key, with no fallback.
        request.vCard = get<VCProto.VCard?>(params, "vcard") as VCProto.VCard?
        return request
    }

    /**
     * Like the login request, it attaches no user info. uid comes from "userId" and passwd from
     * "password", both without fallbacks.
     */
    private fun buildUserPwdLoginRequest(params: RequestParams): VCProto.UserPwdLoginRequest {
        val request = VCProto.UserPwdLoginRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.uid = get<String?>(params, "userId") as String?
        request.passwd = get<String?>(params, "password") as String?
        return request
    }

    /**
     * Carries only the three shared info blocks.
     */
    private fun buildVCardRequest(): VCProto.VCardRequest {
        val request = VCProto.VCardRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * 构建获取veego信息请求
     */
    private fun buildVeegoInfo(): VeegoProto.VeegoInfoRequest {
        // Carries only the three shared info blocks.
        val request = VeegoProto.VeegoInfoRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    private fun buildVideoShowRequest(params: RequestParams): VCProto.VideoShowRequest {
        val request = VCProto.VideoShowRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        request.userInfo = buildUserInfo()
        // size is fixed at 4 on every call, whatever params contains.
        request.size = 4
        return request
    }

    /**
     * id and targetJid fall back to "", action to 0 and dealCounts to 1, so every read here has a
     * fallback.
     */
    private fun buildVpbDealRequest(params: RequestParams): VCProto.VPBDealRequest {
        val request = VCProto.VPBDealRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.id = get<String?>(params, "id", "") as String?
        request.action = get<Int?>(params, "action", 0)!!
        request.targetJid = get<String?>(params, "targetJid", "") as String?
        request.dealCounts = get<Int?>(params, "dealCounts", 1)!!
        return request
    }

    /**
     * Carries only the three shared info blocks.
     */
    private fun buildCaltaNiaInfoRequest(): VCProto.CaltaNiaInfoRequest {
        val request = VCProto.CaltaNiaInfoRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * The public builders from here on can be called directly as well as through buildRequest.
     */
    fun buildFreeCallRequest(): VCProto.FreeCallInfoV2Request {
        val request = VCProto.FreeCallInfoV2Request()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    fun buildLanguage(): VCProto.UserLanguageRequest {
        val request = VCProto.UserLanguageRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    fun buildLogoutRequest(): VCProto.LogoutRequest {
        val request = VCProto.LogoutRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // fcmToken is read from the "fcm_push_token" preference at build time rather than from
        // params.
        request.fcmToken = ConfigStore.getInstance().getStringPref("fcm_push_token")
        return request
    }

    fun buildMainInfoRequest(): VCProto.MainInfoRequest {
        val request = VCProto.MainInfoRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    /**
     * params may be null. The installed apps fall back to an empty array, and resolve_result falls
     * back to false before the !!.
     */
    fun buildPaymentChannelV2Request(params: RequestParams?): VCProto.PaymentChannelsV2Request {
        val request = VCProto.PaymentChannelsV2Request()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        request.installedAppInfos = get<Array<VCProto.InstalledAppInfo?>?>(
            params,
            "install_info",
            arrayOfNulls<VCProto.InstalledAppInfo?>(0)
        )
        request.isSupportUpiSchema = get<Boolean?>(params, "resolve_result", false)!!
        return request
    }

    /**
     * Carries only the three shared info blocks.
     */
    fun buildPaymentHistoryTokenRequest(params: RequestParams?): VCProto.PaymentHistoryTokenRequest {
        val request = VCProto.PaymentHistoryTokenRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    fun buildRecommendFriendList(): VCProto.RecommendFriendListRequest {
        val request = VCProto.RecommendFriendListRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    fun buildSelfUpdateRequest(): VCProto.UpdateRequest {
        val request = VCProto.UpdateRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        return request
    }

    fun buildUpdateLanguage(params: RequestParams?): VCProto.UpdateUserLanguageRequest {
        val request = VCProto.UpdateUserLanguageRequest()
        request.deviceInfo = buildDeviceInfo()
        request.clientInfo = buildClientInfo()
        request.userInfo = buildUserInfo()
        // params may be null. The language array falls back to an empty UserLanguageInfo array.
        request.userLanguageInfos = get<Array<VCProto.UserLanguageInfo?>?>(
            params,
            "user_language",
            arrayOfNulls<VCProto.UserLanguageInfo>(0)
        )
        return request
    }

    /**
     * Maps an interface name to its builder and returns the finished message. rawResult starts as
     * null, and exactly one branch fills it.
     */
    override fun buildRequest(string: String?, params: RequestParams?): MessageNano {
        var rawResult: MessageNano? = null
        run {
            // Names are matched exactly and case-sensitively, so "veegoInfo" must keep its
            // camelCase. A null or unknown name reaches else and throws a RuntimeException whose
            // message contains that name, or "null". Branches whose builder takes a non-null
            // RequestParams apply params!!, so a null params throws NullPointerException before
            // the builder runs. payment_report, payment_history_token, payment_channels_v2 and
            // update_user_language forward params as nullable, and the no-argument builders never
            // receive it.
            when (string) {
                "user_language" -> rawResult = buildLanguage()
                "anchor_list_hot" -> rawResult = buildAnchorListHotRequest(params!!)
                "get_anchor_servelangs" -> rawResult = buildAnchorLanguagesRequest(params!!)
                "multi_online_status" -> rawResult =
                    buildMultiOnlineStatusRequest(params!!)

                "get_event_control" -> rawResult = buildBIEventsRequest(params!!)
                "unit_price" -> rawResult = buildUnitPriceRequest(params!!)
                "create_order" -> rawResult = buildPaymentOrderRequest(params!!)
                "payment_report" -> rawResult = buildPaymentReportRequest(params)
                "confirm" -> rawResult = buildPaymentVerifyRequest(params!!)
                "vpb_deal" -> rawResult = buildVpbDealRequest(params!!)
                "payment_history_token" -> rawResult =
                    buildPaymentHistoryTokenRequest(params)

                "payment_channels_v2" -> rawResult =
                    buildPaymentChannelV2Request(params)

                "web_jump_info" -> rawResult = buildCaltaNiaInfoRequest()
                "login" -> rawResult = buildLoginRequest(params!!)
                "recommend_friend_list" -> rawResult = buildRecommendFriendList()
                "update_version" -> rawResult = buildSelfUpdateRequest()
                "signout" -> rawResult = buildLogoutRequest()
                "iab_verify" -> rawResult = buildIabVerifyRequest(params!!)
                "main_info" -> rawResult = buildMainInfoRequest()
                "translate" -> rawResult = buildTranslateRequest(params!!)
                "new_story_like" -> rawResult = buildStoryLikeRequest(params!!)
                "new_story_delete" -> rawResult = buildStoryLikeDelete(params!!)
                "new_story_list" -> rawResult = buildStoryListRequest(params!!)
                "friend_dismiss" -> rawResult = buildUnFriendRequest(params!!)
                "evaluate" -> rawResult = buildEvaluateRequest(params!!)
                "update_vcard" -> rawResult = buildUpdateVCardRequest(params!!)
                "get_vcard" -> rawResult = buildVCardRequest()
                "msg_auto_greet_list" -> rawResult = buildMsgAutoGreetListRequest(params!!)
                "user_msg_auto_greet" -> rawResult =
                    buildMsgAutoGreetReplyRequest(params!!)

                "sync_sms" -> rawResult = buildSMSSyncRequest(params!!)
                "version_migrate" -> rawResult = buildMigrateRequest(params!!)
                "get_migrate_code" -> rawResult = buildMigrateCodeRequest(params!!)
                "apply_delete_account" -> rawResult = buildApplyDeleteAccount(params!!)
                "reward_sms_user" -> rawResult = buildRewardSMSUserRequest(params!!)
                "friend_auto_add_friend" -> rawResult = buildAddFriendRequest(params!!)
                "friend_relative" -> rawResult = buildFriendRelativeRequest(params!!)
                "friend_jid_list" -> rawResult =
                    buildGetFriendsJidlistRequest(params!!)

                "friend_list" -> rawResult =
                    buildGetAllFriendslistRequest(params!!)

                "attribution_info" -> rawResult = buildAttributionRequest(params!!)
                "get_plan_msg" -> rawResult = buildPlanMsgRequest(params!!)
                "get_attribution" -> rawResult =
                    buildGetAttributionRequest(params!!)

                "record_profile_update" -> rawResult =
                    buildRecordProfileUpdateRequest(params!!)

                "free_call_info_v2" -> rawResult = buildFreeCallRequest()
                "new_user_reward" -> rawResult = buildNewUserRewardRequest(params!!)
                "paid_user_free_call" -> rawResult = buildPaidUserFreeCallRequest()
                "reward" -> rawResult = buildRewardRequest(params!!)
                "login_type" -> rawResult = buildLoginType()
                "maintenance_status" -> rawResult =
                    buildMaintenanceStatusRequest(params!!)

                "in_wait_mod_v2" -> rawResult = buildVideoShowRequest(params!!)
                "get_manual_personal_info" -> rawResult =
                    buildGetManualPersonalInfoRequest()

                "manual_personal_info" -> rawResult =
                    buildUpdateManualPersonalInfoRequest(params!!)

                "account_info" -> rawResult = buildAccountServiceRequest(params!!)
                "unlock_private" -> rawResult = buildUnlockMessageRequest(params!!)
                "usr_pwd_login" -> rawResult = buildUserPwdLoginRequest(params!!)
                "story_question_text" -> rawResult =
                    buildStoryQuestionTextRequest(params!!)

                "rating" -> rawResult = buildRatingRequest(params!!)
                "veegoInfo" -> rawResult = buildVeegoInfo()
                "new_story_create" -> rawResult = buildStoryUpload(params!!)
                "update_user_language" -> rawResult = buildUpdateLanguage(params)
                "collect_webrtc_log" -> rawResult =
                    buildCollectWebRTCLogRequest(params!!)

                else -> throw RuntimeException(
                    String.format(
                        "please build request body for %s in DefaultRequestBuilder.class",
                        string
                    )
                )
            }
        }
        // Every branch either assigns a non-null builder result or throws, so rawResult is set
        // whenever this line is reached.
        return rawResult!!
    }

    companion object {
        @JvmStatic
        fun create(): DefaultRequestBuilder {
            return DefaultRequestBuilder()
        }
    }
}
