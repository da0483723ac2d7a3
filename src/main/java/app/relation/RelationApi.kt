package app.relation

import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import io.reactivex.Observable

/** The friend relation of the user with another user, asked of the server. */
class RelationApi private constructor() {

    fun fetchRelation(jid: String): Observable<VeegoProto.FriendRelativeResponse?> =
        ApiProvider.friendRelativeRequest(RequestParams.create().put("targetJid", jid).put("action", 2))

    companion object {
        private val instance: RelationApi by lazy { RelationApi() }

        @JvmStatic
        fun get(): RelationApi = instance
    }
}
