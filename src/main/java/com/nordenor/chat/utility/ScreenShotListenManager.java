/*
 * Detects screenshots by watching the MediaStore internal and external image tables between
 * startListening and stopListening. queryLatestScreenshot reads the newest image row for a content
 * URI and passes its path, date, width and height to handleNewMedia. That method accepts a row
 * only if it was added after listening began and within the last ten seconds. The row must also
 * fit the real screen size in either orientation and have a path containing a screenshot keyword.
 * Accepted paths are deduplicated in a static list shared by all instances. After 1.5 seconds,
 * every registered ShowSupportView receives the file URI on the main thread.
 */
package com.nordenor.chat.utility;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.analytics.EventKeys;
import app.analytics.EventTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * screen shot observer
 * 响应监听SCREEN_SHOOT的 support view
 */
public final class ScreenShotListenManager {

    /*=============================== field ===============================*/

    private static final String TAG = "ScreenShotListenManager";
    /**
     * 读取媒体数据库时需要读取的列
     */
    private static final String[] MEDIA_PROJECTIONS_API_16 = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT};
    /**
     * 截屏依据中的路径判断关键字
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap","Screenshots"
    };
    /**
     * Static and shared by all instances. It holds recently delivered paths so the same screenshot
     * is not delivered twice, and handleNewMedia keeps it at no more than 20 entries.
     */
    private static final List<String> sHasCallbackPaths = new ArrayList<String>();

    // 记录开始监听的时间戳
    public long startTime;
    /**
     * Created and registered in startListening; unregistered and set to null in stopListening.
     */
    public ScreenshotContentObserver internalObserver;
    public  ScreenshotContentObserver externalObserver;
    /**
     * Main-looper handler given to both observers, so their change callbacks are dispatched on the
     * main thread.
     */
    public final Handler mainHandler;


    public final MiApp context;
    // 注册的 support view
    public final ArrayList supportViews;
    // 屏幕真实的分辨率
    private static Point sScreenRealSize;

    /*=============================== public method ===============================*/

    /**
     * 构造器必须传入 {@link MiApp} 实例.
     */
    public ScreenShotListenManager(MiApp context) {
        supportViews = new ArrayList();
        mainHandler = new Handler(Looper.getMainLooper());
        if (context == null) {
            throw new IllegalArgumentException("The context must not be null.");
        }
        this.context = context;
        // 获取屏幕真实的分辨率
        if (sScreenRealSize == null) {
            Point screenRealSize = null;
            try {
                screenRealSize = new Point();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display defaultDisplay = windowManager.getDefaultDisplay();
                defaultDisplay.getRealSize(screenRealSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sScreenRealSize = screenRealSize;
            if (sScreenRealSize == null) {
                Log.w(TAG, "Get screen real size failed.");
            }
        }
    }

    /**
     * On API 26 and above, the row limit and sort order go through query-argument Bundle keys.
     * Older versions append LIMIT 1 to the sort clause instead.
     */
    public static void queryLatestScreenshot(ScreenShotListenManager screenShotListenManager, Uri uri) {
        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bundle queryArgs = new Bundle();
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
                cursor = screenShotListenManager.context.getContentResolver().query(uri, MEDIA_PROJECTIONS_API_16, queryArgs, null);
            } else {
                cursor = screenShotListenManager.context.getContentResolver().query(
                        uri,
                        MEDIA_PROJECTIONS_API_16, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC LIMIT 1");
            }

            // A null cursor or an empty table ends quietly, and the finally block still closes any
            // open cursor.
            if (cursor == null) {
                return;
            }

            if (!cursor.moveToFirst()) {
                return;
            }

            // 获取各列的索引
            int columnDataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int columnTimeIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
            int widthIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
            int heightIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);

            // 获取行数据
            String data = cursor.getString(columnDataIndex);
            long dateTaken = cursor.getLong(columnTimeIndex);

            // 判断图片大小 如果取不到宽高则根据路径读取
            int width = 0, height = 0;
            // getColumnIndex returns -1 for a missing column, in which case the size is decoded
            // from the file header instead.
            if (widthIndex >= 0 && heightIndex >= 0) {
                width = cursor.getInt(widthIndex);
                height = cursor.getInt(heightIndex);
            } else {
                Point size = getImageSize(data);
                width = size.x;
                height = size.y;
            }

            // 处理获取到的第一行数据
            Point imageSize = getImageSize(data);
            if (width == 0) {
                width = imageSize.x;
            }
            if (height == 0) {
                height = imageSize.y;
            }
            screenShotListenManager.handleNewMedia(dateTaken, data, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private static void assertInMainThread() {
        // Throws when called from any thread other than the main looper's. The message names a
        // stack frame when at least four frames are available.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String methodMsg = null;
            if (elements.length >= 4) {
                methodMsg = elements[3].toString();
            }
            throw new IllegalStateException(
                    "Call the method must be in main thread: " + methodMsg);
        }
    }

    public static Point getImageSize(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 只解析图片边沿，获取宽高
            options.inJustDecodeBounds = true;
            // inJustDecodeBounds reads only the header and allocates no pixels. A file that cannot
            // be decoded leaves outWidth and outHeight at -1.
            BitmapFactory.decodeFile(imagePath, options);
            // 返回 Point(图片宽度，图片高度)
            return new Point(options.outWidth, options.outHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Point(0, 0);
    }

    /**
     * Returns the field held by ScreenShotListenManagerHolder.
     */
    public static ScreenShotListenManager getInstance() {
        return ScreenShotListenManagerHolder.lazySingletonDoubleCheck;
    }

    /**
     * 处理获取到的一行数据
     */
    public final void handleNewMedia(long date, String data, int width, int height) {
        // 记录到日志
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", data);
        map.put("height", String.valueOf(height));
        map.put("width", String.valueOf(width));
        map.put(EventKeys.EVENT_KEY_TIME, String.valueOf(date));
        // Every row is logged before validation, including rows that are later rejected.
        EventTracker.logEvent("event_screenshot_data_detail", map);

        // 判断图片时间的有效性，时间判定为从开启监听开始后的10秒内
        boolean isValid = date >= startTime
                && System.currentTimeMillis() / 1000 - date <= 10;
        // 判断图片大小的有效性，判断为截屏的尺寸判定
        if (isValid
                && (sScreenRealSize == null || (width <= sScreenRealSize.x && height <= sScreenRealSize.y) || (height <= sScreenRealSize.x && width <= sScreenRealSize.y))) {
            // 判断图片格式的有效性
            if (!TextUtils.isEmpty(data)) {
                // Reached only after the date and size checks pass. DATE_ADDED is in seconds, like
                // startTime and the current time divided by 1000, so a row added at second 1000
                // passes until the clock reads 1010. Example size check: 2400x1080 fits a
                // 1080x2400 screen through the swapped comparison. The path is lowercased before
                // keyword matching.
                String lowerData = data.toLowerCase();
                for (String keyWork : KEYWORDS) {
                    if (lowerData.contains(keyWork)) {
                        // With no registered views, a matching row is neither recorded nor
                        // delivered.
                        if (!supportViews.isEmpty()) {
                            // 以防出现多个相同的数据重复回调
                            if (sHasCallbackPaths.contains(data)) {
                                return;
                            } else {
                                // Example: at 20 stored paths the five oldest are removed, leaving
                                // 15, and the new path makes 16.
                                if (sHasCallbackPaths.size() >= 20) {
                                    for (int n = 0; n < 5; n++) {
                                        sHasCallbackPaths.remove(0);
                                    }
                                }
                                sHasCallbackPaths.add(data);
                            }
                            try {
                                long timer = 1500;
                                // The timer fires after 1500 ms, and deliverScreenshot runs on the
                                // main thread. Errors in the stream are only printed.
                                io.reactivex.Observable.timer(timer, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> deliverScreenshot(data), Throwable::printStackTrace);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Returns at the first matching keyword, so one row triggers at most one
                        // delivery.
                        return;
                    }
                }
            }
        }

        // Reached for any row that fails the time, size, empty-path or keyword checks.
        Log.w(TAG, "Media content changed, but not screenshot: path = " + data + "; size = " + width + " * " + height + "; date = " + date);
    }

    /** Each support view shows the screenshot stored at path. */
    private void deliverScreenshot(String path) {
        Uri uri = Uri.fromFile(new java.io.File(path));
        // Iterates over a copy, so onShot may add or remove views without disturbing the loop.
        for (Object supportView : new ArrayList<Object>(supportViews)) {
            ((ShowSupportView) supportView).onShot(uri);
        }
    }

    public final void addSupportView(ShowSupportView supportView) {
        // Skips null and duplicates, so each view is notified once per screenshot.
        if (supportView != null && !supportViews.contains(supportView)) {
            supportViews.add(supportView);
        }
    }

    public final void removeSupportView(ShowSupportView supportView) {
        if (supportView != null && supportViews.contains(supportView)) {
            supportViews.remove(supportView);
        }
    }

    /**
     * 启动监听
     */
    public final void startListening() {
        assertInMainThread();
        // Stored in seconds since the epoch, the same unit as DATE_ADDED, so only images added
        // from now on pass the date check.
        startTime = System.currentTimeMillis() / 1000;
        internalObserver = new ScreenshotContentObserver(this, MediaStore.Images.Media.INTERNAL_CONTENT_URI, mainHandler);
        externalObserver = new ScreenshotContentObserver(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mainHandler);
        // notifyForDescendants is true, so changes to individual image URIs under each table also
        // notify.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    /**
     * 停止监听
     */
    public final void stopListening() {
        assertInMainThread();
        if (internalObserver != null) {
            // Each unregister is guarded separately, so a failure on one observer still lets the
            // other be released.
            try {
                context.getContentResolver().unregisterContentObserver(internalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            internalObserver = null;
        }
        if (externalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(externalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            externalObserver = null;
        }
        // Clearing the views means later matches are dropped until views are added again after the
        // next startListening.
        startTime = 0;
        supportViews.clear();
    }
}
