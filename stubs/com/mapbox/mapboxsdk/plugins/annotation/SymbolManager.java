// Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk.plugins.annotation): keeps the
// symbols the app creates on one map style, as a symbol layer of that style (optionally below another
// layer). The stand-in draws each symbol's style image at its place on the MapView (scaled by its
// icon size, ordered by sort key) and reports taps on a symbol's icon to the click listeners.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws symbols with a View laid over the MapView rather than through the style, and tests taps
 * against icon rectangles worked out from the projection; its style layer is a plain Layer record,
 * not the plugin's SymbolLayer. A manager whose style is no longer the map's loses its overlay and
 * tap listener when a later manager is built.
 */
public class SymbolManager {
    private static int managerCount;

    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final Style style;
    private final String layerId;
    private final Map<Long, Symbol> symbols = new LinkedHashMap<>();
    private final List<OnSymbolClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final SymbolLayerView layerView;
    private final MapboxMap.OnMapClickListener mapClickListener = this::onMapClick;
    private long nextId;
    private Boolean iconAllowOverlap;
    private Boolean iconIgnorePlacement;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this(mapView, mapboxMap, style, null);
    }

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style, String belowLayerId) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.style = style;
        int n;
        synchronized (SymbolManager.class) {
            n = managerCount++;
        }
        this.layerId = "symbol-manager-layer-" + n;
        String sourceId = "symbol-manager-source-" + n;
        style.addSource(sourceId);
        style.addLayerBelow(new Layer(layerId, "symbol", sourceId), belowLayerId);

        removeManagersOfOtherStyles();
        layerView = new SymbolLayerView(mapView.getContext());
        layerView.setTag(layerId);
        int index = mapView.getChildCount();
        for (int i = 0; belowLayerId != null && i < mapView.getChildCount(); i++) {
            if (belowLayerId.equals(mapView.getChildAt(i).getTag())) {
                index = i;
                break;
            }
        }
        mapView.addView(layerView, index, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapboxMap.addOnMapClickListener(mapClickListener);
    }

    /** Managers of a style that is no longer the map's go away with it (their icons and taps). */
    private void removeManagersOfOtherStyles() {
        for (int i = mapView.getChildCount() - 1; i >= 0; i--) {
            View child = mapView.getChildAt(i);
            if (child instanceof SymbolLayerView) {
                SymbolManager other = ((SymbolLayerView) child).manager();
                if (other.style != mapboxMap.getStyle()) {
                    mapView.removeViewAt(i);
                    mapboxMap.removeOnMapClickListener(other.mapClickListener);
                }
            }
        }
    }

    /** Takes this manager's icons off the map and stops its taps. */
    public void onDestroy() {
        mapView.removeView(layerView);
        mapboxMap.removeOnMapClickListener(mapClickListener);
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol;
        synchronized (symbols) {
            symbol = new Symbol(nextId++, options);
            symbols.put(symbol.getId(), symbol);
        }
        layerView.postInvalidate();
        return symbol;
    }

    /** Shows the symbol's changed properties. */
    public void update(Symbol symbol) {
        if (symbol == null) return;
        layerView.postInvalidate();
    }

    public void delete(Symbol symbol) {
        if (symbol == null) return;
        synchronized (symbols) {
            symbols.remove(symbol.getId());
        }
        layerView.postInvalidate();
    }

    public void deleteAll() {
        synchronized (symbols) {
            symbols.clear();
        }
        layerView.postInvalidate();
    }

    public LongSparseArray<Symbol> getAnnotations() {
        LongSparseArray<Symbol> copy = new LongSparseArray<>();
        synchronized (symbols) {
            for (Symbol symbol : symbols.values()) copy.put(symbol.getId(), symbol);
        }
        return copy;
    }

    public void addClickListener(OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(OnSymbolClickListener listener) {
        clickListeners.remove(listener);
    }

    /**
     * Kept but never read while drawing or hit testing, so overlapping icons are all drawn and
     * tappable, whereas the plugin hides colliding icons unless overlap is allowed.
     */
    public void setIconAllowOverlap(Boolean value) {
        this.iconAllowOverlap = value;
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setIconIgnorePlacement(Boolean value) {
        this.iconIgnorePlacement = value;
    }

    public Boolean getIconIgnorePlacement() {
        return iconIgnorePlacement;
    }

    public String getLayerId() {
        return layerId;
    }

    // ---- drawing and hit testing ----

    /** Symbols in drawing order: by sort key, then by creation. */
    private List<Symbol> drawOrder() {
        List<Symbol> list;
        synchronized (symbols) {
            list = new ArrayList<>(symbols.values());
        }
        list.sort((a, b) -> Float.compare(sortKey(a), sortKey(b)));
        return list;
    }

    private static float sortKey(Symbol s) {
        return s.getSymbolSortKey() == null ? 0f : s.getSymbolSortKey();
    }

    private boolean styleIsCurrent() {
        return mapboxMap.getStyle() == style;
    }

    /** Where the symbol's icon is on the view, or null when it has no image or place. */
    private RectF iconBox(Symbol symbol) {
        LatLng latLng = symbol.getLatLng();
        Bitmap image = symbol.getIconImage() == null ? null : style.getImage(symbol.getIconImage());
        if (latLng == null || image == null) return null;
        float size = symbol.getIconSize() == null ? 1f : symbol.getIconSize();
        float w = image.getWidth() * size;
        float h = image.getHeight() * size;
        PointF p = mapboxMap.getProjection().toScreenLocation(latLng);
        String anchor = symbol.getIconAnchor() == null ? "center" : symbol.getIconAnchor();
        float left = p.x - w / 2;
        float top = p.y - h / 2;
        if (anchor.contains("bottom")) top = p.y - h;
        if (anchor.contains("top")) top = p.y;
        if (anchor.contains("left")) left = p.x;
        if (anchor.contains("right")) left = p.x - w;
        return new RectF(left, top, left + w, top + h);
    }

    private boolean onMapClick(LatLng point) {
        if (!styleIsCurrent() || clickListeners.isEmpty()) return false;
        PointF p = mapboxMap.getProjection().toScreenLocation(point);
        List<Symbol> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            Symbol symbol = order.get(i);
            RectF box = iconBox(symbol);
            if (box != null && box.contains(p.x, p.y)) {
                boolean consumed = false;
                for (OnSymbolClickListener listener : clickListeners) {
                    if (listener.onAnnotationClick(symbol)) {
                        consumed = true;
                        break;
                    }
                }
                return consumed;
            }
        }
        return false;
    }

    @SuppressLint("ViewConstructor")
    private final class SymbolLayerView extends View {
        SymbolLayerView(Context context) {
            super(context);
        }

        SymbolManager manager() {
            return SymbolManager.this;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!styleIsCurrent()) return;
            for (Symbol symbol : drawOrder()) {
                RectF box = iconBox(symbol);
                if (box != null) {
                    canvas.drawBitmap(style.getImage(symbol.getIconImage()), null, box, null);
                }
            }
        }
    }
}
