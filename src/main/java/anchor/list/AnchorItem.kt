/*
 * Wraps one listed user for display, reading country and name from the user at construction. When
 * a birth date and session info exist, it replaces the default age with one computed against the
 * server's time. A null user throws at construction.
 */
package anchor.list

import android.text.TextUtils

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.TimeUtils

import app.flags.RegionHelper

import app.session.SessionUtils

class AnchorItem(
    @JvmField val user: MetaUser?,
    @JvmField val jid: String?,
    @JvmField val anchorInfo: VCProto.AnchorInfo?) {
    @JvmField
    val country: String? = RegionHelper.getCountry(user!!.countryCode)
    val albums2: List<String>
        get() = user!!.albums

    @JvmField
    val name: String? = user!!.name

    @JvmField
    var age: Int = 21 //default value
    init {
        user!!
        // Role follows the entityID prefix: "user" gives ROLE_USR, "anchor" gives ROLE_ANCHOR, and
        // anything else, including an empty id, gives ROLE_NONE.
        val role = if (!TextUtils.isEmpty(user.entityID)
            && user.entityID.startsWith("user")
        ) {
            ROLE_USR
        } else if (!TextUtils.isEmpty(user.entityID)
            && user.entityID.startsWith("anchor")
        ) {
            ROLE_ANCHOR
        } else {
            ROLE_NONE
        }
        // The first album picture takes priority over the avatar URL whenever the album list is
        // non-empty.
        val avatar = if (user.albums != null && !user.albums.isEmpty()) {
            user.albums[0]
        } else {
            user.avatarURL
        }
        val gender = user.gender
        val description = user.aboutMe
        val defaultText = if (TextUtils.isEmpty(description)) {
            AppHolder.getApp().getString(R.string.default_about)
        } else {
            description
        }
        val dateOfBirth = user.dateOfBirth
        if (!TextUtils.isEmpty(dateOfBirth)) {
            val session = SessionUtils.getSessionManager()
            val myInfo = session.mainInfo
            if (myInfo != null) {
                // Age is measured at the server's time rather than the device clock, and any parse
                // or calculation exception is swallowed so the default is kept.
                try {
                    age = TimeUtils.calculateAge(
                        myInfo.serverTime, UserProfile.Birthday.parseFormatedString(
                            dateOfBirth
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
        }
    }

    companion object {
        const val ROLE_NONE: Int = 0
        const val ROLE_ANCHOR: Int = 1
        const val ROLE_USR: Int = 2
    }
}
