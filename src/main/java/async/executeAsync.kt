@file:JvmName("AsyncExecutorKt")

package async

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/** [AsyncExecutor.executeAsync] written on the source. */
fun <T> Observable<T>.executeAsync(onNext: Consumer<in T>?, onError: Consumer<in Throwable>?): Disposable =
    AsyncExecutor.executeAsync(this, onNext, onError)

fun Completable.executeAsync(onComplete: Action?, onError: Consumer<in Throwable>?): Disposable =
    AsyncExecutor.executeAsync(this, onComplete, onError)
