/*
 * Holds the one FileDownloadManager, created eagerly when this class is first loaded.
 */
package app.download2;

public abstract class DownloadManagerHolder {
    private static final FileDownloadManager INSTANCE = new FileDownloadManager();

    public static FileDownloadManager getInstance() {
        return INSTANCE;
    }
}
