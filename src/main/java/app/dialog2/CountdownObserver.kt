package app.dialog2

import io.reactivex.observers.DisposableObserver

class CountdownObserver(private val presenter: AccountFrozenDialog, private val count: Long) :
        DisposableObserver<Number>() {

    override fun onNext(value: Number) {
        val longValue: Long = value.toLong()
        // With count 10, tick 0 gives 9 and tick 9 gives 0.
        val remainingBlockTime = count - longValue - 1L
        presenter.updateBlockTimer(remainingBlockTime)
    }

    override fun onError(e: Throwable) {}

    // The last tick already showed zero; nothing is left to do.
    override fun onComplete() {}
}
