package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordenor.chat.AppHolder;

/**
 * The chat layer's own preferences file (XMPP settings, current user id).
 */
public final class AppPreferences {
    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences shared() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return AppHolder.getApp().getSharedPreferences("chat_preferences", Context.MODE_PRIVATE);
    }
}
