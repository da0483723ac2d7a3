/*
 * File-backed byte cache under a response folder in the app cache directory, where each key is
 * stored in a file named by its MD5 hex digest. getInstance lazily creates the single instance and
 * its directory. Reads run synchronously through openStream and readBytes. writeBytes hands the
 * key and data to MultiTaskCallback on the RxJava io scheduler and returns at once.
 */
package com.nordenor.chat.utility;

import com.nordenor.chat.MiApp;

import app.callback.MultiTaskCallback;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ResponseCache {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully set-up instance.
     */
    private static volatile ResponseCache instance;
    public File cacheDir;

    /**
     * A null argument is ignored and an IOException is only logged.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hex digest with each byte padded to two digits, e.g. 0x0a becomes 0a, giving 32 characters;
     * if MD5 is unavailable the key's decimal hashCode is used instead.
     */
    public static String md5(String key) {
        String result;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(key.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    builder.append('0');
                }
                builder.append(hexString);
            }
            result = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            result = String.valueOf(key.hashCode());
        }
        return result;
    }

    public static ResponseCache getInstance() {
        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    ResponseCache responseCache = new ResponseCache();
                    File file = new File(MiApp.app.getCacheDir(), "response");
                    responseCache.cacheDir = file;
                    file.mkdirs();
                    instance = responseCache;
                }
            }
        }
        return instance;
    }

    public final byte[] readBytes(String key) {
        FileInputStream fileInputStream = null;
        try {
            try {
                fileInputStream = openStream(key);
                // available() only sizes the initial buffer; the loop reads 4096-byte chunks until
                // end of stream. A missing file or read error returns null, and the stream is
                // closed in finally either way.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(fileInputStream.available());
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read != -1) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        return byteArrayOutputStream.toByteArray();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            close(fileInputStream);
        }
    }

    public final void writeBytes(final String key, final byte[] data) {
        // Returns before the write runs on the io scheduler, so callers are not told when it
        // finishes.
        io.reactivex.Completable.create(new MultiTaskCallback(this, key, data, 2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new NoOpCompletionAction(0));
    }

    /**
     * Throws FileNotFoundException when nothing is cached for key.
     */
    public final FileInputStream openStream(String key) throws FileNotFoundException {
        return new FileInputStream(new File(this.cacheDir, md5(key)));
    }
}
