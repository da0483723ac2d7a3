/*
 * Renders a list item that tells the user how many free messages remain, and opens the coin store
 * when its confirm button is tapped. The binding adapter calls bindItem, which ignores its data
 * argument and delegates to bindFreeMessageRemain. That method fills the count text from the
 * current session and wires the button to the companion click handler, which passes on the target
 * jid captured at construction.
 */
package freemessage

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.ConsumeFreeMessageRemainItemBinding
import app.session.SessionUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment

class FreeMessageRemainItem(val mTargetJid: String) : BindingAdapter() {

    override fun getLayoutRes(): Int = R.layout.consume_free_message_remain_item

    override fun getVariableId(): Int = 0

    override fun bindItem(holder: BindingViewHolder, data: Any?) {
        bindFreeMessageRemain(holder)
    }

    fun bindFreeMessageRemain(holder: BindingViewHolder) {
        super.bindItem(holder, null)
        val binding = holder.binding as ConsumeFreeMessageRemainItemBinding?
        binding?.let {
            it.countText?.let {
                val app = AppHolder.getApp()
                val sessionManager = SessionUtils.getSessionManager()
                val mainInfo = sessionManager.mainInfo
                // Falls back to 10 when the session has no main info or no free-message count, so
                // the text always gets a number.
                val freeMsgs = mainInfo?.freeMsgs ?: 10
                it.setText(app.getString(R.string.consume_free_message_remain_message, freeMsgs))
            }
        }
        binding?.confirmButton?.setOnClickListener { view -> onConsumeClick(holder, this, view) }
    }

    companion object {
        private fun onConsumeClick(holder: BindingViewHolder, item: FreeMessageRemainItem, view: View) {
            EventTracker.logEvent("event_chatroom_free_message_dialog_click")
            // The cast requires the item to be hosted in an AppCompatActivity; any other context
            // throws ClassCastException here.
            val activity = holder.itemView.context as AppCompatActivity
            val fragment = CoinStoreFragment.launch(
                "chatroom",
                null,
                null,
                item.mTargetJid,
                null,
                null,
                0,
                0
            )
            fragment.show(
                activity.supportFragmentManager,
                "CoinStoreFragment"
            )
        }
    }
}
