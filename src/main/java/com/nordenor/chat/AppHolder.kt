package com.nordenor.chat

import android.content.Context

/** Static access to the running Application (the same object as MiApp.app). */
object AppHolder {
    val app: MiApp
        @JvmName("app") get() = MiApp.app

    @JvmStatic
    fun getApp(): MiApp = MiApp.app

    @JvmStatic
    fun getInstance(): MiApp = MiApp.app

    @JvmStatic
    fun getContext(): Context = MiApp.app
}
