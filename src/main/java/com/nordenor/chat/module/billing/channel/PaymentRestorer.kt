/*
 * Keeps payment orders in a per-account SharedPreferences file, one Gson-encoded Bundle under each
 * orderId key, so they can be verified with the server again later. Every path first emits that
 * file through emitPreferences on a background thread, which also stores it in the preferences
 * field that verifyResponseFallback reads later in the same pipeline. Each order sent to
 * verifyBundle ends in verifyResponseFallback, which removes its entry and logs the outcome. Edits
 * run under the instance lock.
 */
package com.nordenor.chat.module.billing.channel

import app.analytics.EventTracker
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.DeviceUtils
import com.google.gson.GsonBuilder
import disposables.DisposableUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import payment.PaymentUtils
import app.session.SessionUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PaymentRestorer(app: MiApp) {

    /**
     * Set just before a sweep subscribes and cleared by either of its callbacks;
     * checkPendingOrders returns early while it is true.
     */
    private val restoring = AtomicBoolean(false)
    @Volatile
    private var preferences: SharedPreferences? = null
    private var disposable: io.reactivex.disposables.Disposable? = null

    init {
        app.registerActivityLifecycleCallbacks(LifecycleDispatcher(this, 1))
    }

    fun checkPendingOrders() {
        if (restoring.get()) {
            return
        }
        if (TextUtils.isEmpty(SessionUtils.getMyJid())) {
            return
        }

        val current = disposable
        if (current != null) {
            DisposableUtil.dispose(current)
        }

        restoring.getAndSet(true)

        // The sweep waits 10000 ms, reads the file, splits it into bundles and verifies each one;
        // flatMap lets the verify requests for several orders be in flight at once.
        disposable = Observable
                .create<SharedPreferences> { emitPreferences(it) }
                .delay(10000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map { mapOrderList(it) }
                .concatMap { Observable.fromIterable(it) }
                .onTerminateDetach()
                .flatMap { verifyBundle(it) }
                .onTerminateDetach()
                .subscribe({ acceptCheckResult() }, { ignoreAppendError() }) as io.reactivex.disposables.Disposable
    }

    private fun emitPreferences(emitter: ObservableEmitter<SharedPreferences>) {
        val prefName = PREFIX + SessionUtils.getMyJid()
        preferences = MiApp.getApp().getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val createEmitter = emitter as io.reactivex.ObservableEmitter<SharedPreferences>
        createEmitter.onNext(preferences!!)
        createEmitter.onComplete()
    }

    private fun mapOrderList(sharedPreferences: SharedPreferences): List<Bundle> {
        val bundles = ArrayList<Bundle>()
        synchronized(this) {
            // The sweep arrives here after delay, which moves work onto a background scheduler, so
            // this check holds for it.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw UnsupportedOperationException(
                        "accessing THE preference is not allowed on Main"
                )
            }
            if (!TextUtils.isEmpty(SessionUtils.getMyJid())) {
                val all = sharedPreferences.all
                if (all != null && !all.isEmpty()) {
                    val gson = GsonBuilder().registerTypeAdapterFactory(BundleTypeAdapterFactory()).create()
                    // Keys are ignored; values that are not strings or fail to parse as a Bundle
                    // are skipped silently.
                    for ((_, entryValue) in all) {
                        if (entryValue is String) {
                            try {
                                val value = entryValue as String
                                val bundle: Bundle = gson.fromJson(value, Bundle::class.java)
                                bundles.add(bundle)
                            } catch (ignore: Throwable) {
                            }

                        }
                    }
                }
            }
        }
        // An account with no parsable orders goes to the error callback, which just clears the
        // flag.
        if (bundles.isEmpty()) {
            throw IllegalArgumentException("empty order list")
        }
        return bundles
    }

    private fun verifyBundle(bundle: Bundle): ObservableSource<VCProto.PaymentVerifyResponse> {
        // This throw ends the whole sweep before any request is made, so this order and the ones
        // after it stay stored for the next sweep.
        if (!DeviceUtils.checkConnectivity(MiApp.getApp())) {
            throw IllegalStateException("net work disconnected! interrupt")
        }
        bundle.putBoolean("app_restored", true)
        val request = PaymentUtils.parseBundle(bundle)
        // onErrorReturn turns a failed request into a placeholder response, so the map below runs
        // either way and the stored order is removed after a server answer and after a request
        // error alike.
        return ApiProvider.requestPaymentVerify(request)
                .onErrorReturn { verifyErrorFallback(bundle, it) }
                .map { verifyResponseFallback(bundle, it) }
    }

    private fun verifyErrorFallback(bundle: Bundle, it: Throwable): VCProto.PaymentVerifyResponse {
        val response = VCProto.PaymentVerifyResponse()
        // Int.MIN_VALUE marks a local failure; verifyResponseFallback logs nothing more for it
        response.status = Int.MIN_VALUE
        EventTracker.logOtherPaymentVerify(
                "failed", "verify failed",
                bundle, it.message
        )
        return response
    }

    private fun verifyResponseFallback(
            bundle: Bundle,
            it: VCProto.PaymentVerifyResponse
    ): VCProto.PaymentVerifyResponse {
        // The entry is removed whatever the status; a bundle without orderId leaves its entry in
        // place.
        val orderId = bundle.getString("orderId")
        val sp = preferences!!
        synchronized(this) {
            if (orderId != null) {
                sp.edit().remove(orderId).apply()
            }
        }
        if (it.status != Int.MIN_VALUE) {
            // Example: status 1 with payStatus TXN_SUCCESS saves the returned account info and
            // logs success; status 1 with another payStatus, or any other status, logs failed
            // without saving.
            val result = if (it.status == 1 && TextUtils.equals(it.payStatus, "TXN_SUCCESS")) {
                SessionUtils.getSessionManager().saveAccountInfo(it.accountInfo)
                "success"
            } else {
                "failed"
            }
            EventTracker.logOtherPaymentVerify(result, null, bundle, null)
        }
        return it
    }

    private fun acceptCheckResult() {
        restoring.getAndSet(false)
    }

    private fun ignoreAppendError() {
        restoring.getAndSet(false)
    }

    fun appendPendingOrders(bundle: Bundle?) {
        if (TextUtils.isEmpty(SessionUtils.getMyJid())) {
            return
        }
        // A null bundle writes nothing; an existing entry with the same orderId is replaced, and
        // commit writes synchronously on the io thread.
        Observable.create<SharedPreferences> { emitPreferences(it) }
                .map { sharedPreferences ->
                    synchronized(this) {
                        if (bundle != null) {
                            val gson = GsonBuilder().registerTypeAdapterFactory(BundleTypeAdapterFactory()).create()
                            val orderId = bundle.getString("orderId")
                            val json = gson.toJson(bundle)
                            sharedPreferences.edit().putString(orderId, json).commit()
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    /**
     * Stores the order as pending and asks the server about it in the background. Any answer
     * removes it again (see verifyResponseFallback), so only an order the server never answered
     * waits for checkPendingOrders.
     */
    fun verifyOrderAsync(bundle: Bundle?) {
        if (bundle == null || TextUtils.isEmpty(SessionUtils.getMyJid()) || !bundle.containsKey("orderId")) {
            return
        }
        // The copy is what gets stored and verified, so the app_restored flag added in
        // verifyBundle never lands in the caller's bundle.
        val order = Bundle(bundle)
        Observable.create<SharedPreferences> { emitPreferences(it) }
                .map { sharedPreferences ->
                    synchronized(this) {
                        val gson = GsonBuilder().registerTypeAdapterFactory(BundleTypeAdapterFactory()).create()
                        sharedPreferences.edit().putString(order.getString("orderId"), gson.toJson(order)).commit()
                    }
                    order
                }
                .flatMap { verifyBundle(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    fun removePendingOrders(bundle: Bundle?) {
        if (TextUtils.isEmpty(SessionUtils.getMyJid())) {
            return
        }
        // A null bundle or one without orderId leaves the file untouched.
        Observable.create<SharedPreferences> { emitPreferences(it) }
                .map { sharedPreferences ->
                    val orderId = bundle?.getString("orderId")
                    synchronized(this) {
                        if (orderId != null) {
                            sharedPreferences.edit().remove(orderId).apply()
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    companion object {

        const val PREFIX = "payment_restore_"
        /**
         * Built on first access, which is also when its lifecycle callbacks are registered.
         */
        val instance by lazy { PaymentRestorer(MiApp.getApp()) }
    }
}
