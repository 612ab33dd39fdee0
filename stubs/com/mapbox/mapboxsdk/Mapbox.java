// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk): the SDK entry point. The native renderer
// can't run here, so this only keeps the access token the app hands it (one instance per process).
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /** Creates the process-wide instance on the first call; later calls replace the token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext() != null ? context.getApplicationContext() : context, accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }

    public static synchronized Context getApplicationContext() {
        return instance == null ? null : instance.context;
    }
}
