/*
 * Lets Retrofit send and receive plain strings: a request String becomes a text/plain body, and a
 * response body is read in full as a String. Any other type yields null so another factory can
 * handle it.
 */
package com.nordenor.chat.module.api.converter

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class StringConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // The match is by identity with String's class, and a null value throws at the !!.
        return if (String::class.java === type) Converter<String?, RequestBody> { value -> value!!.toRequestBody(MEDIA_TYPE) } else null
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (String::class.java === type) Converter<ResponseBody, String> { value -> value.string() } else null
    }

    companion object {
        private val MEDIA_TYPE = "text/plain".toMediaType()
        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }
    }
}
