/*
 * Defines key names and a label for clipboard data, and gets the system ClipboardManager from the
 * given Context. Only the private label and tag, the public key constants and the manager are
 * held; the Context itself is not stored.
 */
package app.clipboard;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {
    private static final String USER_TEXT_LABEL = "text_label";

    public static final String DO_LOGIN = "doLogin";

    public static final String TOKEN = "token";

    public static final String PACKAGE_NAME = "packageName";

    public static final String USER_NAME = "userName";

    public static final String USER_AVATAR_URL = "userAvatarUrl";

    public static final String CHANNEL = "channel";

    public static final String MIGRATE_CODE = "migrateCode";

    private static final String TAG = "ClipboardHelper";

    public final ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
