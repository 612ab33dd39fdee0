// Stand-in for the Mapbox localization plugin (com.mapbox.mapboxsdk.plugins.localization): picks the
// label language for a map style. The stand-in draws no labels, so it only works out and keeps the
// language (the device's) for the style.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.Locale;

public final class LocalizationPlugin {
    private String language;

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    /** Uses the device's language for the style's labels. */
    public void matchMapLanguageWithDeviceDefault() {
        Locale locale = Locale.getDefault();
        if (locale.getLanguage().isEmpty()) {
            throw new IllegalStateException("The device has no language set");
        }
        language = locale.getLanguage();
    }

    public String getLanguage() {
        return language;
    }
}
