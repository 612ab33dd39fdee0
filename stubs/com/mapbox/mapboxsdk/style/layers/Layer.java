// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers): a style layer, known by its
// id, type ("line", "symbol", "fill"...) and the source it draws.
package com.mapbox.mapboxsdk.style.layers;

public class Layer {
    private final String id;
    private final String type;
    private final String sourceId;

    public Layer(String id, String type, String sourceId) {
        this.id = id;
        this.type = type;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSourceId() {
        return sourceId;
    }

    @Override
    public String toString() {
        return type + " layer " + id;
    }
}
