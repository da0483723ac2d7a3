/*
 * Adapts one of several kinds of source object into an RxJava Observable, with the work chosen by
 * target at subscribe time. Target 0 blurs and saves a bitmap as the cover picture, 1 stores and
 * emits a video history record, 2 wraps a Completable, 3 runs an ObservableOnSubscribe, 4 emits an
 * array, 5 emits an iterable, 6 subscribes a StreamSource, and any other value is treated as an
 * ObservableSource. Source and target are fixed at construction, so a source whose type does not
 * match target fails at the cast on subscription.
 */
package app.calling

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.VideoHistoryInfo
import com.nordenor.chat.AppHolder
import com.nordenor.chat.utility.BitmapBlurUtil
import com.nordenor.chat.utility.BitmapManager
import app.constants.AppConstants
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.functions.ObjectHelper
import rxsupport.ObserverSignals
import streams.StreamSource
import strings.StringHelper

// The target value selects which kind of source is subscribed to.
class SourceObservable(val source: Any?, val target: Int) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        when (target) {
            0 -> {
                // Downscales the bitmap, blurs it and saves it as the cover picture.
                val bmp = source as Bitmap?
                if (bmp != null) {
                    var width = bmp.width
                    var height = bmp.height
                    // Both sides are divided by 5 only when each is at least 5. For example,
                    // 1080x1920 becomes 216x384, while a 4x100 bitmap keeps its size.
                    if (width >= 5 && height >= 5) {
                        width /= 5
                        height /= 5
                    }
                    try {
                        val src = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(src)
                        val fullScreenFilter = 1.0f / 5
                        // The 1/5 canvas scale matches the division above, so the full source
                        // image is drawn into the smaller bitmap.
                        canvas.scale(fullScreenFilter, fullScreenFilter)
                        val paint = Paint()
                        paint.flags = 2
                        canvas.drawBitmap(bmp, 0.0f, 0.0f, paint)
                        val processed = BitmapBlurUtil.blur(AppHolder.getApp(), src)
                        // The blurred copy is saved to the cover picture path, then recycled once
                        // it is written.
                        BitmapManager.save(AppConstants.getCoverPictureSavePath(), processed)
                        processed.recycle()
                    } catch (error: OutOfMemoryError) {
                        AppHolder.getApp().onLowMemory()
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                    // The source bitmap is recycled after success or failure, so callers must not
                    // draw it once they subscribe.
                    bmp.recycle()
                }
            }
            1 -> {
                val videoHistoryInfoDao = DaoCore.daoSession.videoHistoryInfoDao
                val info = source as VideoHistoryInfo
                // insertOrReplace overwrites a stored record with the same key, and the stored
                // info is then emitted.
                videoHistoryInfoDao.insertOrReplace(info)
                observer.onNext(info)
            }
            2 -> (source as io.reactivex.Completable).subscribe(
                io.reactivex.internal.operators.completable.v0_2(observer)
            )
            3 -> {
                val emitter = io.reactivex.ObservableEmitter(observer)
                observer.onSubscribe(emitter)
                try {
                    val source2 = source as io.reactivex.ObservableOnSubscribe
                    source2.subscribe(emitter)
                } catch (th: Throwable) {
                    // Fatal throwables are rethrown by Exceptions.throwIfFatal before the error
                    // goes to the emitter.
                    Exceptions.throwIfFatal(th)
                    emitter.b(th)
                }
            }
            4 -> {
                val items = source as Array<Any?>
                val disposable = io.reactivex.internal.operators.observable.m0_2(observer, items)
                // The observer receives its disposable before any element is emitted.
                observer.onSubscribe(disposable)
                if (!disposable.d) {
                    val length = items.size
                    var i = 0
                    // Elements are emitted in index order, and checks made before each element and
                    // before onComplete can end emission early.
                    while (i < length && !disposable.e) {
                        val item = items[i]
                        // The first null element ends the stream with an error. For example, [a,
                        // null, c] emits a, then a NullPointerException built from index 1, and c
                        // is never emitted.
                        if (item == null) {
                            val nullPointerException =
                                NullPointerException(StringHelper.concat(i, "The element at index ", " is null"))
                            disposable.a.onError(nullPointerException)
                            return
                        }
                        disposable.a.onNext(item)
                        i++
                    }
                    if (!disposable.e) {
                        disposable.a.onComplete()
                    }
                }
            }
            5 -> {
                val iterator: Iterator<*>
                val hasNext: Boolean
                try {
                    // If iterator() or the first hasNext() throws, the error goes to the observer
                    // before any disposable is created.
                    iterator = (source as Iterable<*>).iterator()
                    hasNext = iterator.hasNext()
                } catch (th: Throwable) {
                    Exceptions.throwIfFatal(th)
                    ObserverSignals.error(th, observer)
                    return
                }
                // An empty iterable completes at once and never enters the per-item loop.
                if (!hasNext) {
                    ObserverSignals.complete(observer)
                } else {
                    val disposable = io.reactivex.internal.operators.observable.p0_2(observer, iterator)
                    observer.onSubscribe(disposable)
                    if (!disposable.d) {
                        do {
                            if (disposable.c) {
                                return
                            }
                            val next: Any
                            try {
                                // A null from the iterator becomes a NullPointerException and ends
                                // the stream without onComplete.
                                next = ObjectHelper.requireNonNull(
                                    disposable.b.next(),
                                    "The iterator returned a null value"
                                )
                            } catch (th: Throwable) {
                                Exceptions.throwIfFatal(th)
                                disposable.a.onError(th)
                                return
                            }
                            disposable.a.onNext(next)
                            // The state is checked again after each delivered item, before hasNext
                            // is called.
                            if (disposable.c) {
                                return
                            }
                            val hasMore: Boolean
                            try {
                                // If hasNext throws partway through, the error is reported and no
                                // onComplete follows.
                                hasMore = disposable.b.hasNext()
                            } catch (th: Throwable) {
                                Exceptions.throwIfFatal(th)
                                disposable.a.onError(th)
                                return
                            }
                        } while (hasMore)
                        if (!disposable.c) {
                            disposable.a.onComplete()
                        }
                    }
                }
            }
            6 -> (source as StreamSource).subscribe(io.reactivex.internal.operators.observable.q0_2(observer))
            else -> (source as io.reactivex.ObservableSource).b(observer)
        }
    }
}
