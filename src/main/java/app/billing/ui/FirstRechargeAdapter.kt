/*
 * Binds first-recharge offer rows, each with a discount label, a coin count, a price and a looping
 * background video. Each bound row keeps a CountdownListener in itemView.tag and registers it with
 * the shared reward manager. Binding first unregisters whatever listener a recycled row still
 * carries, so one row never leaves two listeners behind. Detaching unregisters the listener and
 * releases the video. Reattaching re-registers the listener and restarts the video only when the
 * detach actually removed it.
 */
package app.billing.ui

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.TypedBindingAdapter as BindingAdapter
import app.binding.BindingViewHolder
import app.billing.tracking.CountdownListener
import app.billing.tracking.RewardManagerHolder
import app.databinding.CoinStoreFirstRechargeBinding
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import player.MediaPlayer
import java.util.Locale

class FirstRechargeAdapter : BindingAdapter<SkuItem>() {

    companion object {
        /**
         * Collapses the video group; the player and error arguments are accepted only to match the
         * error listener's shape.
         */
        private fun hideVideo(group: Group, mp: MediaPlayer?, msgl: String?) {
            group.visibility = View.GONE
        }

        /**
         * Shows the video group; it is called only once the player reports it is prepared, so the
         * group never shows an unprepared view.
         */
        private fun playVideo(group: Group, ignored: MediaPlayer?) {
            group.visibility = View.VISIBLE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.coin_store_first_recharge_layout
    }

    override fun getVariableId(): Int {
        return 0
    }

    var coinStoreFragment: CoinStoreFragment? = null

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Teardown here is undone by onViewAttachedToWindow, which finds the same listener through
        // itemView.tag.
        val binding = (holder as BindingViewHolder).binding
        (holder.itemView.tag as? CountdownListener)?.let {
            RewardManagerHolder.getRewardManager().listenerList.remove(it)
        }
        (binding as CoinStoreFirstRechargeBinding?)?.videoView?.release()
    }

    /**
     * Register the row's countdown listener again and set its video up again when a row that was
     * detached comes back without a new bind.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val listener = holder.itemView.tag as? CountdownListener ?: return
        val manager = RewardManagerHolder.getRewardManager()
        // A listener that is still registered means this row was not torn down by a detach, so
        // neither the listener nor the video is set up a second time.
        if (listener in manager.listenerList) return
        manager.addListener(listener)
        ((holder as BindingViewHolder).binding as CoinStoreFirstRechargeBinding?)?.let { setUpVideo(it) }
    }

    private fun setUpVideo(binding: CoinStoreFirstRechargeBinding) {
        binding.apply {
            // When sight mode is on, no player is created at all and the group stays hidden.
            if (SessionUtils.isSightEnabled()) {
                hideVideo(videoGroup, null, null)
            } else {
                try {
                    // The raw resource is opened through RawResourceDataSource only to obtain a
                    // URI the player can take as a string; the source is closed straight away.
                    val uri = RawResourceDataSource.buildRawResourceUri(R.raw.first_rechagre_bg)
                    val loader = RawResourceDataSource(videoView.context)
                    loader.open(DataSpec(uri))
                    val videoUri = loader.uri
                    loader.close()
                    // The player is initialised before the listeners are attached and before
                    // prepare, so the prepared and error callbacks are in place when loading
                    // starts.
                    videoView.initPlayer()
                    videoView.setOnPreparedListener {
                        playVideo(videoGroup, it)
                    }
                    videoView.setOnErrorListener { mp, msgl ->
                        hideVideo(videoGroup, mp, msgl)
                    }
                    videoView.setLooping(true)
                    videoView.prepare(videoUri.toString())
                    videoView.start()
                } catch (e: Exception) {
                    hideVideo(videoGroup, null, null)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: SkuItem) {
        super.onBindViewHolder(holder, item)
        (holder.itemView.tag as? CountdownListener)?.let {
            RewardManagerHolder.getRewardManager().listenerList.remove(it)
        }
        (holder.binding as CoinStoreFirstRechargeBinding?)?.apply {
            setUpVideo(this)

            // 0 shows no label, -1 and -2 stand for fixed labels, anything else is a ratio
            tag.text = item.discount.let { ratio ->
                when {
                    ratio == 0.toFloat() -> ""
                    ratio == -1.toFloat() -> root.resources.getString(R.string.best_off)
                    ratio == -2.toFloat() -> root.resources.getString(R.string.basic)
                    else -> String.format(
                        Locale.US,
                        "%s %s",
                        "${ratio * 100}%",
                        root.resources.getString(R.string.coin_off)
                    )
                }
            }
            // Only a discount of exactly 0 yields an empty label, so only that case hides the tag
            // view.
            tag.visibility = if (TextUtils.isEmpty(tag.text)) View.GONE else View.VISIBLE
            coins.text = item.counts.toString()
            title.text = item.price
            // The title gets its own listener because a clickable child takes its own taps instead
            // of passing them to the root.
            title.setOnClickListener {
                coinStoreFragment?.onItemClick(item)
            }
            root.setOnClickListener {
                coinStoreFragment?.onItemClick(item)
            }
            // The listener is stored in the tag before it is registered, so the detach and rebind
            // paths can always find and remove it.
            val listener = CallTimerListener(this)
            holder.itemView.tag = listener
            RewardManagerHolder.getRewardManager().addListener(listener)
        }
    }
}
