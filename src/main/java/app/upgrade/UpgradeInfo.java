/*
 * Holds one upgrade record: server info, download id, force and notify flags, and download type.
 * It also defines code constants for download types, update actions and display modes. Conversion
 * to and from JSON is handed to the shared UpdateInfoJson instance exposed as Companion, and
 * toString gives a short log form.
 */
package app.upgrade;

import com.nordenor.chat.module.upgrade.UpdateInfo;

public final class UpgradeInfo {
    private static final String JK_APP_NAME = "jk_app_name";
    private static final String JK_DESCRIPTION = "description";
    private static final String JK_DISPLAY_TYPE = "displayType";
    private static final String JK_DOWNLOAD_ID = "downloadId";
    private static final String JK_DOWNLOAD_SIZE = "downloadSize";
    private static final String JK_DOWNLOAD_TYPE = "downloadType";
    private static final String JK_DOWNLOAD_URL = "downloadUrl";
    private static final String JK_ISMIGRATE = "jk_ismigrate";
    private static final String JK_IS_FORCE_UPGRADE = "isForceUpgrade";
    private static final String JK_MIGRATE_DESCRIPTION = "jk_migrate_description";
    private static final String JK_MIGRATE_DOWNURL = "jk_migrate_downUrl";
    private static final String JK_NOTIFY_UPDATE = "notifyUpdate";
    private static final String JK_PKGNAME = "jk_pkgname";
    private static final String JK_SCHEME = "jk_scheme";
    private static final String JK_SERVER_INFO = "serverInfo";
    private static final String JK_TITLE = "title";
    private static final String JK_VERSION_CODE = "versionCode";
    private static final String JK_VERSION_NAME = "versionName";
    /**
     * 没有下载
     */
    public static final int DOWNLOAD_TYPE_NONE = 0;
    /**
     * Download type codes run 0 none, 1 Wi-Fi, 2 mobile and are the values meant for the
     * downloadType field.
     */
    public static final int DOWNLOAD_TYPE_WIFI = 1;
    public static final int DOWNLOAD_TYPE_MOBILE = 2;

    /**
     * Both static converters below go through this single shared instance.
     */
    public static final UpdateInfoJson Companion = UpdateInfoJson.INSTANCE;
    /**
     * 不处理
     */
    public static final int UPDATE_ACTION_NO_ACTION = 0;
    /**
     * Update action codes run 0 to 3, and no field here stores them.
     */
    public static final int UPDATE_ACTION_SHOW_INSTALL = 1;
    public static final int UPDATE_ACTION_SHOW_DOWNLOAD = 2;
    public static final int UPDATE_ACTION_PERFORM_WIFI_DOWNLOAD = 3;
    /**
     * 对话框提示升级功能
     */
    public static final int UPGRADE_DISPLAY_DIALOG = 0;
    /**
     * 提醒方式
     */
    public static final int UPGRADE_DISPLAY_NOTIFICATION = 1;
    /**
     * gcm的提醒方式
     */
    public static final int UPGRADE_DISPLAY_GCM_NOTIFICATION = 2;
    /**
     * serverInfo
     */
    public UpdateInfo.ServerInfo serverInfo;
    /**
     * 反序列化
     */
    public static final UpgradeInfo parseJsonString(final String jsonInfo) {
        // What happens on null or malformed input is decided entirely by parseUpdateInfo.
        return Companion.parseUpdateInfo(jsonInfo);
    }
    /**
     * 序列化
     */
    public static final String toJsonString(final UpgradeInfo info) {
        return Companion.serializeUpdateInfo(info);
    }
    /**
     * 下载ID
     */
    public long downloadId;
    /**
     * 是否为强制升级
     */
    public boolean forceUpgrade;
    /**
     * 是否发送更新通知
     */
    public boolean notifyUpdate;
    /**
     * 下载类型 Wifi或者移动网络下载
     */
    public int downloadType;
    @Override
    public final String toString() {
        // forceUpgrade is left out of this text. For example, id 5, notify false, type 1 and null
        // serverInfo give "[downloadId:5 notifyUpdate:false downloadType:1] serverInfo-->null".
        return "[downloadId:" + this.downloadId + " notifyUpdate:" + this.notifyUpdate + " downloadType:" + this.downloadType + "] serverInfo-->" + this.serverInfo;
    }
}
