/*
 * Recognizes one specific SSL socket factory class and pulls the X509 trust manager out of it by
 * reflection: it first reads the factory's parameters object, then reads a trust manager field
 * from that object.
 */
package app.tls

import javax.net.ssl.X509TrustManager

import net.garrimex.core.net.http.config.Tls12SocketFactory

import util.ReflectionUtils

class Tls12SocketAdapter(
    sslSocketClass: Class<*>,
    val socketFactoryClass: Class<*>,
    val paramClass: Class<*>,
) : PlatformAdapter(sslSocketClass) {

    override fun matchesSocketFactory(sslSocketFactory: Tls12SocketFactory): Boolean {
        return socketFactoryClass.isInstance(sslSocketFactory)
    }

    override fun findTrustManager(sslSocketFactory: Tls12SocketFactory): X509TrustManager? {
        // The `!!` throws a NullPointerException when `readFieldOrNull` returns null for this
        // factory, so only a factory with a populated `sslParameters` field reaches the trust
        // manager lookups.
        val sslParameters = ReflectionUtils.readFieldOrNull(sslSocketFactory, paramClass, "sslParameters")!!;
        val x509TrustManager = ReflectionUtils.readFieldOrNull(sslParameters, X509TrustManager::class.java, "x509TrustManager");
        if (x509TrustManager != null) {
            return x509TrustManager
        }
        // Older implementations keep the manager under a different field name
        return ReflectionUtils.readFieldOrNull(sslParameters, X509TrustManager::class.java, "trustManager");
    }

    companion object
}
