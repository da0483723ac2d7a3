package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.google.protobuf.nano.MessageNano;

import gk.a_2;
import gk.l_2;
import gk.o_2;
import gk.p_2;
import gk.q_2;
import gk.y_2;

import io.reactivex.t_2;

import okhttp3.a2_2;
import okhttp3.g1_2;

/**
 * Every call takes its path first and a MessageNano body. Any message type compiles, so the caller
 * must pass the request matching the endpoint. The response type is fixed per method.
 */
public interface VSApi {

    /**
     * Must stay equal to Companion.BASE_URL; the two are separate constants and nothing keeps them
     * in step.
     */
    String BASE_URL = "https://api.service.example/navi/";

    Companion companion = Companion.INSTANCE;

    /**
     * Kotlin-style companion holder: a single INSTANCE and a private constructor, so no other
     * instance can exist.
     */
    final class Companion {
        public static final String BASE_URL = "https://api.service.example/navi/";

        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * requestLoginType has a coroutine twin in VSApiKt with the same response type; change both
     * together.
     */
    @o_2
    t_2<VCProto.LoginTypeResponse>
    requestLoginType(@y_2 String path, @a_2 MessageNano loginTypeRequest);

    @o_2
    t_2<VCProto.LoginResponse>
    requestLogin(@y_2 String path, @a_2 MessageNano loginRequest);

    @o_2
    t_2<VCProto.UserPwdLoginResponse>
    requestUserPwdLogin(@y_2 String path, @a_2 MessageNano userPwdLoginRequest);

    /**
     * Also declared in VSApiKt; keep FreeUserInfoV2Response the same in both.
     */
    @o_2
    t_2<VCProto.FreeUserInfoV2Response>
    requestFreeCall(@y_2 String path, @a_2 MessageNano freeCallRequest);


    @o_2
    t_2<VCProto.EvaluateResponse>
    requestEvaluate(@y_2 String path, @a_2 MessageNano evaluateRequest);

    @o_2
    t_2<VCProto.UpdateResponse>
    requestUpdate(@y_2 String path, @a_2 MessageNano updateRequest);

    @o_2
    t_2<VCProto.RecordModificationTimeResponse>
    requestRecordProfileUpdate(@y_2 String path, @a_2 MessageNano recordProfileUpdateRequest);

    @o_2
    t_2<VCProto.MainInfoResponse>
    requestMainInfo(@y_2 String path, @a_2 MessageNano mainInfoRequest);

    /**
     * The reply is parsed as VideoShowResponse, so the server must answer this path with that
     * message.
     */
    @o_2
    t_2<VCProto.VideoShowResponse>
    requestFruits(@y_2 String path, @a_2 MessageNano requestFruits);

    /**
     * Twin of VSApiKt.requestMultiOnlineStatus; the response types must stay equal.
     */
    @o_2
    t_2<VCProto.GetMultiOnlineStatusResponse>
    requestMultiOnlineStatus(@y_2 String path, @a_2 MessageNano getMultiOnlineStatusRequest);

    @o_2
    t_2<VCProto.VCardResponse>
    requestVCard(@y_2 String path, @a_2 MessageNano vCardRequest);

    @o_2
    t_2<VCProto.UpdateVCardResponse>
    requestUpdateVCard(@y_2 String path, @a_2 MessageNano updateVCardRequest);

    @o_2
    t_2<VCProto.PaidUserFreeCallResponse> requestPaidUserFreeCallRequest(@y_2 String path, @a_2 MessageNano paidUserFreeCallRequest);

    @o_2
    t_2<VCProto.TranslateResponse> requestTranslate(@y_2 String path, @a_2 MessageNano translateRequest);

    @o_2
    t_2<VCProto.PaymentChannelsV2Response>
    requestPaymentChannel(@y_2 String path, @a_2 MessageNano paymentChannelsV2Request);

    /**
     * Twin of VSApiKt.requestPaymentToken; the response types must stay equal.
     */
    @o_2
    t_2<VCProto.PaymentHistoryTokenResponse>
    requestPaymentToken(@y_2 String path, @a_2 MessageNano paymentHistoryTokenRequest);

    /**
     * The body is typed only as MessageNano, so the parameter name does not limit what is sent.
     */
    @o_2
    t_2<VCProto.PaymentOrderResponse>
    requestPaymentOrder(@y_2 String path, @a_2 MessageNano paymentHistoryTokenRequest);


    @o_2
    t_2<VCProto.PaymentReportResponse>
    requestPaymentReport(@y_2 String path, @a_2 MessageNano paymentReportRequest);

    @o_2
    t_2<VCProto.PaymentVerifyResponse>
    requestPaymentVerify(@y_2 String path, @a_2 MessageNano paymentVerifyRequest);


    @o_2
    t_2<VCProto.UploadStroyResponse>
    uploadStory(@y_2 String path, @a_2 MessageNano uploadStroyRequest);

    @o_2
    t_2<VCProto.LikeStroyResponse>
    requestStoryLike(@y_2 String path, @a_2 MessageNano likeStroyRequest);

    @o_2
    t_2<VCProto.DeleteStroyResponse>
    requestStoryDelete(@y_2 String path, @a_2 MessageNano deleteStroyRequest);

    @o_2
    t_2<VCProto.StroyListResponse>
    requestStoryList(@y_2 String path, @a_2 MessageNano stroyListRequest);

    @o_2
    t_2<VCProto.UnlockPrivateResponse>
    requestUnlockMessage(@y_2 String path, @a_2 MessageNano unlockPrivateRequest);

    @o_2
    t_2<VCProto.VPBDealResponse>
    requestVpbDeal(@y_2 String path, @a_2 MessageNano vpbDealRequest);

    /**
     * Friend-related calls parse VeegoProto messages while most others use VCProto; pick the
     * matching proto when adding a call.
     */
    @o_2
    t_2<VeegoProto.AddFriendResponse>
    requestAddFriend(@y_2 String path, @a_2 MessageNano addFriendRequest);

    @o_2
    t_2<VCProto.GetMigrateCodeResponse>
    requestMigrateCode(@y_2 String path, @a_2 MessageNano getMigrateCodeRequest);

    @o_2
    t_2<VCProto.IABVerifyResponse>
    requestIabVerify(@y_2 String path, @a_2 MessageNano iabVerifyRequest);

    @o_2
    t_2<VCProto.ApplyDeleteAccountResponse>
    requestApplyDeleteAccount(@y_2 String path, @a_2 MessageNano applyDeleteAccountRequest);

    @o_2
    t_2<VCProto.LogoutResponse>
    requestLogout(@y_2 String path, @a_2 MessageNano logoutRequest);

    @o_2
    t_2<VCProto.RewardSMSUserResponse>
    requestRewardSMSUser(@y_2 String path, @a_2 MessageNano rewardSmsUserRequest);

    @o_2
    t_2<VCProto.NewUserRewardResponse>
    requestNewUserReward(@y_2 String path, @a_2 MessageNano newUserRewardRequest);

    @o_2
    t_2<VCProto.MigrateResponse>
    requestMigrate(@y_2 String path, @a_2 MessageNano migrateRequest);

    @o_2
    t_2<VeegoProto.VeegoInfoResponse>
    requestVeegoInfo(@y_2 String path, @a_2 MessageNano veegoInfoRequest);

    @o_2
    t_2<VeegoProto.FriendRelativeResponse>
    requestFriendRelative(@y_2 String path, @a_2 MessageNano friendRelativeRequest);

    /**
     * The reply is GetAttributionResultResponse, whatever the parameter is named.
     */
    @o_2
    t_2<VCProto.GetAttributionResultResponse>
    getAttributionResult(@y_2 String path, @a_2 MessageNano friendRelativeRequest);

    @o_2
    t_2<VeegoProto.UnFriendResponse>
    unFriendRelative(@y_2 String path, @a_2 MessageNano unfriendRequest);

    @o_2
    t_2<VeegoProto.GetFriendsJidListResponse>
    requestFriendsJidList(@y_2 String path, @a_2 MessageNano getFriendsJidListRequest);

    @o_2
    t_2<VeegoProto.GetAllFriendsListResponse>
    requestAllFriendsList(@y_2 String path, @a_2 MessageNano getAllFriendsListRequest);

    @o_2
    t_2<VeegoProto.AnchorLanguagesResponse>
    requestAnchorLanguages(@y_2 String path, @a_2 MessageNano anchorLanguagesRequest);

    @o_2
    t_2<VeegoProto.StoryQuestionTextResponse>
    requestStoryAnswer(@y_2 String path, @a_2 MessageNano storyQuestionTextRequest);

    /**
     * Twin of VSApiKt.requestRating; the response types must stay equal.
     */
    @o_2
    t_2<VCProto.RatingResponse>
    requestRating(@y_2 String path, @a_2 MessageNano ratingRequest);

    @o_2
    t_2<VeegoProto.SMSSyncResponse>
    requestSMSSync(@y_2 String path, @a_2 MessageNano smsSyncRequest);

    @o_2
    t_2<VCProto.WebrtcLogCollectionResponse>
    requestWebrtcLogCollection(@y_2 String path, @a_2 MessageNano webrtcLogCollectionRequest);

    /**
     * The only call here that sends a g1_2 part instead of a MessageNano body, and it returns a
     * raw a2_2, not a parsed proto.
     */
    @l_2
    @p_2
    t_2<a2_2>
    uploadFile(@y_2 String path, @q_2 g1_2 file);

    @o_2
    t_2<VCProto.MaintananceStatusResponse>
    requestMaintenanceStatus(@y_2 String path, @a_2 MessageNano maintananceStatusRequest);

    @o_2
    t_2<VCProto.UserLanguageResponse>
    requestLanguage(@y_2 String path, @a_2 MessageNano userLanguageRequest);

    @o_2
    t_2<VCProto.UpdateUserLanguageResponse>
    updateLanguage(@y_2 String path, @a_2 MessageNano updateUserLanguageRequest);

    @o_2
    t_2<VCProto.UpdateManualPersonalInfoResponse>
    updateManualPersonalInfo(@y_2 String path, @a_2 MessageNano updateManualPersonalInfoRequest);

    @o_2
    t_2<VCProto.GetManualPersonalInfoResponse>
    requestManualPersonalInfo(@y_2 String path, @a_2 MessageNano requestManualPersonalInfo);

    @o_2
    t_2<VCProto.EventsControlResponse>
    requestBIEvents(@y_2 String path, @a_2 MessageNano eventsControlRequest);

    @o_2
    t_2<VCProto.GetPlanMsgResponse>
    requestPlanMsg(@y_2 String path, @a_2 MessageNano getPlanMsgRequest);

    @o_2
    t_2<VCProto.AccountServiceResponse>
    requestAccountService(@y_2 String path, @a_2 MessageNano accountServiceRequest);

    @o_2
    t_2<VCProto.CaltaNiaInfoResponse>
    requestCaltaNiaInfo(@y_2 String path, @a_2 MessageNano caltaNiaInfoRequest);

    @o_2
    t_2<VCProto.MsgAutoGreetListResponse>
    requestMsgAutoGreetList(@y_2 String path, @a_2 MessageNano msgAutoGreetListRequest);

    @o_2
    t_2<VCProto.MsgAutoGreetReplyResponse>
    requestMsgAutoGreetReply(@y_2 String path, @a_2 MessageNano msgAutoGreetReplyRequest);

    @o_2
    t_2<VCProto.RecommendFriendListResponse>
    requestRecommendFriendList(@y_2 String path, @a_2 MessageNano requestRecommendFriendList);

    @o_2
    t_2<VCProto.RewardResponse>
    requestReward(@y_2 String path, @a_2 MessageNano rewardRequest);


    @o_2
    t_2<VCProto.AnchorListHotResponse>
    requestAnchorListHot(@y_2 String path, @a_2 MessageNano anchorListHotRequest);

    @o_2
    t_2<VCProto.AttributionResponse>
    requestAttribution(@y_2 String path, @a_2 MessageNano attributionRequest);
}
