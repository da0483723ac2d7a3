package com.nordenor.chat.module.download;

/** Kinds of downloaded animation files, by file extension. */
public enum DownloadType {
    SVGA(".svga"),
    WEBP(".webp");

    public final String extension;

    DownloadType(String extension) {
        this.extension = extension;
    }
}
