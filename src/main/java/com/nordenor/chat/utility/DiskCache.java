package com.nordenor.chat.utility;

import com.nordenor.chat.MiApp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Singleton cache that stores each entry as a file named by the MD5 hex of its key, inside a
 * "caches" folder under the app cache dir.
 */
public final class DiskCache {
    private static volatile DiskCache instance;

    public File cacheDir;

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives 32 lowercase hex characters. If MD5 is unavailable it falls back to the decimal
     * hashCode of the key, which may be negative.
     */
    public static String md5(String key) {
        String cacheKey;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            byte[] bytes = mDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 255 turns a signed byte such as -1 into 255, so the hex is "ff" and
                // not "ffffffff".
                String hexString = Integer.toHexString(b & 255);
                // Pads single digits so that 0x0A gives "0a" and not "a", which keeps every name
                // the same length.
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            cacheKey = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    /**
     * The first call creates the folder. The mkdirs result is ignored, so a failure shows up only
     * when files are opened.
     */
    public static DiskCache getInstance() {
        if (instance == null) {
            synchronized (DiskCache.class) {
                if (instance == null) {
                    DiskCache cache = new DiskCache();
                    File cacheRoot = new File(MiApp.app.getCacheDir(), "caches");
                    cache.cacheDir = cacheRoot;
                    cacheRoot.mkdirs();
                    instance = cache;
                }
            }
        }
        return instance;
    }

    /**
     * Reads the whole entry for a key into memory. Returns null if the entry is missing or a read
     * fails, and always closes the stream.
     */
    public final byte[] readBytes(String url) {
        InputStream in = null;
        try {
            try {
                in = openStream(url);
                // available() only sizes the first buffer; the loop reads until end of stream
                // either way.
                ByteArrayOutputStream out = new ByteArrayOutputStream(in.available());
                byte[] buffer = new byte[4096];
                while (true) {
                    int length = in.read(buffer);
                    if (length == -1) {
                        return out.toByteArray();
                    }
                    out.write(buffer, 0, length);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e2) {
                e2.printStackTrace();
                return null;
            }
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Overwrites any existing entry for the key. Errors are logged and never reported to the
     * caller.
     */
    public final void write(String key, byte[] data) {
        FileOutputStream outputStream = null;
        try {
            try {
                File cacheFile = new File(this.cacheDir, md5(key));
                outputStream = new FileOutputStream(cacheFile);
                outputStream.write(data);
                outputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } finally {
            closeQuietly(outputStream);
        }
    }

    /**
     * Throws FileNotFoundException when no entry exists. The caller owns the stream and must close
     * it.
     */
    public final FileInputStream openStream(String key) throws FileNotFoundException {
        File cacheFile = new File(this.cacheDir, md5(key));
        return new FileInputStream(cacheFile);
    }

}
