package anchor.list

import co.weldania.core.dao.User
import co.weldania.core.types.AnchorVideoInfo

class MetaUser : User() {

    /** Profile fields of an anchor's card that the chat user does not keep. */
    var dateOfBirth: String? = null
    var aboutMe: String? = null
    var talent: String? = null
    var welCome: String? = null
    var albums: List<String> = emptyList()
    var videos: List<AnchorVideoInfo> = emptyList()

    override fun setMetaString(key: String, value: String) {
        // Throws if metaMap() returns null. The whole map is set back after each change.
        val metaMap: MutableMap<String, Any> = metaMap()!!
        metaMap[key] = value
        setMetaMap(metaMap)
    }

}
