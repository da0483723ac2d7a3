package app.chat.voice

import android.media.MediaPlayer
import android.support.v4.media.session.DispatchHolder
import android.view.View
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.SenderVoiceBinding
import app.model.CardItemInfo
import chat.gate.MessageActionListener
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.manager.MessageChatManager
import disposables.DisposableUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SenderVoiceDelegate(listener: MessageActionListener?) : BaseMessageAdapterItem<CardItemInfo>(listener) {

    // region Binding Logic

    /**
     * Called when the view is recycled to stop any ongoing countdown.
     *
     * <p>This stops the voice line counting when the view is reused.
     * @param holder RecyclerView view holder.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        stopCounting(holder)
    }

    /**
     * Called when the view is detached from the window.
     *
     * <p>This stops the voice line counting when the view is no longer visible.
     * @param holder RecyclerView view holder.
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        stopCounting(holder)
    }

    // endregion

    // region View Type

    /**
     * Returns the layout resource for voice items.
     *
     * <p>This provides the XML layout for the voice item.
     * @return Layout resource ID.
     */
    override fun getLayoutId(): Int = R.layout.chat_item_send_voice

    /**
     * Returns the view type as sender voice item.
     *
     * <p>This distinguishes voice items from other message types in RecyclerView.
     * @return ViewType constant.
     */
    override fun getViewType(): Int = 29

    // endregion

    // region Binding Implementation

    /**
     * Binds voice item UI elements and starts playback visualization if applicable.
     *
     * <p>This binds voice item, updates the sending state, and sets callbacks.
     * @param holder BindingViewHolder providing binding.
     * @param item CardItemInfo model.
     */
    override fun bind(holder: BindingViewHolder, item: CardItemInfo) {
        super.bind(holder, item)

        val binding: SenderVoiceBinding? = holder.binding as SenderVoiceBinding?
        binding?.sendState?.updateMessageState(item, this.listener)

        holder.disposable?.let { DisposableUtil.dispose(it) }

        if (!item.playing) {
            binding?.voiceLine?.stopPlay()
        } else {
            binding?.voiceLine?.startPlay()
            startCounting(holder)
        }

        binding?.progressLayout?.setOnLongClickListener { view ->
            onVoiceLongClick(this, item, view)
        }

        binding?.progressLayout?.setOnClickListener { view ->
            onVoiceClick(item, holder, this, view)
        }
        val duration: Long = item.duration
        binding?.progressLayout?.let { BaseMessageAdapterItem.bindProgress(it, item, true) }
    }

    /**
     * Starts progress countdown animation.
     *
     * <p>This ticks progress every 500ms and update the UI.
     * @param holder BindingViewHolder.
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
     * Stops the playback progress updater.
     *
     * <p>This disposes the timer used for the progress update.
     * @param holder BindingViewHolder.
     */
    private fun stopCounting(holder: BindingViewHolder) {
        holder.disposable?.let { DisposableUtil.dispose(it) }
    }

    /**
     * Updates the voice progress bar periodically.
     *
     * <p>This listens to the audio player and updates progress accordingly.
     * @param holder BindingViewHolder.
     * @param interval Time tick interval.
     */
    private fun onCountTick(holder: BindingViewHolder, interval: Long) {
        val binding: SenderVoiceBinding? = holder.binding as SenderVoiceBinding?
        val isOff: Boolean = !MessageChatManager.get().emojiState.isPlaying()

        if (isOff) {
            stopCounting(holder)

            binding?.progressLayout?.setProgress(0)
            binding?.voiceLine?.stopPlay()
            return
        }

        val totalTime: Long = MessageChatManager.get().emojiState.duration
        val mp = MessageChatManager.get().emojiState.mediaPlayer as MediaPlayer?
        val currentTime: Long = if (mp != null && mp.isPlaying) {
            mp.currentPosition.toLong()
        } else {
            0L
        }
        var intProgress = if (totalTime != 0L) {
            (currentTime * 100 / totalTime).toInt()
        } else {
            0
        }

        intProgress = Math.min(100, intProgress)

        binding?.progressLayout?.setProgress(intProgress)
    }

    /**
     * Handles progress tick error by resetting progress.
     *
     * <p>This resets the voice progress bar to zero if an error occurs.
     * @param holder BindingViewHolder.
     * @param error Throwable.
     */
    private fun onCountError(holder: BindingViewHolder, error: Throwable) {
        val binding: SenderVoiceBinding? = holder.binding as SenderVoiceBinding?
        binding?.progressLayout?.setProgress(0)
    }

    // endregion

    // region Click Events

    /**
     * Triggered when voice item is clicked.
     *
     * <p>This plays the voice clip and updates the visualization state.
     * @param item CardItemInfo.
     * @param holder BindingViewHolder.
     * @param delegate SenderVoiceDelegate.
     * @param view View.
     */
    private fun onVoiceClick(
        item: CardItemInfo?, holder: BindingViewHolder, delegate: SenderVoiceDelegate, view: View,
    ) {
        item?.playing = true

        val state = MessageChatManager.get().emojiState
        state.play(
            item!!, DispatchHolder(
                holder, delegate, item, 28
            ), item.resourcesPath
        )
    }

    /**
     * Triggered when voice item is long pressed.
     *
     * <p>This forwards the long press event to the listener.
     * @param delegate SenderVoiceDelegate.
     * @param item CardItemInfo.
     * @param v View.
     * @return Always false.
     */
    private fun onVoiceLongClick(
        delegate: SenderVoiceDelegate, item: CardItemInfo, v: View?,
    ): Boolean {
        delegate.listener?.onMessageLongPressed(item, v)
        return false
    }

    // endregion
}
