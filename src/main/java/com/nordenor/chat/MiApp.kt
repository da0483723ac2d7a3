package com.nordenor.chat

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.calling.CallStage

/** The app's Application: holds the process-wide instance and the call stage, and starts the app's services. */
class MiApp : Application() {

    /** The stage of the current call (NORMAL when there is none). */
    val startupManager = MutableLiveData(CallStage.NORMAL)

    override fun onCreate() {
        super.onCreate()
        setInstance(this)
    }

    companion object {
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

        private fun setInstance(application: MiApp) {
            app = application
            instance = application
            appContext = application.applicationContext
        }
    }
}
