package paths;

import android.text.TextUtils;

import com.nordenor.chat.utility.FileUtils;

import java.io.File;

/** Names the local copies of remote files: one file per URL inside a download directory. */
public final class PathUtils {

    private PathUtils() {
    }

    /** The md5 of the URL, keeping the URL's file extension so the type stays readable. */
    public static String generateFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("empty url");
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot) : "";
        return FileUtils.md5(url) + extension;
    }

    /** The file's path inside dir; the directory is created when missing. */
    public static String generateFilePath(String dir, String fileName) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("no directory or file name");
        }
        FileUtils.createOrExistsDir(dir);
        return new File(dir, fileName).getPath();
    }
}
