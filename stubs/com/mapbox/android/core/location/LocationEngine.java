// Stand-in for the Mapbox core library (com.mapbox.android.core.location): a source of device
// locations.
package com.mapbox.android.core.location;

public interface LocationEngine {
    /** Reports the most recent known location, or a failure when there is none. */
    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) throws SecurityException;
}
