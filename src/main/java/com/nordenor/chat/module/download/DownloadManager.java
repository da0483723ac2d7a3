/*
 * Keeps a single instance holding a listener list, an in-memory set of started URLs and a
 * three-thread pool. download() maps a URL to a local path, skips it if the file is cached or
 * already claimed in the set, then runs the fetch on the pool. The fetch streams into a ".tmp"
 * file, renames it to the final path and posts progress, success or failure to the main thread. A
 * failure releases the URL from the set so it can be fetched again.
 */
package com.nordenor.chat.module.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nordenor.chat.AppHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import paths.PathUtils;

/**
 * Downloads remote files (gift animations, emoji packages) into the app's download directory,
 * one file per URL, and tells the registered listeners on the main thread.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Posted callbacks iterate over a snapshot, so adding or removing a listener inside a callback
     * does not disturb the loop.
     */
    private final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    /** URLs whose download was started in this process, running or finished. */
    private final Set<String> started = ConcurrentHashMap.newKeySet();
    /**
     * At most three downloads run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager get() {
        return INSTANCE;
    }

    public void addListener(DownloadListener listener) {
        // A null listener is ignored, and a duplicate is not added twice, so each listener gets
        // every event only once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /** The local path the URL's file is (or will be) saved to; null for an empty URL. */
    public String localPathOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Any RuntimeException from the path helpers becomes null, which makes download() and
            // isCachedUrl() do nothing for that URL.
            return PathUtils.generateFilePath(downloadDir(), PathUtils.generateFileName(url));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getDownloadPath(String url) {
        return localPathOf(url);
    }

    public boolean isCachedUrl(String url) {
        String path = localPathOf(url);
        return path != null && new File(path).isFile();
    }

    /** True once a download of the URL was started here, or its file is already cached. */
    public boolean isPreloadedUrl(String url) {
        // started lives only in memory, so after a restart only a file already on disk counts.
        return !TextUtils.isEmpty(url) && (started.contains(url) || isCachedUrl(url));
    }

    public void startDownload(String url) {
        download(url);
    }

    /** Starts a background download unless the file is cached or already being fetched. */
    public void download(String url) {
        String path = localPathOf(url);
        // started.add is the claim. When two calls race on one URL, only the first gets true and
        // runs. It is checked last, so a cached or unmappable URL is never marked as started.
        if (path == null || isCachedUrl(url) || !started.add(url)) {
            return;
        }
        UrlDownloadTask task = new UrlDownloadTask(url, path);
        executor.execute(() -> run(task));
    }

    private void run(UrlDownloadTask task) {
        File target = new File(task.path);
        // Bytes go to a side file, so the final path only ever appears complete and isCachedUrl
        // never sees a partial download.
        File partial = new File(task.path + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            int code = connection.getResponseCode();
            // Any status outside 200–299 fails, for example 404 gives 4, which is not 2.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + task.url);
            }
            // This is -1 when the server sends no length; it is passed on unchanged as max.
            int max = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    // An effectively final copy is needed for the lambda; there is one main-thread
                    // post per buffer read.
                    int progress = total;
                    mainHandler.post(() -> {
                        for (DownloadListener l : listeners) {
                            l.onProgress(task, progress, max);
                        }
                    });
                }
            }
            // The streams were closed by the try block above, so the data is flushed before the
            // rename.
            if (!partial.renameTo(target)) {
                throw new IOException("cannot move " + partial + " to " + target);
            }
            mainHandler.post(() -> {
                // Each listener gets onSuccess and then onDownloadComplete before the next
                // listener is called.
                for (DownloadListener l : listeners) {
                    l.onSuccess(task);
                    l.onDownloadComplete(task);
                }
            });
        } catch (Exception e) {
            partial.delete();
            // A failed URL may be tried again.
            started.remove(task.url);
            mainHandler.post(() -> {
                for (DownloadListener l : listeners) {
                    l.onFailure(task, e);
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** External files "download" directory when storage is usable, else the cache's. */
    private static String downloadDir() {
        String path = null;
        // External storage is used when it is mounted or not removable. getExternalFilesDir may
        // still return null, which falls through to the cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File dir = AppHolder.getApp().getExternalFilesDir("download");
            path = dir == null ? null : dir.getPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = AppHolder.getApp().getCacheDir().getPath() + "/download";
        }
        return path;
    }
}
