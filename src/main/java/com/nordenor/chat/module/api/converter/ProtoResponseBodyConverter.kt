/*
 * Retrofit response converter that decrypts and unzips the body bytes with the given key through
 * ProtoUtils. It then parses the result into a fresh instance of the requested nano message class,
 * which needs an accessible no-argument constructor.
 */
package com.nordenor.chat.module.api.converter

import com.nordenor.chat.module.api.protocol.ProtoUtils
import com.google.protobuf.nano.MessageNano
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class ProtoResponseBodyConverter<T : MessageNano>(private val type: Class<T>, private val decryptKey: Double) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(body: ResponseBody): T {
        val data = body.use { ProtoUtils.decryptAndUnzip(it.bytes(), decryptKey) }
        return MessageNano.mergeFrom(type.getDeclaredConstructor().newInstance(), data)
    }
}
