// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps): the map controller of a MapView. No
// tiles are drawn; it keeps the camera (centre/zoom), the loaded Style and the listeners, and calls
// them as the SDK does from the main thread: camera moves report started/move/idle, animateCamera
// moves the camera over the given duration and then calls onFinish (or onCancel when another move
// interrupts it), setStyle loads the style and then calls onStyleLoaded.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    private static final long FRAME_MS = 33;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;

    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).build();
    private Style style;
    private Style.Loader styleLoader;
    private Animation running;
    private boolean destroyed;

    private final List<OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveCanceledListener> moveCanceledListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once (stopping any running animation). */
    public void setCameraPosition(CameraPosition position) {
        cancelRunningAnimation();
        fireMoveStarted(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        cameraPosition = CameraUpdateFactory.newCameraPosition(position).getCameraPosition(cameraPosition);
        fireMove();
        post(this::fireIdle);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cancelRunningAnimation();
        fireMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        Animation animation = new Animation(cameraPosition, update.getCameraPosition(cameraPosition), durationMs, callback);
        running = animation;
        mainHandler.post(animation);
    }

    // ---- style ----

    /**
     * Loads a style by URI. A style JSON at an http(s), file or asset:// URI is read (its sources and
     * layers are kept); the Mapbox style service (mapbox:// URIs) isn't reachable here, so such a style
     * loads with no layers of its own. onStyleLoaded is called on the main thread once loaded; a style
     * that fails to load is logged and not reported as loaded, as with the SDK.
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = null;
        Style.Loader loader = new Style.Loader(mapView.getContext(), uri, loaded -> {
            if (destroyed) return;
            style = loaded;
            mapView.invalidate();
            if (callback != null) callback.onStyleLoaded(loaded);
        });
        styleLoader = loader;
        loader.start(() -> styleLoader == loader && !destroyed);
    }

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() {
        return style;
    }

    // ---- listeners ----

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraMoveCancelListener(OnCameraMoveCanceledListener listener) {
        moveCanceledListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    // ---- used by the MapView ----

    /** A tap on the map: click listeners in the order added, until one consumes it. */
    boolean dispatchClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    void gestureStarted() {
        cancelRunningAnimation();
        fireMoveStarted(OnCameraMoveStartedListener.REASON_API_GESTURE);
    }

    /** Pans by a finger movement of dx/dy pixels (the map follows the finger). */
    void gesturePan(float dx, float dy) {
        double world = projection.worldSize(cameraPosition.zoom);
        double x = Projection.lonToX(cameraPosition.target.getLongitude(), world) - dx;
        double y = Projection.latToY(cameraPosition.target.getLatitude(), world) - dy;
        LatLng target = new LatLng(Projection.yToLat(y, world), Projection.wrapLon(Projection.xToLon(x, world)));
        cameraPosition = new CameraPosition.Builder().target(target).zoom(cameraPosition.zoom).build();
        fireMove();
    }

    void gestureEnded() {
        fireIdle();
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }

    void onDestroy() {
        destroyed = true;
        running = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    // ---- internals ----

    private void cancelRunningAnimation() {
        Animation animation = running;
        if (animation == null) return;
        running = null;
        mainHandler.removeCallbacks(animation);
        if (animation.callback != null) animation.callback.onCancel();
        for (OnCameraMoveCanceledListener l : moveCanceledListeners) l.onCameraMoveCanceled();
    }

    private void fireMoveStarted(int reason) {
        runOnMain(() -> {
            for (OnCameraMoveStartedListener l : moveStartedListeners) l.onCameraMoveStarted(reason);
        });
    }

    private void fireMove() {
        runOnMain(() -> {
            mapView.invalidate();
            for (int i = 0; i < mapView.getChildCount(); i++) mapView.getChildAt(i).invalidate();
            for (OnCameraMoveListener l : moveListeners) l.onCameraMove();
        });
    }

    private void fireIdle() {
        for (OnCameraIdleListener l : idleListeners) l.onCameraIdle();
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!destroyed) r.run();
        } else {
            post(r);
        }
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (!destroyed) r.run();
        });
    }

    private final class Animation implements Runnable {
        final CameraPosition from;
        final CameraPosition to;
        final int duration;
        final CancelableCallback callback;
        long start = -1;

        Animation(CameraPosition from, CameraPosition to, int duration, CancelableCallback callback) {
            this.from = from;
            this.to = to;
            this.duration = duration;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (running != this || destroyed) return;
            long now = SystemClock.uptimeMillis();
            if (start < 0) start = now;
            double t = duration <= 0 ? 1 : Math.min(1.0, (now - start) / (double) duration);
            if (t >= 1) {
                cameraPosition = to;
            } else {
                double lat = from.target.getLatitude() + (to.target.getLatitude() - from.target.getLatitude()) * t;
                double lon = from.target.getLongitude() + (to.target.getLongitude() - from.target.getLongitude()) * t;
                double zoom = from.zoom + (to.zoom - from.zoom) * t;
                cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lon)).zoom(zoom).build();
            }
            fireMove();
            if (t >= 1) {
                running = null;
                if (callback != null) callback.onFinish();
                fireIdle();
            } else {
                mainHandler.postDelayed(this, FRAME_MS);
            }
        }
    }

    // ---- callback types ----

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }
}
