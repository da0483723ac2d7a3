/*
 * Starts the two payment server calls, creating an order and verifying a payment, each from a
 * Bundle that PaymentUtils.parseBundle turns into request parameters. Both pass the request, the
 * optional lifecycle binding and the success and error consumers to AsyncExecutor.executeAsync,
 * and return its Disposable so the caller can cancel.
 */
@file:JvmName("PaymentRequests")

package com.nordenor.chat.module.billing.channel

import android.os.Bundle
import functions.ResultConsumer
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.trello.rxlifecycle3.LifecycleTransformer
import async.AsyncExecutor
import payment.PaymentUtils
import io.reactivex.disposables.Disposable as TaskHandle

fun createPaymentOrder(
    paymentBundle: Bundle,
    lifecycle: LifecycleTransformer<*>?, consumer: ResultConsumer<VCProto.PaymentOrderResponse?>,
    error: ResultConsumer<Throwable>
): TaskHandle {
    val params = PaymentUtils.parseBundle(paymentBundle)
    return AsyncExecutor.executeAsync(
        ApiProvider.requestPaymentOrder(params),
        lifecycle, consumer, error
    )
}

fun verifyPayment(
    paymentBundle: Bundle,
    lifecycle: LifecycleTransformer<*>?, consumer: ResultConsumer<VCProto.PaymentVerifyResponse?>,
    error: ResultConsumer<Throwable>
): TaskHandle {
    val params = PaymentUtils.parseBundle(paymentBundle)
    return AsyncExecutor.executeAsync(
        ApiProvider.requestPaymentVerify(params),
        lifecycle, consumer, error
    )
}
