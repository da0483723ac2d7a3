package download;

import com.nordenor.chat.module.download.DownloadManager;

/** The camera's material downloads, through the app's DownloadManager. */
public final class MaterialDownloader {
    private static final MaterialDownloader INSTANCE = new MaterialDownloader();

    public static MaterialDownloader getInstance() {
        return INSTANCE;
    }

    public String getLocalPath(String url) {
        return DownloadManager.get().localPathOf(url);
    }

    /** Started in this process and not yet in place. */
    public boolean isDownloading(String url) {
        DownloadManager manager = DownloadManager.get();
        return manager.isPreloadedUrl(url) && !manager.isCachedUrl(url);
    }

    public void download(String url) {
        DownloadManager.get().download(url);
    }
}
