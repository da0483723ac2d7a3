/*
 * Declares Retrofit endpoints that send a nano protobuf message by POST and return an RxJava
 * Observable of a typed response; uploadFile is the one PUT. Each method takes its path through
 * @Url, so a relative path resolves against the Retrofit base URL and an absolute one replaces it.
 * The Retrofit instance needs a converter that can write MessageNano bodies and read these
 * response types, plus an RxJava 2 call adapter for Observable.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.google.protobuf.nano.MessageNano;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Each body parameter is typed as MessageNano, so the compiler accepts any proto message. The
 * caller must pass the request message the server expects for that path.
 */
public interface VSApi {

    String BASE_URL = "https://api.service.example/navi/";

    /**
     * Exposes the nested Companion's single instance as an interface constant; Companion carries
     * the same base address string as BASE_URL.
     */
    Companion companion = Companion.INSTANCE;

    final class Companion {
        public static final String BASE_URL = "https://api.service.example/navi/";

        /**
         * Created eagerly, and the private constructor makes INSTANCE the only Companion.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * Login type, login and username-password login each return their own response type, so each
     * needs its own subscriber type.
     */
    @POST
    Observable<VCProto.LoginTypeResponse>
    requestLoginType(@Url String path, @Body MessageNano loginTypeRequest);

    @POST
    Observable<VCProto.LoginResponse>
    requestLogin(@Url String path, @Body MessageNano loginRequest);

    @POST
    Observable<VCProto.UserPwdLoginResponse>
    requestUserPwdLogin(@Url String path, @Body MessageNano userPwdLoginRequest);

    /**
     * Returns FreeUserInfoV2Response, and VSApiKt declares a suspend variant with the same
     * response type.
     */
    @POST
    Observable<VCProto.FreeUserInfoV2Response>
    requestFreeCall(@Url String path, @Body MessageNano freeCallRequest);


    @POST
    Observable<VCProto.EvaluateResponse>
    requestEvaluate(@Url String path, @Body MessageNano evaluateRequest);

    @POST
    Observable<VCProto.UpdateResponse>
    requestUpdate(@Url String path, @Body MessageNano updateRequest);

    @POST
    Observable<VCProto.RecordModificationTimeResponse>
    requestRecordProfileUpdate(@Url String path, @Body MessageNano recordProfileUpdateRequest);

    @POST
    Observable<VCProto.MainInfoResponse>
    requestMainInfo(@Url String path, @Body MessageNano mainInfoRequest);

    /**
     * Subscribers receive a VideoShowResponse from this call.
     */
    @POST
    Observable<VCProto.VideoShowResponse>
    requestFruits(@Url String path, @Body MessageNano requestFruits);

    /**
     * Also declared in VSApiKt as a suspend method; both forms go to whatever path the caller
     * passes.
     */
    @POST
    Observable<VCProto.GetMultiOnlineStatusResponse>
    requestMultiOnlineStatus(@Url String path, @Body MessageNano getMultiOnlineStatusRequest);

    @POST
    Observable<VCProto.VCardResponse>
    requestVCard(@Url String path, @Body MessageNano vCardRequest);

    @POST
    Observable<VCProto.UpdateVCardResponse>
    requestUpdateVCard(@Url String path, @Body MessageNano updateVCardRequest);

    /**
     * Emits a different type from requestFreeCall, so the two results are not interchangeable.
     */
    @POST
    Observable<VCProto.PaidUserFreeCallResponse> requestPaidUserFreeCallRequest(@Url String path, @Body MessageNano paidUserFreeCallRequest);

    @POST
    Observable<VCProto.TranslateResponse> requestTranslate(@Url String path, @Body MessageNano translateRequest);

    /**
     * The payment group, from channels through verify, emits a distinct response type at each
     * step, so subscribers cannot be swapped between steps.
     */
    @POST
    Observable<VCProto.PaymentChannelsV2Response>
    requestPaymentChannel(@Url String path, @Body MessageNano paymentChannelsV2Request);

    @POST
    Observable<VCProto.PaymentHistoryTokenResponse>
    requestPaymentToken(@Url String path, @Body MessageNano paymentHistoryTokenRequest);

    @POST
    Observable<VCProto.PaymentOrderResponse>
    requestPaymentOrder(@Url String path, @Body MessageNano paymentHistoryTokenRequest);


    @POST
    Observable<VCProto.PaymentReportResponse>
    requestPaymentReport(@Url String path, @Body MessageNano paymentReportRequest);

    @POST
    Observable<VCProto.PaymentVerifyResponse>
    requestPaymentVerify(@Url String path, @Body MessageNano paymentVerifyRequest);


    /**
     * The story upload, like, delete and list calls use the Stroy spelling in their response
     * types, and that spelling must be matched exactly when they are referenced.
     */
    @POST
    Observable<VCProto.UploadStroyResponse>
    uploadStory(@Url String path, @Body MessageNano uploadStroyRequest);

    @POST
    Observable<VCProto.LikeStroyResponse>
    requestStoryLike(@Url String path, @Body MessageNano likeStroyRequest);

    @POST
    Observable<VCProto.DeleteStroyResponse>
    requestStoryDelete(@Url String path, @Body MessageNano deleteStroyRequest);

    @POST
    Observable<VCProto.StroyListResponse>
    requestStoryList(@Url String path, @Body MessageNano stroyListRequest);

    @POST
    Observable<VCProto.UnlockPrivateResponse>
    requestUnlockMessage(@Url String path, @Body MessageNano unlockPrivateRequest);

    @POST
    Observable<VCProto.VPBDealResponse>
    requestVpbDeal(@Url String path, @Body MessageNano vpbDealRequest);

    /**
     * From here the friend calls emit VeegoProto types rather than VCProto, as do veego info,
     * anchor languages, story answer and SMS sync.
     */
    @POST
    Observable<VeegoProto.AddFriendResponse>
    requestAddFriend(@Url String path, @Body MessageNano addFriendRequest);

    @POST
    Observable<VCProto.GetMigrateCodeResponse>
    requestMigrateCode(@Url String path, @Body MessageNano getMigrateCodeRequest);

    @POST
    Observable<VCProto.IABVerifyResponse>
    requestIabVerify(@Url String path, @Body MessageNano iabVerifyRequest);

    @POST
    Observable<VCProto.ApplyDeleteAccountResponse>
    requestApplyDeleteAccount(@Url String path, @Body MessageNano applyDeleteAccountRequest);

    @POST
    Observable<VCProto.LogoutResponse>
    requestLogout(@Url String path, @Body MessageNano logoutRequest);

    @POST
    Observable<VCProto.RewardSMSUserResponse>
    requestRewardSMSUser(@Url String path, @Body MessageNano rewardSmsUserRequest);

    @POST
    Observable<VCProto.NewUserRewardResponse>
    requestNewUserReward(@Url String path, @Body MessageNano newUserRewardRequest);

    /**
     * Migrate and requestMigrateCode are separate endpoints: one emits MigrateResponse, the other
     * GetMigrateCodeResponse.
     */
    @POST
    Observable<VCProto.MigrateResponse>
    requestMigrate(@Url String path, @Body MessageNano migrateRequest);

    @POST
    Observable<VeegoProto.VeegoInfoResponse>
    requestVeegoInfo(@Url String path, @Body MessageNano veegoInfoRequest);

    /**
     * FriendRelativeResponse here is the type ApiCallbackDispatcher mode 1 casts its input to.
     */
    @POST
    Observable<VeegoProto.FriendRelativeResponse>
    requestFriendRelative(@Url String path, @Body MessageNano friendRelativeRequest);

    /**
     * Emits GetAttributionResultResponse, while requestAttribution at the end of the interface is
     * a separate call with its own response type.
     */
    @POST
    Observable<VCProto.GetAttributionResultResponse>
    getAttributionResult(@Url String path, @Body MessageNano friendRelativeRequest);

    /**
     * UnFriendResponse is what ApiCallbackDispatcher mode 8 casts its input to.
     */
    @POST
    Observable<VeegoProto.UnFriendResponse>
    unFriendRelative(@Url String path, @Body MessageNano unfriendRequest);

    @POST
    Observable<VeegoProto.GetFriendsJidListResponse>
    requestFriendsJidList(@Url String path, @Body MessageNano getFriendsJidListRequest);

    @POST
    Observable<VeegoProto.GetAllFriendsListResponse>
    requestAllFriendsList(@Url String path, @Body MessageNano getAllFriendsListRequest);

    @POST
    Observable<VeegoProto.AnchorLanguagesResponse>
    requestAnchorLanguages(@Url String path, @Body MessageNano anchorLanguagesRequest);

    @POST
    Observable<VeegoProto.StoryQuestionTextResponse>
    requestStoryAnswer(@Url String path, @Body MessageNano storyQuestionTextRequest);

    /**
     * Rating also has a suspend twin in VSApiKt.
     */
    @POST
    Observable<VCProto.RatingResponse>
    requestRating(@Url String path, @Body MessageNano ratingRequest);

    @POST
    Observable<VeegoProto.SMSSyncResponse>
    requestSMSSync(@Url String path, @Body MessageNano smsSyncRequest);

    @POST
    Observable<VCProto.WebrtcLogCollectionResponse>
    requestWebrtcLogCollection(@Url String path, @Body MessageNano webrtcLogCollectionRequest);

    /**
     * The only call here that sends a MultipartBody.Part part instead of a MessageNano body, and it returns a
     * raw ResponseBody, not a parsed proto.
     */
    @Multipart
    @PUT
    Observable<ResponseBody>
    uploadFile(@Url String path, @Part MultipartBody.Part file);

    /**
     * The response type keeps the Maintanance spelling, while the method name uses Maintenance.
     */
    @POST
    Observable<VCProto.MaintananceStatusResponse>
    requestMaintenanceStatus(@Url String path, @Body MessageNano maintananceStatusRequest);

    /**
     * requestLanguage and updateLanguage send different bodies and emit different response types,
     * UserLanguageResponse and UpdateUserLanguageResponse.
     */
    @POST
    Observable<VCProto.UserLanguageResponse>
    requestLanguage(@Url String path, @Body MessageNano userLanguageRequest);

    @POST
    Observable<VCProto.UpdateUserLanguageResponse>
    updateLanguage(@Url String path, @Body MessageNano updateUserLanguageRequest);

    /**
     * Updating and requesting manual personal info are likewise two separate endpoints, each with
     * its own response type.
     */
    @POST
    Observable<VCProto.UpdateManualPersonalInfoResponse>
    updateManualPersonalInfo(@Url String path, @Body MessageNano updateManualPersonalInfoRequest);

    @POST
    Observable<VCProto.GetManualPersonalInfoResponse>
    requestManualPersonalInfo(@Url String path, @Body MessageNano requestManualPersonalInfo);

    @POST
    Observable<VCProto.EventsControlResponse>
    requestBIEvents(@Url String path, @Body MessageNano eventsControlRequest);

    @POST
    Observable<VCProto.GetPlanMsgResponse>
    requestPlanMsg(@Url String path, @Body MessageNano getPlanMsgRequest);

    @POST
    Observable<VCProto.AccountServiceResponse>
    requestAccountService(@Url String path, @Body MessageNano accountServiceRequest);

    @POST
    Observable<VCProto.CaltaNiaInfoResponse>
    requestCaltaNiaInfo(@Url String path, @Body MessageNano caltaNiaInfoRequest);

    /**
     * Its MsgAutoGreetListResponse is the type ApiCallbackDispatcher mode 0 casts its input to.
     */
    @POST
    Observable<VCProto.MsgAutoGreetListResponse>
    requestMsgAutoGreetList(@Url String path, @Body MessageNano msgAutoGreetListRequest);

    @POST
    Observable<VCProto.MsgAutoGreetReplyResponse>
    requestMsgAutoGreetReply(@Url String path, @Body MessageNano msgAutoGreetReplyRequest);

    @POST
    Observable<VCProto.RecommendFriendListResponse>
    requestRecommendFriendList(@Url String path, @Body MessageNano requestRecommendFriendList);

    @POST
    Observable<VCProto.RewardResponse>
    requestReward(@Url String path, @Body MessageNano rewardRequest);


    @POST
    Observable<VCProto.AnchorListHotResponse>
    requestAnchorListHot(@Url String path, @Body MessageNano anchorListHotRequest);

    @POST
    Observable<VCProto.AttributionResponse>
    requestAttribution(@Url String path, @Body MessageNano attributionRequest);
}
