/*
 * Dispatches on an integer type fixed at construction, while target holds the object each
 * behaviour casts and acts on. The Resources, TranslateManager and ContentInfo constructors fix
 * type to 0, 25 and 5, and the other two constructors take the type from the caller. accept routes
 * RxJava items to a sticker view, a translation-failure dispatch or a gifts adapter by type, while
 * perform, transcode, the ContentInfo getters and onItemClick cast target without checking type. A
 * mismatched target therefore fails with a ClassCastException. The segment methods describe one
 * segment, numbered 0 and spanning the whole period.
 */
package app.media.codec

import android.content.ClipData
import android.content.ComponentName
import android.content.res.Resources
import android.view.ContentInfo
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.exoplayer2.C
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.util.Preconditions
import com.nordenor.chat.module.chat.footer.sticker.EmojisView
import com.nordenor.chat.module.chat.manager.TranslateManager
import app.model.MessageBase
import app.model.TranslateStatus
import com.nordenor.chat.module.chat.model.MaterialMessageModel
import com.nordenor.chat.ui.widgets.DetailGiftsView
import com.nordenor.chat.ui.widgets.OnItemClickListener
import java.io.IOException
import app.calling.WebRtcLogger
import app.story.StoryBlock

/**
 * Callback whose behaviour is chosen by [type]; [target] holds the object it acts on. As a
 * StoryBlock (type 28) the target is the story preview screen that DragCloseView closes.
 */
class TypedDelegate : io.reactivex.functions.Consumer<Any?>, OnItemClickListener, StoryBlock {

    val type: Int
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 16 starts with an empty HashSet as target; every other type leaves target null until it
     * is assigned through the var.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            16 -> target = java.util.HashSet<Any>()
            26 -> target = null
            else -> {}
        }
    }

    constructor(resources: Resources) {
        type = 0
        target = Preconditions.checkNotNull(resources)
    }

    /**
     * The manager argument is not stored; only the message is kept, for the type 25 branch of
     * accept.
     */
    constructor(manager: TranslateManager, message: MessageBase) {
        type = 25
        target = message
    }

    constructor(info: ContentInfo) {
        type = 5
        target = androidx.core.util.Preconditions.checkNotNull(info)
    }

    fun getTimeUs(segmentNum: Long): Long = 0L
    fun f(l: Long, j: Long): Long = 0L
    /**
     * Returning the full period duration matches getSegmentCount reporting a single segment.
     */
    fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs
    fun getFlags(): Int = (target as ContentInfo).flags
    fun isExplicit(): Boolean = true
    fun getWrapped(): ContentInfo = target as ContentInfo

    fun m(offset: Long, length: Long): Long = 0L

    fun getSegmentCount(periodDurationUs: Long): Long = 1L

    fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long = C.TIME_UNSET

    fun getSource(): Int = (target as ContentInfo).source
    fun getClip(): ClipData = (target as ContentInfo).clip
    fun getFirstSegmentNum(): Long = 0L

    fun perform(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        // Only an open drawer whose lock mode is not LOCK_MODE_LOCKED_OPEN is closed; true is returned only when it
        // closes.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    fun writeStatsLine(line: String) {
        when (type) {
            // Type 12 forwards the line to another TypedDelegate held in target, which handles it
            // by its own type.
            12 -> (target as TypedDelegate).writeStatsLine(line)
            // Appends the stats line to the stats file, creating the file first if needed
            else -> (target as WebRtcLogger).apply {
                // With a null statsFile the line is dropped; a failed createNewFile is only
                // printed, and appendToFile is still attempted.
                if (statsFile != null) {
                    if (!statsFile!!.exists()) {
                        try {
                            statsFile!!.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    appendToFile(statsFile!!, line)
                }
            }
        }
    }

    // Failures are ignored
    fun onFailure(e: Exception) {
    }

    fun transcode(resource: Resource<android.graphics.Bitmap>?, options: Options): Resource<*>? {
        // target must be the Resources given to the Resources constructor, so this works for type
        // 0 objects.
        return LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    override fun accept(item: Any?) {
        when (type) {
            24 -> {
                val list = item as List<Nothing>
                val view: EmojisView = target as EmojisView
                view.bindSticker(list)
            }
            25 -> {
                // The emitted item is ignored; every emission marks the stored message as
                // TranslateFailed.
                TranslateManager.dispatchStatus(target as MessageBase, TranslateStatus.TranslateFailed)
            }
            else -> {
                // Any type other than 24 and 25, such as 0 or 5, lands here and requires target to
                // be a DetailGiftsView.
                val list = item as List<Nothing>
                val adapter = DetailGiftsView.getGiftsAdapter(target as DetailGiftsView)
                adapter.items = list
                // The whole list is replaced, so the adapter is told that all rows changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(item: Any?) {
        val emojiItem = item as MaterialMessageModel
        // This EmojisView is the live module's class, not the sticker EmojisView used by accept; a
        // null listener drops the click.
        val clickListener = (target as com.nordenor.chat.module.live.view.EmojisView).clickListener
        clickListener?.onItemClick(emojiItem)
    }

    override fun toString(): String {
        return when (type) {
            // Only types 5 and 8 add details; the rest use the default string.
            5 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            8 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            else -> super.toString()
        }
    }
}
