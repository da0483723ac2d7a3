/*
 * Static helpers that read the current session's mainInfo, userInfo and accountInfo through
 * SessionManager.get(), along with stored config preferences, and reduce them to simple answers
 * such as avatar URLs, the own jid, flags and server time. Most getters return a neutral value
 * (null, empty string, 0 or false) when the session data is absent. saveComponentConfig copies
 * service domains from a ComponentInfo into a Bundle under xmpp keys and hands it to XmppConfig.
 */
package app.session

import android.os.Bundle
import android.text.TextUtils
import app.config.ConfigStore
import app.xmpp.XmppConfig
import co.weldania.core.dao.User
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.UIHelper

object SessionUtils {

    @JvmStatic
    fun isStoryMsgTipEnabled(): Boolean {
        val mainInfo = getSessionManager().mainInfo
        return mainInfo != null && mainInfo.enableStoryMSGTip
    }

    @JvmStatic
    fun getSessionManager(): SessionManager {
        return SessionManager.get()
    }

    @JvmStatic
    fun getUserAvatarUrl(user: User?): String? {
        // A null user gives null; otherwise pickAvatarUrl chooses between goddnessUrl and
        // avatarURL.
        if (user == null) return null
        val jid: String = user.entityID
        val gender = user.gender
        return pickAvatarUrl(jid, user.goddnessUrl, user.avatarURL)
    }

    /** The avatar of a loaded profile; the same as getProfileAvatarUrl. */
    @JvmStatic
    fun getUserAvatarUrl(profile: UserProfile?): String? = getProfileAvatarUrl(profile)

    @JvmStatic
    fun getProfileAvatarUrl(profile: UserProfile?): String? {
        if (profile == null) return null
        val jid: String = profile.jId
        val gender = profile.gender
        return pickAvatarUrl(jid, profile.goddessCoverUrl, profile.avatarUrl)
    }

    @JvmStatic
    fun pickAvatarUrl(jid: String?, coverUrl: String?, avatarUrl: String?): String? {
        return if (TextUtils.equals(jid, getMyJid())) {
            avatarUrl
        } else if (!UIHelper.isAnchor(jid) || TextUtils.isEmpty(coverUrl)) {
            avatarUrl
        } else {
            if (coverUrl != null && (coverUrl.startsWith("http://") || coverUrl.startsWith("https://"))) {
                coverUrl
            } else {
                avatarUrl
            }
        }
    }

    @JvmStatic
    fun getClientIp(): String {
        val mainInfo = getSessionManager().mainInfo
        return mainInfo?.clientIp ?: ""
    }

    @JvmStatic
    fun myJid(): String = getMyJid()

    @JvmStatic
    fun getMyJid(): String {
        // No userInfo, or a null jid, gives an empty string rather than null.
        val userInfo = getSessionManager().userInfo ?: return ""
        return userInfo?.jid ?: ""
    }

    @JvmStatic
    fun parseUserIdFromJid(jid: String?): String {
        if (jid == null) return ""

        val underscoreIndex = jid.indexOf("_")
        val atIndex = jid.indexOf("@")

        // Takes the text between the first '_' and the first '@': for "a_123@host" the underscore
        // is at 1 and '@' at 5, giving "123". It returns "" when there is no underscore (0 fails
        // the range), when '@' is missing or comes before the underscore, or when nothing lies
        // between them.
        if (underscoreIndex + 1 in 1..<atIndex) {
            return jid.substring(underscoreIndex + 1, atIndex)
        }
        return ""
    }

    @JvmStatic
    fun getServerTime(): Long {
        val mainInfo = getSessionManager().mainInfo
        // 0 when main info has not loaded.
        return mainInfo?.serverTime ?: 0L
    }

    @JvmStatic
    fun isAnchorJid(jid: String?): Boolean {
        // A case-sensitive prefix check only; pickAvatarUrl uses UIHelper.isAnchor, not this.
        return jid != null && jid.startsWith("anchor")
    }

    /** isAnchorJid under the name CoinPriceHelper calls. */
    @JvmStatic
    fun isAnchor(jid: String?): Boolean = isAnchorJid(jid)

    @JvmStatic
    fun isBlocked(): Boolean {
        val mainInfo = getSessionManager().mainInfo
        val blockedInfo = mainInfo?.blockInfo
        return blockedInfo != null && blockedInfo.isBlocked
    }

    @JvmStatic
    fun isViewerOnly(): Boolean {
        val userInfo = getSessionManager().userInfo
        // A missing userInfo counts as viewer-only, as does role 3.
        return userInfo == null || userInfo.role == 3
    }

    @JvmStatic
    fun isSightEnabled(): Boolean {
        return ConfigStore.getInstance().getBooleanPref("is_sight")
    }

    @JvmStatic
    fun isVipUser(): Boolean {
        val accountInfo = getSessionManager().accountInfo
        // Without accountInfo, the stored is_vip_user preference decides; once accountInfo exists,
        // that preference is ignored.
        if (accountInfo == null) {
            return ConfigStore.getInstance().getBooleanPref("is_vip_user")
        }
        val userAccount = accountInfo.userAccount
        return userAccount != null && userAccount.isVip
    }

    @JvmStatic
    fun saveComponentConfig(componentInfo: VCProto.ComponentInfo?) {
        // A null componentInfo gives a null bundle, and XmppConfig is left unchanged.
        val bundle = componentInfo?.let {
            Bundle().apply {
                putString("xmpp_video_service", it.hubDomain)
                putString("xmpp_push_service", it.pushDomain)
                putString("xmpp_follow_service", it.followDomain)
                putString("xmpp_report_service", it.reportDomain)
                putString("xmpp_upload_service", it.uploadDomain)
                putString("xmpp_help_service", it.helpDomain)
                putString("xmpp_anchorlist_service", it.anchorlistDomain)
                putString("xmpp_anchorvideo_service", it.anchorvideoDomain)
                putString("xmpp_pubsub_service", it.centerPubsubDomain)
                putString("xmpp_pubsub_node", it.helpNode)
                putString("xmpp_gift_service", it.giftDomain)
                putString("xmpp_ejabberd_upload_service", it.uploadEjabberdFileDomain)
                putString("xmpp_pay_help_service", it.payHelpDomain)
                putString("xmpp_user_list_service", it.userListDomain)
                putString("xmpp_trumpet_node", it.trumpetNode)
                putString("xmpp_match_service", it.matchDomain)
                // hubDomain is stored under both the video and the match-video keys.
                putString("xmpp_match_video_service", it.hubDomain)
            }
        }
        if (bundle == null) return
        XmppConfig.shared().saveBundle(bundle)
    }
}
