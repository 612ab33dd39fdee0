package com.lorrizo.buddy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrizo.buddy.standin.server.ApiStandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a person would under Robolectric: starts the API stand-in, launches activities,
 * lets the main looper and the app's background work run, follows the activities that the app starts,
 * and describes each screen (its class, the texts it shows, and a PNG of it under target/screens).
 */
public final class AppDriver {
    private static int screenNumber;

    /**
     * The most a wait may take: far above a slow, shared machine's time. Each wait returns as soon
     * as its condition holds, so no test passes or fails on the machine's speed.
     */
    public static final long WAIT = 60_000;

    private AppDriver() {
    }

    /** Starts the API stand-in on this machine and points the app's API, uploads, H5 pages and game host at it. */
    public static String startServer() {
        String base = ApiStandInServer.start(0);
        System.setProperty("buddy.api.base", base);
        System.setProperty("buddy.oss.base", base.substring(0, base.length() - 1));
        System.setProperty("buddy.web.base", base.substring(0, base.length() - 1));
        System.setProperty("buddy.headurl.base", base + "files/buddy-head");
        System.setProperty("buddy.game.host", base.replace("http://", "").replace("/", ""));
        return base;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The device has WeChat: a package com.tencent.mm signed with the certificate the WeChat SDK
     * checks before it hands a request over (read from the SDK).
     */
    public static void weChatInstalled() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /**
     * Runs the main looper and waits for background work for the given time. The looper's clock
     * (paused looper mode) is moved on with the real time, so delayed posts (postDelayed, timers)
     * run when they are due, as on a device.
     */
    public static void settle(long millis) {
        long start = System.currentTimeMillis();
        long end = start + millis;
        long last = start;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            closeFinished();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        } while (last < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        hostServices();
        // Frames (animations, layout passes) come only as the looper's clock moves on (settle), as
        // on a device; otherwise an endless animation (a spinner) keeps the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        settle(300);
        return controller.get();
    }

    private static final List<ActivityController<?>> open = new ArrayList<>();

    /** Closes (pause, stop, destroy) the activities that have finished, as the system does. */
    private static void closeFinished() {
        for (ActivityController<?> controller : new ArrayList<>(open)) {
            if (controller.get().isFinishing()) {
                open.remove(controller);
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException e) {
                    System.out.println("   (closing " + controller.get().getClass().getSimpleName() + ": " + e + ")");
                }
            }
        }
    }

    private static Application servicesHostedFor;

    /**
     * Hosts the manifest's services for bindService as a device does: Robolectric does not create
     * a bound service and hands onServiceConnected a null name and binder, so each declared service
     * is created once per app and its onBind binder is handed to the connections that bind it.
     */
    @SuppressWarnings("unchecked")
    private static void hostServices() {
        Application app = app();
        if (servicesHostedFor == app) {
            return;
        }
        servicesHostedFor = app;
        // The native graphics' NIO buffer lookups are made once, on the main thread: the app first
        // copies pixels to a buffer on a background thread (a kept capture result), where that lookup
        // once aborted the JVM ("Class not found: java/nio/DoubleBuffer").
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return;
            }
            for (ServiceInfo service : info.services) {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.name);
                Intent intent = new Intent(app, type);
                IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
            }
        } catch (Exception e) {
            System.out.println("   (services not hosted: " + e + ")");
        }
    }

    /** The user leaves an open activity and comes back to it (onPause, onResume), as after switching apps. */
    public static void pauseAndResume(Activity activity) {
        for (ActivityController<?> controller : open) {
            if (controller.get() == activity) {
                controller.pause().resume();
                settle(300);
                return;
            }
        }
        throw new IllegalArgumentException(activity + " is not open");
    }

    /** The user goes back from the page on top: it closes and the page below comes back (onPause, onResume), as the system does. */
    public static void back(Activity top) {
        top.onBackPressed();
        settle(300);
        pauseAndResume(open.get(open.size() - 1).get());
    }

    /** One finger down on (x, y) of the view and lifted; a point of the window is tapped on the activity's decor view. */
    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's tap on the window at the middle of the view's place, so a view outside the window or under another misses it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Runs the app until the condition holds (at most {@link #WAIT}); returns whether it holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50);
        }
        return condition.getAsBoolean();
    }

    /** Waits until the app starts an activity (at most {@link #WAIT}), and returns its intent, or null. */
    public static Intent nextStarted() {
        return nextStarted(WAIT);
    }

    /** Waits until the app starts an activity, and returns its intent, or null. */
    public static Intent nextStarted(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(50);
        }
        return null;
    }

    /** Launches the activity that an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Prints the screen's class and texts, and writes a PNG of it. Returns the texts. */
    public static List<String> describe(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        writePng(root, activity.getClass().getSimpleName());
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View root, String name) {
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screenNumber, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }
}
