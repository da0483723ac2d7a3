/*
 * Static helpers the screens share: checking and finding activities, intents for links, the store,
 * gallery, camera and crop, screen and status-bar sizes, the keyboard and its saved height, toasts
 * from any thread, photo rotation and circle cropping, avatar loading, and an in-memory friend
 * set. The shared state sits in static fields: the friend set, a weak set of views already padded
 * for the status bar, a main-thread handler for toasts requested elsewhere, and SharedPreferences
 * under PREFS for keyboard heights. The photo helpers start activities for a result with the
 * REQUEST_ codes, so the calling activity has to handle those codes in onActivityResult.
 */
package com.nordenor.chat.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.nordenor.chat.MiApp;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.ui.widgets.BackPressHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.xmpp.ChatCore;
import co.weldania.core.dao.User;
import io.reactivex.disposables.Disposable;

/**
 * Screen, keyboard, photo, toast and friend-list helpers shared by the screens.
 */
public final class UIHelper {

    /** Request codes the screens' onActivityResult handles: picked image, camera photo, crop. */
    public static final int REQUEST_PICK_PHOTO = 16;
    /**
     * The three codes have to stay distinct from each other and from any other request code the
     * same activity uses, because onActivityResult tells results apart only by them.
     */
    public static final int REQUEST_TAKE_PHOTO = 17;
    public static final int REQUEST_CROP = 6709;

    private static final String PREFS = "ui_helper";
    /**
     * A concurrent set, so friends can be added or checked from any thread; it lives only in
     * memory and starts empty in each process.
     */
    private static final Set<String> FRIENDS = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private static final Random RANDOM = new Random();
    /**
     * Bound to the main looper, so toasts asked for on background threads are re-posted to the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Views whose top padding already holds the status bar. */
    private static final Set<View> STATUS_BAR_FIXED = Collections.newSetFromMap(new java.util.WeakHashMap<View, Boolean>());

    private UIHelper() {
    }

    // ---- activities and views ----

    /** True for an Activity that is neither finishing nor destroyed. */
    public static boolean isValidActivity(Context context) {
        // Contexts that are not an Activity, such as the application or a service, count as
        // invalid even while they are alive.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAlive(Activity activity) {
        return isValidActivity(activity);
    }

    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Walks down through wrappers such as a ContextThemeWrapper until it reaches an Activity
        // (itself a ContextWrapper); a chain that ends in a plain context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Class name of this app's activity on top of its task, or null when none is known. */
    public static String getForegroundActivity() {
        try {
            ActivityManager am = (ActivityManager) MiApp.getApp().getSystemService(Context.ACTIVITY_SERVICE);
            // getAppTasks lists only this app's tasks; the first one with a known top activity
            // wins, and any runtime failure from the service is caught and yields null.
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null) {
                for (ActivityManager.AppTask task : tasks) {
                    ComponentName top = task.getTaskInfo().topActivity;
                    if (top != null) {
                        return top.getClassName();
                    }
                }
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /** Hands the back press to a fragment that handles it; true when it was consumed. */
    public static boolean dispatchBackable(Fragment fragment) {
        // False for fragments that do not implement BackPressHandler, and for ones that decline,
        // so the caller then does its own back handling.
        return fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed();
    }

    /** Starts the home screen on a fresh task, as the home launcher does. */
    public static void launchHomeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "com.nordenor.chat.module.home.HomeActivity");
        // CLEAR_TASK with NEW_TASK removes every activity in the task before home starts, so back
        // from home leaves the app; the calling activity is finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity has no task to start into, so NEW_TASK is needed or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the URL itself is shown as a toast.
            showToast(url);
        }
    }

    /** Opens the store page in Google Play, or in any app that takes the link. */
    public static void goToGpPlayStore(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return;
        }
        // setPackage pins the intent to the Play Store app; when that app is missing, the second
        // try drops the package, and if nothing handles the link either, the call does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    public static void dispose(Disposable disposable) {
        // Null and already disposed handles are skipped, so callers can dispose without checking
        // first.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** The page name of the activity behind the context, passed on as the "origin" of events. */
    public static String getOrigin(Context context) {
        Context c = context;
        // Stops at the first Activity in the wrapper chain; only activities that implement
        // TitleProvider give a name, any other context gives null.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof app.fragment.TitleProvider) {
            return ((app.fragment.TitleProvider) c).getPageTitle();
        }
        return null;
    }

    // ---- screen metrics and bars ----

    private static DisplayMetrics realMetrics() {
        // getRealMetrics covers the whole display including system bars, unlike the resource
        // metrics of getScreenHeight, so getScreenRealHeight can be the larger of the two.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) MiApp.getApp().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth() {
        return MiApp.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return (context == null ? MiApp.getApp() : context).getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(float ratio) {
        // The cast truncates: a 1080 px screen at ratio 0.33 gives 356.4, so 356.
        return (int) (getScreenWidth() * ratio);
    }

    public static int getScreenHeight() {
        return MiApp.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(float ratio) {
        return (int) (getScreenHeight() * ratio);
    }

    public static int getScreenRealHeight() {
        return realMetrics().heightPixels;
    }

    public static int getScreenHeightWithStatusBar(Activity activity) {
        return getScreenHeight() + getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = (context == null ? MiApp.getApp() : context).getResources();
        // Reads the framework's own dimen by name; getIdentifier returns 0 when the platform has
        // no such resource, and the height is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The status bar height, or 24dp when the system does not tell it. */
    public static int getInsetStatusBarHeight(Context context) {
        int height = getStatusBarHeight(context);
        // The fallback is 24dp rounded to pixels, so 72 px at density 3.
        return height > 0 ? height : (int) (24 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Pushes the view's content below the status bar by adding its height to the top padding, once. */
    public static void fixStatusBar(View view) {
        // add returns false for a view already in the set, so a second call does not add the
        // height again; weak keys let views that are no longer referenced drop out.
        if (view == null || !STATUS_BAR_FIXED.add(view)) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getInsetStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Makes a spacer view exactly as tall as the status bar. */
    public static void fixStatusBarSpacer(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = getInsetStatusBarHeight(view.getContext());
        // A view with no layout params yet gets plain ones with MATCH_PARENT width; existing
        // params are reused so their parent-specific type, such as margins, is kept.
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void hideNavigationBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Sticky immersive mode hides the navigation bar and lets it return briefly on an edge
        // swipe; the layout flag lets content draw where the bar was.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** Whether the context lays out right to left (its language, as the screens apply it). */
    public static boolean isRTL(Context context) {
        if (context == null) {
            // Without a context the JVM default locale decides, which can differ from the language
            // the app applies; with one, the configuration's own layout direction is used.
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The view's bounds in window coordinates. */
    public static void fillViewRect(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Runs the action once, just before the view's next draw. */
    public static void onViewPreDrawCallback(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before running the action, so the action runs once
                // even if it causes another draw; returning true lets this draw go ahead.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }

    public static TextView getTextViewFromTab(TabLayout.Tab tab) {
        // Tabs with a custom view are searched there, others in the tab's own view; findTextView
        // returns the first TextView found depth-first, or null.
        View root = tab.getCustomView() != null ? tab.getCustomView() : tab.view;
        return findTextView(root);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The digits shown in the text view as a number; 0 when it shows none. */
    public static long getTextNumber(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return 0;
        }
        // Every non-digit is dropped, so "1,234 coins" gives 1234 and "-5" gives 5; a digit run
        // too long for a long fails to parse and gives 0.
        String digits = textView.getText().toString().replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        // A null context falls back to the application, whose theme can differ from an activity's
        // for themed drawables.
        return ContextCompat.getDrawable(context == null ? MiApp.getApp() : context, resId);
    }

    /** A layout manager that fills from the bottom and scrolls smoothly at a fixed, quick pace. */
    public static LinearLayoutManager getStackEndSpeedyLinearLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: 10 / densityDpi, so at 480 dpi 1000 px take
                        // about 21 ms, 2.5 times as fast as the scroller's default of 25 /
                        // densityDpi.
                        return 10f / displayMetrics.densityDpi;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        // stackFromEnd fills the list from the bottom, so short content sits against the bottom
        // edge.
        manager.setStackFromEnd(true);
        return manager;
    }

    // ---- keyboard ----

    public static void showSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus comes first because showSoftInput acts on the view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides by window token, so any view of the window will do, not only the focused one.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static SharedPreferences prefs() {
        return MiApp.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveKeyboardHeight(int height) {
        if (height > 0) {
            // Only the "default" key is written here, so only ensureKeyboardHeight("default")
            // reads back a height saved through this method.
            prefs().edit().putInt("keyboard_height_default", height).apply();
        }
    }

    /** The last keyboard height saved under the key, or a typical height (2/5 of the screen) before any. */
    public static int ensureKeyboardHeight(String key) {
        // Multiplies before dividing: a 2340 px screen gives 2340 * 2 / 5 = 936 px.
        return prefs().getInt("keyboard_height_" + key, getScreenHeight() * 2 / 5);
    }

    /** Drops the input method's references to views of a destroyed activity. */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Hidden InputMethodManager fields that can hold recently focused views; each one is
        // cleared only when it points at a view of this context, so other windows' views are left
        // alone, and a field that cannot be read is skipped.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                java.lang.reflect.Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // hidden fields differ between releases
            }
        }
    }

    /** Detaches and destroys a WebView so it no longer holds its page, bridges or activity. */
    public static void fixWebViewLeak(WebView webView, ViewGroup parent, Object... bridges) {
        if (webView == null) {
            return;
        }
        // Removed from its real parent when it has one, else from the given parent.
        ViewParent viewParent = webView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(webView);
        } else if (parent != null) {
            parent.removeView(webView);
        }
        // Loading is stopped, the chrome client dropped and children removed before destroy, which
        // has to be the last call made on a WebView once it is out of the view tree.
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.removeAllViews();
        webView.destroy();
    }

    // ---- toasts ----

    public static void showToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Toasts are made on the main thread; off it the call re-posts itself through MAIN and the
        // same checks run again there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showToast(text));
            return;
        }
        // The application context lets the toast outlive the screen that asked for it.
        Toast.makeText(MiApp.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    /** A short toast, centred on screen. */
    public static void showLbeToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showLbeToast(text));
            return;
        }
        Toast toast = Toast.makeText(MiApp.getApp(), text, Toast.LENGTH_SHORT);
        toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        toast.show();
    }

    // ---- photos ----

    /** The system photo picker (API 33+); its result comes back as REQUEST_PICK_PHOTO. */
    public static void openPhotoSelector(Activity activity) {
        // Uses the same request code as getPhotoFromAlbum, so both results go down one path in
        // onActivityResult; where no app handles the action, startForResult shows the error as a
        // toast.
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
        startForResult(activity, intent, REQUEST_PICK_PHOTO);
    }

    public static void getPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(activity, intent, REQUEST_PICK_PHOTO);
    }

    /**
     * Starts the camera writing into a new file of the external cache; the file is returned so the
     * screen can read it when REQUEST_TAKE_PHOTO comes back. Null when no file could be made.
     */
    public static File takePhoto(Activity activity) {
        // Locale.US keeps the stamp in ASCII digits whatever the user's language; createTempFile
        // adds a random part, so two photos in the same second still get different names.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file;
        try {
            file = File.createTempFile("JPEG_" + stamp + "_", ".jpg", activity.getExternalCacheDir());
        } catch (IOException e) {
            return null;
        }
        // The camera writes through a content uri from the app's FileProvider, whose authority has
        // to be the package name plus ".fileprovider" and whose paths have to cover the external
        // cache; the grant flags let the camera write to it.
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The file is returned even when no camera was started, since startForResult only shows a
        // toast then, so the caller can hold a file that stays empty.
        startForResult(activity, intent, REQUEST_TAKE_PHOTO);
        return file;
    }

    /** Asks the system cropper for an aspectX:aspectY crop of source into output (REQUEST_CROP). */
    public static void cropPhoto(Uri source, Uri output, int aspectX, int aspectY, Activity activity) {
        if (source == null || output == null) {
            return;
        }
        // The crop action is answered only where some app registers it; "return-data" false
        // together with EXTRA_OUTPUT asks for the result in the output uri rather than as a bitmap
        // in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", aspectX)
                .putExtra("aspectY", aspectY)
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(activity, intent, REQUEST_CROP);
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        // Null, finishing or destroyed activities get nothing started and nothing shown.
        if (!isValidActivity(activity)) {
            return;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            // SecurityException covers a target the app is not allowed to start; the exception's
            // own message is what the user sees.
            showToast(e.getMessage());
        }
    }

    /** The rotation the photo's EXIF data asks for, in degrees. */
    public static int getPhotoDegree(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; mirrored and transposed orientations
            // give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Rewrites the JPEG at path turned by degrees, so it stands upright without EXIF help. */
    public static void rotateImageFile(String path, int degrees) {
        // Multiples of 360, including 0 and -360, need no turn and are skipped.
        if (TextUtils.isEmpty(path) || degrees % 360 == 0) {
            return;
        }
        // Decodes the whole image at full size; a file that cannot be decoded is left as it is.
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // filter=true smooths the resampling; for 90 or 270 degrees the result's width and height
        // are swapped.
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // Writes over the source file at JPEG quality 95; an IOException here is ignored.
        try (OutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException ignored) {
        }
    }

    /** A size x size circle cut from the middle of the bitmap. */
    public static Bitmap getCroppedBitmap(Bitmap bitmap, int size) {
        // A null bitmap or a size of 0 or less returns the input itself, uncropped.
        if (bitmap == null || size <= 0) {
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Scaling by the shorter side makes that side exactly size and the other at least size, so
        // the circle is filled; 400x300 to size 150 gives scale 0.5, so 200x150, shifted (150 -
        // 200) / 2 = -25 in x to centre it.
        float scale = (float) size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - bitmap.getWidth() * scale) / 2f, (size - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /** Loads the local file when it exists, else the url; the default icon stands in meanwhile. */
    public static void loadUrlOrPathImage(ImageView imageView, String url, String path, int defaultIcon) {
        if (imageView == null) {
            return;
        }
        Object source = url;
        // An existing local file wins even when url is set; an empty or missing path leaves the
        // url as the source.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            source = new File(path);
        }
        // Glide.with(imageView) ties the request to the lifecycle of the screen that holds the
        // view.
        Glide.with(imageView).load(source).placeholder(defaultIcon).error(defaultIcon).into(imageView);
    }

    /** Hands the round avatar of the jid's user (size px) to the callback, or the placeholder's bitmap. */
    public static void loadCircleAvatarFromJid(String jid, final int size, final int placeholder, final BitmapCallback callback) {
        final Context context = MiApp.getApp();
        String url = null;
        // A failure while looking up the user is treated like a user with no avatar.
        try {
            User user = ChatCore.core().loadUserFromJid(jid);
            url = user == null ? null : user.getAvatarURL();
        } catch (RuntimeException ignored) {
        }
        if (TextUtils.isEmpty(url)) {
            // The placeholder is cropped to the same size x size circle a loaded avatar gets, so
            // callers receive one shape either way; on this path the callback runs before the
            // method returns.
            callback.onResult(getCroppedBitmap(BitmapFactory.decodeResource(context.getResources(), placeholder), size));
            return;
        }
        Glide.with(context).asBitmap().load(url).circleCrop().into(new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load falls back to the same cropped placeholder as a missing URL.
                callback.onResult(getCroppedBitmap(BitmapFactory.decodeResource(context.getResources(), placeholder), size));
            }

            @Override
            public void onLoadCleared(Drawable placeholderDrawable) {
            }
        });
    }

    // ---- users ----

    /** Anchor jids start with "anchor" (case-sensitive), as the session's rule has it. */
    public static boolean isAnchor(String jid) {
        // A plain prefix test: "anchor123" matches, while "Anchor123" and null do not.
        return jid != null && jid.startsWith("anchor");
    }

    public static boolean isFriend(String jid) {
        return jid != null && FRIENDS.contains(jid);
    }

    public static void addFriend(String jid) {
        if (!TextUtils.isEmpty(jid)) {
            // Null and empty jids are never stored, so isFriend("") is always false.
            FRIENDS.add(jid);
        }
    }

    public static void addFriends(String[] jids) {
        if (jids != null) {
            for (String jid : jids) {
                addFriend(jid);
            }
        }
    }

    /** Replaces the whole friend list. */
    public static void setFriends(String[] jids) {
        // Clearing and adding are two steps, so a reader on another thread can see an empty or
        // partial set between them.
        FRIENDS.clear();
        addFriends(jids);
    }

    public static void removeFriend(String jid) {
        if (jid != null) {
            FRIENDS.remove(jid);
        }
    }

    /** One of the profile's album pictures at random, or its avatar when it has none. */
    public static String getRandomImage(UserProfile profile) {
        if (profile == null) {
            return null;
        }
        List<String> albums = profile.getAlbums();
        if (albums == null || albums.isEmpty()) {
            return profile.getAvatarUrl();
        }
        // nextInt(size) gives 0 to size - 1, so with 3 pictures each one is equally likely.
        return albums.get(RANDOM.nextInt(albums.size()));
    }

    public static String getAnchorHeadUrl(VCProto.MatchAnchorItem anchor) {
        if (anchor == null) {
            return null;
        }
        // The item can carry its card under either field; vCard is preferred when both are set.
        VCProto.VCard card = anchor.vCard != null ? anchor.vCard : anchor.vcard;
        return card == null ? null : card.avatarUrl;
    }

    /** Full years from a birthday written year first (e.g. 1999-04-30) to today; 0 when unreadable. */
    public static int getAge(String birthday) {
        if (birthday == null) {
            return 0;
        }
        // The first four-digit run is the year, and the next runs of one or two digits, across any
        // non-digit separators, are month and day; "1999-04-30", "1999/4/30" and "19990430" all
        // read the same.
        Matcher m = Pattern.compile("(\\d{4})\\D*(\\d{1,2})\\D*(\\d{1,2})").matcher(birthday);
        if (!m.find()) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        int day = Integer.parseInt(m.group(3));
        int age = now.get(Calendar.YEAR) - year;
        int thisMonth = now.get(Calendar.MONTH) + 1;
        // One year comes off while this year's birthday is still ahead: born in month 4 on day 30,
        // on month 4 day 29 the year difference is reduced by one, and from day 30 on it is not.
        if (thisMonth < month || (thisMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        // A birthday in the future gives a negative difference, which is clamped to 0.
        return Math.max(age, 0);
    }

    /** Whether the material at the URL is already downloaded into its local path. */
    public static boolean hasDownloaded(String url) {
        return com.nordenor.chat.module.download.DownloadManager.get().isCachedUrl(url);
    }
}
