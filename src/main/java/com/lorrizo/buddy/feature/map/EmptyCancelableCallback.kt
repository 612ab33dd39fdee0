/*
 * A camera-animation callback with empty cancel and finish handlers.
 */
package com.lorrizo.buddy.feature.map

import com.mapbox.mapboxsdk.maps.MapboxMap

class EmptyCancelableCallback : MapboxMap.CancelableCallback {
    override fun onCancel() {
    }

    override fun onFinish() {
    }

}
