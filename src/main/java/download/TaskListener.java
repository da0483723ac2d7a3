package download;

import com.nordenor.chat.module.download.DownloadListener;
import com.nordenor.chat.module.download.DownloadTask;

/** A DownloadManager listener that hears only whether each download completed or failed. */
public abstract class TaskListener extends DownloadListener {

    public abstract void onCompleted(DownloadTask task);

    public abstract void onError(DownloadTask task, Throwable error);

    @Override
    public void onDownloadComplete(DownloadTask task) {
        onCompleted(task);
    }

    @Override
    public void onFailure(DownloadTask task, Throwable e) {
        onError(task, e);
    }
}
