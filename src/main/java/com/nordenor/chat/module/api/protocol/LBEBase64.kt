package com.nordenor.chat.module.api.protocol

import android.util.Base64

/** Base64 text of the transport and of the remote-config values, on one line. */
object LBEBase64 {
    @JvmStatic
    fun encode(data: ByteArray?): String = Base64.encodeToString(data ?: ByteArray(0), Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text ?: "", Base64.NO_WRAP)
}
