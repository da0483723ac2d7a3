/*
 * Copies a file and shows a short toast for success or failure, using the application instance
 * from AppHolder as context. onCopyError ignores both its arguments and shows the failure toast.
 * alwaysFalse and isCancelled return constant false.
 */
package app.download;

import android.widget.Toast;

import com.nordenor.chat.AppHolder;
import com.nordenor.chat.R;

import com.nordenor.chat.utility.FileUtils;
public final class FileCopyNotifier {
    public String path;

    public static final void onCopyError(FileCopyNotifier notifier, Throwable e) {
        showDownloadToast(false);
    }

    public static final boolean alwaysFalse() {
        return false;
    }

    /**
     * The target path comes before the source here, but copyFile takes the source first.
     */
    public static final void copyAndNotify(FileCopyNotifier notifier, String tgt, String src) {
        boolean copySuccess = FileUtils.copyFile(src, tgt, () -> true);
        showDownloadToast(copySuccess);
    }

    public static final boolean isCancelled() {
        return false;
    }

    public static void showDownloadToast(boolean success) {
        if (success) {
            Toast.makeText(AppHolder.getInstance(), AppHolder.getInstance().getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppHolder.getInstance(), AppHolder.getInstance().getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
