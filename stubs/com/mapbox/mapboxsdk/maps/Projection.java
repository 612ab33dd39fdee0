// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps): converts between screen pixels of the
// MapView and coordinates, with plain Web Mercator maths around the current camera (north up, no
// tilt; a 512-dp world at zoom 0, as vector maps use).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {
    static final double MAX_LAT = 85.05112878;
    private static final double TILE_SIZE_DP = 512.0;

    private final MapboxMap map;
    private final MapView view;

    Projection(MapboxMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    /** The coordinate under a point of the view (pixels from its top left corner). */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double cx = lonToX(camera.target.getLongitude(), world);
        double cy = latToY(camera.target.getLatitude(), world);
        double x = cx + (point.x - width() / 2.0);
        double y = cy + (point.y - height() / 2.0);
        return new LatLng(yToLat(y, world), wrapLon(xToLon(x, world)));
    }

    /** The point of the view (pixels from its top left corner) where a coordinate is shown. */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double dx = lonToX(latLng.getLongitude(), world) - lonToX(camera.target.getLongitude(), world);
        // Take the shorter way round the world.
        if (dx > world / 2) dx -= world;
        if (dx < -world / 2) dx += world;
        double dy = latToY(latLng.getLatitude(), world) - latToY(camera.target.getLatitude(), world);
        return new PointF((float) (width() / 2.0 + dx), (float) (height() / 2.0 + dy));
    }

    public VisibleRegion getVisibleRegion() {
        float w = width();
        float h = height();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(w, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, h));
        LatLng nearRight = fromScreenLocation(new PointF(w, h));
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double west;
        double east;
        if (w >= world) {
            west = -180;
            east = 180;
        } else {
            west = farLeft.getLongitude();
            east = farRight.getLongitude();
        }
        LatLngBounds bounds = LatLngBounds.from(farLeft.getLatitude(), east, nearLeft.getLatitude(), west);
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }

    // ---- the maths, shared with the map's gesture handling ----

    double worldSize(double zoom) {
        return TILE_SIZE_DP * Math.pow(2, Math.max(0, zoom)) * density();
    }

    static double lonToX(double lon, double world) {
        return (lon + 180.0) / 360.0 * world;
    }

    static double latToY(double lat, double world) {
        double phi = Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * world;
    }

    static double xToLon(double x, double world) {
        return x / world * 360.0 - 180.0;
    }

    static double yToLat(double y, double world) {
        double n = Math.PI * (1 - 2 * y / world);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return Math.max(-MAX_LAT, Math.min(MAX_LAT, lat));
    }

    static double wrapLon(double lon) {
        if (lon >= -180 && lon <= 180) return lon;
        return ((lon + 180) % 360 + 360) % 360 - 180;
    }

    /** The view's size; before the view is laid out, the screen's. */
    float width() {
        int w = view.getWidth();
        if (w > 0) return w;
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    float height() {
        int h = view.getHeight();
        if (h > 0) return h;
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }
}
