// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.geometry): a latitude/longitude pair in
// degrees.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
    private double latitude;
    private double longitude;

    public LatLng() {
    }

    /**
     * No range or NaN checks here, unlike Mapbox, which throws for latitude outside -90..90 or a
     * NaN longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
