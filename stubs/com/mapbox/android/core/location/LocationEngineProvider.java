// Stand-in for the Mapbox core library (com.mapbox.android.core.location): gives a location engine
// backed by Android's LocationManager (the freshest last-known fix of its providers). Results come on
// the main looper.
package com.mapbox.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public final class LocationEngineProvider {
    private LocationEngineProvider() {
    }

    /**
     * Always gives an engine backed by LocationManager here, unlike the Mapbox library, which uses
     * the Google Play Services location engine when that is available.
     */
    public static LocationEngine getBestLocationEngine(Context context) {
        return new AndroidLocationEngine(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class AndroidLocationEngine implements LocationEngine {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());

        AndroidLocationEngine(Context context) {
            this.context = context;
        }

        @Override
        public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
            Location best = null;
            Exception failure = null;
            try {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (manager != null) {
                    for (String provider : manager.getAllProviders()) {
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (best == null || location.getTime() > best.getTime())) {
                            best = location;
                        }
                    }
                }
            } catch (SecurityException e) {
                failure = e;
            }
            final Location found = best;
            final Exception error = failure != null ? failure : new Exception("Last location unavailable");
            main.post(() -> {
                if (found != null) {
                    callback.onSuccess(LocationEngineResult.create(found));
                } else {
                    callback.onFailure(error);
                }
            });
        }
    }
}
