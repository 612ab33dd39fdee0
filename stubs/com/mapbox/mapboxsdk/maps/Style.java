// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps): a loaded map style. It keeps the URI,
// the style's sources and layers (read from the style JSON when it can be fetched, plus those the app
// or the annotation plugin add) and the images the app adds by name. Nothing is rendered from it
// except the symbol icons (see SymbolManager).
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps sources only as ids and every layer as a bare record of id, type and source, so nothing in
 * it is drawn apart from the images SymbolManager reads. Loader reads http, https, file and asset
 * style JSON on a daemon thread and hands the parsed style to the main thread only while the
 * request is still wanted.
 */
public class Style {
    private static final String TAG = "MapboxStyleStandIn";

    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";

    private final String uri;
    private final List<Layer> layers = new ArrayList<>();
    private final List<String> sourceIds = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    // ---- layers ----

    /** The layers in drawing order (bottom first). */
    public List<Layer> getLayers() {
        synchronized (layers) {
            return new ArrayList<>(layers);
        }
    }

    public Layer getLayer(String id) {
        synchronized (layers) {
            for (Layer layer : layers) {
                if (layer.getId().equals(id)) return layer;
            }
        }
        return null;
    }

    /** The layer with this id as the caller's layer type, or null when there is none. */
    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String id) {
        return (T) getLayer(id);
    }

    public void addLayer(Layer layer) {
        synchronized (layers) {
            layers.add(layer);
        }
    }

    /** Adds a layer just below another one (on top when {@code below} is null or absent). */
    public void addLayerBelow(Layer layer, String below) {
        synchronized (layers) {
            for (int i = 0; below != null && i < layers.size(); i++) {
                if (layers.get(i).getId().equals(below)) {
                    layers.add(i, layer);
                    return;
                }
            }
            layers.add(layer);
        }
    }

    public boolean removeLayer(String id) {
        synchronized (layers) {
            return layers.removeIf(l -> l.getId().equals(id));
        }
    }

    // ---- sources ----

    public List<String> getSourceIds() {
        synchronized (sourceIds) {
            return new ArrayList<>(sourceIds);
        }
    }

    public void addSource(String id) {
        synchronized (sourceIds) {
            if (!sourceIds.contains(id)) sourceIds.add(id);
        }
    }

    // ---- images ----

    public void addImage(String name, Bitmap image) {
        synchronized (images) {
            images.put(name, image);
        }
    }

    public void removeImage(String name) {
        synchronized (images) {
            images.remove(name);
        }
    }

    public Bitmap getImage(String name) {
        synchronized (images) {
            return images.get(name);
        }
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    // ---- loading (used by MapboxMap.setStyle) ----

    interface Wanted {
        boolean stillWanted();
    }

    interface Done {
        void loaded(Style style);
    }

    static final class Loader {
        private final Context context;
        private final String uri;
        private final Done done;
        private final Handler main = new Handler(Looper.getMainLooper());

        Loader(Context context, String uri, Done done) {
            this.context = context;
            this.uri = uri;
            this.done = done;
        }

        void start(Wanted wanted) {
            String lower = uri == null ? "" : uri.toLowerCase();
            boolean readable = lower.startsWith("http://") || lower.startsWith("https://")
                    || lower.startsWith("file://") || lower.startsWith("asset://");
            if (!readable) {
                // mapbox:// and other service URIs: the style service isn't reachable here.
                Style style = new Style(uri);
                main.post(() -> {
                    if (wanted.stillWanted()) done.loaded(style);
                });
                return;
            }
            Thread thread = new Thread(() -> {
                Style style = new Style(uri);
                try {
                    style.parse(new String(read(lower), "UTF-8"));
                } catch (Exception e) {
                    Log.w(TAG, "style " + uri + " failed to load: " + e);
                    return;
                }
                main.post(() -> {
                    if (wanted.stillWanted()) done.loaded(style);
                });
            }, "mapbox-style-loader");
            thread.setDaemon(true);
            thread.start();
        }

        private byte[] read(String lower) throws Exception {
            InputStream in;
            HttpURLConnection connection = null;
            if (lower.startsWith("file://")) {
                in = new FileInputStream(uri.substring("file://".length()));
            } else if (lower.startsWith("asset://")) {
                in = context.getAssets().open(uri.substring("asset://".length()));
            } else {
                connection = (HttpURLConnection) new URL(uri).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IllegalStateException("HTTP " + connection.getResponseCode());
                }
                in = connection.getInputStream();
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                return out.toByteArray();
            } finally {
                in.close();
                if (connection != null) connection.disconnect();
            }
        }
    }

    /** Reads the sources and layers of a style JSON document. */
    void parse(String json) throws Exception {
        JSONObject root = new JSONObject(json);
        JSONObject sources = root.optJSONObject("sources");
        if (sources != null) {
            Iterator<String> keys = sources.keys();
            while (keys.hasNext()) addSource(keys.next());
        }
        JSONArray list = root.optJSONArray("layers");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null || !item.has("id")) continue;
                String id = item.getString("id");
                String type = item.optString("type", "");
                String source = item.optString("source", null);
                // Every layer type but line becomes a plain Layer here, while the SDK gives typed
                // layers such as FillLayer or SymbolLayer, so getLayerAs with one of those types
                // fails with a ClassCastException at the caller.
                addLayer("line".equals(type) ? new LineLayer(id, source) : new Layer(id, type, source));
            }
        }
    }
}
