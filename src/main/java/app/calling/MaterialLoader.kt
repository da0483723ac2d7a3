/*
 * Builds the emoji, gift and sticker material lists from ChatHelper data and hands each to an
 * optional BitmapCallback. Each async entry point wraps its loader in
 * Observable.just(...).map(...) and passes it to RxHelper.executeAsync with a success handler and
 * an error handler, and both end in invokeCallback. Emoji and gift lists are grouped per category,
 * ordered by priority, split into pages of 8 and sorted by categoryId. Stickers stay one flat list
 * sorted by priority. On error, emoji and gift callers get an empty list, while sticker callers
 * get null.
 */
package app.calling

import com.nordenor.chat.model.MaterialType
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.model.MaterialMessageModel
import com.nordenor.chat.module.chat.model.MaterialModel
import com.nordenor.chat.module.chat.model.PropCategoryList
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.module.download.EmojiUtils
import com.nordenor.chat.utility.BitmapCallback
import io.reactivex.Observable
import util.ListUtils
import async.AsyncExecutor as RxHelper
import app.session.SessionUtils
import java.util.ArrayList
import java.util.Collections
import material.MaterialRepository
import model.MaterialItem

object MaterialLoader {

    @JvmStatic
    fun loadEmojiDataAsync(callback: BitmapCallback?) {
        // The list is built inside map, so the loading runs wherever executeAsync subscribes.
        // loadEmojiDataFor ignores the MaterialType it receives.
        val observable = Observable.just(MaterialType.EMOJI).map(::loadEmojiDataFor)
        RxHelper.executeAsync(
            observable,
            { result -> deliverEmojiData(callback, result) },
            { throwable -> deliverEmojiError(callback, throwable) }
        )
    }

    private fun loadEmojiDataFor(materialType: MaterialType): List<*> {
        return loadEmojiDataSync()
    }

    @JvmStatic
    fun loadEmojiDataSync(): MutableList<MaterialModel> {
        val list = ArrayList<MaterialModel>()
        val categories = ChatHelper.getMaterialCategories(MaterialType.EMOJI)
        // With no categories, the method returns an empty list.
        if (!categories.isEmpty()) {
            for (category in categories) {
                val messages = ArrayList<MaterialMessageModel>()
                // A category whose materials are null still gets a model; it simply has no pages.
                if (category != null && category.materials != null) {
                    val emoticonSet = DownloadManager.get()
                    // One download path, derived from the category's packageUrl, is shared by
                    // every emoji in that category.
                    val cdnUrl = emoticonSet.getDownloadPath(category.packageUrl)
                    for (material in category.materials) {
                        messages.add(buildEmojiInfo(category, cdnUrl, material))
                    }
                    // buildEmojiInfo puts the material priority into count, so this sorts each
                    // category's emojis by ascending priority.
                    Collections.sort(messages, compareBy<MaterialMessageModel> { it.count })
                }
                // Emoji pages hold 8 items each.
                val paged: List<*> = ListUtils.split2List(messages, 8)
                val modelId: Int = category.categoryId
                val model = MaterialModel()
                model.category = category
                model.items = ArrayList(paged)
                // position holds categoryId, so the sort below orders the categories by ascending
                // id.
                model.position = modelId
                list.add(model)
            }
            Collections.sort(list, compareBy<MaterialModel> { it.position })
        }
        return list
    }

    @JvmStatic
    fun deliverEmojiError(callback: BitmapCallback?, throwable: Throwable) {
        // The throwable is dropped, and the caller receives an empty list rather than null.
        invokeCallback(callback, ArrayList<Any>())
    }

    @JvmStatic
    fun deliverEmojiData(callback: BitmapCallback?, result: List<*>) {
        invokeCallback(callback, result)
    }

    @JvmStatic
    fun buildEmojiInfo(
        category: VCProto.MaterialCategory,
        cdnUrl: String?,
        material: VCProto.Material
    ): MaterialMessageModel {
        // Only categories priced at zero or below mark their emojis as selfSent. For example,
        // price 0 gives true and price 5 gives false.
        val selfSent = category.price <= 0
        val content = EmojiUtils.filterEmoji(cdnUrl, material.name)
        val messageType: Int = material.priority
        val model = MaterialMessageModel()
        model.selfSent = selfSent
        model.content = content
        model.messageType = 2
        model.index = 0
        // The local messageType actually holds material.priority; the model's own messageType is
        // always 2.
        model.count = messageType
        model.material = material
        return model
    }

    @JvmStatic
    fun loadGiftDadaAsync(source: String, callback: BitmapCallback?) {
        val observable = Observable.just(source).map(::loadGiftDataFor)
        RxHelper.executeAsync(
            observable,
            { result -> deliverGiftData(callback, result) },
            { throwable -> deliverGiftError(callback, throwable) }
        )
    }

    private fun loadGiftDataFor(source: String): List<*> {
        // The source argument is ignored. Gift categories come from the session manager's
        // mainInfo.
        val categories = ChatHelper.getActivityVpbProps(SessionUtils.getSessionManager().mainInfo)
        val list = ArrayList<PropCategoryList>()
        if (!categories.isEmpty()) {
            for (category in categories) {
                val categoryId = category.categoryId
                val filtered = ArrayList<VCProto.VPBProp>()
                val props = category.vpbProps
                // Null props give an empty page list. Otherwise only active props are kept, sorted
                // by ascending priority and split into pages of 8.
                val paged: MutableList<*> = if (props == null) {
                    ArrayList<Any>()
                } else {
                    for (prop in props) {
                        if (prop.isActive) {
                            filtered.add(prop)
                        }
                    }
                    filtered.sortWith(compareBy { it.priority })
                    ListUtils.split2List(filtered, 8)
                }
                val model = PropCategoryList()
                model.position = categoryId
                model.category = category
                model.items = ArrayList(paged)
                list.add(model)
            }
            // Categories are ordered by categoryId, the same ordering the emoji list uses.
            Collections.sort(list, compareBy<PropCategoryList> { it.position })
        }
        return list
    }

    @JvmStatic
    fun deliverGiftData(callback: BitmapCallback?, result: List<*>) {
        invokeCallback(callback, result)
    }

    @JvmStatic
    fun deliverGiftError(callback: BitmapCallback?, throwable: Throwable) {
        // As with emoji, an error yields an empty list, not null.
        invokeCallback(callback, ArrayList<Any>())
    }

    @JvmStatic
    fun loadStickerDataAsync(materialType: MaterialType, callback: BitmapCallback?) {
        val observable = Observable.just(materialType).map(::loadStickerDataFor)
        RxHelper.executeAsync(
            observable,
            { result -> deliverStickerData(callback, result) },
            { throwable -> deliverStickerError(callback, throwable) }
        )
    }

    /** Loads the sticker materials into MaterialRepository, for the camera screen that observes it. */
    fun load() {
        loadStickerDataAsync(MaterialType.STICKER) { result ->
            val items = (result as List<*>?)?.map { MaterialItem(it as VCProto.Material) } ?: emptyList()
            MaterialRepository.instance.value.postValue(items)
        }
    }

    private fun loadStickerDataFor(materialType: MaterialType): List<*> {
        val materials = ChatHelper.getMaterials(materialType)
        // Sorts the list returned by getMaterials in place, by ascending priority.
        Collections.sort(materials, compareBy<VCProto.Material> { it.priority })
        return materials
    }

    private fun deliverStickerData(callback: BitmapCallback?, result: List<*>) {
        invokeCallback(callback, result)
    }

    private fun deliverStickerError(callback: BitmapCallback?, throwable: Throwable) {
        // Unlike emoji and gift, a sticker error delivers null; load() turns that null into an
        // empty list.
        invokeCallback(callback, null)
    }

    fun invokeCallback(callback: BitmapCallback?, result: List<*>?) {
        // With a null callback, the result is simply discarded.
        callback?.onResult(result)
    }
}
