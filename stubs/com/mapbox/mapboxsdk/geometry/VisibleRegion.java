// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.geometry): the part of the map the view
// shows, as its four corners and their bounding box.
package com.mapbox.mapboxsdk.geometry;

public class VisibleRegion {
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng farLeft, LatLng farRight, LatLng nearLeft, LatLng nearRight, LatLngBounds latLngBounds) {
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.latLngBounds = latLngBounds;
    }
}
