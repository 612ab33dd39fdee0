// Stand-in for the Mapbox core library (com.mapbox.android.core.location): the locations a location
// engine reports.
package com.mapbox.android.core.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationEngineResult {
    private final List<Location> locations;

    private LocationEngineResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * Package-private here; in the Mapbox library create is public.
     */
    static LocationEngineResult create(Location location) {
        return new LocationEngineResult(Collections.singletonList(location));
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    public List<Location> getLocations() {
        return Collections.unmodifiableList(locations);
    }
}
