/*
 * Turns app actions into named analytics events. Nearly every method fills a string-keyed map from
 * createCommonParams, adds event-specific keys and passes it to the AnalyticsManager from
 * getTracker, mostly through logEvent, which rewrites user_jid; a few call the tracker directly,
 * and the message and call events built on a bare ArrayMap start empty. Later writes replace
 * earlier ones, so the order of puts decides which same-named value survives. Payment events merge
 * Bundle fields through createBundleParams, and purchase, login and first-open reporting read and
 * write persisted ConfigStore flags. handleInit throttles a build-config report by a stored
 * timestamp.
 */
package app.analytics

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import co.weldania.xmpp.webrtc.xmpp.Call
import com.android.billingclient.api.Purchase
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.model.UnlockMessageModel
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.google.gson.JsonArray
import app.anchor.model.UserStatus
import app.billing.IabVerifier
import app.callflow.AppOpenTracker
import app.media.codec.MediaCodecHolder
import app.media.codec.TrackerRegistry
import app.config.ConfigStore
import app.model.ChatItemInfo
import app.model.GiftInfo
import app.model.GiftInfo as GiftMessage
import app.session.CoinManager
import app.session.CoinPriceHelper
import app.session.SessionUtils
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object EventTracker {

    /**
     * Common params are put after the caller's entries, so any caller key with a common name
     * (channel, version_name, user_jid and so on) is replaced. The caller's map is changed in
     * place.
     */
    fun logAppComponentState(params: HashMap<String, Any?>) {
        params.putAll(EventTracker.createCommonParams())
        // logEvent writes user_jid again after the merge, from the same SessionUtils source the
        // common params already used, so the caller's user_jid cannot survive this path.
        EventTracker.logEvent("event_app_component_state", params)
    }

    /**
     * A logPurchaseType of 0 turns purchase reporting off entirely. A type of 1 reports only the
     * first purchase, because the persisted "has_record_facebook_billing" flag then blocks later
     * ones. Any other non-zero type reports every purchase that is not blacklisted.
     */
    fun reportFacebookPurchase(params: MutableMap<String, Any?>, sku: String?, price: Double) {
        // When no main info has been loaded, nothing is reported and the billing-record flag is
        // left exactly as it was.
        val mainInfo = SessionUtils.getSessionManager().mainInfo
        if (mainInfo != null && mainInfo.logPurchaseType != 0) {
            // The blacklist check runs before the flag is written, so a blacklisted sku is neither
            // sent nor counted. Example: with type 1, if the first purchase is blacklisted, the
            // next purchase with another sku is still treated and reported as the first one.
            if (EventTracker.isInPurchaseBlackList(params, mainInfo)) {
                return
            }
            if (mainInfo.logPurchaseType == 1 && ConfigStore.getInstance()
                    .getBooleanPref("has_record_facebook_billing")) {
                return
            }
            // The flag is written on every reported purchase, whatever the type. If the type later
            // changes to 1, nothing more is reported as long as any purchase was already recorded.
            ConfigStore.getInstance().saveBoolean("has_record_facebook_billing", true)
            // The caller's map goes to logEventWithValue as it is, with sku and price passed as
            // separate arguments; no common params or user_jid are added on this path.
            EventTracker.getTracker()!!.logEventWithValue(params, sku, price)
        }
    }

    fun logCallBackResult(anchorJid: String?, reason: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        // The common params already hold this jid under user_jid, and logEvent sets it once more,
        // so this line repeats the value rather than changing what is sent.
        params["user_jid"] = SessionUtils.getMyJid()
        params["anchor_jid"] = anchorJid
        // This event spells the outcome "success"/"failed"; other events in this object use
        // "Success"/"Failure" or "true"/"false", so consumers must match the spelling per event.
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        EventTracker.logEvent("event_call_back_result", params)
    }

    fun logVideoBlurStatus(starJid: String?, isUnblurred: Boolean) {
        val params = EventTracker.createCommonParams()
        params["star_jid"] = starJid
        // The Boolean is sent as text, so "true" marks an unblurred video and "false" a blurred
        // one.
        params["blur_status"] = isUnblurred.toString()
        EventTracker.logEvent("event_video_blur_status", params)
    }

    /**
     * The story events add only caller strings under source, type, result and reason, none of
     * which is a common key, so the common values reach the tracker unchanged.
     */
    fun logStoryContactAnchorFloatClick(source: String, type: String) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["type"] = type
        EventTracker.logEvent("event_story_contact_anchor_float_click", params)
    }

    fun logStoryContactAnchorFloat(source: String) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        EventTracker.logEvent("event_story_contact_anchor_float", params)
    }

    fun logStoryPage(source: String) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        EventTracker.logEvent("event_story_page", params)
    }

    fun logPublishStory(type: String) {
        val params = EventTracker.createCommonParams()
        params["type"] = type
        EventTracker.logEvent("event_publish_story", params)
    }

    /**
     * result and reason are taken verbatim from the caller, so their spelling is whatever the
     * caller passes rather than one of the fixed pairs other events build from Booleans.
     */
    fun logPublishResult(type: String, result: String, reason: String) {
        val params = EventTracker.createCommonParams()
        params["type"] = type
        params["result"] = result
        params["reason"] = reason
        EventTracker.logEvent("event_publish_result", params)
    }

    /**
     * This goes to the tracker directly rather than through logEvent. user_jid still comes from
     * the common params, but is not re-set afterwards.
     */
    @JvmStatic
    fun logNotifyRequestDialogClick(dialogName: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = dialogName
        EventTracker.getTracker()!!.logEvent("event_notify_perm_dialog_setting_click", params)
    }

    @JvmStatic
    fun logEventShowChatroomBillingDialog(giftId: String?, sourcePage: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = sourcePage
        // A null gift id leaves the key out entirely instead of storing a null value, so a missing
        // gift_id, not a null one, marks that case.
        if (giftId != null) {
            params["gift_id"] = giftId
        }
        EventTracker.logEvent("event_chatroom_billing_dialog_show", params)
    }

    /**
     * Every event routed through here has user_jid overwritten with the current jid, so any value
     * a caller put under that key is lost. The caller's map is modified in place.
     */
    @JvmStatic
    fun logEvent(event: String, eventParameter: MutableMap<String, Any?>) {
        eventParameter["user_jid"] = SessionUtils.getMyJid()
        // Nothing else is added here; the tracker sees the caller's keys plus the current
        // user_jid, so any common params must already be in the map.
        EventTracker.getTracker()!!.logEvent(event, eventParameter)
    }

    /**
     * This sends only the common params, with no event-specific keys.
     */
    @JvmStatic
    fun logEvent(event: String) {
        // Because this path skips logEvent, user_jid is the value captured when the common params
        // were built.
        val params = EventTracker.createCommonParams()
        EventTracker.getTracker()!!.logEvent(event, params)
    }

    /**
     * addCommonParams writes straight into eventMap, so the caller's map keeps the common keys
     * after this returns.
     */
    @JvmStatic
    fun logExoPlayerEvent(eventName: String, eventMap: MutableMap<String, Any?>) {
        // The common keys overwrite entries of the same names already in the player's map, for
        // example a channel or version_name the player code set itself.
        EventTracker.addCommonParams(eventMap)
        EventTracker.logEvent(eventName, eventMap)
    }

    /**
     * Entries from map are applied after the common params and win over them, except for user_jid,
     * which logEvent always resets.
     */
    @JvmStatic
    fun logGameEvent(event: String, map: Map<String, String>?) {
        val params = EventTracker.createCommonParams()
        if (map != null) {
            // A null map sends just the common params under the given event name, with user_jid
            // refreshed by logEvent.
            params.putAll(map)
        }
        EventTracker.logEvent(event, params)
    }

    /**
     * Unlike most events here, this one starts from an empty map, so only user_jid is added. The
     * channel, version and session keys are absent.
     */
    fun logMessageSent(
        messageId: String?,
        anchorId: String?,
        messageType: String?,
        conversationId: Long?,
        sequenceNumber: Int,
        giftId: String?,
        giftPrice: Int?,
        content: String?,
    ) {
        val params = ArrayMap<String, Any?>()
        params["message_id"] = messageId
        params["anchor_id"] = anchorId
        params["message_type"] = messageType
        // conversation_id and message_sequence_number keep their numeric types, and a null
        // conversation id is stored as a null entry rather than dropped.
        params["conversation_id"] = conversationId
        params["message_sequence_number"] = sequenceNumber
        params["gift_id"] = giftId
        params["gift_price"] = giftPrice
        params["text"] = content
        params.toString()
        // logEvent adds user_jid, which is then the only key here that does not describe the
        // message itself.
        EventTracker.logEvent("message_sent", params)
    }

    /**
     * first_call is stored as an explicit null entry, so the key is present with no value. The
     * session id comes from the caller, not from the app-open time that addCommonParams would use.
     */
    fun logCallAttempt(anchorId: String?, source: String?, location: String?, sessionId: String?, takedUserFreeCall: Boolean) {
        val params = ArrayMap<String, Any?>()
        params["anchor_id"] = anchorId
        params["call_type"] = "private_call"
        params["first_call"] = null
        // paid_user_free_call is stored as a raw Boolean, whereas most events here turn Booleans
        // into "true"/"false" strings.
        params["paid_user_free_call"] = takedUserFreeCall
        params["source"] = source
        params["origin"] = location
        // This is the same key addCommonParams fills with the last app-open time; here it holds
        // the caller's session id, and nothing overwrites it because no common params are merged.
        params[EventKeys.getSessionId()] = sessionId
        params.toString()
        EventTracker.logEvent("call_attempt", params)
    }

    fun logCallConnectResult(
        anchorId: String?,
        timeToAttempt: Long,
        takedUserFreeCall: Boolean?,
        source: String?,
        location: String?,
        sessionId: String?,
        result: String?,
        failureReason: String?,
    ) {
        val params = ArrayMap<String, Any?>()
        params["anchor_id"] = anchorId
        params["call_type"] = "private_call"
        // timeToAttempt is stored unconverted as a Long, so the caller has to pass it already in
        // the unit the key name states.
        params["call_connect_duration_seconds"] = timeToAttempt
        params["first_call"] = null
        // Unlike logCallAttempt, the free-call flag is nullable here, so a null is sent as a null
        // entry.
        params["paid_user_free_call"] = takedUserFreeCall
        params["source"] = source
        params["origin"] = location
        params[EventKeys.getSessionId()] = sessionId
        // connect_result and failure_reason are copied from the caller as given, with no
        // success/failure mapping applied, and both may be null.
        params["connect_result"] = result
        params["failure_reason"] = failureReason
        params.toString()
        EventTracker.logEvent("call_connect_result", params)
    }

    /**
     * The caller's attribution map is modified. Common keys replace caller entries of the same
     * name, and result is set last.
     */
    @JvmStatic
    fun logGetAttributionResult(isSuccess: Boolean, attributionMap: MutableMap<String, Any?>) {
        attributionMap.putAll(EventTracker.createCommonParams())
        attributionMap["result"] = isSuccess.toString()
        // This goes straight to the tracker, so the user_jid in the map is the one from the common
        // params, which already replaced any user_jid the attribution map carried.
        EventTracker.getTracker()!!.logEvent("event_get_attribution_result", attributionMap)
    }

    @JvmStatic
    fun logCoinsTipDialogShow(dialogName: String?, matchedUserJid: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = matchedUserJid
        // friend_type is "" for non-friends. For friends it is "goddess" when the jid is an anchor
        // and "user" otherwise. is_goddess below is computed independently of friendship.
        params["friend_type"] = if (UIHelper.isFriend(matchedUserJid)) if (UIHelper.isAnchor(matchedUserJid)) "goddess" else "user" else ""
        params["source"] = dialogName
        params["friend_state"] = if (UIHelper.isFriend(matchedUserJid)) "friend" else "noFriend"
        // is_goddess is "true" for any anchor jid, friend or not. Example: a non-friend anchor
        // gives friend_type "", friend_state "noFriend" and is_goddess "true".
        params["is_goddess"] = UIHelper.isAnchor(matchedUserJid).toString()
        EventTracker.logEvent("event_pay_plus_friends_prompt_show", params)
    }

    @JvmStatic
    fun logCoinsTipDialogClick(dialogName: String?, matchedUserJid: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = matchedUserJid
        params["source"] = dialogName
        // The click event applies the same friend_type and friend_state rules as the show event,
        // so the show, click and result events for one target carry matching values.
        params["friend_type"] = if (UIHelper.isFriend(matchedUserJid)) if (UIHelper.isAnchor(matchedUserJid)) "goddess" else "user" else ""
        params["friend_state"] = if (UIHelper.isFriend(matchedUserJid)) "friend" else "noFriend"
        params["is_goddess"] = UIHelper.isAnchor(matchedUserJid).toString()
        EventTracker.logEvent("event_pay_plus_friends_click", params)
    }

    @JvmStatic
    fun logCoinsTipDialogResult(isSuccess: Boolean, dialogName: String?, matchedUserJid: String?, errorMessage: String?) {
        val params = EventTracker.createCommonParams()
        // result is the Boolean's text, "true" or "false", unlike the "success"/"failed" spelling
        // of the call-back event.
        params["result"] = isSuccess.toString()
        params["source"] = dialogName
        params["reason"] = errorMessage
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = matchedUserJid
        params["friend_type"] = if (UIHelper.isFriend(matchedUserJid)) if (UIHelper.isAnchor(matchedUserJid)) "goddess" else "user" else ""
        params["friend_state"] = if (UIHelper.isFriend(matchedUserJid)) "friend" else "noFriend"
        params["is_goddess"] = UIHelper.isAnchor(matchedUserJid).toString()
        EventTracker.logEvent("event_pay_plus_friends_result", params)
    }

    fun logBecomeFriend(
        source: String?,
        targetJid: String?,
        phoneSource: String?,
        videoType: String?,
        from: String?,
        friendReceive: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["phone_source"] = phoneSource
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        // is_robot and is_alive are fixed to "false" and match_type to "", so these three keys are
        // the same on every call.
        params["is_robot"] = false.toString()
        params["match_type"] = ""
        params["is_alive"] = false.toString()
        params["from"] = from
        params["video_type"] = videoType
        // friend_receive and the other caller strings are stored as given, including nulls, which
        // become null entries.
        params["friend_receive"] = friendReceive
        EventTracker.logEvent("event_become_friend", params)
    }

    /**
     * The firstCall entries are merged last, so they override any key set above with the same
     * name, including result or price. user_jid is still reset afterwards by logEvent.
     */
    fun logP2pCall(
        result: String?,
        hasTerminate: Boolean,
        call: Call?,
        anchorStatus: UserStatus?,
        origin: String?,
        source: String?,
        targetJid: String?,
        price: String?,
        firstCall: ConcurrentHashMap<String, Any>,
    ) {
        val params = EventTracker.createCommonParams()
        params["result"] = result
        params["price"] = price
        // A missing call is logged as an empty call_sid rather than a null one.
        params["call_sid"] = if (call == null) "" else call.sid
        params["has_terminate"] = hasTerminate.toString()
        // Kotlin's toString on a null status yields "null" here, whereas getAnchorStatusString
        // would give "unknown".
        params["anchor_is_idle"] = anchorStatus.toString()
        // current_time is the formatted wall-clock time when this method runs, not a time taken
        // from the call object.
        params["current_time"] = DeviceUtils.getFormatTime(System.currentTimeMillis())
        params["source"] = source
        params["target_jid"] = targetJid
        // Example: a friend who is an anchor gives friend_state "friend" with friend_type
        // "goddess"; a friend who is not gives "friend" with "user"; a non-friend gives "noFriend"
        // with "".
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["origin"] = origin
        AppHolder.getApp()
        params.putAll(firstCall)
        EventTracker.logEvent("event_p2p_call", params)
    }

    fun logSendGiftMessageClick(
        targetJid: String?,
        phoneSource: String?,
        giftId: String?,
        giftName: String?,
        price: Long,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["phone_source"] = phoneSource
        params["match_type"] = ""
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        params["gift_id"] = giftId
        // The Long price is turned into its decimal text, for example 120 becomes "120".
        params["price"] = price.toString()
        params["gift_name"] = giftName
        EventTracker.logEvent("event_send_gift_message_click", params)
    }

    @JvmStatic
    fun logMatchingSuccessPrompt(matchedUserJid: String?, promptType: String?) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = matchedUserJid
        // source is fixed to "oncam" in both matching-success events, whatever the caller's
        // context.
        params["source"] = "oncam"
        params["prompt"] = promptType
        EventTracker.logEvent("event_matching_success_prompt", params)
    }

    @JvmStatic
    fun logMatchingSuccessShow(matchedUserJid: String?, isWaitMode: Boolean, country: String?) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = matchedUserJid
        // jid repeats the current user's jid next to user_jid from the common params and logEvent.
        params["jid"] = SessionUtils.getMyJid()
        // One flag drives two keys: wait mode gives anchor_state "waitmode" with type
        // "incoming_call", and otherwise "other" with "normal".
        params["anchor_state"] = if (isWaitMode) "waitmode" else "other"
        params["type"] = if (isWaitMode) "incoming_call" else "normal"
        params["star_country"] = country
        params["source"] = "oncam"
        EventTracker.logEvent("event_matching_success_show", params)
    }

    @JvmStatic
    fun logCreateThread(source: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["target_jid"] = targetJid
        // This event sends is_goddess and friend_state for the target but no friend_type key.
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        EventTracker.logEvent("event_chatroom_page_show", params)
    }

    /**
     * Like message_sent, this event carries no common params, only user_jid from logEvent.
     */
    fun logMessageReceived(
        messageId: String?,
        replyText: String?,
        anchorId: String?,
        messageType: String?,
        conversationId: Long?,
        isStrategyMessage: Boolean?,
        strategyMessageStep: Int?,
        strategyMessageId: String?,
        content: String?,
    ) {
        val params = ArrayMap<String, Any?>()
        params["received_message_id"] = messageId
        params["reply_text"] = replyText
        params["anchor_id"] = anchorId
        params["message_type"] = messageType
        params["conversation_id"] = conversationId
        // strategy_message and strategy_message_step stay nullable Boolean and Int values rather
        // than strings, so a null is sent as a null entry.
        params["strategy_message"] = isStrategyMessage
        params["strategy_message_step"] = strategyMessageStep
        params["strategy_message_id"] = strategyMessageId
        params["text"] = content
        params.toString()
        EventTracker.logEvent("message_received", params)
    }

    fun logBlackPageShow(matchedUserJid: String?, blockReason: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = matchedUserJid
        // The block reason is reported under source, with the target under target_jid.
        params["source"] = blockReason
        EventTracker.logEvent("event_black_page_show", params)
    }

    fun logBlackConfirmClick(matchedUserJid: String?, blockReason: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = matchedUserJid
        params["source"] = blockReason
        EventTracker.logEvent("event_black_confirm_click", params)
    }

    @JvmStatic
    fun logOncamFilterShow() {
        val params = EventTracker.createCommonParams()
        // The filter and card events identify the user twice, under jid here and under user_jid
        // from the common params and logEvent.
        params["jid"] = SessionUtils.getMyJid()
        EventTracker.logEvent("event_oncam_filter_show", params)
    }

    @JvmStatic
    fun logOncamFilterConfirmClick(type: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["type"] = type
        EventTracker.logEvent("event_oncam_filter_confirm_click", params)
    }

    @JvmStatic
    fun logOncamCardDataResult(isSuccess: Boolean, reason: String?, loadTime: Long) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        // load_time is the decimal text of the Long, for example 850 becomes "850".
        params["load_time"] = loadTime.toString()
        EventTracker.logEvent("event_oncam_card_data_result", params)
    }

    @JvmStatic
    fun logOncamCardShow(targetJid: String?, isLike: Boolean, country: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        // is_like is sent as "true" or "false" text.
        params["is_like"] = isLike.toString()
        params["star_country"] = country
        EventTracker.logEvent("event_oncam_card_show", params)
    }

    @JvmStatic
    fun logCardDislike(targetJid: String?, action: String?, country: String?) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["jid"] = SessionUtils.getMyJid()
        // action is copied from the caller unchanged.
        params["action"] = action
        params["star_country"] = country
        EventTracker.logEvent("event_card_dislike", params)
    }

    @JvmStatic
    fun logCardLikeClick(targetJid: String?, country: String?) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["jid"] = SessionUtils.getMyJid()
        params["star_country"] = country
        EventTracker.logEvent("event_card_like_click", params)
    }

    @JvmStatic
    fun logCardLikeMeShowResult(targetJid: String?, isSuccess: Boolean, reason: String?, country: String?) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["jid"] = SessionUtils.getMyJid()
        // Both like-me events spell result "success"/"failed", unlike the capitalised form used by
        // the unblock and report events.
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        params["star_country"] = country
        EventTracker.logEvent("event_card_like_me_show_result", params)
    }

    @JvmStatic
    fun logCardLikeMeDataResult(
        targetJid: String?, isSuccess: Boolean, reason: String?, isLike: Boolean, starCountry: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["jid"] = SessionUtils.getMyJid()
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        params["is_like"] = isLike.toString()
        params["star_country"] = starCountry
        EventTracker.logEvent("event_card_like_me_data_result", params)
    }

    @JvmStatic
    fun logOncamCardVideo(targetJid: String?, country: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["star_country"] = country
        EventTracker.logEvent("event_oncam_card_video", params)
    }

    @JvmStatic
    fun logOncamCardVideoResult(
        targetJid: String?,
        isSuccess: Boolean,
        reason: String?,
        loadTime: Long,
        surplusCount: Int,
        isValid: Boolean,
        starCountry: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["jid"] = SessionUtils.getMyJid()
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        params["load_time"] = loadTime.toString()
        // This count is stored as a raw Int. The neighbouring numeric fields are converted to
        // String, so the backend receives mixed value types for this event.
        params[EventKeys.EVENT_KEY_SURPLUS_COUNT] = surplusCount
        params["is_valid"] = isValid.toString()
        params["star_country"] = starCountry
        EventTracker.logEvent("event_oncam_card_video_result", params)
    }

    @JvmStatic
    fun logOncamLoadShow() {
        // The load and guide events carry only the common params and user_jid.
        EventTracker.logEvent("event_oncam_load_show", EventTracker.createCommonParams())
    }

    @JvmStatic
    fun logOncamGuideShow() {
        EventTracker.logEvent("event_oncam_guide_show", EventTracker.createCommonParams())
    }

    fun logSendAddFriendRequest(source: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["target_jid"] = targetJid
        params["is_robot"] = false.toString()
        params["is_alive"] = false.toString()
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["match_type"] = ""
        // friend_state, phone_source and video_type are always "" here; the result event below
        // also sends phone_source and video_type as "" but has no friend_state key.
        params["friend_state"] = ""
        params["phone_source"] = ""
        params["video_type"] = ""
        EventTracker.logEvent("event_send_addfriend_request", params)
    }

    fun logSendAddFriendRequestResult(
        source: String?, targetUserId: String?, failureReason: String?, isSuccess: Boolean,
    ) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["target_jid"] = targetUserId
        params["user_jid"] = SessionUtils.getMyJid()
        params["is_goddess"] = UIHelper.isAnchor(targetUserId).toString()
        params["is_robot"] = false.toString()
        params["is_alive"] = false.toString()
        params["match_type"] = ""
        params["phone_source"] = ""
        // This event uses "Success"/"Failure", while others use "success"/"failed" or
        // "true"/"false". Consumers must match the exact spelling per event.
        params["result"] = if (isSuccess) "Success" else "Failure"
        params["reason"] = failureReason
        params["video_type"] = ""
        EventTracker.logEvent("event_send_addfriend_request_result", params)
    }

    @JvmStatic
    fun logReceiveTradewordShow(text: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        // The message text is sent unchanged under text, with the target's jid beside it.
        params["text"] = text
        EventTracker.logEvent("event_receive_tradeword_show", params)
    }

    @JvmStatic
    fun logReceiveSexywordShow(text: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["text"] = text
        EventTracker.logEvent("event_receive_sexyword_show", params)
    }

    @JvmStatic
    fun logReceiveTradewordLose(text: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["text"] = text
        EventTracker.logEvent("event_receive_tradeword_lose", params)
    }

    /**
     * paramsName may collide with a common key and replace its value. If it is "user_jid",
     * logEvent overwrites it again.
     */
    @JvmStatic
    fun logOneParams(eventName: String, paramsName: String, value: String) {
        val params = EventTracker.createCommonParams()
        // The value is stored as a plain String under whatever key name the caller chose.
        params[paramsName] = value
        EventTracker.logEvent(eventName, params)
    }

    fun logUserClickSendGiftMessage(gift: ChatItemInfo?, source: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        // With a null gift, gift_id and gift_name become null entries.
        params["gift_id"] = gift?.giftId
        params["gift_name"] = gift?.giftName
        // With a null gift, the price becomes the string "null", not an absent value.
        params["price"] = (gift?.giftPrice).toString()
        // from_jid is the current user, and both to_jid and target_jid hold targetJid, so the
        // recipient appears under two keys.
        params["from_jid"] = SessionUtils.getMyJid()
        params["to_jid"] = targetJid
        params["source"] = source
        params["target_jid"] = targetJid
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        EventTracker.logEvent("event_user_click_send_gift_message", params)
    }

    fun logClickUnblockResult(targetJid: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        // result uses the capitalised "Success"/"Failure" pair.
        params["result"] = if (isSuccess) "Success" else "Failure"
        EventTracker.logEvent("event_click_unblock_result", params)
    }

    fun logCaptureFail(jid: String?, reason: String, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = jid
        // result is isSuccess as "true"/"false" text, and the non-null reason is always present.
        params["result"] = isSuccess.toString()
        params["is_goddess"] = UIHelper.isAnchor(jid).toString()
        params["reason"] = reason
        EventTracker.logEvent("event_capture_fail", params)
    }

    fun logEditProfile(isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        // Only the capitalised outcome is added to the common params.
        params["result"] = if (isSuccess) "Success" else "Failure"
        EventTracker.logEvent("event_edit_profile", params)
    }

    fun logVideoChatConnectFailed(
        source: String?,
        reason: String?,
        phoneType: String?,
        targetJid: String?,
        phoneSource: String?,
        price: String?,
        callInSource: String?,
        connTime: Long,
        origin: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["reason"] = reason
        params["price"] = price
        params["call_in_source"] = callInSource
        params["phone_source"] = phoneSource
        params["target_jid"] = targetJid
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        // The connection time is stored as a raw Long under the EventKeys constant, while price
        // and the other fields stay strings.
        params[EventKeys.EVENT_KEY_CONN_TIME] = connTime
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["phone_type"] = phoneType
        params["origin"] = origin
        EventTracker.logEvent("event_videochat_connect_failed", params)
    }

    fun logVideoChatConnectResult(
        connTime: Long,
        targetJid: String?,
        phoneSource: String?,
        phoneType: String?,
        price: String?,
        reason: String?,
        callSid: String?,
        source: String?,
        isSuccess: Boolean,
    ) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["phone_source"] = phoneSource
        params["phone_type"] = phoneType
        params["price"] = price
        params["reason"] = reason
        params[EventKeys.EVENT_KEY_CONN_TIME] = connTime
        // Unlike the connect-failed event, result here is "true"/"false" and no friend keys are
        // added.
        params["result"] = isSuccess.toString()
        params["call_sid"] = callSid
        params["source"] = source
        EventTracker.logEvent("event_videochat_connect_result", params)
    }

    fun logVideoChatConnectClickCancel(
        connTime: Long,
        targetJid: String?,
        source: String?,
        phoneType: String?,
        phoneSource: String?,
        price: String?,
        origin: String?,
        callSid: String?,
        coinsEnough: Boolean,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["price"] = price
        params[EventKeys.EVENT_KEY_CONN_TIME] = connTime
        // coins_enough is the Boolean as "true" or "false" text.
        params["coins_enough"] = coinsEnough.toString()
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["source"] = source
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["phone_type"] = phoneType
        params["phone_source"] = phoneSource
        params["origin"] = origin
        params["call_sid"] = callSid
        EventTracker.logEvent("event_video_chat_connect_click_cancel", params)
    }

    fun logUnlockChatDialogUnlockResult(targetJid: String?, reason: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["user_jid"] = SessionUtils.getMyJid()
        params["result"] = isSuccess.toString()
        params["reason"] = reason
        EventTracker.logEvent("event_unlock_chat_dialog_unlock_result", params)
    }

    fun logUnlockMessageResult(value: UnlockMessageModel, isSuccess: Boolean, reason: String?) {
        val params = EventTracker.createCommonParams()
        // The model's price is sent as its toString text.
        params["price"] = value.price.toString()
        params["message_id"] = value.messageId
        // This event uses the key "targetJid" rather than target_jid, so a query on the usual key
        // finds nothing for it.
        params["targetJid"] = value.targetJid
        params["category"] = value.category
        params["url"] = value.url
        params["jid"] = SessionUtils.getMyJid()
        params["result"] = if (isSuccess) "Success" else "Failure"
        // The reason key is added only on failure. Successful events carry no reason key at all.
        if (!isSuccess) {
            // On failure a null reason is still written as a null entry.
            params["reason"] = reason
        }
        EventTracker.logEvent("event_unlock_message_result", params)
    }

    fun logReceivedAddFriendRequest(source: String?, targetJid: String?, phoneSource: String?, videoType: String?, from: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["phone_source"] = phoneSource
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["is_robot"] = false.toString()
        params["match_type"] = ""
        params["from"] = from
        params["is_alive"] = false.toString()
        params["video_type"] = videoType
        EventTracker.logEvent("event_received_addfriend_request", params)
    }

    @JvmStatic
    fun logShareClick(channel: String?) {
        val params = EventTracker.createCommonParams()
        // channel replaces the common channel value, so this event's channel is the share channel
        // passed in, not the one from addCommonParams.
        params["channel"] = channel
        EventTracker.logEvent("event_me_share_click", params)
    }

    fun logSendMessage(
        type: String,
        isVip: String?,
        emojiId: String?,
        giftId: String?,
        result: String?,
        reason: String?,
        myCoins: Long,
        fromJid: String,
        toJid: String?,
        price: Int,
        remainInviteTimes: Int,
        source: String? = "",
    ) {
        val params = EventTracker.createCommonParams()
        params["type"] = type
        params["is_vip"] = isVip
        params["emoji_id"] = emojiId
        params["gift_id"] = giftId
        params["result"] = result
        params["reason"] = reason
        // The coin balance and remaining invite count stay numeric, while price is turned into
        // text.
        params[EventKeys.EVENT_KEY_MY_COINS] = myCoins
        params["to_jid"] = toJid
        params["price"] = price.toString()
        params[EventKeys.EVENT_KEY_REMAIN_INVITE_TIMES] = remainInviteTimes
        // TextUtils.isEmpty treats null and "" alike. With the default source of "", the key is
        // omitted entirely rather than sent empty.
        if (!TextUtils.isEmpty(source)) {
            params["source"] = source
        }
        EventTracker.logEvent("event_chatroom_send_message", params)
    }

    @JvmStatic
    fun logEventWithSource(tag: String, source: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        EventTracker.getTracker()!!.logEvent(tag, params)
    }

    fun logBillingVerify(
        purchase: Purchase,
        response: VCProto.IABVerifyResponse?,
        source: String?,
        price: String?,
        currency: String?,
        origin: String?,
        targetJid: String?,
        type: String?,
    ) {
        val params = EventTracker.createCommonParams()
        // result depends only on what IabVerifier.verifyPurchaseSuccess returns for the response,
        // including the null-response case.
        params["result"] = if (IabVerifier.verifyPurchaseSuccess(response)) "Success" else "Failure"
        // Owner types 1 to 3 have names. Any other value is kept as a number, for example
        // "unknown_owner_type:7". A null response gives an empty owner_type.
        val ownerType = when {
            response == null -> ""
            response.ownerType == 1 -> "current_user"
            response.ownerType == 2 -> "not_current_user"
            response.ownerType == 3 -> "no_master"
            else -> String.format(Locale.US, "unknown_owner_type:%d", response.ownerType)
        }
        params["owner_type"] = ownerType
        // Locale.US keeps the digits ASCII whatever the device locale is, for example "status:3".
        params["desc"] = if (response == null) "null_response" else String.format(Locale.US, "status:%d", response.status)
        val products = purchase.products
        // Only the first product of the purchase is reported as the sku. A purchase with no
        // products has no sku key.
        if (!products.isEmpty()) {
            params["sku"] = purchase.products[0]
        }
        // token, orderId and purchase_time are read from the Purchase; purchase_time is its
        // millisecond timestamp turned into text.
        params["token"] = purchase.purchaseToken
        params["orderId"] = purchase.orderId
        params["purchase_time"] = purchase.purchaseTime.toString()
        params["source"] = source
        CoinPriceHelper.getInstance()
        // The balance is read from CoinManager at logging time and stored as returned, not as a
        // string.
        params[EventKeys.EVENT_KEY_MY_COINS] = CoinManager.getGemsBalance()
        params["price"] = price
        params["currency"] = currency
        params["origin"] = origin
        params["type"] = type
        params["target_jid"] = targetJid
        EventTracker.logEvent("event_billing_verify", params)
    }

    /**
     * A consume value of 0 counts as success. The payload must be a String or null; any other
     * non-null type makes the cast below throw.
     */
    fun logBillingConsume(consumeResult: MediaCodecHolder, source: String?, targetJid: String?, sourceType: String?) {
        val params = EventTracker.createCommonParams()
        params["result"] = if (consumeResult.value == 0) "Success" else "Failure"
        // A null payload gives token "" rather than a null entry.
        val token = consumeResult.obj as Serializable?
        params["token"] = if (token != null)
            token as String
        else
            ""
        params["source"] = source
        params["target_jid"] = targetJid
        params["source_type"] = sourceType
        EventTracker.logEvent("event_billing_consume", params)
    }

    fun logPaymentChannelLoadResult(
        result: String?,
        reason: String?,
        response: VCProto.PaymentChannelsV2Response?,
    ) {
        val params = EventTracker.createCommonParams()
        params["result"] = result
        params["reason"] = reason
        // Each channel is written as "<channelType>_<channelName>" in a JSON array. Any exception
        // while building it leaves payment_channel as "" instead of dropping the event. A null
        // response omits the key.
        if (response != null) {
            var channelInfo: String
            try {
                val array = JsonArray()
                for (channel in response.channels) {
                    // Example: channelType 2 with channelName "wallet" becomes "2_wallet", so the
                    // key holds text such as ["2_wallet"].
                    array.add(channel.channelType.toString() + "_" + channel.channelName)
                }
                channelInfo = array.toString()
            } catch (ignored: Throwable) {
                channelInfo = ""
            }
            // An empty channel list still writes "[]", which differs from a null response, where
            // the key is absent.
            params["payment_channel"] = channelInfo
        }
        EventTracker.logEvent("event_payment_channel_load_result", params)
    }

    fun logPaymentChannelShowFailed(reason: String?, errorDetail: String?) {
        val params = EventTracker.createCommonParams()
        params["reason"] = reason
        params["error_detail"] = errorDetail
        EventTracker.logEvent("event_payment_channel_show_failed", params)
    }

    fun logPaymentNotInstalledApp(bundle: Bundle?, sku: String?) {
        val params = EventTracker.createCommonParams()
        // Bundle values are applied after the common params, and the explicit sku below then
        // replaces the bundle's sku.
        params.putAll(EventTracker.createBundleParams(bundle))
        params["sku"] = sku
        EventTracker.logEvent("event_payment_not_installed_app", params)
    }

    fun logDirectLaunchPayment(bundle: Bundle?, sku: String?, reason: String?) {
        val params = EventTracker.createCommonParams()
        // None of the bundle keys share a name with the common keys, so this merge only adds keys;
        // sku below is the one bundle value replaced.
        params.putAll(EventTracker.createBundleParams(bundle))
        params["sku"] = sku
        params["reason"] = reason
        EventTracker.logEvent("event_direct_launch_payment", params)
    }

    fun logSparePaymentShowResult(
        isSuccess: Boolean,
        reason: String?,
        bundle: Bundle?,
        backupChannel: String?,
        isAuto: Boolean,
    ) {
        val params = EventTracker.createCommonParams()
        // The bundle's source and origin survive, since no key set below replaces them.
        params.putAll(EventTracker.createBundleParams(bundle))
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        params["backup_channel"] = backupChannel
        params["is_auto"] = isAuto.toString()
        // Sent straight to the tracker, so user_jid is the common-params value.
        EventTracker.getTracker()!!.logEvent("event_spare_payment_show_result", params)
    }

    @JvmStatic
    fun logPaymentBrowserLaunch(bundle: Bundle?, sku: String?, from: String?, autoLaunch: Boolean) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(bundle))
        // sku replaces the bundle's sku, while from and auto_launch are new keys.
        params["sku"] = sku
        params["from"] = from
        params["auto_launch"] = autoLaunch.toString()
        EventTracker.logEvent("event_payment_browser_launch", params)
    }

    fun logSparePaymentLaunch(
        bundle: Bundle?, launchSource: String?, backupChannel: String?, isAuto: Boolean,
    ) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(bundle))
        params["is_auto"] = isAuto.toString()
        // launch_source replaces any value the bundle supplied under the same key.
        params["launch_source"] = launchSource
        params["backup_channel"] = backupChannel
        EventTracker.getTracker()!!.logEvent("event_spare_payment_launch", params)
    }

    fun logPaymentUserInfoTokenResult(isSuccess: Boolean, reason: String?, bundle: Bundle?) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(bundle))
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        EventTracker.logEvent("event_payment_user_info_get_token_result", params)
    }

    fun logPaymentCreateOrderResult(result: String?, reason: String?, bundle: Bundle?, errorDetail: String?) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(bundle))
        // result, reason and error_detail are not bundle keys, so they only add to the merged map.
        params["result"] = result
        params["reason"] = reason
        params["error_detail"] = errorDetail
        EventTracker.logEvent("event_payment_create_order_result", params)
    }

    fun logAuthorizeResult(channel: String?, reason: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        // channel replaces the common channel value with the authorization channel.
        params["channel"] = channel
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        EventTracker.logEvent("event_authorize_result", params)
    }

    fun logOtherPaymentVerify(result: String?, reason: String?, extraData: Bundle, errorDetail: String?) {
        val params = EventTracker.createCommonParams()
        // extraData is non-null, so every string key of createBundleParams is present, possibly
        // with a null value.
        params.putAll(EventTracker.createBundleParams(extraData))
        params["result"] = result
        params["reason"] = reason
        params["error_detail"] = errorDetail
        CoinPriceHelper.getInstance()
        // The coin balance is read at logging time and stored as returned.
        params[EventKeys.EVENT_KEY_MY_COINS] = CoinManager.getGemsBalance()
        EventTracker.logEvent("event_other_payment_purchase_verify", params)
    }

    fun logReceiveAutoSendMsgResult(targetJid: String?, reason: String?, source: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["user_jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["result"] = if (isSuccess) "Success" else "Failure"
        params["reason"] = reason
        params["source"] = source
        EventTracker.logEvent("event_receive_auto_send_msg_result", params)
    }

    fun logRegisteredUploadResult(result: String, failedReason: String) {
        val params = EventTracker.createCommonParams()
        // Both values are non-null Strings stored as passed.
        params["data_upload_result"] = result
        params["data_upload_failed_reason"] = failedReason
        EventTracker.logEvent("event_registered_upload_result", params)
    }

    fun logRegisteredPhotoUploadResult(result: String, failedReason: String) {
        val params = EventTracker.createCommonParams()
        params["photo_upload_result"] = result
        params["photo_upload_failed_reason"] = failedReason
        EventTracker.logEvent("event_registered_photo_upload_result", params)
    }

    fun logAccountDeletionReportResult(result: String) {
        val params = EventTracker.createCommonParams()
        params["result"] = result
        EventTracker.logEvent("event_account_deletion_report_result", params)
    }

    fun logAccountDeletionCancelResult(result: String, reason: String) {
        val params = EventTracker.createCommonParams()
        params["result"] = result
        params["reason"] = reason
        EventTracker.logEvent("event_account_deletion_cancel_result", params)
    }

    fun logSignoutResult(reason: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        EventTracker.logEvent("event_signout_result", params)
    }

    fun logSigninFailed(channel: String?, reason: String?) {
        val params = EventTracker.createCommonParams()
        // channel replaces the common channel value with the sign-in channel.
        params["channel"] = channel
        params["reason"] = reason
        // Failures share the "event_signin_result" name with successes and are told apart only by
        // result.
        params["result"] = "failed"
        EventTracker.logEvent("event_signin_result", params)
    }

    /**
     * Two events are sent. "event_signin_result" gets the raw login source, and "login" gets the
     * same source except that "user_id" is renamed to "user_account".
     */
    fun logLoginSuccess(loginSource: String?) {
        var loginMethod = loginSource
        val loginParams = EventTracker.createCommonParams()
        loginParams["channel"] = loginMethod
        loginParams["result"] = "success"
        // This first event goes out before the first_login flag is read, so it carries no
        // first_login key.
        EventTracker.logEvent("event_signin_result", loginParams)
        if ("user_id" == loginMethod) {
            loginMethod = "user_account"
        }
        // The flag is read before it is cleared, so the "login" event reports first_login=true
        // exactly once. Every later login reports false.
        val firstLogin = ConfigStore.getInstance().getBooleanPref("first_login")
        if (firstLogin) {
            ConfigStore.getInstance().saveBoolean("first_login", false)
        }
        val params = EventTracker.createCommonParams()
        // Only the exact source "user_id" is renamed; any other source, including null, is sent as
        // the method unchanged.
        params["method"] = loginMethod
        params["first_login"] = firstLogin.toString()
        EventTracker.logEvent("login", params)
    }

    @JvmStatic
    fun logTranslateStatus(status: String?) {
        val params = EventTracker.createCommonParams()
        // The status is sent under af_status, the only key this event adds.
        params["af_status"] = status
        EventTracker.logEvent("event_chatroom_use_translate", params)
    }

    fun logUpiPaymentSuccessfulDialogShow(bundle: Bundle?) {
        val params = EventTracker.createCommonParams()
        params.putAll(EventTracker.createBundleParams(bundle))
        EventTracker.logEvent("event_upi_payment_successful_dialog_show", params)
    }

    /** A tap on an anchor's ask-for-gift item in the chat room (source), answered with a gift. */
    @JvmStatic
    fun logAskForGiftClick(item: ChatItemInfo, source: String?, targetJid: String?) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["source"] = source
        // gift_id is read from the non-null item, and may itself be null.
        params["gift_id"] = item.giftId
        EventTracker.logEvent("event_ask_for_gift_click", params)
    }

    /** The gift an ask-for-gift item's button sends: its name, count and price. */
    @JvmStatic
    fun logMessageButtonClick(targetJid: String?, text: String?, giftName: String?, giftCount: Int, giftPrice: Int) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["text"] = text
        params["gift_name"] = giftName
        // gift_count and gift_price stay Ints rather than text.
        params["gift_count"] = giftCount
        params["gift_price"] = giftPrice
        EventTracker.logEvent("event_message_button_click", params)
    }

    @JvmStatic
    fun logMessageButtonClick(eventName: String, targetJid: String, text: String, buttonText: String, url: String) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["text"] = text
        params["button_text"] = buttonText
        params["url"] = url
        // The caller picks the event name, so this overload can send these four keys under any
        // name.
        EventTracker.logEvent(eventName, params)
    }

    @JvmStatic
    fun logAutoLoginWhenNull(extra: Map<String, String>?, result: String?, errorReason: String?) {
        val params = EventTracker.createCommonParams()
        // Extra entries go in after the common params and before result and error_reason, so those
        // two always win over extra.
        if (extra != null && !extra.isEmpty()) {
            // An empty extra map is skipped, which gives the same result as merging it.
            params.putAll(extra)
        }
        params["result"] = result
        params["error_reason"] = errorReason
        EventTracker.logEvent("event_fcm_call_auto_login_result", params)
    }

    @JvmStatic
    fun logAutoHandleFcmNotifyCall(extra: Map<String, String>?, connectStatus: String?) {
        val params = EventTracker.createCommonParams()
        if (extra != null && !extra.isEmpty()) {
            params.putAll(extra)
        }
        // connect_status is written after extra, so it wins over an extra entry of that name.
        params["connect_status"] = connectStatus
        EventTracker.logEvent("event_auto_handle_fcm_notify_call", params)
    }

    @JvmStatic
    fun logWebMessageClick(webUrl: String) {
        val params = EventTracker.createCommonParams()
        params["url"] = webUrl
        EventTracker.logEvent("event_web_message_click", params)
    }

    fun logWebMessageLoadResult(webUrl: String, reason: String, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["result"] = if (isSuccess) "Success" else "Failure"
        params["url"] = webUrl
        params["reason"] = reason
        EventTracker.logEvent("event_web_message_load_result", params)
    }

    /**
     * If building the array throws, resolve_packages is left out but the event is still sent.
     */
    @JvmStatic
    fun logPackagesSupportingCustomTabs(packages: List<String>?) {
        val params = EventTracker.createCommonParams()
        if (packages != null) {
            try {
                val jsonArray = JsonArray()
                for (info in packages) {
                    jsonArray.add(info)
                }
                // A null list leaves resolve_packages out; an empty list writes "[]".
                params["resolve_packages"] = jsonArray.toString()
            } catch (ignored: Throwable) {
            }
        }
        EventTracker.logEvent("event_packages_supporting_customtabs", params)
    }

    @JvmStatic
    fun logResolvedActivityList(resolveInfos: List<ResolveInfo>?) {
        val params = EventTracker.createCommonParams()
        if (resolveInfos != null) {
            try {
                val jsonArray = JsonArray()
                for (info in resolveInfos) {
                    // A single entry that throws is skipped, so the remaining package names are
                    // still collected.
                    try {
                        jsonArray.add(info.activityInfo.packageName)
                    } catch (ignored: Exception) {
                    }
                }
                // A list that is empty, or whose entries were all skipped, still writes "[]".
                params["resolve_packages"] = jsonArray.toString()
            } catch (ignored: Throwable) {
            }
        }
        EventTracker.logEvent("event_resolved_activity_list", params)
    }

    fun logReportDialogResult(reason: String?, extra: String?, targetJid: String?, source: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["reason"] = reason
        params["extra"] = extra
        params["result"] = if (isSuccess) "Success" else "Failure"
        params["jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["source"] = source
        EventTracker.logEvent("event_report_dialog_result", params)
    }

    fun logFalseStoryReceive(step: Int, targetJid: String?, storyId: String?, reason: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["story_id"] = storyId
        params["reason"] = reason
        // step is sent as decimal text, for example 2 becomes "2".
        params["step"] = step.toString()
        // Without a profile, country is the literal string "null". With a profile, countryCode is
        // stored as it is, even if it is null.
        if (SessionUtils.getSessionManager().userProfile != null) {
            val profile = SessionUtils.getSessionManager().userProfile!!
            params["country"] = profile.countryCode
        } else {
            params["country"] = "null"
        }
        EventTracker.logEvent("event_false_story_receive", params)
    }

    fun logFalseStoryReply(step: Int, targetJid: String?, storyId: String?, replyType: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["target_jid"] = targetJid
        params["story_id"] = storyId
        params["step"] = step.toString()
        // Country follows the same profile rule as logFalseStoryReceive.
        if (SessionUtils.getSessionManager().userProfile != null) {
            val profile = SessionUtils.getSessionManager().userProfile!!
            params["country"] = profile.countryCode
        } else {
            params["country"] = "null"
        }
        params["reply_type"] = replyType
        EventTracker.logEvent("event_false_story_reply", params)
    }

    fun logH5PageShow(action: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["action"] = action
        // Sent straight to the tracker, so user_jid is the common value and jid repeats it.
        EventTracker.getTracker()!!.logEvent("event_h5_page_show", params)
    }

    fun logAskForRecommendFriends(reason: String?, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        params["result"] = if (isSuccess) "success" else "failed"
        params["reason"] = reason
        EventTracker.getTracker()!!.logEvent("event_askfor_recommend_friends", params)
    }

    /**
     * target_jid here is the current user's own jid. Coins and is_vip are added only when both
     * accountInfo and userAccount exist, and is_vip uses "yes"/"no".
     */
    @JvmStatic
    fun createAccountParams(): MutableMap<String, Any?> {
        val params = EventTracker.createCommonParams()
        // Callers that merge this map, such as logVideoChatUserBlocked, replace target_jid
        // afterwards.
        params["target_jid"] = SessionUtils.getMyJid()
        val accountInfo = SessionUtils.getSessionManager().accountInfo
        if (accountInfo != null) {
            val account = accountInfo.userAccount
            if (account != null) {
                // The coin balance stays numeric while is_vip is text.
                params[EventKeys.EVENT_KEY_MY_COINS] = account.gemsBalance
                params["is_vip"] = if (account.isVip) "yes" else "no"
            }
        }
        return params
    }

    fun logGiftEvent(
        event: String,
        targetJid: String?,
        source: String?,
        prop: VCProto.VPBProp?,
        sourcePage: String?,
        giftType: String?,
        phoneSource: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["gift_type"] = giftType
        // A null prop gives null gift_id and gift_name entries.
        params["gift_id"] = prop?.id
        params["gift_name"] = prop?.title
        // is_vip is "true" only when the prop exists and its obtainMethod is 1. A null prop gives
        // "false".
        params["is_vip"] = (prop != null && prop.obtainMethod == 1).toString()
        params["source"] = source
        params["source_page"] = sourcePage
        params["phone_source"] = phoneSource
        params["match_type"] = ""
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        // A null prop yields the string "null" for price.
        params["price"] = prop?.gemsPrice.toString()
        // The event name is chosen by the caller, so one key layout serves several gift events.
        EventTracker.logEvent(event, params)
    }

    fun logGiftMenuShow(source: String?, targetJid: String?, phoneSource: String?, origin: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["target_jid"] = targetJid
        params["phone_source"] = phoneSource
        params["match_type"] = ""
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["is_robot"] = false.toString()
        params["is_alive"] = false.toString()
        params["origin"] = origin
        EventTracker.logEvent("event_gift_menu_show", params)
    }

    fun logSendGiftResult(
        targetJid: String?,
        source: String?,
        giftMessage: GiftMessage,
        sourcePage: String?,
        giftType: String?,
        phoneSource: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
        params["gift_type"] = giftType
        params["gift_id"] = giftMessage.giftId
        params["source"] = source
        params["is_vip"] = giftMessage.isVip.toString()
        // is_vip and price are both turned into text from the gift message.
        params["price"] = giftMessage.gemsPrice.toString()
        // result is the name of the gift state's enum constant, sent verbatim, so renaming a
        // constant changes the logged value.
        params["result"] = giftMessage.state.name
        params["source_page"] = sourcePage
        params["phone_source"] = phoneSource
        params["match_type"] = ""
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(targetJid)) "goddess" else "user" else ""
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        EventTracker.logEvent("event_send_gift_result", params)
    }

    fun logExitCall(
        source: String?,
        callSid: String?,
        status: String?,
        isVideoConnected: Boolean,
        extra: ConcurrentHashMap<String, Any>?,
        origin: String?,
        anchorStatus: UserStatus?,
    ) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        params["status"] = status
        params["is_video_connected"] = isVideoConnected.toString()
        // Extra entries are merged before anchor_status, call_sid and origin, so those three
        // override any same-named keys in extra.
        if (extra != null) {
            params.putAll(extra)
        }
        params["anchor_status"] = EventTracker.getAnchorStatusString(anchorStatus)
        params["call_sid"] = callSid
        params["origin"] = origin
        EventTracker.logEvent("event_exit_call", params)
    }

    fun logVideoHangup(
        targetJid: String?,
        reason: String?,
        duration: Long,
        anchorStatus: UserStatus?,
        source: String?,
        phoneSource: String?,
        callSid: String?,
        origin: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["target_jid"] = targetJid
        params["reason"] = reason
        params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
        params["friend_type"] = if (UIHelper.isFriend(targetJid)) if (UIHelper.isAnchor(
                targetJid
            )
        ) "goddess" else "user" else ""
        // duration stays a raw Long under the EventKeys constant.
        params[EventKeys.EVENT_KEY_DURATION] = duration
        params["match_type"] = ""
        params["source"] = source
        params["phone_source"] = phoneSource
        // A null status becomes "unknown" through getAnchorStatusString.
        params["anchor_status"] = EventTracker.getAnchorStatusString(anchorStatus)
        // face_distinguish is fixed to "off" on every call.
        params["face_distinguish"] = "off"
        AppHolder.getApp()
        params["call_sid"] = callSid
        params["origin"] = origin
        EventTracker.logEvent("event_video_hangup", params)
    }

    fun logUserConnectClickCancel(
        starJid: String?,
        waitTimeMillis: Long,
        realConnectingTime: Long,
        anchorStatus: UserStatus?,
        origin: String?,
        source: String?,
    ) {
        val params = EventTracker.createCommonParams()
        params["star_jid"] = starJid
        // Both timings stay raw Longs, and a null anchor status becomes "unknown".
        params[EventKeys.EVENT_KEY_WAIT_TIME_MILLIS] = waitTimeMillis
        params[EventKeys.EVENT_KEY_REAL_CONNECTING_TIME] = realConnectingTime
        params["anchor_status"] = EventTracker.getAnchorStatusString(anchorStatus)
        params["source"] = source
        params["origin"] = origin
        EventTracker.logEvent("event_user_connect_click_cancel", params)
    }

    fun logCallIn(
        isSuccess: Boolean,
        callSource: String?,
        reason: String?,
        call: Call?,
    ) {
        val params = EventTracker.createCommonParams()
        params["result"] = isSuccess.toString()
        // source is fixed to "app_receiver"; the caller's source goes under call_source instead.
        params["source"] = "app_receiver"
        params["current_time"] = DeviceUtils.getFormatTime(System.currentTimeMillis())
        params["call_source"] = callSource
        params["reason"] = reason
        // Call details are added only when a call is present. Otherwise the event has no
        // phone_source, call_sid, caller or callee keys.
        if (call != null) {
            params["phone_source"] = call.gPhoneType
            params["call_sid"] = call.sid
            params["callee_jid"] = call.callee
            params["caller_jid"] = call.caller
            // call_type is the text of the call type.
            params["call_type"] = call.callType.toString()
        }
        AppHolder.getApp()
        EventTracker.logEvent("event_call_in", params)
    }

    fun logVideoChatUserBlocked(duration: Long, userJid: String?) {
        val params = EventTracker.createCommonParams()
        // The account params already contain the common params, so those keys are simply
        // rewritten. target_jid is then replaced with the blocked user's jid.
        params.putAll(EventTracker.createAccountParams())
        params["target_jid"] = userJid
        // is_goddess is computed for the blocked jid, not for the current user that
        // createAccountParams wrote under target_jid.
        params["is_goddess"] = UIHelper.isAnchor(userJid).toString()
        params[EventKeys.EVENT_KEY_DURATION] = duration
        EventTracker.logEvent("event_video_chat_user_blocked", params)
    }

    /**
     * The return type is nullable, and every caller applies !!. If the manager cannot be created,
     * the logging call throws instead of silently dropping the event.
     */
    fun getTracker(): AnalyticsManager? {
        return AnalyticsManager.getInstance(AppHolder.getApp())
    }

    /**
     * A null bundle yields an empty map. Otherwise every string key is inserted even when absent
     * from the bundle, with a null value. bundle_id and package_name are both read from
     * "package_name".
     */
    fun createBundleParams(bundle: Bundle?): MutableMap<String, Any?> {
        val params = ArrayMap<String, Any?>()
        if (bundle != null) {
            params["bundle_id"] = bundle.getString("package_name")
            params["channel_name"] = bundle.getString("channel_name")
            params["channel_type"] = bundle.getString("channel_type")
            // orderId keeps its camel-case name, the same key logBillingVerify uses.
            params["orderId"] = bundle.getString("orderId")
            params["sku"] = bundle.getString("sku")
            params["source"] = bundle.getString("source")
            params["origin"] = bundle.getString("origin")
            params["package_name"] = bundle.getString("package_name")
            params["launch_source"] = bundle.getString("launch_source")
            // These two booleans are added only when present. Without the check, getBoolean would
            // report a missing key as "false".
            if (bundle.containsKey("page_restored")) {
                // A present flag is sent as "true" or "false" text.
                params["page_restored"] = bundle.getBoolean("page_restored").toString()
            }
            if (bundle.containsKey("app_restored")) {
                params["app_restored"] = bundle.getBoolean("app_restored").toString()
            }
            params["userinfo_url"] = bundle.getString("userinfo_url")
            // Bundle.getString returns null for a value of another type, so a Boolean stored under
            // is_mandatory is logged as null.
            params["is_mandatory"] = bundle.getString("is_mandatory")
        }
        return params
    }

    fun logNotifyPermDialogClose(source: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        EventTracker.getTracker()!!.logEvent("event_notify_perm_dialog_close_click", params)
    }

    fun logPaidFreecallRequest(isSuccess: Boolean, reason: String?, requestCache: ConcurrentHashMap<String, out Any>?) {
        val params = EventTracker.createCommonParams()
        params["result"] = if (isSuccess) "Success" else "Failure"
        params["reason"] = reason
        if (requestCache != null) {
            // requestCache is merged after result and reason, so a cached entry under either name
            // replaces them.
            params.putAll(requestCache)
        }
        EventTracker.logEvent("event_paid_user_freecall_request", params)
    }

    fun logPaidFreecallFailed(reason: String, callSid: String, callee: String, caller: String, isSuccess: Boolean) {
        val params = EventTracker.createCommonParams()
        params["result"] = if (isSuccess) "Success" else "Failure"
        params["reason"] = reason
        params["call_sid"] = callSid
        params["callee"] = callee
        params["caller"] = caller
        EventTracker.logEvent("event_paid_user_freecall_tofalsh", params)
    }

    fun logNotificationAuthorityDialogShow(source: String?) {
        val params = EventTracker.createCommonParams()
        params["source"] = source
        EventTracker.getTracker()!!.logEvent("event_notification_authority_dialog_show", params)
    }

    /**
     * Sends "report_build_config" at most once per interval, measured from the persisted
     * timestamp. It also sends "event_first_open_app" once, the first time the app opens. The
     * configured default for "latest_report_build_config_time" must exist and be a Long, or the
     * cast throws before anything is logged.
     */
    fun handleInit(context: Context) {
        val configStore = ConfigStore.getInstance()
        val defaultReportTime = configStore.defaults["latest_report_build_config_time"] as Long
        // With no stored timestamp, the configured default becomes the base for the elapsed time.
        val lastReportTime = configStore.prefs.getLong("latest_report_build_config_time", defaultReportTime)

        val now = System.currentTimeMillis()
        // Math.abs makes a clock moved backwards count as elapsed time too. For example, a device
        // clock set five hours behind the stored time gives an elapsed value of 5 h, which exceeds
        // 4 h, so the report is sent.
        val elapsed = Math.abs(now - lastReportTime)
        // The build config is reported again only after this interval, which is shorter on test channels
        val unit: TimeUnit
        val interval: Long
        if (DeviceUtils.isTestChannel()) {
            unit = TimeUnit.MINUTES
            // Test channels use 5 minutes, that is 300,000 ms; other builds use 4 hours, that is
            // 14,400,000 ms.
            interval = 5L
        } else {
            unit = TimeUnit.HOURS
            interval = 4L
        }
        // The comparison is strict. With the 4-hour interval, an elapsed time of exactly
        // 14,400,000 ms does not trigger a report.
        if (elapsed > unit.toMillis(interval)) {
            val tracker = EventTracker.getTracker()!!
            val plugins = (tracker.dispatcher.target as TrackerRegistry?)!!
            for (plugin in plugins.trackers as ArrayList<TrackerPlugin?>) { }
            val params = EventTracker.createCommonParams()
            // channel, version_name and the version code repeat the values addCommonParams already
            // wrote, so only flavor and the user dimension add new keys.
            params["channel"] = "B1"
            params["flavor"] = "SampleApp"
            params[EventKeys.EVENT_KEY_VERSION_CODE] = 21
            params["version_name"] = "1.0.6227"
            // The context is used only here, to compute the user dimension value.
            params[EventKeys.EVENT_KEY_USER_DIMEN] = DeviceUtils.getUser100Dimen(context)
            // This report and the first-open event go to the tracker directly, so their user_jid
            // is the common-params value.
            EventTracker.getTracker()!!.logEvent("report_build_config", params)
            val reportTracker = EventTracker.getTracker()!!
            val reportPlugins = (reportTracker.dispatcher.target as TrackerRegistry?)!!
            for (plugin in reportPlugins.trackers as ArrayList<TrackerPlugin?>) { }
            // The timestamp is saved only after the event has been handed to the tracker. If
            // getTracker() returns null, the !! throws first, and the report is retried on the
            // next call.
            ConfigStore.getInstance().saveLong(now, "latest_report_build_config_time")
        }

        val firstLogin = ConfigStore.getInstance().getBooleanPref("first_login_app")
        // Any non-zero home_create_times blocks the first-open event even while the flag is still
        // set.
        val times = ConfigStore.getInstance().getIntPref("home_create_times")
        // Both conditions must hold: the "first_login_app" flag is still set and
        // "home_create_times" is 0. The flag is cleared before logging, so the event fires at most
        // once per install.
        if (firstLogin && times == 0) {
            ConfigStore.getInstance().saveBoolean("first_login_app", false)
            val firstParams = EventTracker.createCommonParams()
            EventTracker.getTracker()!!.logEvent("event_first_open_app", firstParams)
        }
    }

    /**
     * An empty attribution map is ignored. Null plugin entries in the registry are skipped.
     */
    @JvmStatic
    fun onUserAttributionChanged(userAttribution: Map<String, Any>) {
        // The check is size >= 1, so only a non-empty map reaches the plugins.
        if (userAttribution.size >= 1) {
            val tracker = EventTracker.getTracker()!!
            // The dispatcher target must be a non-null TrackerRegistry; another type throws
            // ClassCastException and a null target throws at !!, before any plugin is called.
            val plugins = (tracker.dispatcher.target as TrackerRegistry?)!!
            for (plugin in plugins.trackers as ArrayList<TrackerPlugin?>) {
                // Every non-null plugin receives the same map instance, in list order.
                plugin?.onUserAttributionChanged(userAttribution)
            }
        }
    }

    fun logRatingDialogResult(rating: Int, success: Boolean, text: String?, failureReason: String?) {
        val params = EventTracker.createCommonParams()
        params["jid"] = SessionUtils.getMyJid()
        // The rating is sent as text, for example 4 becomes "4".
        params["star"] = rating.toString()
        params["text"] = text
        params["result"] = if (success) "Success" else "Failure"
        params["reason"] = failureReason
        EventTracker.logEvent("event_rating_dialog_result", params)
    }

    /**
     * Writes the shared keys into the given map, overwriting any existing values under the same
     * names. The session-id key holds the last app-open time here. Events that pass an explicit
     * session id under that key without calling this keep their own value.
     */
    fun addCommonParams(params: MutableMap<String, Any?>) {
        params["channel"] = "B1"
        params["version_name"] = "1.0.6227"
        params[EventKeys.EVENT_KEY_VERSION_CODE] = 21
        // is_paid is the Boolean as "true" or "false" text.
        params["is_paid"] = SessionUtils.getSessionManager().isPaidUser().toString()
        params["user_jid"] = SessionUtils.getMyJid()
        // pay_status is "free" when isFreeNonMatchCall is true and "paid" otherwise, computed
        // separately from is_paid.
        params["pay_status"] = if (SessionUtils.getSessionManager().isFreeNonMatchCall())
            "free"
        else
            "paid"
        // lastOpenTime is stored as read from AppOpenTracker, under the key that
        // EventKeys.getSessionId returns.
        params[EventKeys.getSessionId()] = AppOpenTracker.instance.lastOpenTime
    }

    /**
     * The map starts with capacity 0 and grows as entries are added. Callers then add or overwrite
     * event-specific keys on top of it.
     */
    @JvmStatic
    fun createCommonParams(): ArrayMap<String, Any?> {
        val params = ArrayMap<String, Any?>(0)
        addCommonParams(params)
        return params
    }

    /**
     * The gift here was received by the current user. Both from_jid and target_jid are the sender,
     * and to_jid is the current user.
     */
    fun logVideoChatGiftMessageShowResult(gift: ChatItemInfo?, success: Boolean, reason: String?, jid: String?) {
        val params = EventTracker.createCommonParams()
        params["gift_id"] = gift?.giftId
        params["gift_name"] = gift?.giftName
        // A null gift gives price "null", as in logUserClickSendGiftMessage.
        params["price"] = (gift?.giftPrice).toString()
        params["from_jid"] = jid
        params["target_jid"] = jid
        params["is_goddess"] = UIHelper.isAnchor(jid).toString()
        params["to_jid"] = SessionUtils.getMyJid()
        params["result"] = if (success) "Success" else "Failure"
        params["reason"] = reason
        EventTracker.logEvent("event_user_video_chat_gift_message_show", params)
    }

    fun logCallEvent(event: String, callSid: String, callee: String, caller: String) {
        val params = EventTracker.createCommonParams()
        params["call_sid"] = callSid
        params["callee"] = callee
        params["caller"] = caller
        // The event name comes from the caller, and the three call identifiers are non-null
        // strings.
        EventTracker.logEvent(event, params)
    }

    /**
     * A null status is reported as "unknown".
     */
    fun getAnchorStatusString(anchorStatus: UserStatus?): String {
        // A non-null status yields its own toString text.
        return if (anchorStatus?.toString() != null) anchorStatus.toString() else "unknown"
    }

    /**
     * Returns true only when the params hold a non-empty sku whose string form exactly equals a
     * blacklist entry, case-sensitive. A missing list or sku never matches.
     */
    fun isInPurchaseBlackList(
        params: Map<String, Any?>?,
        mainInfo: VCProto.MainInfoResponse?,
    ): Boolean {
        // The sku value's toString is compared, so a non-String sku matches by its text form.
        val sku = params?.get("sku")?.toString()
        if (mainInfo?.logPurchaseBlackList != null && !TextUtils.isEmpty(sku)) {
            for (item in mainInfo.logPurchaseBlackList) {
                // TextUtils.equals treats two nulls as equal, but sku is non-empty here, so a null
                // blacklist entry does not match.
                if (TextUtils.equals(item, sku)) {
                    return true
                }
            }
        }
        return false
    }
}
