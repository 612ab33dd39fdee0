/*
 * Logs a debug line on every camera-move callback from the map, as a stateless singleton.
 */
package com.lorrizo.buddy.feature.map

import com.blankj.utilcode.util.LogUtils
import com.mapbox.mapboxsdk.maps.MapboxMap

internal object CameraMoveListener : MapboxMap.OnCameraMoveListener {
    override fun onCameraMove() {
        LogUtils.d("onCameraMove")
    }
}
