/*
 * Keeps SensitiveWordFilter's word lists in step with a zip the server describes in SensitiveInfo.
 * init loads the lists from the locally stored zip, then calls checkUpdate. The update path
 * compares the server versionCode with the stored one and downloads the zip when it is newer. It
 * checks the file hash against checkSum, records version, path and hash in ConfigStore, deletes
 * the older zip and reloads the lists. ConfigStore holds the state shared by both paths, and
 * isUpdating keeps to one update at a time.
 */
package com.nordenor.chat.utility;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.module.api.ApiResponseMapper;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.manager.MessageChatManager;
import com.nordenor.chat.module.notify.DispatchHandler;
import app.calling.SwitchFunction;
import app.config.ConfigStore;
import app.session.SessionManager;
import async.AsyncExecutor;
import filter.SensitiveWordFilter;
import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public abstract class WordFilterManager {
    public static final String KEY_WORD_VERSION = "wordfilter_version";
    public static final String KEY_WORD_ZIP_MD5 = "wordfilter_md5";
    public static final String KEY_WORD_ZIP_PATH = "wordfilter_path";
    /**
     * Shared by every checkUpdate run; compareAndSet lets only one run of checkUpdateSync proceed
     * at a time.
     */
    private static AtomicBoolean isUpdating = new AtomicBoolean(false);

    public static void checkUpdate(VCProto.SensitiveInfo sensitiveInfo) {
        AsyncExecutor.executeAsync(Observable.just("").map(new SwitchFunction(sensitiveInfo, 28)), new DispatchHandler(13), new DispatchHandler(12));
    }

    private static void checkUpdateSync(VCProto.SensitiveInfo sensitiveInfo) {
        if (sensitiveInfo == null) {
            return;
        }
        // Defaults to 0 when nothing is stored, so any positive versionCode counts as newer and
        // triggers a download.
        int currentVersion = ConfigStore.getInstance().prefs.getInt(KEY_WORD_VERSION, 0);
        int versionCode = sensitiveInfo.versionCode;
        if (versionCode <= currentVersion) {
            return;
        }
        File file = new File(getOriginPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        String zipFilePath = getZipFilePath(versionCode);
        // Clears any file left at the target path so that the hash check runs on fresh download
        // output only.
        delete(new File(zipFilePath));
        try {
            MessageChatManager.get().getPresenceCache().download(sensitiveInfo.downloadUrl, zipFilePath);
            String fileMD5ToString = CountDownViewCompanion.getFileMD5String(new File(zipFilePath));
            // A null hash or a mismatch returns before anything is saved, leaving the stored
            // version unchanged, so the next check downloads again.
            if (fileMD5ToString == null || !fileMD5ToString.equalsIgnoreCase(sensitiveInfo.checkSum)) {
                return;
            }
            // Saved before loadLocalSync, which reads the path and hash back from ConfigStore
            // instead of taking them as arguments.
            ConfigStore.getInstance().saveInt(versionCode, KEY_WORD_VERSION);
            ConfigStore.getInstance().saveString(KEY_WORD_ZIP_PATH, zipFilePath);
            ConfigStore.getInstance().saveString(KEY_WORD_ZIP_MD5, fileMD5ToString);
            // Removes the zip of the previous version; with currentVersion 0 the path usually does
            // not exist, and delete then returns at once.
            delete(new File(getZipFilePath(currentVersion)));
            loadLocalSync(sensitiveInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty directory; return
        // values are ignored.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File child : listFiles) {
                    if (child != null) {
                        delete(child);
                    }
                }
            }
            file.delete();
            return;
        }
        file.delete();
    }

    private static String getOriginPath() {
        return MiApp.app.getFilesDir().getPath() + File.separator + "wordfilter";
    }

    private static String getZipFilePath(int versionCode) {
        // For version 7 this gives <filesDir>/wordfilter/wordfilter7.zip, one file per version.
        return getOriginPath() + File.separator + "wordfilter" + versionCode + ".zip";
    }

    public static void init() {
        AsyncExecutor.executeAsync(Observable.just("").map(new ApiResponseMapper(12)), new DispatchHandler(11), new DispatchHandler(12));
    }

    private static void loadLocalSync(VCProto.SensitiveInfo sensitiveInfo) {
        if (sensitiveInfo == null) {
            return;
        }
        // The stored zip is hashed again and must match the stored hash before its lists are used.
        // Entry names, versionCode and discardProbability come from the sensitiveInfo argument,
        // not from storage.
        String zipPath = ConfigStore.getInstance().getString(KEY_WORD_ZIP_PATH);
        String zipMd5 = ConfigStore.getInstance().getString(KEY_WORD_ZIP_MD5);
        if (zipPath != null && zipMd5 != null) {
            File file = new File(zipPath);
            if (file.exists()) {
                String fileMD5ToString = CountDownViewCompanion.getFileMD5String(new File(zipPath));
                if (fileMD5ToString != null && fileMD5ToString.equalsIgnoreCase(zipMd5)) {
                    SensitiveWordFilter.setPornList(readFileFromZip(file, sensitiveInfo.pornFileName));
                    SensitiveWordFilter.setDiscardList(readFileFromZip(file, sensitiveInfo.discardFileName));
                    SensitiveWordFilter.setOfflineList(readFileFromZip(file, sensitiveInfo.offlineFileName));
                    SensitiveWordFilter.setVersionCode(sensitiveInfo.versionCode);
                    SensitiveWordFilter.setDropProbability(sensitiveInfo.discardProbability);
                    return;
                }
            }
        }
        // Reached when the path or hash is missing, the file is gone or the hash differs.
        // Resetting to 0 makes the next check download again: stored 5 becomes 0, and server
        // version 5 > 0.
        ConfigStore.getInstance().saveInt(0, KEY_WORD_VERSION);
    }

    /**
     * Returns one element per line of the named entry, decoded with the default charset. Any
     * exception, a missing entry included, is printed, and the lines read so far are returned,
     * which may be an empty list.
     */
    private static List<String> readFileFromZip(File file, String str) {
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        ArrayList<String> arrayList = new ArrayList<>();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            inputStream = zipFile.getInputStream(zipFile.getEntry(str));
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                arrayList.add(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(zipFile);
        }
        return arrayList;
    }

    // Mapping step run asynchronously by init(): loads the local word lists, then checks for an update.
    public static String loadOnInit(String s) {
        // With no main info, nothing is loaded and no update check starts.
        VCProto.MainInfoResponse response = SessionManager.get().getMainInfo();
        if (response != null) {
            // Loads the local lists before checkUpdate so they are in place while a download runs.
            loadLocalSync(response.sensitiveInfo);
            checkUpdate(response.sensitiveInfo);
        }
        return "";
    }

    // Result handler for init(); nothing to do.
    public static void onInitComplete(String s) {
    }

    // Mapping step run asynchronously by checkUpdate(); skipped while another update is running.
    public static String runCheckUpdate(VCProto.SensitiveInfo sensitiveInfo, String s) {
        // A call made while another update runs returns "" at once and does not wait for that run
        // to finish.
        if (isUpdating.compareAndSet(false, true)) {
            checkUpdateSync(sensitiveInfo);
            isUpdating.set(false);
        }
        return "";
    }

    // Result handler for checkUpdate(); nothing to do.
    public static void onCheckUpdateComplete(String s) {
    }
}
