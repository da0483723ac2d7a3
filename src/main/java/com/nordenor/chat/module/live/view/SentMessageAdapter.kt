/*
 * Binds sent-message rows. A msgType of 0 uses the sent text layout with variable 47 and expects a
 * MessageBase item; any other value uses the loading layout with variable 0. bindItem adds no view
 * logic, so all fields are filled by the generic binding.
 */
package com.nordenor.chat.module.live.view

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import com.nordenor.chat.R
import app.model.MessageBase

class SentMessageAdapter(private val msgType : Int) : BindingAdapter() {
    override fun getLayoutRes(): Int {
        return when(msgType){
            0 ->{
                R.layout.video_sent_text_item_view
            }
            else ->{
                R.layout.item_message_load
            }
        }
    }

    override fun getVariableId(): Int {
        return when(msgType){
            0 ->{
                47
            }
            else ->{
                0
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, item: Any?) {
        when(msgType){
            0 ->{
                super.bindItem(holder, item as MessageBase)
            }
            else ->{
                super.bindItem(holder, item)
            }
        }
    }
}
