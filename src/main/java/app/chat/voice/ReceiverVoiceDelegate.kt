package app.chat.voice

import android.media.MediaPlayer
import android.support.v4.media.session.DispatchHolder
import android.view.View
import app.binding.BindingViewHolder
import app.async.AsyncErrorCallback as DefaultCallback
import async.AsyncExecutor
import app.chat.message.BaseMessageAdapterItem
import app.databinding.VoiceReceiverBinding as ReceiverVoiceBinding
import com.nordenor.chat.utility.FileUtils
import app.model.CardItemInfo
import cache.CacheVoiceFunction
import chat.gate.MessageActionListener
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import com.nordenor.chat.module.chat.manager.MessageChatManager
import disposables.DisposableUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import app.chat.ui.ViewRefreshConsumer

class ReceiverVoiceDelegate(listener: MessageActionListener?) : BaseMessageAdapterItem<CardItemInfo>(listener) {

    private val boundPaths = WeakHashMap<BindingViewHolder, String>()

    // region Binding

    /**
     * Cleans up resources when the view is recycled.
     *
     * <p>Stops voice countdown logic.
     * @param holder The view holder being recycled.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        stopCounting(holder)
    }

    /**
     * Callback for when the view is detached from the window.
     *
     * <p>Stops countdown logic.
     * @param holder The view holder being detached.
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        stopCounting(holder)
    }

    // endregion

    // region ViewType

    /**
     * Returns the layout resource for this item.
     *
     * <p>Maps to the XML layout for a voice message bubble.
     * @return Layout resource ID.
     */
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_voice

    /**
     * Returns the unique view type identifier for this item.
     *
     * <p>Used by RecyclerView's adapter for item categorization.
     * @return View type ID.
     */
    override fun getViewType(): Int = 29

    // endregion

    // region Voice Logic

    /**
     * Binds all voice-specific UI elements and initializes playback logic.
     *
     * <p>Handles audio caching, playback state control, and click hookup.
     * @param holder The item view binding.
     * @param item The message data containing voice metadata.
     */
    override fun bind(holder: BindingViewHolder, item: CardItemInfo) {
        super.bind(holder, item)
        val activity = holder.itemView.context as MiVideoChatActivity<*>
        stopCounting(holder)
        val binding = holder.binding as ReceiverVoiceBinding?
        if (!item.playing) {
            binding?.voiceLine?.stopPlay()
        } else {
            binding?.voiceLine?.startPlay()
            startCounting(holder)
        }

        val fileCache = MessageChatManager.get().presenceCache
        val url = item.resourceUrl
        val path: String = fileCache.voiceDir + File.separator + FileUtils.md5(url) + ".amr"
        boundPaths[holder] = path
        binding?.progressLayout?.setOnClickListener(null)
        binding?.progressLayout?.setOnLongClickListener(null)
        val task = Observable.just(url).map(
            CacheVoiceFunction(
                fileCache, path, url
            )
        )

        AsyncExecutor.executeAsync(task, activity.bindUntilDestroy(), { cachedPath ->
            onVoiceLoaded(holder, item, cachedPath!!)
        }, {
            ignoreError(it)
        })

        binding?.progressLayout?.let { BaseMessageAdapterItem.bindProgress(it, item, false) }
    }

    /**
     * Begins the countdown timer for progress update.
     * @param holder The binding object.
     */
    fun startCounting(holder: BindingViewHolder) {
        stopCounting(holder)

        val timer = Observable.interval(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        holder.disposable = timer.subscribe({ onCountTick(holder, it) },
            { onCountError(holder, it) }) as LambdaObserver<Long>
    }

    /**
     * Stops the countdown timer.
     * @param holder The binding object.
     */
    private fun stopCounting(holder: BindingViewHolder?) {
        holder?.disposable?.let { DisposableUtil.dispose(it) }
    }

    /**
     * Marks the voice message as played once and persists that state.
     * @param holder The binding object.
     * @param item The message item.
     */
    private fun savePlayedState(holder: BindingViewHolder, item: CardItemInfo?) {
        val message = item!!
        if (!message.played) {
            message.played = true
            val activity = holder.itemView.context as MiVideoChatActivity<*>
            ChatMessageUtils.asyncPersistSnsMessage(
                message, activity.bindUntilDestroy(), ViewRefreshConsumer(2, holder, this), DefaultCallback()
            )
        }
    }

    /**
     * Called once the voice file has been cached successfully.
     * @param holder The binding object.
     * @param item The message item.
     * @param path Local path of the cached voice file.
     */
    private fun onVoiceLoaded(holder: BindingViewHolder, item: CardItemInfo, path: String) {
        if (boundPaths[holder] != path) return
        val binding = holder.binding as ReceiverVoiceBinding?
        binding?.progressLayout?.setOnClickListener { view ->
            onVoiceClick(item, path, holder, this, view)
        }
        binding?.progressLayout?.setOnLongClickListener { view ->
            onVoiceLongClick(this, item, view)
        }
    }

    /**
     * Handles each tick of the countdown to update progress.
     * @param holder The binding object.
     * @param interval Time tick.
     */
    private fun onCountTick(holder: BindingViewHolder, interval: Long) {
        val binding = holder.binding as ReceiverVoiceBinding?
        val isOff: Boolean = !MessageChatManager.get().emojiState.isPlaying()

        if (isOff) {
            stopCounting(holder)
            binding?.progressLayout?.setProgress(0)
            binding?.voiceLine?.stopPlay()
            return
        }

        val totalTime: Long = MessageChatManager.get().emojiState.duration
        val mp = MessageChatManager.get().emojiState.mediaPlayer as MediaPlayer?
        val currentTime: Long = if (mp != null && mp.isPlaying) mp.currentPosition.toLong() else 0L
        var intProgress = if (totalTime != 0L) {
            (currentTime * 100 / totalTime).toInt()
        } else {
            0
        }

        intProgress = Math.min(100, intProgress)
        binding?.progressLayout?.setProgress(intProgress)
    }

    /**
     * Handles error state while tracking playback progress.
     * @param holder The binding object.
     * @param error Throwable error.
     */
    private fun onCountError(holder: BindingViewHolder, error: Throwable) {
        val binding = holder.binding as ReceiverVoiceBinding?
        binding?.progressLayout?.setProgress(0)
    }

    /**
     * Ignores errors during voice caching.
     * @param throwable The thrown error.
     */
    private fun ignoreError(throwable: Throwable) {

    }

    // endregion

    // region Click Handling

    /**
     * Handles tap event on the voice message.
     * Hands the voice file to the player.
     */
    fun onVoiceClick(
        item: CardItemInfo, v: String, holder: BindingViewHolder, delegate: ReceiverVoiceDelegate,
        view: View,
    ) {
        MessageChatManager.get().emojiState.play(
            item, DispatchHolder(
                item, holder, delegate, 27
            ), v
        )
    }

    /**
     * Handles long press event for the voice message view.
     * Triggers the listener to show context-specific options.
     */
    private fun onVoiceLongClick(
        delegate: ReceiverVoiceDelegate, item: CardItemInfo, v: View?,
    ): Boolean {
        delegate.listener?.onMessageLongPressed(item, v)
        return false
    }

    // endregion
}
