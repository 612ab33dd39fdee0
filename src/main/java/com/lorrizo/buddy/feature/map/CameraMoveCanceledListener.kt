/*
 * Logs a debug line each time the map reports a canceled camera move, and holds no state.
 */
package com.lorrizo.buddy.feature.map

import com.blankj.utilcode.util.LogUtils
import com.mapbox.mapboxsdk.maps.MapboxMap

internal object CameraMoveCanceledListener: MapboxMap.OnCameraMoveCanceledListener{
    override fun onCameraMoveCanceled() {
        LogUtils.d("onCameraMoveCanceled")
    }

}
