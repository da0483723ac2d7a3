/*
 * Plugs protobuf-nano messages into Retrofit: for a request or response type that is a concrete
 * MessageNano class it hands out a converter bound to one of the two key values given at
 * construction. For anything else it returns null, so Retrofit goes on to its next registered
 * factory.
 */
package com.nordenor.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ProtoConverterFactory(private val encryptKey: Double, private val decryptKey: Double) : Converter.Factory() {
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // Only raw Class types qualify, so a parameterized type such as List<Foo> gets null even
        // when its elements are messages.
        return if (type is Class<*>) {
            if (MessageNano::class.java.isAssignableFrom((type as Class<*>))) {
                ProtoRequestBodyConverter<MessageNano>(encryptKey)
            } else null
        } else null
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (type is Class<*>) {
            if (MessageNano::class.java.isAssignableFrom((type as Class<MessageNano>))) {
                ProtoResponseBodyConverter(type as Class<MessageNano>, decryptKey)
            } else null
        } else null
    }

    companion object {
        fun create(encryptKey: Double, decryptKey: Double): ProtoConverterFactory {
            return ProtoConverterFactory(encryptKey, decryptKey)
        }
    }

}
