package common;

import android.content.Context;

import com.nordenor.chat.MiApp;

/** The application context, for code that needs one before or outside a screen. */
public final class AppGlobals {
    public static final Context context = MiApp.instance;

    private AppGlobals() {
    }
}
