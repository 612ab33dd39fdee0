// Stand-in for the app's fork of the libGDX Android graphics (com.badlogic.gdx.backends.android): the
// Gdx.graphics of a libGDX view — its size, frame timing, on-request rendering — plus the fork's
// frame-capture flags. A flag set by the app makes the next frame be read back into a Bitmap (blank
// here: nothing is drawn) and handed to frameSaveListener with the flag's name; captureLibgdxFrame
// hands the next frame to the given callback's captureSuccess(Bitmap); saveCaptureImgFrame's frame is
// also posted as the app's EventBus MessageEvent code 46. As the comic pages expect of the fork,
// saveComicFrame's frame is kept as Constant.COMIC_BITMAP (then code 20) and saveWholeComicFrame's
// as Constant.CURRENT_COMIC_PAGE (then code 52); as the figure pages expect, saveIKFrame's as
// Constant.IK_BITMAP (then the message "saveIkBitmapSuccess").
package com.badlogic.gdx.backends.android;

import android.graphics.Bitmap;
import android.view.View;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.glutils.GLVersion;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GdxAndroidGraphics extends StandInGraphicsBase {
    /** Receives the frames the capture flags ask for. */
    public interface FrameSaveListener {
        void onFrameSaved(GdxAndroidGraphics graphics, String flag, String key, Bitmap frame);
    }

    public static volatile FrameSaveListener frameSaveListener;

    public boolean saveFrame;
    public boolean saveIKFrame;
    public boolean saveStatusFrame;
    public boolean saveMainStatusFrame;
    public boolean saveComicFrame;
    public boolean saveWholeComicFrame;
    public boolean saveComicCoverFrame;
    public String saveCaptureImgFrame;

    private final StandInGdxHost host;
    private final View view;
    private final List<Object> captureCallbacks = new ArrayList<>();
    private boolean continuousRendering = true;
    private long lastFrameNanos = System.nanoTime();
    private float deltaTime;
    private long frameId;
    private int fps;
    private final GLVersion glVersion = new GLVersion(com.badlogic.gdx.Application.ApplicationType.Android, "OpenGL ES 2.0", "stand-in", "stand-in");

    GdxAndroidGraphics(StandInGdxHost host, View view) {
        this.host = host;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Hands the next frame to callback.captureSuccess(Bitmap). */
    public void captureLibgdxFrame(Object callback) {
        captureCallbacks.add(callback);
        requestRendering();
    }

    void beginFrame() {
        long now = System.nanoTime();
        deltaTime = frameId == 0 ? 0f : (now - lastFrameNanos) / 1e9f;
        lastFrameNanos = now;
        fps = deltaTime > 0 ? Math.round(1f / deltaTime) : 0;
    }

    void endFrame() {
        frameId++;
        String[] names = {"saveFrame", "saveIKFrame", "saveStatusFrame", "saveMainStatusFrame", "saveComicFrame", "saveWholeComicFrame", "saveComicCoverFrame"};
        boolean[] set = {saveFrame, saveIKFrame, saveStatusFrame, saveMainStatusFrame, saveComicFrame, saveWholeComicFrame, saveComicCoverFrame};
        saveFrame = saveIKFrame = saveStatusFrame = saveMainStatusFrame = saveComicFrame = saveWholeComicFrame = saveComicCoverFrame = false;
        String captureKey = saveCaptureImgFrame;
        saveCaptureImgFrame = null;
        FrameSaveListener l = frameSaveListener;
        for (int i = 0; i < names.length; i++) {
            if (set[i] && l != null) l.onFrameSaved(this, names[i], null, readFrame());
        }
        if (captureKey != null && l != null) l.onFrameSaved(this, "saveCaptureImgFrame", captureKey, readFrame());
        if (set[1]) keepFrame(com.lorrizo.buddy.uiLayer.core.utils.Constant.IK_BITMAP, "saveIkBitmapSuccess", 0);
        if (set[4]) keepFrame(com.lorrizo.buddy.uiLayer.core.utils.Constant.COMIC_BITMAP, null, EventbusUtils.SAVE_COMIC_SUCCESS);
        if (set[5]) keepFrame(com.lorrizo.buddy.uiLayer.core.utils.Constant.CURRENT_COMIC_PAGE, null, EventbusUtils.SAVE_WHOlE_COMIC_SUCCESS);
        // The capture frame goes back as the app's EventBus message code 46 (text = the key, result =
        // the frame), which SpineCaptureManager waits for.
        if (captureKey != null) {
            EventBus.getDefault().post(new MessageEvent<>(captureKey, EventbusUtils.CAPTURE_SPINE_SUCCESS, readFrame()));
        }
        if (!captureCallbacks.isEmpty()) {
            List<Object> cbs = new ArrayList<>(captureCallbacks);
            captureCallbacks.clear();
            for (Object cb : cbs) deliverCapture(cb, readFrame());
        }
    }

    /** Writes the frame as a PNG at path, then posts the app's MessageEvent with that message and code. */
    private void keepFrame(String path, String message, int code) {
        java.io.File file = new java.io.File(path);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            readFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        EventBus.getDefault().post(new MessageEvent<>(message, code, null));
    }

    private Bitmap readFrame() {
        return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
    }

    private static void deliverCapture(Object callback, Bitmap frame) {
        for (Method m : callback.getClass().getMethods()) {
            if (m.getName().equals("captureSuccess") && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isAssignableFrom(Bitmap.class)) {
                try {
                    m.invoke(callback, frame);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
                return;
            }
        }
    }

    @Override public int getWidth() { return view.getWidth(); }
    @Override public int getHeight() { return view.getHeight(); }
    @Override public int getBackBufferWidth() { return view.getWidth(); }
    @Override public int getBackBufferHeight() { return view.getHeight(); }
    @Override public long getFrameId() { return frameId; }
    @Override public float getDeltaTime() { return deltaTime; }
    @Override public float getRawDeltaTime() { return deltaTime; }
    @Override public int getFramesPerSecond() { return fps; }
    @Override public Graphics.GraphicsType getType() { return Graphics.GraphicsType.AndroidGL; }
    @Override public GLVersion getGLVersion() { return glVersion; }
    @Override public float getDensity() { return view.getResources().getDisplayMetrics().density; }
    @Override public float getPpiX() { return view.getResources().getDisplayMetrics().xdpi; }
    @Override public float getPpiY() { return view.getResources().getDisplayMetrics().ydpi; }
    @Override public float getPpcX() { return getPpiX() / 2.54f; }
    @Override public float getPpcY() { return getPpiY() / 2.54f; }
    @Override public boolean supportsExtension(String extension) { return false; }
    @Override public void setContinuousRendering(boolean isContinuous) {
        continuousRendering = isContinuous;
        if (isContinuous) host.requestRender();
    }
    @Override public boolean isContinuousRendering() { return continuousRendering; }
    @Override public void requestRendering() { host.requestRender(); }
    @Override public boolean isFullscreen() { return true; }
    @Override public Graphics.BufferFormat getBufferFormat() {
        AndroidApplicationConfiguration c = host.config;
        return new Graphics.BufferFormat(c.r, c.g, c.b, c.a, c.depth, c.stencil, c.numSamples, false);
    }
}
