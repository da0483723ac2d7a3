/*
 * Gathers static helpers for the chat and calling screens. Most of them read the session's main
 * info, and only when its status is 1, to pull out gift props, material categories and feature
 * flags. Others wrap API responses with callbacks and event logging, work out colors from bitmaps,
 * run a looping ringtone and post work to the main thread. The only state the object keeps is a
 * lazily created main-looper Handler used by postToMain. Prop lookups all go through getVPBProps,
 * which rebuilds its list from the session on each call, so results follow the session as it is at
 * call time.
 */
package app.calling

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat

import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.android.billingclient.api.Purchase
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.MaterialType
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.view.AbsWidgetView
import com.nordenor.chat.utility.BitmapCallback
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.RingtonePlayer
import com.nordenor.chat.utility.AnimationHelper
import com.trello.rxlifecycle3.LifecycleTransformer
import app.analytics.EventTracker
import app.constants.AppConstants
import converters.ConverterFunction
import app.network.GlideFacade
import app.prefab.PrefabManager
import app.session.CoinManager
import app.session.CoinPriceHelper
import app.session.SessionUtils
import util.MapBuilder
import app.xmpp.ChatCore
import app.model.ChatItemInfo
import app.model.GiftInfo
import app.model2.TaggedItem
import app.calling.AccountInfoCallback
import app.calling.ResourceTarget
import async.AsyncExecutor
import io.reactivex.disposables.Disposable as Subscription

import java.util.concurrent.ConcurrentHashMap

object ChatHelper {

    /**
     * Created on the first postToMain call and bound to the main looper, so posted runnables run
     * on the UI thread whatever thread posts them.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Average color of the bitmap scaled down to 24dp, with alpha 0x33; 0 on failure
    @JvmStatic
    fun getAverageColor(bitmap: Bitmap): Int? {
        // Starting at 0 means any failure returns 0, so the nullable return type never actually
        // yields null.
        var color = 0
        try {

            // Scaling to a 24dp square first keeps the per-pixel loop the same size however large
            // the source bitmap is; the true flag asks for filtered scaling.
            var scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                    DeviceUtils.dip2pxInt(MiApp.getContext(), 24),
                    DeviceUtils.dip2pxInt(MiApp.getContext(), 24),
                    true)
            val height = scaledBitmap.height
            // The sums are Longs, and alpha is left out of the average because the result gets a
            // fixed alpha.
            var blueSum = 0L
            var greenSum = 0L
            var redSum = 0L
            var pixelCount = 0L
            for (y in 0 until height) {
                val widthTemp = scaledBitmap.width
                for (x in 0 until widthTemp) {
                    val pixel = scaledBitmap.getPixel(x, y)
                    pixelCount++
                    redSum += Color.red(pixel)
                    greenSum += Color.green(pixel)
                    blueSum += Color.blue(pixel)
                }
            }
            // Integer division averages each channel, so red values 255 and 0 give 127. If the
            // scaled bitmap has no pixels, pixelCount is 0 and the division throws, which the catch turns
            // into a result of 0.
            color = Color.argb(0x33, (redSum / pixelCount).toInt(), (greenSum / pixelCount).toInt(), (blueSum / pixelCount).toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return color
    }

    /**
     * Returns early, with no event and no request, when SessionUtils.isSightEnabled() is true.
     * Otherwise it logs the origin event, runs the attribution request off the calling thread and
     * passes any non-null response to notifyAttribution. Null responses are dropped.
     */
    @JvmStatic
    fun attributionRequest(targetJid: String?, originType: String?, source: String?) {
        if (SessionUtils.isSightEnabled()) {
            return
        }
        val params = MapBuilder.create(EventTracker, "target_jid", targetJid, "origin", originType)
        params["source"] = source
        EventTracker.logEvent("event_upload_origin", params)
        val attributionRequest = ApiProvider.requestAttribution(targetJid, originType, source)
        AsyncExecutor.executeAsync(attributionRequest) { response -> if (response != null) notifyAttribution(response) }
    }

    private fun attributionRequestErrorHandler(throwable: Throwable) {
        val message = throwable.message
    }

    /**
     * Reports 0 whatever the error is, the same fallback parseMainColorAsync gives for an empty
     * URL.
     */
    @JvmStatic
    fun notifyColorError(callback: BitmapCallback?, e: Throwable?) {
        callback?.onResult(0)
    }

    @JvmStatic
    fun notifyColorLoaded(callback: BitmapCallback?, integer: Int?) {
        callback?.onResult(integer)
    }

    /**
     * Only gift types that shouldVip marks (type 1) are restricted, and those need the session
     * account's userAccount.isVip. A missing account or userAccount counts as non-VIP. For
     * example, type 2 gives true, and type 1 with no account gives false.
     */
    @JvmStatic
    fun canUseGift(giftType: Int): Boolean {
        var buy = true
        var isVip = false
        if (shouldVip(giftType)) {
            var userAccount = SessionUtils.getSessionManager().accountInfo
            if (userAccount != null && (userAccount.userAccount != null)) {
                isVip = userAccount.userAccount.isVip
            }
            buy = isVip
        }
        return buy
    }

    /**
     * The result is cast to Int?, so a converter that returns a non-null value of another type
     * throws ClassCastException.
     */
    @JvmStatic
    fun applyFunction(function: ConverterFunction, value: Any): Int? {
        return function.convert(value) as Int?
    }

    /**
     * Status 1 counts as success; a null response or any other status gives onFail("failed"). A
     * null callback turns both paths into no-ops.
     */
    @JvmStatic
    fun notifyPlanMsg(callback: ApiCallback<in VCProto.GetPlanMsgResponse>?, response: VCProto.GetPlanMsgResponse?) {
        if (response != null && response.status == 1) {
            callback?.onSuccess(response)
        } else {
            callback?.onFail("failed")
        }
    }

    /**
     * Builds an id-to-prop map from the session's categories and then sets the label of each item
     * whose key matches a prop id. Items with no match keep their label. If two props share an id,
     * the later one wins. When main info is missing or its status is not 1, the map is empty and
     * no label changes.
     */
    @JvmStatic
    fun findGiftIcons(gifts: List<TaggedItem>) {
        val props = HashMap<String, VCProto.VPBProp>()
        val accountInfo = SessionUtils.getSessionManager().mainInfo
        if (accountInfo != null && accountInfo.status == 1) {
            accountInfo.propCategories?.forEach { cat ->
                cat.vpbProps?.forEach { pt ->
                    if (pt == null) return@forEach
                    props[pt.id] = pt
                }
            }
        }
        for (tgItem in gifts) {
            val p = props[tgItem.key]
            if (p != null) tgItem.label = PrefabManager.convertIcon(p)
        }
    }

    @JvmStatic
    fun notifyAttribution(response: VCProto.AttributionResponse) {
        response.toString()
    }

    /**
     * Works in two passes. The first copies the non-null categories of a status-1 response. The
     * second narrows each category's props to the active ones and drops categories left with none.
     * The narrowed arrays are written back onto the response's own category objects. For example,
     * props [active A, inactive B] become [A], and a category with only inactive props is removed.
     */
    @JvmStatic
    fun getActivityVpbProps(response: VCProto.MainInfoResponse?): List<VCProto.PropCategory> {
        val result = ArrayList<VCProto.PropCategory>()
        if (response != null && response.status == 1) {
            if (response.propCategories != null && response.propCategories.isNotEmpty()) {
                response.propCategories.forEach { cat -> if (cat == null) return@forEach else result.add(cat) }
            }
        }

        // An explicit iterator is used so that categories can be removed while the list is being
        // walked.
        val it = result.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.vpbProps != null && item.vpbProps.isNotEmpty()) {
                val cLst = ArrayList<VCProto.VPBProp>()
                item.vpbProps.forEach { vpbProp -> if (vpbProp != null && vpbProp.isActive) cLst.add(vpbProp) }
                if (cLst.size > 0) {
                    item.vpbProps = cLst.toTypedArray()
                } else {
                    it.remove()
                }
            } else {
                it.remove()
            }
        }
        return result
    }

    @JvmStatic
    fun getAskGiftText(prop: VCProto.VPBProp?): String {
        return MiApp.getContext().getString(R.string.gift_demand_desc)
    }

    /**
     * Falls back to "app_receiver" when there is no call or its source is null or empty.
     */
    @JvmStatic
    fun getCallSource(call: Call?): String {
        return if (call == null || call.getSource().isNullOrEmpty()) "app_receiver" else call.getSource()
    }

    /**
     * Any exception from the call lookup is printed and gives the same "app_receiver" fallback as
     * a missing call.
     */
    @JvmStatic
    fun getCallSourceBySId(id: String?): String {
        return try {
            val call = XMPPCallManager.shared().getCallById(id)
            getCallSource(call)
        } catch (e: Exception) {
            e.printStackTrace()
            ChatHelper.getCallSource(null)
        }
    }

    /**
     * Returns an empty string rather than null when there is no current user model.
     */
    @JvmStatic
    fun getCurrentUserAvatarUrl(): String? {
        val user = ChatCore.core().currentUserModel()
        return if (user == null) "" else user.getAvatarURL()
    }

    @JvmStatic
    fun getCurrentUserJid(): String {
        val userInfo = SessionUtils.getSessionManager().userInfo
        return if (userInfo == null) "" else userInfo.jid
    }

    /**
     * The stamp is compared with elapsedRealtime in milliseconds. A stamp of zero or below, or a
     * stamp in the future, gives 0. Otherwise the result is rounded up to whole seconds: 1500 ms
     * gives 2, and 1 ms gives 1.
     */
    @JvmStatic
    fun getElapsedDurationSeconds(stamp: Long): Long {
        return Math.ceil((if (stamp > 0L) Math.max(0L, SystemClock.elapsedRealtime() - stamp) else 0L).toFloat().div(1000f).toDouble()).toFloat().toLong()
    }

    /**
     * Returns the first session prop whose id equals the message's giftId, or null for a null
     * message or no match.
     */
    @JvmStatic
    fun getGiftMsgByMessageMod(msg: ChatItemInfo?): VCProto.VPBProp? {
        if (msg == null) return null
        for (p in getVPBProps()) {
            if (TextUtils.equals(msg.giftId, p.id)) {
                return p
            }
        }
        return null
    }

    /**
     * Gives "no_source" when the bundle is null or its "source" entry is missing or empty.
     */
    @JvmStatic
    fun getLaunchSource(bundle: Bundle?): String {
        var source = bundle?.getString("source") ?: ""
        if (TextUtils.isEmpty(source)) {
            source = ""
        }
        if (TextUtils.isEmpty(source)) {
            source = "no_source"
        }
        return source
    }

    @JvmStatic
    fun getMaterialCategories(materialType: MaterialType): List<VCProto.MaterialCategory> {
        val info = SessionUtils.getSessionManager().mainInfo
        return filterMaterialCategories(materialType, info)
    }

    /**
     * The list always starts with a placeholder material with id "none material" and priority -1.
     * After it come the materials of each matching category, in category order. Every matching
     * category must have non-null materials, since the !! throws otherwise.
     */
    @JvmStatic
    fun getMaterials(materialType: MaterialType): List<VCProto.Material> {
        val mainInfo = SessionUtils.getSessionManager().mainInfo
        val materials = ArrayList<VCProto.Material>()
        val defaultMaterial = VCProto.Material()
        defaultMaterial.id = "none material"
        defaultMaterial.priority = -1
        defaultMaterial.downloadUrl = "2131232172"
        materials.add(defaultMaterial)
        val list = this.filterMaterialCategories(materialType, mainInfo)
        list.forEach { category ->
            materials.addAll(ArrayList<VCProto.Material>(category.materials!!.toList()))
        }
        return materials
    }

    /**
     * Returns the first album entry, or null when the profile or its album list is null or empty.
     */
    @JvmStatic
    fun getUserAlbumUrl(profile: UserProfile?): String? {
        return if (profile == null || profile.getAlbums() == null || profile.getAlbums().size <= 0) null else profile.getAlbums().get(0) as String?
    }

    /**
     * Does a linear scan over a freshly built prop list and returns the first id match, or null.
     */
    @JvmStatic
    fun getVPBPropById(id: String?): VCProto.VPBProp? {
        val props = this.getVPBProps()
        var i = 0
        val count = props.size
        while (i < count) {
            if (TextUtils.equals(id, props[i].id)) {
                return props[i]
            } else {
                ++i
            }
        }
        return null
    }

    /**
     * Flattens the props of all session categories in order and skips null props. The result is
     * empty when main info is missing or its status is not 1. It is rebuilt on each call, so
     * callers that loop over it pay that cost each time.
     */
    @JvmStatic
    fun getVPBProps(): List<VCProto.VPBProp> {
        val result = ArrayList<VCProto.VPBProp>()
        val accountInfo = SessionUtils.getSessionManager().mainInfo
        if (accountInfo != null && accountInfo.status == 1) {
            accountInfo.propCategories?.forEach { cat ->
                cat.vpbProps?.forEach { pt ->
                    if (pt == null) return@forEach
                    result.add(pt)
                }
            }
        }
        return result
    }

    /**
     * Gives "vip chat" when the flag is set and null otherwise.
     */
    @JvmStatic
    fun getWaterMask(flag: Boolean): String? {
        var mask: String? = null
        if (flag) {
            mask = "vip chat"
        }
        return mask
    }

    /**
     * On status 1 the callback receives the response before the event is logged, so an exception
     * thrown by the callback would skip the logging. freeTimes of 0 logs "false", and 1 or more
     * logs "true". A failure logs reason "failed" with no parameters.
     */
    @JvmStatic
    fun notifyPaidUserFreeCall(callback: ApiCallback<in VCProto.PaidUserFreeCallResponse>?, response: VCProto.PaidUserFreeCallResponse?) {
        if (response != null && response.status == 1) {
            response.toString()
            callback?.onSuccess(response)

            val params = ConcurrentHashMap<String, String>()
            params["is_paid_user_freecall"] = if (response.freeCallInfo.freeTimes > 0) "true" else "false"
            params["paid_user_freecall_time"] = response.freeCallInfo.freeDuration.toString()
            params["paid_user_freecall_dialog"] = response.freeCallInfo.rechargeReminderTime.toString()
            EventTracker.logPaidFreecallRequest(true, "", params)
        } else {
            callback?.onFail("failed")
            EventTracker.logPaidFreecallRequest(false, "failed", null)
        }
    }

    /**
     * Compares against 0, the platform's PERMISSION_GRANTED value.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == 0
    }

    /**
     * Keeps the non-null categories whose categoryType equals materialType.value, in their
     * original order, in a new list. The list is empty when the info is missing, its status is not
     * 1 or it has no categories.
     */
    @JvmStatic
    fun filterMaterialCategories(materialType: MaterialType, accountInfo: VCProto.MainInfoResponse?): ArrayList<VCProto.MaterialCategory> {
        val categories = ArrayList<VCProto.MaterialCategory>()
        if (accountInfo != null && accountInfo.status == 1 && accountInfo.materialCategories != null && accountInfo.materialCategories.isNotEmpty()) {
            accountInfo.materialCategories.forEach { category ->
                if (category == null) return@forEach else if (category.categoryType == materialType.value) categories.add(category)
            }
        }
        return categories
    }

    @JvmStatic
    fun isActivityGift(prop: VCProto.VPBProp?): Boolean {
        return false
    }

    /**
     * True only when the session user's role is 1; a missing user counts as not an anchor.
     */
    @JvmStatic
    fun isAnchor(): Boolean {
        var flag = false
        val userInfo = SessionUtils.getSessionManager().userInfo
        if (userInfo != null && userInfo.role == 1) {
            flag = true
        }
        return flag
    }

    /**
     * False when there is no main info.
     */
    @JvmStatic
    fun isSupportVipCall(): Boolean {
        val info = SessionUtils.getSessionManager().mainInfo
        return info != null && info.enableVipChat
    }

    /**
     * For example, 2,500,000 micros give 2.5 seconds.
     */
    @JvmStatic
    fun microsToSeconds(micros: Long): Double {
        return micros / 1000000.0
    }

    /**
     * The first product id is stored under both "fb_iap_product_id" and "sku". Time, auto-renew
     * and package name come from the purchase's original JSON through opt* reads, so missing
     * fields become 0, false and an empty string. Malformed JSON makes the JSONObject constructor
     * throw. A null purchase gives an empty map.
     */
    @JvmStatic
    fun buildPurchaseParams(purchase: Purchase?): HashMap<String, String?> {
        var params = HashMap<String, String?>()
        if (purchase != null) {
            if (purchase.products.isNotEmpty()){
                params["fb_iap_product_id"] = purchase.products.get(0)
                params["sku"] = purchase.products.get(0)
            }
            params["orderId"] = purchase.orderId
            params["fb_iap_purchase_token"] = purchase.purchaseToken
            val json = org.json.JSONObject(purchase.originalJson)
            params["fb_iap_purchase_time"] = json.optLong("purchaseTime").toString()
            params["fb_iap_subs_auto_renewing"] = json.optBoolean("autoRenewing").toString()
            params["fb_iap_package_name"] = json.optString("packageName")
        }
        return params
    }

    /**
     * Each failure is caught per subscription, so the remaining ones are still disposed. The set
     * itself is not cleared.
     */
    @JvmStatic
    fun disposeAll(subscriptions: HashSet<Subscription>?) {
        if (subscriptions != null && !subscriptions.isEmpty()) {
            subscriptions.forEach { sub ->
                try {
                    if (!sub.isDisposed) {
                        sub.dispose()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Does nothing when the profile is null or its avatar URL is empty. Otherwise imageView must
     * be non-null, since the !! throws.
     */
    @JvmStatic
    fun loadAvatar(profile: UserProfile?, imageView: ImageView?) {
        if (profile != null) {
            var avatarUrl = SessionUtils.getProfileAvatarUrl(profile)
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideFacade.with(imageView!!.context).load(avatarUrl).placeholder(R.drawable.ic_empty_conversation)
                        .into(imageView)
            }
        }
    }

    /**
     * Delegates with flag false and no callback.
     */
    @JvmStatic
    fun onBackPressed(vararg views: AbsWidgetView<*, *>?): Boolean {
        return onBackPressed(false, null, *views)
    }

    /**
     * Asks every non-null view to hide and does not stop at the first one that does. It returns
     * true if any view reports hiding, and false for an empty argument list.
     */
    @JvmStatic
    fun onBackPressed(flag: Boolean, callback: BitmapCallback?, vararg views: AbsWidgetView<*, *>?): Boolean {
        if (views.isEmpty()) {
            return false
        }
        var hasBack = false
        views.forEach { v ->
            if (v != null) {
                var hide = v.hideView(callback, flag)
                if (hide) {
                    hasBack = true
                }
            }
        }
        return hasBack
    }

    /**
     * An empty URL reports 0 to the callback at once, on the calling thread. Otherwise the bitmap
     * load is handed to a ResourceTarget built from the callback and 0.
     */
    @JvmStatic
    fun parseMainColorAsync(context: Context?, url: String?, callback: BitmapCallback?) {
        if (TextUtils.isEmpty(url)) {
            callback?.onResult(0)
        } else {
            ImageLoader.loadAsBitmap(context, url, ResourceTarget(callback, 0))
        }
    }

    /**
     * Stops any current ringtone and then installs a new looping MediaPlayer on the shared
     * RingtonePlayer. The player is wired to that RingtonePlayer's existing listener, which is
     * read before stop(). prepareAsync returns at once, and the prepared event goes to that
     * listener.
     */
    @JvmStatic
    fun playPhoneRing() {
        var ringtonePlayer = RingtonePlayer.getInstance()
        val resourceUri = Uri.parse("android.resource://com.nordenor.chat/2131820566")
        val ringtoneListener = ringtonePlayer.listener

        ringtonePlayer.stop()

        ringtonePlayer.apply {
            try {
                // create player
                this.mediaPlayer = MediaPlayer()
                this.mediaPlayer?.apply {
                    setDataSource(MiApp.app, resourceUri)
                    isLooping = true
                    setOnCompletionListener(ringtoneListener)
                    setOnErrorListener(ringtoneListener)
                    setOnBufferingUpdateListener(ringtoneListener)
                    setOnPreparedListener(ringtoneListener)
                    prepareAsync()
                }
            } catch (e: Exception) {
                // If the player cannot be set up, it is released and cleared so no half-initialised
                // instance is kept.
                this.mediaPlayer?.release()
                this.mediaPlayer = null
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun postToMain(runnable: Runnable?, delayMs: Long = 0) {
        runnable ?: return
        mainHandler.also {
            it.removeCallbacks(runnable)
            it.postDelayed(runnable, delayMs)
        }
    }

    /**
     * Sends the anchor jid as a one-element targetJid array with the target-account action. The
     * response reaches the caller's callback through an AccountInfoCallback wrapper.
     */
    @JvmStatic
    fun requestAnchorInfo(anchorJid: String, lifecycleTransformer: LifecycleTransformer<*>?, callback: ApiCallback<VCProto.AccountInfo>) {
        val params = RequestParams.create().put("targetJid", arrayOf(anchorJid))
                .put("action", AppConstants.ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT)
        ApiProvider.requestAccountService(lifecycleTransformer, params, AccountInfoCallback(callback))
    }

    @JvmStatic
    fun shouldVip(type: Int): Boolean {
        return type == 1
    }

    /**
     * Tells whether an emoji category should be shown as locked. Anchors and null categories are
     * never locked, and neither is a category whose id is in the account's purchasedEmojis.
     * Otherwise it is locked when its price is above 0: price 10 and not bought gives true, and
     * price 0 gives false.
     */
    @JvmStatic
    fun showEmojisPageckLock(category: VCProto.MaterialCategory?): Boolean {
        if (isAnchor()) {
            return false
        } else if (category == null) {
            return false
        } else {
            CoinPriceHelper.getInstance()
            val balance = CoinManager.getUserAccount()
            if (balance?.purchasedEmojis != null && balance.purchasedEmojis.isNotEmpty()) {
                balance.purchasedEmojis.forEach { purchasedEmoji ->
                    if (category.categoryId == purchasedEmoji) {
                        // Because forEach is inline, this return leaves showEmojisPageckLock
                        // itself, not just the lambda.
                        return false
                    }
                }
                return category.price > 0
            }
            return category.price > 0
        }
    }

    /**
     * Requires the first entry's value to be non-null and Comparable; otherwise it throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compareEntryValues(entry: Map.Entry<*, *>, other: Map.Entry<*, *>): Int =
            (entry.value!! as Comparable<Any?>).compareTo(other.value)

    private fun invokeComparator(comparator: (Any?, Any?) -> Int, first: Any?, second: Any?): Int = comparator(first, second)

    @JvmStatic
    fun stopPhoneRing() {
        RingtonePlayer.getInstance().stop()
    }

    /**
     * The target bitmap is shown if present, and the begin bitmap otherwise. The view fades in
     * from 0 over 300 ms, to full opacity for a target and to 0.5 when only the begin bitmap is
     * shown. Setting alpha to 0 first keeps the new image from appearing at full opacity before
     * the animator starts.
     */
    @JvmStatic
    fun updateBgView(view: ImageView, beginBitmap: Bitmap?, targetBitmap: Bitmap?) {
        view.alpha = 0f
        view.setImageBitmap(targetBitmap ?: beginBitmap)
        val alpha = AnimationHelper.createAlphaAnimator(view, 300,
                LinearInterpolator(), null, 0f, if (targetBitmap == null) 0.5f else 1f)
        alpha.start()
    }

    /**
     * Copies the icon and gems price from the first prop whose id matches giftId. The same object
     * is returned, unchanged when nothing matches.
     */
    @JvmStatic
    fun updateGiftMsg(giftMessage: GiftInfo): GiftInfo {
        for (p in getVPBProps()) {
            if (TextUtils.equals(giftMessage.giftId, p.id)) {
                giftMessage.icon = PrefabManager.convertIcon(p)
                giftMessage.gemsPrice = p.gemsPrice
                break
            }
        }
        return giftMessage
    }

    /**
     * Like the GiftInfo variant, but it also copies the title and stores the price in giftPrice; a
     * null message is passed through as null.
     */
    @JvmStatic
    fun updateGiftMsg(msg: ChatItemInfo?): ChatItemInfo? {
        if (msg == null) return null

        for (p in this.getVPBProps()) {
            if (TextUtils.equals(msg.giftId, p.id)) {
                msg.giftPrice = p.gemsPrice
                msg.title = p.title
                msg.icon = PrefabManager.convertIcon(p)
                break
            }
        }
        return msg
    }

}
