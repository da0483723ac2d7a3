package com.nordenor.chat

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics2.AdvertisingIdHelper
import app.callflow.CallEventSubscriber
import app.calling.CallStage
import co.weldania.xmpp.XMPPModule
import app.config.ConfigStore
import com.nordenor.chat.utility.TimeTicker
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import common.AppGlobals

/** The app's Application: holds the process-wide instance and the call stage, and starts the app's services. */
class MiApp : Application() {

    /** The stage of the current call (NORMAL when there is none). */
    val startupManager = MutableLiveData(CallStage.NORMAL)

    override fun onCreate() {
        super.onCreate()
        setInstance(this)
        // The chat layer first: its network adapter and message sender, the IQ parsers, and the stored user's database.
        XMPPModule.activate(this)
        ConfigStore.initConfiguration(this, null)
        // Errors that no subscriber can take any more are handed here instead of killing the thread.
        val rxErrors = ErrorHandler(this, 0)
        RxJavaPlugins.setErrorHandler { rxErrors.invoke(it) }
        // The advertising id is read off the main thread and kept in the "adid" preference for the trackers.
        val adidErrors = ErrorHandler(this, 1)
        Observable.create(EmitterSubscriber(this, 0))
            .subscribeOn(Schedulers.io())
            .subscribe({ ConfigStore.getInstance().saveString("adid", it as String) }, { adidErrors.invoke(it) })
        TimeTicker.get()
        // Incoming calls and their events are watched for the whole process.
        CallEventSubscriber.getInstance()
    }

    companion object {
        private const val TAG = "MiApp"

        /** The sid of the call that an FCM push announced, recorded before the XMPP connection delivers it. */
        @JvmStatic
        var waitingCallSid: String? = null

        @get:JvmName("app")
        lateinit var app: MiApp

        @JvmField
        var instance: MiApp? = null

        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun getApp(): MiApp = app

        @JvmStatic
        fun get(): MiApp = app

        @JvmStatic
        fun getInstance(): MiApp = app

        @JvmStatic
        fun getContext(): Context = app

        /** The RxJava error handler (ErrorHandler mode 0): an undeliverable error is logged and dropped. */
        @JvmStatic
        fun handleRxErrorFirst(app: MiApp, error: Throwable): Any {
            Log.w(TAG, "Undeliverable Rx error", error)
            return Unit
        }

        /** The adid fetch's error handler (ErrorHandler mode 1): without Google Play services there is no adid. */
        @JvmStatic
        fun handleRxErrorSecond(app: MiApp, error: Throwable): Any {
            Log.w(TAG, "Advertising id not available", error)
            return Unit
        }

        /** Emits the advertising id when there is one, then completes (EmitterSubscriber mode 0). */
        @JvmStatic
        fun initAdid(app: MiApp, emitter: ObservableEmitter<String>) {
            val adid = AdvertisingIdHelper.getAdvertisingId(app)
            if (!TextUtils.isEmpty(adid)) {
                emitter.onNext(adid!!)
            }
            emitter.onComplete()
        }

        private fun setInstance(application: MiApp) {
            app = application
            instance = application
            appContext = application.applicationContext
            AppGlobals.context = application.applicationContext
        }
    }
}
