package com.nordenor.chat.module.download;

import android.text.TextUtils;

import java.io.File;

/** Finds one emoji's file inside a downloaded emoji package directory. */
public final class EmojiUtils {

    private EmojiUtils() {
    }

    /** The file named name, with or without an extension, in packagePath; null when absent. */
    public static String filterEmoji(String packagePath, String name) {
        if (TextUtils.isEmpty(packagePath) || TextUtils.isEmpty(name)) {
            return null;
        }
        File[] files = new File(packagePath).listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            String fileName = file.getName();
            int dot = fileName.lastIndexOf('.');
            String base = dot > 0 ? fileName.substring(0, dot) : fileName;
            if (file.isFile() && (fileName.equals(name) || base.equals(name))) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }
}
