/*
 * Turns an outgoing protobuf-nano message into a request body: the message is serialized to bytes,
 * passed through ProtoUtils.zipAndEncrypt with the key from the factory, and sent under the
 * protobuf media type.
 */
package com.nordenor.chat.module.api.converter

import com.nordenor.chat.module.api.protocol.ProtoUtils
import com.google.protobuf.nano.MessageNano
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import java.io.IOException

class ProtoRequestBodyConverter<T : MessageNano>(private val encryptKey: Double) : Converter<T?, RequestBody> {
    @Throws(IOException::class)
    override fun convert(nano: T?): RequestBody {
        val data = MessageNano.toByteArray(nano)
        return ProtoUtils.zipAndEncrypt(data, encryptKey).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/x-protobuf".toMediaType()
    }
}
