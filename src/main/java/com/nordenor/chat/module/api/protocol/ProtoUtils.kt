/*
 * Holds the payload transforms: zipAndEncrypt compresses bytes, Base64-encodes them with LBEBase64
 * and encrypts them with the AES helper, and decryptAndUnzip runs those steps in reverse order.
 * Every method turns its Double key into a string by taking the hex of the key's IEEE 754 bit
 * pattern, so both sides must use the same Double.
 */
package com.nordenor.chat.module.api.protocol

import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object ProtoUtils {
    const val SERVER_KEY = 8.976251685E6
    const val CC_Key = 5.6481325225E6

    @JvmStatic
    fun main(args: Array<String>) {
        println(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(6.5398567859E6)))
        println(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(SERVER_KEY)))
    }

    @Throws(IOException::class)
    @JvmStatic
    fun zipAndEncrypt(data: ByteArray?, key: Double): ByteArray {
        val aes = AES()
        // The hex has no leading zeros; for example, the bits of 1.0 give "3ff0000000000000".
        aes.setKey(aes.genKey(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key))))
        return aes.LBEEncrypt(LBEBase64.encode(Zip.zipBytes(data)))
    }

    @Throws(IOException::class)
    @JvmStatic
    fun decryptAndUnzip(data: ByteArray?, key: Double): ByteArray {
        val aes = AES()
        aes.setKey(aes.genKey(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key))))
        return Zip.unzipBytes(LBEBase64.decode(aes.LBEDecrypt(data)))
    }

    fun decrypt(content: String?, key: Double): String? {
        try {
            val keyStr = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key))
            // The bytes of that hex string become the AES key, so 16 hex characters give a 16-byte
            // key.
            val sks = SecretKeySpec(keyStr.toByteArray(), "AES")
            val ciChiper = Cipher.getInstance("AES")
            // Mode 2 is Cipher.DECRYPT_MODE, and any failure returns null.
            ciChiper.init(2, sks)
            val result = ciChiper.doFinal(LBEBase64.decode(content))
            return String(result)
        } catch (e: Exception) {
            return null
        }
    }

    fun encrypt(input: String, key: Double): String? {
        try {
            val keyStr = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key))
            val sks = SecretKeySpec(keyStr.toByteArray(), "AES")
            val ciChiper = Cipher.getInstance("AES")
            ciChiper.init(1, sks)
            val result = ciChiper.doFinal(input.toByteArray())
            return LBEBase64.encode(result)
        } catch (e: Exception) {
            return null
        }
    }
}
