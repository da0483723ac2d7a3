package com.nordenor.chat.module.download;

/** One remote file and the local path it is saved to. */
public abstract class DownloadTask {
    public final String url;
    public final String path;

    protected DownloadTask(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
