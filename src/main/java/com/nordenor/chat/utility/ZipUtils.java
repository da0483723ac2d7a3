package com.nordenor.chat.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a directory into a zip archive, the way call logs are uploaded.
 */
public final class ZipUtils {
    private ZipUtils() {
    }

    /** Writes every file under dir into zip, with paths relative to dir; failures are logged. */
    public static void zipFiles(File dir, File zip) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addEntries(out, dir, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void addEntries(ZipOutputStream out, File file, String path) throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File child : children) {
            String name = path + child.getName();
            if (child.isDirectory()) {
                addEntries(out, child, name + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(child)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            out.closeEntry();
        }
    }
}
