/*
 * Binds one chat message row on a live video screen, with everything chosen by msgType, which is
 * fixed at construction. A msgType of 0 means a received text message bound as MessageBase, and
 * any other value means an action message bound as ActionMessage. getLayoutRes, getVariableId and
 * bindItem all switch on the same value, so the layout, binding variable and cast stay in step,
 * and an item of the other type fails the cast.
 */
package com.nordenor.chat.module.live.view

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import app.databinding.ItemFriendActionMsgBinding
import app.databinding.VideoReceivedTextItemBinding
import app.model.ActionMessage
import app.model.MessageBase

class ChatMessageAdapter(private val msgType: Int) : BindingAdapter() {
    override fun getLayoutRes(): Int {
        return when(msgType){
            0 ->{
                R.layout.video_received_text_item_view
            }
            else ->{
                R.layout.item_friend_action_msg
            }
        }
    }

    override fun getVariableId(): Int {
        return when(msgType){
            0 ->{
                47
            }
            else ->{
                28
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, item: Any?) {
        when(msgType){
            0 ->{
                bindTextMessage(holder, item as MessageBase)
            }
            else ->{
                bindActionMessage(holder,item as ActionMessage)
            }
        }
    }

    /**
     * Runs the generic binding first and then overwrites messageText, so the plain or highlighted
     * text wins. When sourceText is non-empty but text is empty, nothing is set here and the view
     * keeps its earlier text.
     */
    private fun bindActionMessage(holder : BindingViewHolder,message : ActionMessage){
        super.bindItem(holder, message)
        val binding = holder.binding as ItemFriendActionMsgBinding?
        if(null != binding){
            if(TextUtils.isEmpty(message.sourceText)){
                binding.messageText.text = message.text
            } else if (!TextUtils.isEmpty(message.text)) {
                // Only the first match is highlighted: for text "xabcx" and sourceText "abc",
                // index is 1 and the pink span covers 1 to 4. With no match, the plain text is
                // shown. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join the
                // span.
                val index: Int = message.text!!.indexOf(message.sourceText!!, 0)
                if (index >= 0 && index + message.sourceText!!.length <= message.text!!.length) {
                    val spannable = SpannableString(message.text)
                    spannable.setSpan(
                        ForegroundColorSpan(
                            AppHolder.getApp()
                                .getResources().getColor(R.color.pink_ff3aa0)
                        ), index,
                        index + message.sourceText!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding.messageText.text = spannable
                } else {
                    binding.messageText.text = message.text
                }
            }
        }
    }

    private fun bindTextMessage(holder : BindingViewHolder,message: MessageBase){
        val binding = holder.binding as VideoReceivedTextItemBinding?
        if(null != binding){
            // A translation result is shown in place of the original text when a translationConfig
            // is present, and the generic binding runs after the text is set.
            if (message.translationConfig != null) {
                binding.timeText.setText(message.translationConfig!!.result)
            } else {
                binding.timeText.setText(message.text)
            }
        }
        super.bindItem(holder, message)
    }
}
