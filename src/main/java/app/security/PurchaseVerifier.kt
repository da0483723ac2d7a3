/*
 * Checks a signed purchase through verifyPurchase, then generatePublicKey, then verify. It returns
 * true only when the key, data and signature are all non-empty and the Base64 signature verifies
 * against the X.509 RSA key.
 */
package app.security

import android.text.TextUtils
import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a store purchase against the app's public key: the signature must be a valid
 * SHA1withRSA signature of the purchase JSON. Anything missing or malformed fails.
 */
object PurchaseVerifier {
    @JvmStatic
    fun verifyPurchase(base64PublicKey: String?, signedData: String?, signature: String?): Boolean {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false
        }
        return try {
            verify(generatePublicKey(base64PublicKey!!), signedData!!, signature!!)
        } catch (e: Exception) {
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        val verifier = Signature.getInstance("SHA1withRSA")
        verifier.initVerify(publicKey)
        // The signature must cover the UTF-8 bytes of the JSON exactly as given.
        verifier.update(signedData.toByteArray())
        return verifier.verify(signatureBytes)
    }
}
