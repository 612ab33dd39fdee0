// Stand-in for the Cocos Creator runtime SDK (com.cocos.game): its entry point. The engine is native
// and can't run here, so initRuntime hands back a CocosGameRuntime stand-in (one per process) on the
// main looper.
package com.cocos.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class CocosGame {
    private static CocosGameRuntime runtime;

    private CocosGame() {
    }

    public static void initRuntime(Context context, String userId, Bundle options,
                                   CocosGameRuntime.RuntimeInitializeListener listener) {
        final CocosGameRuntime instance;
        synchronized (CocosGame.class) {
            if (runtime == null) {
                runtime = new CocosGameRuntime(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            runtime.setUser(userId, options);
            instance = runtime;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(instance));
    }
}
