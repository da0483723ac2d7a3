package com.nordenor.chat.module.download;

/** A download that is written to a file. */
public class FileDownloadTask extends DownloadTask {

    public FileDownloadTask(String url, String path) {
        super(url, path);
    }
}
