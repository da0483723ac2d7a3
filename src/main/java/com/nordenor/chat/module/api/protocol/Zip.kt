/*
 * Compresses and decompresses byte arrays in memory with GZIP, treating null input as an empty
 * array; unzipping empty input throws an IOException because there is no GZIP header to read.
 */
package com.nordenor.chat.module.api.protocol

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** GZIP compression of the transport's message bytes. */
object Zip {
    @Throws(IOException::class)
    @JvmStatic
    fun zipBytes(data: ByteArray?): ByteArray {
        val out = ByteArrayOutputStream()
        // Closing the stream in use writes the GZIP trailer before toByteArray copies the bytes
        // out.
        GZIPOutputStream(out).use { it.write(data ?: ByteArray(0)) }
        return out.toByteArray()
    }

    @Throws(IOException::class)
    @JvmStatic
    fun unzipBytes(data: ByteArray?): ByteArray = GZIPInputStream(ByteArrayInputStream(data ?: ByteArray(0))).use { it.readBytes() }
}
