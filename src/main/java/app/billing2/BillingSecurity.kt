package app.billing2

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object BillingSecurity {
    private const val TAG = "IABUtil/Security"

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Verifies that the data was signed with the given signature.
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData the signed data
     * @param signature the signature for the data, signed with the private key
     * @return true if the data and signature match
     */
    @JvmStatic
    fun verifyPurchase(
        base64PublicKey: String?, signedData: String,
        signature: String?
    ): Boolean {
        // Empty input of any kind is treated as a failed check, not an error, so callers get false
        // here.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey)
            || TextUtils.isEmpty(signature)
        ) {
            return false
        }
        // A key that fails to parse throws IllegalArgumentException out of verifyPurchase instead
        // of returning false.
        val key = generatePublicKey(base64PublicKey)
        return verify(key, signedData, signature)
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IllegalArgumentException if encodedPublicKey is invalid
     */
    private fun generatePublicKey(encodedPublicKey: String?): PublicKey {
        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input, which
            // also propagates to the caller.
            val decodedKey =
                Base64.decode(encodedPublicKey, 0)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing RSA provider is a platform problem, not a bad purchase, so it is rethrown
            // unchecked.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     * Returns true if the data is correctly signed.
     *
     * @param publicKey public key used for verifying
     * @param signedData signed data
     * @param signature base64-encoded signature
     * @return true if the data and signature match
     */
    private fun verify(
        publicKey: PublicKey, signedData: String,
        signature: String?
    ): Boolean {
        val signatureBytes: ByteArray
        try {
            // A malformed signature string counts as a mismatch, not an error.
            signatureBytes = Base64.decode(signature, 0)
        } catch (e: IllegalArgumentException) {
            return false
        }
        try {
            val sig =
                Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(publicKey)
            // The bytes must be the exact UTF-8 text that was signed; any re-encoding or
            // whitespace change makes verification fail.
            sig.update(signedData.toByteArray(StandardCharsets.UTF_8))
            if (!sig.verify(signatureBytes)) {
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeyException) {
        } catch (e: SignatureException) {
        }
        // Reached when the provider, key or signature step throws; every such failure reports
        // false.
        return false
    }
}
