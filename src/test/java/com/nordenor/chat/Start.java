package com.nordenor.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: Robolectric builds MiApp from the manifest, then this launches the launcher
 * Activity (or -Dstart.activity=class, with -Dstart.extras=k=v,k:int=1,k:bool=true), runs the main looper, plays the
 * steps of -Dstart.steps (click:idName, click:@word; type:idName=text; pull:idName; back; wait:ms, separated by ';'; the views
 * of a window shown over the screen, a dialog, sheet or popup, first; click and type only on a view a person can see,
 * reach and use, see Taps; the screen is drawn as time runs, as a device draws its frames), and writes a PNG and a
 * text dump of the top Activity (with the window over it) to target/screens/. -Dstart.login=true first signs in
 * through the launcher; -Dstart.grant=true allows every permission the app asks for.
 * Run: mvn -q test -Dtest=Start [-Dstart.login=true] [-Dstart.grant=true] [-Dstart.activity=...] [-Dstart.steps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        stubs.StubServers.startAll();
        // Some screens animate for as long as they are attached (Home's match counters), so frames run only as the
        // clock moves here; otherwise the looper never idles.
        ShadowChoreographer.setPaused(true);
        MiApp app = MiApp.getApp();
        // A person who allows every permission the app asks for (camera, microphone, notifications, ...).
        if (Boolean.getBoolean("start.grant")) {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
            // -Dstart.deny=a,b: but not these (e.g. android.permission.POST_NOTIFICATIONS, as a person may refuse).
            for (String p : System.getProperty("start.deny", "").split(",")) if (!p.isEmpty()) shadowOf(app).denyPermissions(p);
        }
        // As on Android 13 and later (the app targets 34): the app's notifications show once POST_NOTIFICATIONS is allowed.
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(app.checkSelfPermission(
                android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        if (Boolean.getBoolean("start.login")) login(app);
        // -Dstart.clipboard=text: what the clipboard holds at the start (the old app's Base64 migrate text).
        String clip = System.getProperty("start.clipboard", "");
        if (!clip.isEmpty()) app.getSystemService(android.content.ClipboardManager.class)
                .setPrimaryClip(android.content.ClipData.newPlainText("text_label", clip));
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        String cls = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(cls + " is not in the build yet (build/excluded-sources.txt lists what is out)");
        }
        for (String kv : System.getProperty("start.extras", "").split(",")) {
            if (!kv.contains("=")) continue;
            String key = kv.substring(0, kv.indexOf('=')), value = kv.substring(kv.indexOf('=') + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle(2000);
        // A screen that routes on (the launcher's visitor login) gets up to 15 s to open the next one.
        for (int i = 0; i < 130 && shadowOf(controller.get()).peekNextStartedActivity() == null; i++) idle(100);
        top = controller.get();
        controllers.put(top, controller);
        try {
            steps();
        } finally {
            // Also when a step fails: the screen as it was then.
            top = topActivity(top);
            write(top, top.getClass().getName(), top.getClass().getSimpleName());
        }
    }

    /** The Activity the steps act on. */
    private static Activity top;

    /** Plays the steps of -Dstart.steps on the top Activity. */
    private static void steps() throws Exception {
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            top = topActivity(top);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("click:")) {
                View v = seen(arg);
                // A touch on a view that takes no clicks goes to the one there that does: words laid over a button,
                // else the one holding it (a tab's icon, a row's words).
                View there = v.isClickable() ? null : Taps.touched(v);
                if (there != null) v = there;
                Taps.click(v);
            } else if (step.startsWith("type:")) {
                // A person taps the field first, which gives it focus, then types.
                TextView field = (TextView) seen(arg.substring(0, arg.indexOf('=')));
                field.requestFocus();
                field.setText(arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("pull:")) {
                // A person drags the list down from its top and lets go, to refresh it.
                View v = Taps.reachable(find(top, arg));
                int[] xy = new int[2];
                v.getLocationInWindow(xy);
                float x = xy[0] + v.getWidth() / 2f, y = xy[1] + 8;
                long t = android.os.SystemClock.uptimeMillis();
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 10; i++) {
                    idle(100);
                    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
                }
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y + 300, 0));
            } else if (step.equals("back")) {
                // The back key, pressed and let go, goes to the window on top: a dialog, sheet or popup over the screen first.
                View window = windowOver(top);
                if (window == null) window = top.getWindow().getDecorView();
                long t = android.os.SystemClock.uptimeMillis();
                window.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                window.dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            } else if (step.startsWith("wait:")) {
                idle(Long.parseLong(arg));
                toasts();
                continue;
            }
            idle(500);
            toasts();
        }
    }

    /** Toasts reported so far. */
    private static int toasts;

    /** Prints the words of each toast shown since the last step, as a person reads them (a toast is no window here). */
    private static void toasts() {
        List<android.widget.Toast> shown = shadowOf(MiApp.getApp()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            View v = shown.get(toasts).getView();
            androidx.databinding.ViewDataBinding b = v == null ? null : androidx.databinding.DataBindingUtil.getBinding(v);
            if (b != null) b.executePendingBindings();
            StringBuilder words = new StringBuilder();
            // A text toast's own words (not the newest toast's).
            if (v == null) words.append((String) ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
            else texts(v, words);
            System.out.println("start: toast \"" + words.toString().trim() + "\"");
        }
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(' ');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Signs in as the app does on a first launch: the launcher Activity's visitor login, up to the screen it opens. */
    private static void login(MiApp app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // As a person takes in the screen it opened, the session started at sign-in gets its main info (Home's entries).
        idle(3000);
        System.out.println("start: signed in, the launcher opened " + (next == null ? "nothing" : next.getComponent()));
    }

    /**
     * Runs the main looper for ms of its clock, and a fifth of that in real time, so the stand-ins' replies arrive;
     * the screen is drawn at each step of the clock.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (top != null) pages(top.getWindow().getDecorView());
            draw();
            Thread.sleep(20);
        }
    }

    /** The page each web view last finished loading. */
    private static final java.util.Map<android.webkit.WebView, String> loaded = new java.util.WeakHashMap<>();

    /**
     * A page a web view of the screen was asked to load finishes loading, as on a device: its client hears the start, the
     * progress and the finish (no content is fetched or drawn).
     */
    private static void pages(View v) {
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) v;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && !url.equals(loaded.put(web, url))) {
                if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
                if (shadowOf(web).getWebChromeClient() != null) shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) pages(((ViewGroup) v).getChildAt(i));
    }

    private static Bitmap frame;

    /** Draws the screen and the window over it, as a device draws a frame: a pager or scroller moves only as drawn. */
    private static void draw() {
        if (top == null) return;
        View root = top.getWindow().getDecorView(), over = windowOver(top);
        for (View w : over == null ? new View[] {root} : new View[] {root, over}) {
            if (w.getWidth() <= 0 || w.getHeight() <= 0) continue;
            if (frame == null || frame.getWidth() < w.getWidth() || frame.getHeight() < w.getHeight()) {
                frame = Bitmap.createBitmap(Math.max(w.getWidth(), root.getWidth()), Math.max(w.getHeight(), root.getHeight()),
                        Bitmap.Config.ARGB_8888);
            }
            // A frame's time, by which a view's animation moves (a spinner that scales away).
            Object attached = ReflectionHelpers.getField(w, "mAttachInfo");
            if (attached != null) ReflectionHelpers.setField(attached, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            w.draw(new Canvas(frame));
        }
    }

    /** The Activities under the top one, in the order they were opened. */
    private static final List<Activity> under = new ArrayList<>();

    /** Each screen's controller, which plays its lifecycle as the system does. */
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    /** The screens stopped beneath one that hides them. */
    private static final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    /** The intent each screen was opened with, to find whether its opener asked for its result. */
    private static final java.util.Map<Activity, Intent> openedWith = new java.util.HashMap<>();

    /** The Activity the last one started, if any (followed through the started intents). */
    private static Activity topActivity(Activity current) throws InterruptedException {
        // A service the app started runs as on a device (Home's update check), and may open a screen of its own.
        for (Intent s; (s = shadowOf(current.getApplication()).getNextStartedService()) != null; ) {
            if (!current.getPackageName().equals(s.getComponent().getPackageName())) continue;
            try {
                Robolectric.buildService(Class.forName(s.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), s).create().startCommand(0, 1);
                idle(1000);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + s.getComponent().getClassName() + " is not in the build yet");
            }
        }
        // A screen that closed (finish) uncovers the one it was opened from, as a person sees: it pauses, the one
        // beneath gets its result (when it asked for one) and resumes, then the closed one stops and goes. One that closed
        // as it opened the next (the launcher's route to Home) is followed to that one below instead.
        while (current.isFinishing() && !under.isEmpty() && shadowOf(current).peekNextStartedActivity() == null) {
            Activity closed = current;
            current = under.remove(under.size() - 1);
            ActivityController<? extends Activity> gone = controllers.remove(closed), back = controllers.get(current);
            if (gone != null) gone.pause();
            if (back != null && !current.isFinishing()) {
                if (stopped.remove(current)) back.restart();
                result(closed, current);
                back.resume();
            }
            if (gone != null) gone.stop().destroy();
        }
        for (Intent next; (next = shadowOf(current).getNextStartedActivity()) != null; ) {
            android.content.pm.ResolveInfo in = next.getComponent() != null ? null
                    : current.getPackageManager().resolveActivity(next, 0);
            if (in != null && current.getPackageName().equals(in.activityInfo.packageName)) {
                next.setClassName(in.activityInfo.packageName, in.activityInfo.name);
            }
            // A screen of another app (a store page, a picker, the browser, the home screen): a person sees it open.
            if (next.getComponent() == null || !current.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println("start: opened outside the app: " + outside(next));
                continue;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + next.getComponent().getClassName() + " is not in the build yet");
                continue;
            }
            // The screen beneath pauses, the new one opens, then the one beneath stops unless it stays in sight.
            ActivityController<? extends Activity> beneath = controllers.get(current);
            if (beneath != null) beneath.pause();
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, next).setup();
            if (beneath != null && !seeThrough(opened.get())) {
                beneath.stop();
                stopped.add(current);
            }
            under.add(current);
            controllers.put(opened.get(), opened);
            openedWith.put(opened.get(), next);
            current = top = opened.get();
            idle(1000);
        }
        return current;
    }

    /** Hands a closed screen's result to the screen beneath when that one opened it for a result. */
    private static void result(Activity closed, Activity opener) {
        Intent asked = openedWith.remove(closed);
        if (asked == null) return;
        Object instrumentation = Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Object asker = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, asked));
        if ((int) ReflectionHelpers.getField(asker, "requestCode") < 0) return;
        shadowOf(opener).receiveResult(asked, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /** A translucent or floating screen leaves the one beneath in sight: that one pauses but does not stop. */
    private static boolean seeThrough(Activity a) {
        android.content.res.TypedArray t = a.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return t.getBoolean(0, false) || t.getBoolean(1, false);
        } finally {
            t.recycle();
        }
    }

    /** What a screen outside the app was opened with: its action, data, type and categories (a chooser's offer too). */
    private static String outside(Intent i) {
        StringBuilder b = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) b.append(' ').append(i.getData());
        if (i.getType() != null) b.append(' ').append(i.getType());
        if (i.getCategories() != null) for (String c : i.getCategories()) b.append(' ').append(c);
        if (i.getComponent() != null) b.append(' ').append(i.getComponent().flattenToShortString());
        Intent offered = i.getParcelableExtra(Intent.EXTRA_INTENT);
        if (offered != null) b.append(" (").append(outside(offered)).append(')');
        return b.toString();
    }

    /** The view a person sees by this name, waiting up to 3 s of the clock while it is not yet shown (a page loading). */
    private static View seen(String idName) throws InterruptedException {
        for (int waited = 0; ; waited += 100) {
            try {
                return Taps.reachable(find(top, idName));
            } catch (AssertionError e) {
                if (waited >= 3000) throw e;
                idle(100);
            }
        }
    }

    private static View find(Activity activity, String idName) {
        View v = locate(activity, idName), over = windowOver(activity);
        // A window over the screen that takes every touch (a dialog or sheet, not a popup that lets touches pass)
        // keeps a person's finger off the screen beneath it.
        if (over != null && v.getRootView() != over && over.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && (((android.view.WindowManager.LayoutParams) over.getLayoutParams()).flags
                & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
            throw new AssertionError(idName + " lies under a window shown over the screen (a dialog or sheet)");
        }
        return v;
    }

    private static View locate(Activity activity, String idName) {
        // A window shown over the screen (a dialog, sheet or popup) takes a person's tap first.
        View over = windowOver(activity), screen = activity.getWindow().getDecorView();
        // @word: the view on screen that reads this word, as a tab built in code has no id.
        if (idName.startsWith("@")) {
            View v = over == null ? null : withText(over, idName.substring(1));
            if (v == null) v = withText(screen, idName.substring(1));
            if (v == null) throw new AssertionError("nothing shown reads " + idName.substring(1) + " in " + activity.getClass().getName());
            return v;
        }
        // idName#n: the n-th view (from 1, in tree order) of a layout repeated under one id, as the bottom bar's tabs.
        if (idName.contains("#")) {
            int n = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
            int id = activity.getResources().getIdentifier(idName.substring(0, idName.indexOf('#')), "id", activity.getPackageName());
            List<View> all = new ArrayList<>();
            if (over != null) withId(over, id, all);
            if (all.size() < n) all.clear();
            if (all.isEmpty()) withId(screen, id, all);
            if (id == 0 || all.size() < n) throw new AssertionError("no view " + idName + " in " + activity.getClass().getName());
            return all.get(n - 1);
        }
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // Of the views with this id, the first shown that no other covers (not one beneath a page opened over it).
        List<View> all = new ArrayList<>();
        if (id != 0 && over != null) withId(over, id, all);
        if (id != 0 && all.isEmpty()) withId(screen, id, all);
        if (all.isEmpty()) throw new AssertionError("no view with id " + idName + " in " + activity.getClass().getName());
        for (View v : all) if (v.isShown() && !Taps.covered(v)) return v;
        return all.get(0);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())
                && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void withId(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * The root view of the newest window shown over this screen (a dialog, sheet or popup); a screen that closed took
     * its windows with it, as on a device.
     */
    private static View windowOver(Activity screen) {
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            android.content.Context c = w.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == screen && w != screen.getWindow().getDecorView() && w.isShown()) return w;
        }
        return null;
    }

    private static void write(Activity screen, String what, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        // The newest window still up over the screen: drawn on top, centred, and dumped after it.
        View top = windowOver(screen);
        if (top != null) {
            // A window that dims what lies behind it (a dialog) is drawn over the screen so dimmed, as on a device.
            android.view.WindowManager.LayoutParams lp = top.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? (android.view.WindowManager.LayoutParams) top.getLayoutParams() : null;
            if (lp != null && (lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            canvas.translate((bmp.getWidth() - top.getWidth()) / 2f, (bmp.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter w = new PrintWriter(new File(dir, name + ".txt"))) {
            dump(root, "", w);
            if (top != null) dump(top, "", w);
        }
        System.out.println("start: " + what + " -> target/screens/" + name + ".png");
    }

    private static void dump(View v, String indent, PrintWriter w) {
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        w.println(indent + v.getClass().getName() + id + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)") + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", w);
        }
    }

    private static String safeName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
