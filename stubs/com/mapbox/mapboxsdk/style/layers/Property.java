// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers): property values used by the
// app.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    /** The icon's bottom centre sits on the coordinate. */
    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
