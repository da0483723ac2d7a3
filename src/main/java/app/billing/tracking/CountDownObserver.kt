/*
 * Forwards each countdown tick to the manager's listeners as seconds remaining, and on completion
 * stops the countdown and clears the reward flag.
 */
package app.billing.tracking

import io.reactivex.observers.DisposableObserver

@Suppress("unused")
class CountDownObserver(val countDown: Int, val manager: FirstRechargeManager) :
    DisposableObserver<Long>() {
    override fun onNext(aLong: Long) {
        // Ticks run from 0 to countDown-1, so with countDown 5 the listeners see 4, 3, 2, 1, 0.
        val remainder = countDown - aLong - 1
        val time = remainder.toInt()
        val iterator = manager.listenerList.iterator()

        while (iterator.hasNext()) {
            val listener: CountdownListener? = iterator.next()
            listener?.onTime(time)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        manager.stopCountDown()
        manager.rewardActive = false

    }

}
