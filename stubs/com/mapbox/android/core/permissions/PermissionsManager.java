// Stand-in for the Mapbox core library (com.mapbox.android.core.permissions): asks Android whether the
// app holds a location permission.
package com.mapbox.android.core.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionsManager {
    /** True when fine or coarse location is granted. */
    public static boolean areLocationPermissionsGranted(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
