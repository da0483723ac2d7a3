/*
 * Implements several callback interfaces in one class. It is an Rx source that emits all stored
 * video history records and a cookie jar that keeps nothing. It also holds listeners that ignore
 * their input or throw, and helpers to open and close read-only ParcelFileDescriptors.
 */
package app.history

import android.os.ParcelFileDescriptor
import app.analytics.EventTracker
import app.calling.VideoHistoryManager
import app.media.codec.MediaCodecHolder
import callbacks.ResultListener
import chat.listener.MessageListener
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import com.google.android.gms.tasks.OnFailureListener
import functions.ResultConsumer
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.json.JSONObject
import util.StringUtils
import java.io.File

class HistorySessionHandler : ResultListener, MessageListener,
    CookieJar, ObservableOnSubscribe<Any>,
    OnFailureListener, ResultConsumer<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        VideoHistoryManager.instance
        // The whole history table is loaded on the subscribing thread and emitted as one List
        // item.
        val historyAll: List<Any> = DaoCore.daoSession.videoHistoryInfoDao.loadAll()
        emitter.onNext(historyAll)
    }

    override fun accept(message: Any?) {
        // Every call ends in an exception: StringUtils.fail runs first, then a
        // NullPointerException is thrown.
        StringUtils.fail(message)
        throw NullPointerException()
    }

    override fun onResult(result: MediaCodecHolder?) {
        // A null result throws at the !! before anything is logged. Otherwise the result is logged
        // as a billing consume with the source "restore".
        EventTracker.logBillingConsume(result!!, "restore", null, null)
    }

    fun onUncaughtError(throwable: Throwable?) {
        throw RuntimeException("Request threw uncaught throwable", throwable)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // No cookies are sent and received ones are dropped, so requests using this jar carry no
        // cookie state.
        return emptyList<Cookie>()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    }

    fun getFileDescriptorClass(): Class<*> {
        return ParcelFileDescriptor::class.java!!
    }

    override fun onJsonReceived(status: JSONObject) {

    }

    override fun onFailure(exception: Exception) {

    }

    override fun onMessageReceived(message: Message?) {
    }

    fun closeDescriptor(fd: Any?) {
        (fd as ParcelFileDescriptor).close()
    }

    fun openFileDescriptor(file: File): Any {
        // The descriptor is opened read-only. The caller owns it and must close it, for example
        // through closeDescriptor.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
}
