package com.nordenor.chat.module.download;

/** A file download started by its URL alone; DownloadManager picks the path. */
public class UrlDownloadTask extends FileDownloadTask {

    public UrlDownloadTask(String url, String path) {
        super(url, path);
    }
}
