package com.lorrizo.buddy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.lorrizo.buddy.standin.server.ApiStandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/**
 * Starts the program: the API stand-in comes up, the manifest's launcher activity is launched, and
 * every activity the app starts after it is followed; each screen is described (class, the texts it
 * shows, a PNG under target/screens). It stops when nothing new starts — on a first, token-less
 * start that is the login screen. Not part of the normal test run (its name matches no surefire
 * include); run it with {@code mvn -o -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    /** How long to wait for the next activity before deciding the app has come to rest. */
    private static final long QUIET_MILLIS = Long.getLong("buddy.start.waitMillis", 5000);
    private static final int MAX_SCREENS = 30;

    private static int callsBefore;

    /** Before the app is made, so its first API calls already go to the stand-in. */
    @BeforeClass
    public static void startServer() {
        System.out.println("API stand-in at " + AppDriver.startServer());
        callsBefore = ApiStandInServer.calls().size();
    }

    @Test
    public void start() throws Exception {

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppDriver.app().getPackageName());
        List<ResolveInfo> found = AppDriver.app().getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Intent next = launcher;
        for (int screens = 0; next != null && screens < MAX_SCREENS; screens++) {
            Activity activity = AppDriver.open(next);
            AppDriver.describe(activity);
            next = AppDriver.nextStarted(QUIET_MILLIS);
        }
        List<String> calls = ApiStandInServer.calls();
        System.out.println("== nothing new started; API calls made: " + calls.subList(callsBefore, calls.size()));
    }
}
