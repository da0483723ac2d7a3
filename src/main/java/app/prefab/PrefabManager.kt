/*
 * Maps a fixed set of gift prop ids to icon and WebP animation files bundled under the
 * prefabs_gift assets folder, and tells callers where a prop's icon or animation lies on local
 * storage. For a bundled prop, a lookup computes the path of its file's copy in the download
 * directory. When that copy is absent, the lookup returns null and starts checkAndReleasePrefabs,
 * which copies the missing files out of the assets in the background so that a later lookup can
 * succeed. Props not in the table are resolved through the head source, an SvgaSource with a
 * WebpSource fallback. The table is filled once in init and only read afterwards.
 */
package app.prefab

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import androidx.collection.ArrayMap

import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.protocol.nano.VCProto

import anim.AnimationSource
import anim.SessionInfo

import com.nordenor.chat.utility.FileUtils
import paths.PathUtils
import async.executeAsync
import api.protocol.PropSource
import api.protocol.WebpSource
import api.protocol.SvgaSource

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.File

object PrefabManager {
    /**
     * Asset folder that holds the bundled files; it is also the prefix of the asset path that each
     * copy reads from.
     */
    private const val ASSETS_PATH = "prefabs_gift"

    /**
     * Maps a prop id to a prop whose iconUrl and animateUrl are bare file names inside
     * ASSETS_PATH, not remote URLs.
     */
    private val prefabs by lazy { createPrefabMap() }
    /**
     * Created on first use; every lookup for a non-bundled prop goes through this instance, cast
     * to PropSource.
     */
    private val head: SvgaSource by lazy { createHeadHolder() }

    /**
     * Registers 13 bundled props. Each file name is both the asset name under ASSETS_PATH and the
     * input from which getLocalFilePath derives the name of the copy in the download directory.
     */
    init {
        var prop = VCProto.VPBProp().apply {
            id = "g_1001000002"
            iconUrl = "Star.png"
            animateUrl = "Star.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000003"
            iconUrl = "Love.png"
            animateUrl = "Love.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000006"
            iconUrl = "Yacht.png"
            animateUrl = "Yacht.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000007"
            iconUrl = "Castle.png"
            animateUrl = "Castle.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000008"
            iconUrl = "TeddyBear.png"
            animateUrl = "TeddyBear.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000012"
            iconUrl = "CrystalShoes.png"
            animateUrl = "CrystalShoes.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000013"
            iconUrl = "Ring.png"
            animateUrl = "Ring.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000014"
            iconUrl = "LaserBall.png"
            animateUrl = "LaserBall.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000015"
            iconUrl = "Motorcycle.png"
            animateUrl = "Motorcycle.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000016"
            iconUrl = "SportsCar.png"
            animateUrl = "SportsCar.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000017"
            iconUrl = "Penghua.png"
            animateUrl = "Penghua.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000018"
            iconUrl = "Bieshu.png"
            animateUrl = "Bieshu.webp"
        }
        prefabs.put(prop.id, prop)
        prop = VCProto.VPBProp().apply {
            id = "g_1001000019"
            iconUrl = "Ferrari.png"
            animateUrl = "Ferrari.webp"
        }
        prefabs.put(prop.id, prop)
    }

    /**
     * Set while a release pass runs, so that overlapping calls to checkAndReleasePrefabs return at
     * once instead of starting a second copy.
     */
    private var isLoading = false

    /**
     * Returns a WebP source only for a bundled prop whose animation has already been copied out;
     * any prop not in the table gives null. For example, id g_1001000003 resolves to the copy of
     * Love.webp in the download directory.
     */
    @JvmStatic
    fun convertAnimationUrl(prop: VCProto.VPBProp): AnimationSource? {
        if (!isValidProp(prop)) return null
        val id = prop.id
        if (prefabs.containsKey(id)) {
            val p = prefabs.getOrDefault(id, null)!!
            val u = p.animateUrl.getLocalFilePath()
            // A missing copy starts a background release and yields null for this call; the file
            // is returned only by a later call, after the copy has finished.
            return if (TextUtils.isEmpty(u) || !FileUtils.isFileExists(u)) {
                checkAndReleasePrefabs()
                null
            } else AnimationSource(File(u!!), SessionInfo.WEBP)
        }
        return null
    }

    /**
     * For a bundled prop, returns the local icon path, or null while its copy is missing; any
     * other valid prop gets its own iconUrl back unchanged, and an invalid prop gets null.
     */
    @JvmStatic
    fun convertIcon(prop: VCProto.VPBProp?): String? {
        if (!isValidProp(prop)) return null
        val id = prop!!.id
        if (prefabs.containsKey(id)) {
            val p = prefabs.getOrDefault(id, null)!!
            val icon = p.iconUrl.getLocalFilePath()
            return if (TextUtils.isEmpty(icon) || !FileUtils.isFileExists(icon)) {
                checkAndReleasePrefabs()
                null
            } else icon
        }
        return prop.iconUrl
    }

    /**
     * Copies the bundled prefab files from the assets into the download directory
     * when they are missing there.
     */
    @JvmStatic
    fun checkAndReleasePrefabs() {
        if (isLoading) return
        isLoading = true
        // Collects every bundled prop whose icon or animation copy is missing. A prop missing only
        // one of the two is still listed, and buildPrefabs then skips the file that is already
        // present.
        Observable.create<List<VCProto.VPBProp?>> {
            val needReleaseValues = mutableListOf<VCProto.VPBProp?>()
            for (key in prefabs.keys) {
                val value = prefabs.getOrDefault(key, null)!!
                val icon = value.iconUrl.getLocalFilePath()
                val anim = value.animateUrl.getLocalFilePath()
                if (TextUtils.isEmpty(icon) || !FileUtils.isFileExists(icon)
                    || TextUtils.isEmpty(anim) || !FileUtils.isFileExists(anim)
                ) {
                    needReleaseValues.add(value)
                }
            }
            it.onNext(needReleaseValues)
            it.onComplete()
        }.flatMap {
            // When nothing is missing, the asset listing and copying are skipped entirely.
            if (it.isEmpty()) return@flatMap Observable.just(true)
            createPrefabsObservable(AppHolder.getApp(), it)
        }.executeAsync({
            isLoading = false
        }, {
            isLoading = false
        })
    }

    /**
     * Lists the asset folder first and then copies, because the listing decides which files are
     * available to copy.
     */
    private fun createPrefabsObservable(context: Context, releaseList: List<VCProto.VPBProp?>): Observable<Boolean> {
        return Observable.create<Array<String>> {
            listAssets(context, it)
        }.map { builds ->
            buildPrefabs(releaseList, builds)
        }
    }

    /**
     * builds holds the file names found under ASSETS_PATH, and the map serves only as a membership
     * check. A prop file name that is absent from the assets is skipped rather than copied. The
     * method returns true however many files it copied.
     */
    private fun buildPrefabs(releaseList: List<VCProto.VPBProp?>, builds: Array<String>?): Boolean {
        val map = ArrayMap<String, Prefab>()
        val prefix = "file:///android_asset/$ASSETS_PATH" + File.separator
        builds!!.forEach {
            val prefab = Prefab(it, null)
            prefab.filePath = "$prefix$it"
            map.put(it, prefab)
        }

        releaseList.forEach { item ->
            val value = item!!
            if (map.containsKey(value.iconUrl)) {
                val path = value.iconUrl.getLocalFilePath()
                // Skips empty paths and files that already exist, so running the pass again copies
                // only what is still missing.
                if (!TextUtils.isEmpty(path) && !FileUtils.isFileExists(path))
                    FileUtils.saveAssetsData("$ASSETS_PATH${File.separator}${value.iconUrl}", path)
            }
            if (map.containsKey(value.animateUrl)) {
                val path = value.animateUrl.getLocalFilePath()
                if (!TextUtils.isEmpty(path) && !FileUtils.isFileExists(path))
                    FileUtils.saveAssetsData("$ASSETS_PATH${File.separator}${value.animateUrl}", path)
            }
        }
        return true
    }

    @JvmStatic
    fun listAssets(context: Context, e: ObservableEmitter<Array<String>>) {
        e.onNext(context.assets.list(ASSETS_PATH)!!)
        e.onComplete()
    }

    /**
     * A bundled prop resolves only from its local WebP copy. Any other prop asks the head source
     * for a file path paired with its SessionInfo, and a missing path or missing info gives null.
     */
    @JvmStatic
    fun getAvailableTargetAnimUrl(prop: VCProto.VPBProp): AnimationSource? {
        if (!isValidProp(prop)) return null
        if (isPrefabProp(prop)) return convertAnimationUrl(prop)
        val pair = (head as PropSource).resolveSource(prop)
        if (pair != null && !TextUtils.isEmpty(pair.first)) {
            val file = File(pair.first!!)
            val info = pair.second ?: return null
            return AnimationSource(file, info)
        }
        return null
    }

    @JvmStatic
    fun hasDownLoaded(prop: VCProto.VPBProp?): Boolean {
        if (!isValidProp(prop)) return false
        return (head as PropSource).hasCachedSource(prop!!)
    }

    @JvmStatic
    fun getDownLoadUrl(prop: VCProto.VPBProp?): String? {
        if (!isValidProp(prop)) return null
        return (head as PropSource).resolveUrl(prop!!)
    }

    /**
     * Removes bundled props from the list in place through its iterator; null entries and entries
     * with an empty id stay in the list.
     */
    @JvmStatic
    fun filterPrefabs(list: MutableList<VCProto.VPBProp?>?) {
        if (list.isNullOrEmpty()) return
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item == null || TextUtils.isEmpty(item.id)) continue
            if (prefabs.containsKey(item.id)) iterator.remove()
        }
    }

    @JvmStatic
    fun isPrefabProp(prop: VCProto.VPBProp): Boolean {
        return if (!isValidProp(prop)) false else prefabs.containsKey(prop.id)
    }

    /**
     * Every public lookup checks this first, so a null prop or one with an empty id never reaches
     * the table or the head source.
     */
    fun isValidProp(prop: VCProto.VPBProp?) = prop != null && !TextUtils.isEmpty(prop.id)

    /** The first source of the chain that finds a prop's animation. */
    @JvmStatic
    fun getHeadService(): PropSource? = head as PropSource

    // External "download" directory when available, otherwise the cache's "download" directory.
    private fun getDownloadDir(): String? {
        var path: String? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            path = AppHolder.getApp().getExternalFilesDir("download")?.path
        }
        // Falls back to the cache directory both when external storage is unusable and when
        // getExternalFilesDir returns null.
        if (TextUtils.isEmpty(path)) {
            path = String.format("%s/download", AppHolder.getApp().cacheDir.path)
        }
        return if (!TextUtils.isEmpty(path)) path else null
    }

    /**
     * Maps a bundled file name to the full path of its copy in the download directory. A
     * RuntimeException from PathUtils gives null, which the lookups treat like a missing file and
     * which buildPrefabs skips.
     */
    private fun String.getLocalFilePath(): String? {
        return try {
            PathUtils.generateFilePath(getDownloadDir(), PathUtils.generateFileName(this))
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }
    }

    private fun createPrefabMap() = ArrayMap<String, VCProto.VPBProp>()

    /**
     * getHeadService hands out this same instance, whose fallback is set to a WebpSource.
     */
    private fun createHeadHolder(): SvgaSource = SvgaSource().apply {
        fallback = WebpSource()
    }

}
