package anchor.list

import co.weldania.core.dao.User

class MetaUser : User() {

    override fun setMetaString(key: String, value: String) {
        // Throws if metaMap() returns null. The whole map is set back after each change.
        val metaMap: MutableMap<String, Any> = metaMap()!!
        metaMap[key] = value
        setMetaMap(metaMap)
    }

}
