package com.nordenor.chat.module.api.protocol

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The transport's cipher: AES (ECB, PKCS5 padding) over the base64 text of a zipped message. The
 * key is the text genKey is given (the hex form of a key double, 16 characters for AES-128).
 */
class AES {
    private var key: SecretKeySpec? = null

    fun genKey(seed: String): ByteArray = seed.toByteArray(Charsets.UTF_8)

    fun setKey(key: ByteArray) {
        this.key = SecretKeySpec(key, "AES")
    }

    fun LBEEncrypt(text: String): ByteArray = cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8))

    fun LBEDecrypt(data: ByteArray?): String = String(cipher(Cipher.DECRYPT_MODE).doFinal(data ?: ByteArray(0)), Charsets.UTF_8)

    private fun cipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(mode, key ?: throw IllegalStateException("AES key not set"))
        return cipher
    }
}
