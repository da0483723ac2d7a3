package com.nordenor.chat.utility;

import com.nordenor.chat.MiApp;

/**
 * Holds the one ScreenShotListenManager; the class loader builds it on first use.
 */
final class ScreenShotListenManagerHolder {
    static final ScreenShotListenManager lazySingletonDoubleCheck = new ScreenShotListenManager(MiApp.app);

    private ScreenShotListenManagerHolder() {
    }
}
