package com.nordenor.chat.module.camera;

import android.content.Context;

import com.nordenor.chat.MiApp;

/**
 * Gives this package's views the application context, so their sizes do not depend on the screen
 * that inflates them.
 */
final class AppContextHolder {
    static final AppContextHolder host = new AppContextHolder();

    Context getContext() {
        return MiApp.instance;
    }
}
