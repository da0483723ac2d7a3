/*
 * Plugs the SVGA format into the PropSource chain. A prop matches when its svgaUrl is non-empty.
 * The URL, cache and local-file lookups all use that URL through DownloadManager.
 */
package api.protocol

import android.text.TextUtils
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.download.CacheFilter
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.module.download.DownloadType
import anim.SessionInfo
import java.io.File

class SvgaSource : PropSource() {
    override fun matchesProp(prop: VCProto.VPBProp?): Boolean {
        return prop != null && !TextUtils.isEmpty(prop.svgaUrl)
    }

    override fun getSession(): SessionInfo {
            return SessionInfo.SVGA
        }

    override fun isCached(prop: VCProto.VPBProp): Boolean {
        // An empty svgaUrl counts as not cached and is never passed to DownloadManager.
        return !TextUtils.isEmpty(prop.svgaUrl) && DownloadManager.get().isCachedUrl(prop.svgaUrl)
    }

    override fun isPreloaded(prop: VCProto.VPBProp): Boolean {
        return !TextUtils.isEmpty(prop.svgaUrl) && DownloadManager.get().isPreloadedUrl(prop.svgaUrl)
    }

    /* 下载地址, 要求 prop.isActive */
    override fun getActiveUrl(prop: VCProto.VPBProp): String? {
        // An inactive prop gives null here, so resolveUrl tries the fallback.
        return if (matchesProp(prop) && prop.isActive) prop.svgaUrl else null
    }

    /** 资源在本地的路径 */
    override fun getLocalPath(prop: VCProto.VPBProp): String? {
        val rawPath = DownloadManager.get().localPathOf(prop.svgaUrl)
        // The raw download path is filtered for the SVGA type. It is returned as an absolute path
        // only while the file exists. Otherwise null sends resolveSource on to the fallback.
        val path = CacheFilter.filter(rawPath, DownloadType.SVGA)
        if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            if (file.exists()) {
                return file.getAbsolutePath()
            }
        }
        return null
    }
}
