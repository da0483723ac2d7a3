/*
 * Resolves a prop's animation URL, local file and cache state for one animation format. It hands
 * the prop down a chain of fallback WebpSource objects when this format does not match the prop or
 * gives no result. Subclasses supply the format check, the session and four lookups. The public
 * methods combine those lookups into the walk along the chain.
 */
package api.protocol

import android.text.TextUtils
import animation.PropAnimationFile
import com.nordenor.chat.module.api.protocol.nano.VCProto

abstract class PropSource : PropSessionProvider {
    /* 本格式没有资源时改用的下一个来源 */
    var fallback: WebpSource? = null
    fun resolveUrl(prop: VCProto.VPBProp): String? {
        // If this format cannot handle the prop, the fallback answers instead. With no fallback
        // the result is null.
        if (!matchesProp(prop)) {
            return fallback?.resolveUrl(prop)
        }
        var url = getActiveUrl(prop)
        // This also covers an inactive prop, because the shown subclasses return null from
        // getActiveUrl in that case.
        if (TextUtils.isEmpty(url)) {
            url = fallback?.resolveUrl(prop)
        }
        return url
    }

    fun resolveSource(prop: VCProto.VPBProp): PropAnimationFile? {
        if (!matchesProp(prop)) {
            return fallback?.resolveSource(prop)
        }
        val path = getLocalPath(prop)
        // An empty path passes the prop on. For example, an SvgaSource whose downloaded file is
        // missing lets its WebpSource fallback build the PropAnimationFile.
        val source = if (TextUtils.isEmpty(path))
            fallback?.resolveSource(prop)
        else
            PropAnimationFile(path, session)
        return source
    }

    fun hasCachedSource(prop: VCProto.VPBProp): Boolean {
        if (!matchesProp(prop)) {
            return fallback?.hasCachedSource(prop) ?: false
        }
        // This is true if this format or any source further down the chain has the prop cached.
        return isCached(prop)
                || (fallback != null && fallback!!.hasCachedSource(prop))
    }

    fun hasPreloadedSource(prop: VCProto.VPBProp): Boolean {
        if (!matchesProp(prop)) {
            return fallback?.hasPreloadedSource(prop) ?: false
        }
        return isPreloaded(prop)
                || (fallback != null && fallback!!.hasPreloadedSource(prop))
    }

    abstract fun isCached(prop: VCProto.VPBProp): Boolean

    abstract fun isPreloaded(prop: VCProto.VPBProp): Boolean
    /* 下载地址, 要求 prop.isActive */
    abstract fun getActiveUrl(prop: VCProto.VPBProp): String?
    /** 资源在本地的路径 */
    abstract fun getLocalPath(prop: VCProto.VPBProp): String?
}
