// Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk.plugins.annotation): told when a
// symbol is tapped; returning true consumes the tap.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolClickListener {
    boolean onAnnotationClick(Symbol symbol);
}
