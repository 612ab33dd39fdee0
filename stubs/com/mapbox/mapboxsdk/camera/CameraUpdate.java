// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.camera): a camera change to apply to a map.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    /** The position to go to; unset parts (null target, negative zoom) come from {@code current}. */
    public CameraPosition getCameraPosition(CameraPosition current) {
        if (current == null) {
            return position;
        }
        return new CameraPosition(position.target != null ? position.target : current.target,
                position.zoom >= 0 ? position.zoom : current.zoom);
    }
}
