/*
 * A camera-animation callback that ignores both cancellation and completion.
 */
package com.lorrizo.buddy.feature.map

import com.mapbox.mapboxsdk.maps.MapboxMap

class EggCloseCallback : MapboxMap.CancelableCallback {
    override fun onCancel() {
    }

    override fun onFinish() {
    }

}
