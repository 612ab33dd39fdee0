// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers): a line layer; keeps the filter
// expression the app sets on it.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class LineLayer extends Layer {
    private Expression filter;

    public LineLayer(String id, String sourceId) {
        super(id, "line", sourceId);
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    public Expression getFilter() {
        return filter;
    }
}
