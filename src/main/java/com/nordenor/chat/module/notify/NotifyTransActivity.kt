package com.nordenor.chat.module.notify

import android.app.Activity
import android.os.Bundle
import com.nordenor.chat.module.fcm.MiNotifyActionReceiver

/**
 * The invisible screen that notification taps open from Android 12 on, where a notification may no
 * longer start screens through a broadcast receiver: it hands the tap to MiNotifyActionReceiver, as
 * the broadcast does on older systems, and closes.
 */
class NotifyTransActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MiNotifyActionReceiver().onReceive(this, intent)
        finish()
    }
}
