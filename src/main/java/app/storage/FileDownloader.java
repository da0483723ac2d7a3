package app.storage;

import android.text.TextUtils;

import com.nordenor.chat.utility.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.session.DispatchingListener;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The chat's media file cache for the signed-in user: the folders that sent and received voice,
 * picture and thumbnail files are kept in, and downloads into them. DispatchingListener builds
 * the folders.
 */
public final class FileDownloader {
    public String messagesDir;
    public String userDir;
    public String downloadDir;
    public String voiceSendDir;
    public String voiceReceiveDir;
    public String pictureSendDir;
    public String pictureReceiveDir;
    public String thumbnailSendDir;
    public String thumbnailReceiveDir;

    public void init() {
        refresh();
    }

    /** Builds the folders again, for the user signed in now. */
    public void refresh() {
        Completable.create(new DispatchingListener(this, 0)).subscribe(() -> { }, Throwable::printStackTrace);
    }

    /** Received voice messages are cached here. */
    public String getVoiceDir() {
        return voiceReceiveDir;
    }

    /**
     * The local copy of a received picture's thumbnail, downloaded into the thumbnail folder on
     * first use; emits the file's path.
     */
    public Observable<String> cacheNetThumbnailPictureFile(String url) {
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(url)) {
                throw new IOException("no thumbnail url");
            }
            String path = thumbnailReceiveDir + File.separator + FileUtils.md5(url);
            if (!new File(path).isFile()) {
                download(url, path);
            }
            return path;
        });
    }

    /** Fetches url into path on the calling thread; a failed download leaves no file behind. */
    public void download(String url, String path) throws IOException {
        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null) {
            FileUtils.createOrExistsDir(parent.getPath());
        }
        File partial = new File(path + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(target)) {
                throw new IOException("cannot move " + partial + " to " + target);
            }
        } finally {
            partial.delete();
            connection.disconnect();
        }
    }
}
