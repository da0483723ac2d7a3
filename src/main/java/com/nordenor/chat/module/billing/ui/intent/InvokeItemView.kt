/*
 * Shows one payment method as a selectable row. The view inflates its layout into itself, and
 * updateView binds a PaymentItem: checked state, icon, name and reward label. A tap on the row
 * reports the item to the listener and checks the radio button, but only if the button was not
 * checked already.
 */
package com.nordenor.chat.module.billing.ui.intent

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.InvokeItemBinding
import app.payment2.DrawableTarget
import app.payment2.PaymentItem
import com.bumptech.glide.Glide
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.OnItemClickListener
import java.util.Locale

class InvokeItemView constructor(context: Context, private val itemClickListener: OnItemClickListener, private val isVip: Boolean) :
    FrameLayout(context) {
    
    val dataBinding: InvokeItemBinding

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The layout is inflated with this view as its attached parent.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.invoke_item_layout, this, true)
    }

    private fun onUpdateViewClick(item: PaymentItem) {
        // Tapping a row that is already checked does nothing. Otherwise the listener hears about
        // the item before the button is checked.
        if (!dataBinding.radioButton.isChecked) {
            itemClickListener.onItemClick(item)
            dataBinding.radioButton.isChecked = !dataBinding.radioButton.isChecked
        }
    }

    fun updateView(item: PaymentItem) {
        dataBinding.radioButton.isChecked = item.isChecked;
        // Rows can be rebound, so the previous image request is cleared first. This keeps a late
        // load from an old item off this icon.
        Glide.with(dataBinding.statusIcon).clear(dataBinding.statusIcon)
        if (!TextUtils.isEmpty(item.iconUrl)) {
            // The local icon shows first and stays in place if the URL load does not replace it.
            dataBinding.statusIcon.setImageResource(item.iconRes)
            Glide.with(dataBinding.statusIcon)
                .load(item.iconUrl)
                .into(DrawableTarget(this, 0))
        } else {
            dataBinding.statusIcon.setImageResource(item.iconRes)
        }
        // The channel's name beside its icon, so a person can tell the methods apart.
        findViewById<TextView>(R.id.pay_method_name)?.text = item.channelName
        // A positive reward shows as "+N", for example "+50". Otherwise the label keeps its old
        // text but is hidden below.
        if (item.rewardCoins > 0) {
            dataBinding.labelText.text = String.format(Locale.US, "+%d", item.rewardCoins)
        }
        dataBinding.iconView.visibility = if (item.rewardCoins > 0) View.VISIBLE else View.GONE
        dataBinding.labelText.visibility = if (item.rewardCoins > 0) View.VISIBLE else View.GONE
        dataBinding.root.setOnClickListener { onUpdateViewClick(item) }
        dataBinding.divider.visibility = View.GONE
        dataBinding.container.visibility = View.GONE
    }
}
