package com.nordenor.chat.module.download;

/** Download events, delivered on the main thread; override the ones needed. */
public abstract class DownloadListener {

    public void onProgress(DownloadTask task, int progress, int max) {
    }

    public void onSuccess(DownloadTask task) {
    }

    public void onFailure(DownloadTask task, Throwable e) {
    }

    /** Called after onSuccess, once the file is in place. */
    public void onDownloadComplete(DownloadTask task) {
    }
}
