/*
 * Observes an RxJava Completable while reacting to nothing: every callback returns without effect
 * whatever mode is, so errors passed to onError are dropped and the Disposable from onSubscribe is
 * not kept.
 */
package com.nordenor.chat.utility

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable as Subscription

class NoopSubscriber : CompletableObserver {

    /**
     * mode only selects between empty branches, so values other than 0 and 1 behave the same.
     */
    val mode: Int

    constructor(mode: Int) : super() {
        this.mode = mode
    }


    override fun onError(throwable: Throwable) {
        when (mode) {
            0 -> {

            }

            1 -> {

            }
        }
    }

    override fun onSubscribe(subscription: Subscription) {
        when (mode) {
            0 -> {

            }

            1 -> {

            }
        }
    }

    override fun onComplete() {

    }

    private fun attach(subscription: Subscription) {

    }

    private fun detach(subscription: Subscription) {

    }

    private fun clear() {

    }

    private fun reportError(throwable: Throwable) {

    }

    private fun logError(throwable: Throwable) {

    }

    private fun cancel() {

    }

    private fun release() {

    }
}
