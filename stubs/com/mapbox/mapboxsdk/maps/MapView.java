// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps): the map view. The native renderer
// can't run here, so it draws a plain background (no tiles) with the symbols of its annotation
// managers on top. It owns one MapboxMap; getMapAsync hands it over on the main looper once
// onCreate has run. A tap is reported to the map's click listeners (and so to symbol clicks), and a
// one-finger drag pans the camera, as gestures on the real map would.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "mapbox_standin_camera_lat";
    private static final String KEY_LON = "mapbox_standin_camera_lon";
    private static final String KEY_ZOOM = "mapbox_standin_camera_zoom";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapboxMap map = new MapboxMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
    }

    // ---- lifecycle ----

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.restoreCamera(new CameraPosition.Builder()
                    .target(new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LON)))
                    .zoom(savedInstanceState.getDouble(KEY_ZOOM))
                    .build());
        }
        created = true;
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    /** Hands over the map on the main looper (after onCreate; never after onDestroy). */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed || callback == null) return;
        if (created) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
        mainHandler.removeCallbacksAndMessages(null);
        map.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LAT, camera.target.getLatitude());
        outState.putDouble(KEY_LON, camera.target.getLongitude());
        outState.putDouble(KEY_ZOOM, camera.zoom);
    }

    private void deliver(OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    // ---- drawing and gestures ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No tiles: a plain land colour stands in for the map.
        canvas.drawColor(Color.rgb(0xEE, 0xEC, 0xE6));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning) {
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) return true;
                    panning = true;
                    map.gestureStarted();
                }
                map.gesturePan(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    panning = false;
                    map.gestureEnded();
                } else {
                    LatLng point = map.getProjection().fromScreenLocation(new PointF(event.getX(), event.getY()));
                    map.dispatchClick(point);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    panning = false;
                    map.gestureEnded();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
