// Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk.plugins.annotation): what a new
// symbol looks like and where it goes.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Only position, icon image, anchor and size can be set, a small subset of the plugin's
 * SymbolOptions.
 */
public class SymbolOptions {
    private LatLng latLng;
    private String iconImage;
    private String iconAnchor;
    private Float iconSize;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getIconAnchor() {
        return iconAnchor;
    }

    public Float getIconSize() {
        return iconSize;
    }
}
