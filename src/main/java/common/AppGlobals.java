package common;

import android.content.Context;

/** The application context, for code that needs one outside a screen; MiApp sets it when it starts. */
public final class AppGlobals {
    public static Context context;

    private AppGlobals() {
    }
}
