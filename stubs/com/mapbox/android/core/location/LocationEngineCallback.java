// Stand-in for the Mapbox core library (com.mapbox.android.core.location): receives a location
// request's result.
package com.mapbox.android.core.location;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
