// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.camera): where the map camera looks (centre
// and zoom), built with a Builder.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom;
    }

    public static final class Builder {
        private LatLng target;
        private double zoom = -1;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        /** Leaves out what was not set (null target, zoom -1); the map keeps its own value for it. */
        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
