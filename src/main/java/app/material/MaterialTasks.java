package app.material;

import com.nordenor.chat.module.download.DownloadManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * The steps of the material sync that SessionManager starts after a new main info: with a downloader,
 * the source that hands it on to the category comparison; with a kind, the sync's result callback, which
 * needs to do nothing once the downloads are started.
 */
public final class MaterialTasks implements ObservableOnSubscribe<DownloadManager>, Consumer<Object> {
    private final DownloadManager downloader;
    private final int kind;

    public MaterialTasks(DownloadManager downloader) {
        this.downloader = downloader;
        this.kind = 0;
    }

    public MaterialTasks(int kind) {
        this.downloader = null;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<DownloadManager> emitter) {
        emitter.onNext(downloader);
        emitter.onComplete();
    }

    @Override
    public void accept(Object result) {
    }
}
