/*
 * Runs four anchor cards side by side, each showing an entry's video or, in sight mode, only its
 * cover, and opens a call or a report dialog when a card is tapped. Callers store entries with
 * updateAll or updateOne and start them with playAll or playOne. Each card then moves between the
 * idle, no-user, loading and anchor-info looks set by showWho, showNoUser, showLoading and
 * setAnchorInfo. All per-card state sits in parallel arrays indexed 0 to 3, so index i always
 * means the same card. onPlayFinish frees a card and asks listener for a replacement; refresh and
 * resetAll stop every player first.
 */
package com.nordenor.chat.module.show.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.view.MultiPurposeHolder
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.transition.AnimatorListenerDispatcher
import app.calling.ChatHelper
import com.bumptech.glide.Glide
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.DeviceUtils
import app.databinding.ItemWindowsBinding
import app.databinding.ViewWindowsBinding
import app.billing.ui.RoundOutlineProvider
import show.player.VideoPlayer
import app.flags.RegionHelper
import app.dialog2.ReportFragment
import app.session.SessionManager
import app.show.FruitRepository
import windows.ActiveRectListener
import windows.LoadListener
import windows.ScaleUpdateListener
import windows.SnapshotListener
import windows.TimerHandler
import windows.card
import windows.firstItem
import windows.fourthItem
import windows.secondItem
import windows.thirdItem
import app.show2.WindowCallback
import app.show2.WindowItem
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.math.abs

class WindowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TYPE_VIDEO = "video"
        private const val COUNT = 4
    }

    /**
     * Inflated in init and attached to this FrameLayout, so the four item layouts are its
     * children.
     */
    private var binding: ViewWindowsBinding?
    val items: Array<ItemWindowsBinding?>
    /**
     * Holds nothing for a card until playVideo stores that card's videoPlayer here; loadNext and
     * refresh hide these views.
     */
    val videos: Array<View?>
    /**
     * buttons, contents and reports hold each card's title, container and icon views, in the same
     * order as items.
     */
    private val buttons: Array<View?>
    private val contents: Array<FrameLayout?>
    private val reports: Array<ImageView?>
    private val players: Array<VideoPlayer?>
    /**
     * The delay is in milliseconds, and lastActionTime is shared by clickAt and clickAtReport. A
     * tap on any card therefore blocks taps on every card for one second, and abs keeps the block
     * even if the clock steps backwards.
     */
    private val clickInterval = 1000
    private var lastActionTime = 0L

    /**
     * Keeps a weak reference to this view and one timer int per card; stopVideo zeroes a card's
     * timer and removes messages whose what equals the card index.
     */
    val timerHandler: TimerHandler
    /**
     * playVideo sets results to false, loadDurations to 0 and loadStarts to now. stopVideo turns
     * the elapsed time into whole seconds once, e.g. a start at 10000 and a stop at 13500 give 3.
     */
    val results: BooleanArray
    val loadStarts: LongArray
    val loadDurations: IntArray
    /**
     * isLoad scans these so one url is never started on two cards; onPlayFinish clears one entry
     * and stopAll clears all of them.
     */
    private val loadUrls: Array<String?> //记录刷新时有效的视频

    var valueAnimator: ValueAnimator? = null

    /**
     * Set when playAll is called while the scale animation runs; stopAll clears it.
     */
    var pendingPlayAll = false
    var listener: LoadListener? = null

    /**
     * Every loop indexes 0 to 3, so this must hold COUNT entries. updateAll keeps the caller's own
     * array, so later writes by updateOne and playOne also land in that array.
     */
    private var fruits = arrayOf<WindowItem?>(null, null, null, null)

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_windows, this, true)

        items = arrayOf(binding?.firstItem, binding?.secondItem, binding?.thirdItem, binding?.fourthItem)
        videos = arrayOfNulls(4)
        buttons = arrayOf(
            binding?.firstItem?.title,
            binding?.secondItem?.title,
            binding?.thirdItem?.title,
            binding?.fourthItem?.title,
        )
        contents = arrayOf(
            binding?.firstItem?.container,
            binding?.secondItem?.container,
            binding?.thirdItem?.container,
            binding?.fourthItem?.container,
        )
        reports = arrayOf(
            binding?.firstItem?.icon,
            binding?.secondItem?.icon,
            binding?.thirdItem?.icon,
            binding?.fourthItem?.icon,
        )

        // The same index addresses buttons, contents, reports and items, so the click listeners
        // and the idle state are wired per card.
        buttons.forEachIndexed { index, view ->
            view?.setOnClickListener { clickAt(index, true) }
            contents[index]?.setOnClickListener { clickAt(index, false) }
            reports[index]?.setOnClickListener { clickAtReport(index) }

            //设置view为圆角，ViewOutlineProvider
            items[index]?.apply {
                // Clips the player, avatar and image to an 8dp rounded outline.
                videoPlayer.outlineProvider = RoundOutlineProvider(DeviceUtils.dip2pxInt(8))
                videoPlayer.clipToOutline = true
                avatar.outlineProvider = RoundOutlineProvider(DeviceUtils.dip2pxInt(8))
                avatar.clipToOutline = true
                image.outlineProvider = RoundOutlineProvider(DeviceUtils.dip2pxInt(8))
                image.clipToOutline = true
            }
            // Every card starts idle and not clickable until an entry is played into it.
            showWho(items[index])
        }
        players = arrayOfNulls(items.size)

        // Inside apply, this means the TimerHandler, so the view is named with this@WindowsView.
        timerHandler = TimerHandler().apply {
            viewRef = WeakReference(this@WindowsView)
            timers = IntArray(COUNT)
        }
        results = BooleanArray(COUNT)
        loadStarts = LongArray(COUNT)
        loadDurations = IntArray(COUNT)
        loadUrls = arrayOfNulls(COUNT)
    }

    /**
     * Listeners are removed before cancel so the dispatcher gets no cancel or end callback after
     * the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
    }

    /**
     * Deferred while the animator runs. Otherwise every card is tried, and the toast shows only
     * when all four fail; e.g. entries only at cards 1 and 3 give noneCount 2 and no toast.
     */
    fun playAll(source: String) {
        if (valueAnimator?.isRunning == true) {
            pendingPlayAll = true
            return
        }

        var noneCount = 0
        repeat(COUNT) { index ->
            val any = playOne(index, source)
            if (!any) noneCount++
        }
        if (noneCount == COUNT) {
            ToastUtils.makeText(context, R.string.show_no_any_anchor, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * In sight mode the card gets only its cover and info, and loadUrls is left alone. A video
     * plays only for a non-empty url not already held by another card. Any other case clears the
     * entry and shows the no-user look. The loading progress stays visible because setAnchorInfo
     * does not hide it.
     */
    fun playOne(index: Int, source: String): Boolean {
        val item = fruits[index]?.anchorItem
        if (item != null && SessionManager.isSightEnabled) {
            showLoading(items[index])
            // Turned back on after showLoading, which clears the image drawable.
            items[index]?.image?.isEnabled = true
            FruitRepository.loadItemCover(items[index]?.image, source, fruits[index])
            setAnchorInfo(item.vcard, items[index])
            return true
        } else if (item != null && !TextUtils.isEmpty(item.qcVideoUrl) && !isLoad(item.qcVideoUrl)) {
            // Recorded before playVideo so isLoad already sees this url.
            loadUrls[index] = item.qcVideoUrl
            items[index]?.image?.isEnabled = true
            //播放
            playVideo(index, item)
            showLoading(items[index])
            FruitRepository.loadItemCover(items[index]?.image, source, fruits[index])
            setAnchorInfo(item.vcard, items[index])
            return true
        } else {
            fruits[index] = null
            showNoUser(items[index])
            return false
        }
    }

    /**
     * Only stores the entries; nothing plays until playAll or playOne.
     */
    fun updateAll(fruits: Array<WindowItem?>) {
        this.fruits = fruits
    }

    /**
     * Plays the new entry at once; a null item leaves the card showing no user.
     */
    fun updateOne(item: WindowItem?, index: Int, source: String) {
        fruits[index] = item
        playOne(index, source)
    }

    /**
     * Because video is never null here, null slots never match, even though TextUtils.equals
     * treats two nulls as equal.
     */
    private fun isLoad(video: String): Boolean {
        loadUrls.forEach {
            if (TextUtils.equals(it, video)) {
                return true
            }
        }
        return false
    }

    /**
     * Throttled by the shared click interval; a call is launched only when the card's anchor has a
     * non-null jid.
     */
    private fun clickAt(index: Int, canEnter: Boolean) {
        if (abs(System.currentTimeMillis() - lastActionTime) < clickInterval) return
        lastActionTime = System.currentTimeMillis()
        if (fruits[index]?.anchorItem != null) {
            fruits[index]?.anchorItem?.let { item ->
                item.jid?.let { jid ->
                    MiLiveActivity.launchCall(
                        context, ChatHelper.getCurrentUserJid(), jid, null, "show", "show", "private_video",
                        showItem = item
                    )
                }
            }
        }
    }

    /**
     * Shares the throttle with clickAt. The host context must be a FragmentActivity for the cast
     * that shows the dialog.
     */
    private fun clickAtReport(index: Int) {
        if (abs(System.currentTimeMillis() - lastActionTime) < clickInterval) return
        lastActionTime = System.currentTimeMillis()
        if (fruits[index]?.anchorItem != null && reports[index] != null) {
            fruits[index]?.anchorItem?.let {
                ReportFragment.newInstance(it.jid, "live_card", it.vcard.avatarUrl)
                    .show((context as FragmentActivity).supportFragmentManager, "report")
            }
        }
    }

    /**
     * Turns off the title and container clicks of every card; the report icons keep their state.
     */
    private fun disableAllClick() {
        buttons.forEachIndexed { index, _ ->
            disableView(buttons[index])
            disableView(contents[index])
        }
    }

    private fun disableView(view: View?) {
        view?.isEnabled = false
    }

    /**
     * Idle look: scale and alpha are reset to 1, title and divider are hidden, every click target
     * is disabled, the group stays visible with blank texts, and the player is gone.
     */
    private fun showWho(itemWindowsBinding: ItemWindowsBinding?) {
        itemWindowsBinding?.root?.scaleY = 1f
        itemWindowsBinding?.root?.scaleX = 1f
        itemWindowsBinding?.root?.alpha = 1f

        itemWindowsBinding?.title?.isInvisible = true
        itemWindowsBinding?.divider?.isInvisible = true

        itemWindowsBinding?.title?.isEnabled = false
        itemWindowsBinding?.container?.isEnabled = false
        itemWindowsBinding?.card?.isEnabled = false

        itemWindowsBinding?.shimmer?.stopShimmerAnimation()

        itemWindowsBinding?.group?.isGone = false
        setGroupUserInfo(itemWindowsBinding, false)

        itemWindowsBinding?.videoPlayer?.visibility = View.GONE
        itemWindowsBinding?.image?.apply {
            isEnabled = false
        }

        itemWindowsBinding?.card?.setBackgroundResource(0)

        hideAllForReview(itemWindowsBinding)
    }

    /**
     * Unlike idle, the card is enabled and the group is gone, with the subtitle set to no user.
     */
    private fun showNoUser(itemWindowsBinding: ItemWindowsBinding?) {
        itemWindowsBinding?.card?.isEnabled = true
        itemWindowsBinding?.title?.isEnabled = false
        itemWindowsBinding?.title?.isInvisible = true
        itemWindowsBinding?.divider?.isInvisible = true
        itemWindowsBinding?.container?.isEnabled = false
        itemWindowsBinding?.shimmer?.stopShimmerAnimation()

        itemWindowsBinding?.progress?.isVisible = false
        itemWindowsBinding?.subtitle?.setText(R.string.show_no_user)
        itemWindowsBinding?.group?.isGone = true

        setGroupUserInfo(itemWindowsBinding, false)
        itemWindowsBinding?.videoPlayer?.visibility = View.GONE
        itemWindowsBinding?.card?.setBackgroundResource(0)

        hideAllForReview(itemWindowsBinding)
    }

    /**
     * The title is dimmed to 0.3 and disabled, the subtitle reads connecting, and the cover image
     * is cleared so no previous anchor shows through.
     */
    fun showLoading(itemWindowsBinding: ItemWindowsBinding?) {
        itemWindowsBinding?.card?.isEnabled = true
        itemWindowsBinding?.progress?.isVisible = true
        itemWindowsBinding?.title?.isEnabled = false
        itemWindowsBinding?.title?.alpha = 0.3f
        itemWindowsBinding?.divider?.isInvisible = true
        itemWindowsBinding?.container?.isEnabled = false
        itemWindowsBinding?.shimmer?.stopShimmerAnimation()

        itemWindowsBinding?.subtitle?.setText(R.string.connecting)
        itemWindowsBinding?.group?.isGone = true
        setGroupUserInfo(itemWindowsBinding, false)
        itemWindowsBinding?.videoPlayer?.visibility = View.GONE

        itemWindowsBinding?.image?.setImageDrawable(null)
        itemWindowsBinding?.card?.setBackgroundResource(0)

        hideAllForReview(itemWindowsBinding)
    }

    /**
     * A vcard fills the time view with the nickname and the name view with the country, and
     * enables the title, container, shimmer and shadow background. A null vcard returns the card
     * to the dimmed, unclickable state.
     */
    private fun setAnchorInfo(vCard: VCProto.VCard?, itemWindowsBinding: ItemWindowsBinding?) {
        if (vCard != null) {
            setGroupUserInfo(itemWindowsBinding, true)
            itemWindowsBinding?.time?.text = vCard.nickName
            itemWindowsBinding?.name?.text = RegionHelper.getCountry(vCard.countryCode)
            itemWindowsBinding?.title?.apply {
                isEnabled = true
                alpha = 1.0f
            }
            itemWindowsBinding?.container?.isEnabled = true
            itemWindowsBinding?.shimmer?.startShimmerAnimation()
            itemWindowsBinding?.card?.setBackgroundResource(R.drawable.bg_corner8_show_shadow)
            itemWindowsBinding?.title?.isVisible = true
            itemWindowsBinding?.divider?.isVisible = true
        } else {
            itemWindowsBinding?.card?.setBackgroundResource(0)
            setGroupUserInfo(itemWindowsBinding, false)
            itemWindowsBinding?.title?.isEnabled = false
            itemWindowsBinding?.title?.alpha = 0.3f
            itemWindowsBinding?.container?.isEnabled = false
            itemWindowsBinding?.title?.isInvisible = true
            itemWindowsBinding?.divider?.isInvisible = true
            itemWindowsBinding?.shimmer?.stopShimmerAnimation()
        }
    }

    /**
     * Both texts are blanked whatever enable is, so callers set text after this call.
     */
    private fun setGroupUserInfo(itemWindowsBinding: ItemWindowsBinding?, enable: Boolean) {
        itemWindowsBinding?.name?.isEnabled = enable
        itemWindowsBinding?.name?.text = ""
        itemWindowsBinding?.time?.isEnabled = enable
        itemWindowsBinding?.time?.text = ""
    }

    /**
     * Resets this card's timing and result first, then plays with a WindowCallback that carries
     * the card index back to this view.
     */
    private fun playVideo(window: Int, item: VCProto.MatchAnchorItem?) {
        val url = item?.qcVideoUrl
        loadStarts[window] = System.currentTimeMillis()
        loadDurations[window] = 0
        results[window] = false
        videos[window] = items[window]?.videoPlayer
        players[window] = items[window]?.videoPlayer
        players[window]?.play(url, WindowCallback(this, window))
    }

    /**
     * stopVideo runs first so the load duration is measured before the card resets. Clearing
     * loadUrls lets isLoad accept that url again when the listener loads the next entry.
     */
    fun onPlayFinish(window: Int, reason: String) {
        stopVideo(window, reason)
        showLoading(items[window])
        disableView(buttons[window])
        disableView(contents[window])
        loadUrls[window] = null
        loadNext(window, "next")
    }

    /**
     * If listener is null the card stays in the loading state with no further load.
     */
    private fun loadNext(window: Int, reason: String) {
        val video = videos[window]

        if (video != null) video.isVisible = false
        listener?.load(window, reason)
    }

    /**
     * Acts only when a load was started and the card still has an entry. Zeroing loadStarts makes
     * a second call a no-op, and a duration already recorded is kept.
     */
    private fun stopVideo(window: Int, reason: String) {
        if (loadStarts[window] > 0 && fruits[window] != null) {
            if (loadDurations[window] == 0) {
                loadDurations[window] = ((System.currentTimeMillis() - loadStarts[window]) / 1000).toInt()
            }

            loadStarts[window] = 0

            timerHandler.timers[window] = 0
            timerHandler.removeMessages(window)

            players[window]?.finish()

        }

    }

    /**
     * Stops and hides everything, then restarts a 700 ms scale animation running 1 to 0.9 and back
     * to 1, replacing any earlier animator without its callbacks.
     */
    fun refresh() {
        stopAll()
        disableAllClick()
        repeat(COUNT) {
            cancelGlideRequests(items[it])
            videos[it]?.visibility = View.GONE
        }

        valueAnimator?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
        valueAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
            duration = 700
            addUpdateListener(ScaleUpdateListener(this@WindowsView))
            addListener(AnimatorListenerDispatcher(this@WindowsView, 23))
            start()
        }
    }

    /**
     * Clears any Glide load bound to the card image through the request manager for that view;
     * exceptions are ignored.
     */
    private fun cancelGlideRequests(key: ItemWindowsBinding?) {
        try {
            if (key != null && key.image != null) {
                val c = key.image.context
                if (c != null) {
                    val requestManager = Glide.get(c).requestManagerRetriever[key.image]
                    requestManager.clear(key.image)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stops all four players with the reason manual_finish and forgets every loaded url.
     */
    private fun stopAll() {
        pendingPlayAll = false
        repeat(4) {
            stopVideo(it, "manual_finish")
        }
        Arrays.fill(loadUrls, null)
    }

    /**
     * Releases the players of all four cards, including ones never started.
     */
    fun release() {
        items.forEach { it?.videoPlayer?.release() }
    }

    /**
     * Like refresh but without the animation, and each card ends in the idle look.
     */
    fun resetAll() {
        stopAll()
        valueAnimator?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
        for (i in 0 until COUNT) {
            cancelGlideRequests(items[i])
            showWho(items[i])
            disableAllClick()
        }
    }

    /**
     * Moves the third and fourth cards vertically by offset pixels.
     */
    fun translateBottomItems(offset: Int) {
        binding?.thirdItem?.root?.translationY = offset.toFloat()
        binding?.fourthItem?.root?.translationY = offset.toFloat()
    }

    /**
     * Posted so measured sizes exist. Each card's screen rect is built from its location and
     * measured size, and onRectRetrieved is called once per card.
     */
    fun retrieveActiveWindowRect(listener: ActiveRectListener) {
        post {
            for (item in items) {
                val location = IntArray(2)
                item?.root?.getLocationOnScreen(location)
                val rect = Rect()
                rect.left = location[0]
                rect.right = rect.left + (item?.root?.measuredWidth ?: 0)
                rect.top = location[1]
                rect.bottom = rect.top + (item?.root?.measuredHeight ?: 0)
                listener.onRectRetrieved()
            }
        }
    }

    /**
     * The countdown starts at 4 and drops once for each slot that is not playing. Playing slots
     * pass the shared countdown and lists to MultiPurposeHolder, and onSnapshot fires when the count reaches 0.
     * In sight mode the callback fires at once with the covers already held.
     */
    fun snapshot(listener: SnapshotListener) {
        val countdown = intArrayOf(4)
        val ids = ArrayList<String>()
        val bitmaps = ArrayList<Bitmap?>()

        // Only cards with an anchor add their jid and bitmap.
        if (SessionManager.isSightEnabled) {
            fruits.forEach { item ->
                if (item?.anchorItem != null) {
                    ids.add(item.anchorItem.jid)
                    bitmaps.add(item.bitmap)
                }
            }
            listener.onSnapshot()
        } else {
            repeat(4) { index ->
                if (players[index]?.isStart() == true && fruits[index] != null) {
                    // An empty id stands for a card whose anchor or jid is missing.
                    val id = fruits[index]?.anchorItem?.jid ?: ""
                    players[index]?.getSnapshot(MultiPurposeHolder(id, ids, bitmaps, countdown))
                } else {
                    // E.g. with cards 0 and 2 playing, the count drops 4 to 3 to 2 here and the
                    // holders handle the rest. With none playing, the fourth decrement reaches 0
                    // and fires the callback.
                    countdown[0]--
                    if (countdown[0] == 0) {
                        listener.onSnapshot()
                    }
                }
            }
        }
    }

    /**
     * Runs last in each look method, so in sight mode it overrides the progress and subtitle they
     * set and blanks the name and time.
     */
    private fun hideAllForReview(itemWindowsBinding: ItemWindowsBinding?) {
        if(SessionManager.isSightEnabled) {
            itemWindowsBinding?.progress?.isVisible = false
            itemWindowsBinding?.subtitle?.isVisible = false
            setGroupUserInfo(itemWindowsBinding, false)
        }
    }
}
