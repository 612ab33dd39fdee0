// Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk.plugins.annotation): one icon placed
// on the map by a SymbolManager. Changes show after SymbolManager.update(symbol).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A placed symbol holding only position, icon image, anchor, size and sort key, far fewer
 * properties than the plugin's Symbol; the sort key starts null because these options carry none.
 */
public class Symbol {
    private final long id;
    private LatLng latLng;
    private String iconImage;
    private String iconAnchor;
    private Float iconSize;
    private Float symbolSortKey;

    Symbol(long id, SymbolOptions options) {
        this.id = id;
        this.latLng = options.getLatLng();
        this.iconImage = options.getIconImage();
        this.iconAnchor = options.getIconAnchor();
        this.iconSize = options.getIconSize();
    }

    public long getId() {
        return id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getIconAnchor() {
        return iconAnchor;
    }

    public void setIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public void setIconSize(Float iconSize) {
        this.iconSize = iconSize;
    }

    public Float getSymbolSortKey() {
        return symbolSortKey;
    }

    public void setSymbolSortKey(Float symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
    }

    @Override
    public String toString() {
        return "Symbol{id=" + id + ", latLng=" + latLng + ", iconImage=" + iconImage + ", iconSize=" + iconSize + "}";
    }
}
