package app.media.codec

import app.media.codec.d_2
import android.content.ClipData
import android.content.ComponentName
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.view.animation.AnimationUtils
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.q_2
import androidx.appcompat.widget.n2_2
import androidx.core.app.u0_2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.b1_2
import androidx.core.view.h_2
import androidx.core.view.y0_2
import androidx.drawerlayout.widget.DrawerLayout
import app.io.k_2
import cc.j_2
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.DecodeJob
import com.bumptech.glide.load.engine.EngineJob
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.s_2
import com.bumptech.glide.load.engine.t_2
import com.bumptech.glide.load.engine.u_2
import com.bumptech.glide.load.engine.v_2
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.util.Preconditions
import com.nordenor.chat.module.chat.footer.sticker.EmojisView
import com.nordenor.chat.module.chat.manager.TranslateManager
import com.nordenor.chat.module.chat.model.EmojiItem
import com.nordenor.chat.ui.widgets.DetailGiftsView
import com.nordenor.chat.ui.widgets.OnItemClickListener
import java.io.IOException
import java.util.HashSet
import io.reactivex.functions.Predicate
import app.calling.WebRtcLogger
import translate.TranslateMessage
import translate.TranslateState
import upload.UploadTask
import w.f0_2

/**
 * Callback whose behaviour is chosen by [type]; [target] holds the object it acts on.
 */
class TypedDelegate : d_2, n2_2,
    androidx.core.view.f_2, h_2, f0_2, Predicate, eg.a_2, e1.a_2, k_2, f2.a_2,
    RequestManagerTreeNode, com.bumptech.glide.request.transition.Transition, io.reactivex.functions.Consumer, OnItemClickListener, u7.a_2 {

    val type: Int
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 16 starts with an empty set and type 26 with no target; other types leave
            // target null.
            16 -> target = HashSet<Any>()
            26 -> target = null
            else -> {}
        }
    }

    constructor(resources: Resources) {
        type = 0
        // This throws when resources is null.
        target = Preconditions.checkNotNull(resources)
    }

    constructor(view: View) {
        type = 6
        // On API 30 and above, b1_2 wraps the view; older versions use y0_2.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = b1_2(view)
            controller.b = view
            target = controller
        } else {
            target = y0_2(view)
        }
    }

    constructor(controller: WindowInsetsController) {
        type = 6
        // Here b1_2 has no view and uses the given controller directly.
        val compat = b1_2(null)
        compat.c = controller
        target = compat
    }

    /**
     * Only the message is kept; accept later marks it as failed.
     */
    constructor(manager: TranslateManager, message: TranslateMessage) {
        type = 25
        target = message
    }

    constructor(info: ContentInfo) {
        type = 5
        target = androidx.core.util.Preconditions.checkNotNull(info)
    }

    constructor(data: ClipData, flags: Int) {
        type = 4
        target = u0_2.h(data, flags)
    }

    override fun a(l: Long): Long = 0L
    override fun f(l: Long, j: Long): Long = 0L
    override fun c(l: Long, j: Long): Long = j
    override fun q(): Int = (target as ContentInfo).flags
    override fun p(): Boolean = true
    override fun r(): ContentInfo = target as ContentInfo
    override fun setExtras(extras: Bundle?) {
        u0_2.r(target as ContentInfo.Builder, extras)
    }
    override fun j(uri: Uri?) {
        u0_2.q(target as ContentInfo.Builder, uri)
    }
    override fun l(flags: Int) {
        u0_2.p(target as ContentInfo.Builder, flags)
    }

    override fun m(offset: Long, length: Long): Long = 0L

    override fun n(menuBuilder: MenuBuilder?, item: MenuItem?) {
        (target as CascadingMenuPopup).f.removeCallbacksAndMessages(menuBuilder)
    }

    override fun v(l: Long): Long = 1L

    override fun w(l: Long, j: Long): Long = 1L

    /**
     * This value equals Long.MIN_VALUE + 1.
     */
    override fun h(l: Long, j: Long): Long = -9223372036854775807L

    /**
     * All pending callbacks are cleared first, so at most one delayed action stays queued. If
     * oldMenu is not in menu.h, nothing is posted.
     */
    override fun e(oldMenu: MenuBuilder?, newMenu: q_2?) {
        val menu = target as CascadingMenuPopup

        menu.f.removeCallbacksAndMessages(null)

        var menuIndex: Int = -1
        val supportMenusSize: Int = menu.h.size
        var i: Int = 0
        while (i < supportMenusSize) {
            // This is an identity match on the menu, not equals.
            if (oldMenu === (menu.h.get(i) as androidx.appcompat.view.menu.h_2).b) {
                menuIndex = i
                break
            }
            i++
        }
        if (menuIndex == -1) {
            return
        }
        val supportMenuIndex: Int = menuIndex + 1
        // This is null when oldMenu is the last entry.
        val supportMenuItem: androidx.appcompat.view.menu.h_2? = if (supportMenuIndex < menu.h.size) menu.h[supportMenuIndex] as androidx.appcompat.view.menu.h_2 else null
        val runnable: Runnable = androidx.appcompat.view.menu.g_2(this, supportMenuItem, newMenu, oldMenu, 0)
        val uptimeMillis: Long = SystemClock.uptimeMillis() + 200L
        // Posting with oldMenu as the token lets n() cancel this delayed action with
        // removeCallbacksAndMessages(oldMenu). The action runs 200 ms after now.
        menu.f.postAtTime(runnable, oldMenu, uptimeMillis)
    }

    override fun u(): Int = (target as ContentInfo).source
    override fun b(): ClipData = (target as ContentInfo).clip
    override fun s(): Long = 0L

    override fun i(l: Long): j_2 = target as j_2

    override fun d(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        // Only an open drawer whose lock mode is not 2 is closed; true is returned only when it
        // closes.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * Type 18 builds a DecodeJob; all other types build an EngineJob. The factory fields a, d, b,
     * c map to disk cache, animation, source and unlimited source, and the constructor takes them
     * in a different order than the fields.
     */
    override fun g(): Any {
        when (type) {
            18 -> {
                val factory = target as s_2
                val diskCacheProvider = factory.b as u_2
                val pool = factory.c as androidx.core.util.Pools.Pool
                return DecodeJob(diskCacheProvider, pool)
            }
            else -> {
                val factory = target as t_2
                val diskCacheExecutor = factory.a as com.bumptech.glide.load.engine.executor.GlideExecutor
                val animationExecutor = factory.d as com.bumptech.glide.load.engine.executor.GlideExecutor
                val jobListener = factory.e as v_2
                val sourceExecutor = factory.b as com.bumptech.glide.load.engine.executor.GlideExecutor
                val sourceUnlimitedExecutor = factory.c as com.bumptech.glide.load.engine.executor.GlideExecutor
                val resourceListener = factory.f as v_2
                val pool = factory.g as androidx.core.util.Pools.Pool
                return EngineJob(
                    diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor,
                    jobListener, resourceListener, pool
                )
            }
        }
    }

    /**
     * 获取路由
     */
    fun hasActiveRoute(): Boolean {
        // A null target counts as no active route.
        val route = target as androidx.mediarouter.media.q_2?
        return route != null && route.d
    }

    override fun onUploadProgress(read: Long, total: Long) {
        val progress: UploadTask = target as UploadTask
        // Progress is (uploadedCount + read/total) / totalCount, computed in float. For example, 2
        // uploaded, 50 of 100 read and 4 in total gives 2.5/4 = 0.625. A total of 0 gives a
        // non-finite value, not an exception.
        progress.progressData.j((progress.uploadedCount + read / total.toFloat()) / progress.totalCount)
    }

    override fun t(s: String) {
        when (type) {
            // Type 12 forwards the line to the wrapped delegate.
            12 -> (target as TypedDelegate).t(s)
            // Appends the stats line to the stats file, creating the file first if needed
            else -> (target as WebRtcLogger).apply {
                // Nothing is written when statsFile is null. If createNewFile fails, the error is
                // only printed and the append is still attempted.
                if (statsFile != null) {
                    if (!statsFile!!.exists()) {
                        try {
                            statsFile!!.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    appendToFile(statsFile!!, s)
                }
            }
        }
    }

    // Failures are ignored
    override fun onFailure(e: Exception) {
    }

    override fun o(resource: Resource, options: Options): Resource? {
        return LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    /**
     * Type 10 matches one event type by identity; other types match any entry of the array. An
     * empty array always gives false.
     */
    override fun test(item: Any?): Boolean {
        when (type) {
            10 -> return (item as b1.d_2).a === (target as b1.b_2)
            else -> {
                val event = item as b1.d_2
                val types = target as Array<b1.b_2>
                var found = false
                for (eventType in types) {
                    if (event.a === eventType) {
                        found = true
                        break
                    }
                }
                return found
            }
        }
    }

    override fun accept(item: Any?) {
        when (type) {
            24 -> {
                val list = item as List<Nothing>
                val view: EmojisView = target as EmojisView
                view.bindSticker(list)
            }
            25 -> {
                TranslateManager.updateTranslateState(target as TranslateMessage, TranslateState.TranslateFailed)
            }
            else -> {
                val list = item as List<Nothing>
                val adapter = DetailGiftsView.getGiftsAdapter(target as DetailGiftsView)
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun k(viewAdapter: com.bumptech.glide.request.target.b_2) {
        when (val view = viewAdapter.b) {
            null -> {}
            else -> {
                view.clearAnimation()
                // The animation resource id comes from the target's a.
                view.startAnimation(AnimationUtils.loadAnimation(view.context, (target as b1.c_2).a))
            }
        }
    }

    override fun build(): ContentInfoCompat {
        // The built ContentInfo is wrapped in a new type-5 delegate, so flags, source, clip and
        // toString read from it.
        return ContentInfoCompat(TypedDelegate((target as ContentInfo.Builder).build()))
    }

    override fun onItemClick(item: Any?) {
        val emojiItem = item as EmojiItem
        val clickListener = (target as com.nordenor.chat.module.live.view.EmojisView).clickListener
        // The click is dropped when no listener is set.
        clickListener?.onItemClick(emojiItem)
    }

    override fun toString(): String {
        return when (type) {
            // Only types 5, 8, 21 and 22 add details; the rest use the default string.
            5 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            8 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            21 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.k_2) + "}"
            22 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.v_2) + "}"
            else -> super.toString()
        }
    }
}
