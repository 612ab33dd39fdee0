// Stand-in for the Unity player (com.unity3d.player): the Unity engine is native-only, so this view
// holds an empty render surface (as Unity's does) and renders nothing. Messages sent to Unity objects
// are kept (sentMessages()); unload/quit tell the lifecycle listener as Unity would.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    private static final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private final SurfaceView surface;

    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) currentActivity = (Activity) c;
        surface = new SurfaceView(context);
        addView(surface);
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        messages.add(new String[]{gameObject, method, arg});
    }

    public static List<String[]> sentMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public void resume() { }

    public void pause() { }

    public void windowFocusChanged(boolean hasFocus) { }

    public void unload() {
        if (lifecycleEvents != null) lifecycleEvents.onUnityPlayerUnloaded();
    }

    public void quit() {
        if (lifecycleEvents != null) lifecycleEvents.onUnityPlayerQuitted();
    }

    public void destroy() {
        quit();
    }
}
