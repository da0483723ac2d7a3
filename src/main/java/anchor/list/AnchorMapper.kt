/*
 * Builds a MetaUser from a server card, always setting entityID to the jid. Each card field is
 * copied only when present: non-empty text, a gender above zero, or a non-empty album or video
 * array. Absent fields keep whatever MetaUser starts with, and a null card yields a user with only
 * the id set.
 */
package anchor.list

import android.text.TextUtils

import co.weldania.core.types.AnchorVideoInfo

import com.nordenor.chat.module.api.protocol.nano.VCProto

object AnchorMapper {
    @JvmStatic
    fun toUser(card: VCProto.VCard?, jid: String): MetaUser {
        val user = MetaUser()
        user.entityID = jid
        if (card != null) {
            if (!TextUtils.isEmpty(card.avatarUrl)) {
                user.avatarURL = card.avatarUrl
            }

            if (!TextUtils.isEmpty(card.nickName)) {
                user.name = card.nickName
            }
            val gender = card.gender
            // Zero or negative gender counts as unset and is not copied.
            if (gender > 0) {
                user.gender = gender
            }
            if (!TextUtils.isEmpty(card.dateOfBirth)) {
                user.dateOfBirth = card.dateOfBirth
            }
            if (!TextUtils.isEmpty(card.countryCode)) {
                user.countryCode = card.countryCode
            }
            if (!TextUtils.isEmpty(card.about)) {
                user.aboutMe = card.about
            }
            if (!TextUtils.isEmpty(card.talent)) {
                user.talent = card.talent
            }
            if (!TextUtils.isEmpty(card.welcome)) {
                user.welCome = card.welcome
            }
            val albums = card.albums
            if (albums != null && albums.size > 0) {
                // Albums are copied into a list only when the array has at least one entry.
                user.albums = listOf(*albums)
            }
            val videoUrls = card.publicVideos
            if (videoUrls != null && videoUrls.size > 0) {
                // Null video entries are skipped, so the list can be shorter than the array or
                // even end up empty.
                val list: MutableList<AnchorVideoInfo> = ArrayList()
                for (url in card.publicVideos) {
                    if (url == null) continue
                    val value = AnchorVideoInfo()
                    value.a = url.thumbnailUrl
                    value.b = url.videoUrl
                    value.c = url.checkSum
                    list.add(value)
                }
                user.videos = list
            }
        }
        return user
    }
}
