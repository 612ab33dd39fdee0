/*
 * Shows a Spine comic page inside a libGDX application. create() loads the "page01" atlas and
 * skeleton, render() poses and draws it each frame, and updateSpineData() swaps in another atlas
 * and skeleton JSON. Playback is driven from outside through setTimeScale() and setAnimate(), and
 * down() matches touches to bones and reports them through comicCallback. changRole() restyles the
 * character by recoloring hair and skin or by swapping slot regions from the current atlas.
 * setTimeScale, setAnimate, changRole and updateSpineData queue their work with
 * Gdx.app.postRunnable, so it runs on the render thread in posting order, and the sleep flag hides
 * frames while a page swap and its queued role changes are pending.
 */
package com.lorrizo.buddy.uiLayer.spine;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.CustomSkeletonJson;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.utils.TwoColorPolygonBatch;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ScaleUtils;
import com.lorrizo.buddy.uiLayer.listener.AnimatePlayCallback;
import com.lorrizo.buddy.uiLayer.listener.ComicCallback;
import com.lorrizo.buddy.uiLayer.listener.SwipePageCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ComicSpine extends ApplicationAdapter {

    private OrthographicCamera camera;
    private SkeletonRenderer renderer;
    private ShapeRenderer shapeRenderer;
    /**
     * Skeleton reader built in create() over the first atlas. setScale changes its scale, while
     * updateSpineData builds a separate reader for each new page.
     */
    private CustomSkeletonJson json;
    /**
     * Atlas that currently backs the skeleton. changRole looks regions up here, and
     * updateSpineData replaces it and disposes the previous one.
     */
    private TextureAtlas atlas;
    private Skeleton skeleton;
    private TwoColorPolygonBatch batch;
    private Vector3 cameraCoords = new Vector3();
    // 事件回调
    private ComicCallback comicCallback;
    /**
     * Data of the page now shown. setTimeScale checks it for an animation named "animation" before
     * restarting that animation.
     */
    private SkeletonData skeletonData;
    /**
     * While this is true, render() draws nothing. updateSpineData sets it, and it is cleared when
     * changRole's posted work finishes, when a load fails or when there is no role to apply.
     */
    private boolean sleep;

    /**
     * Touch radius, in camera world units, within which down() reports a bone as selected.
     */
    private static final int distance = 110;

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Set when setTimeScale starts playback and cleared when that run completes or when setAnimate
     * replaces it.
     */
    boolean isPlaying = false;

    public void setComicCallback(ComicCallback comicCallback) {
        this.comicCallback = comicCallback;
    }

    public ComicSpine() {
    }

    /**
     * Runs on the render thread once the GL context exists, so atlas textures can be created here
     * directly rather than through a queued runnable.
     */
    @Override
    public void create() {
        // Any exception here is only printed, so every field created after the failing step stays
        // null. dispose() null-checks each resource, and render() catches the errors that follow.
        try {
            camera = new OrthographicCamera();
            batch = new TwoColorPolygonBatch();
            renderer = new SkeletonRenderer();
            renderer.setPremultipliedAlpha(true); // PMA results in correct blending without outlines.
            SkeletonRendererDebug debug = new SkeletonRendererDebug();
            debug.setBoundingBoxes(false);
            debug.setRegionAttachments(false);

            shapeRenderer = new ShapeRenderer();

            // The comic name stored in shared preferences selects which comic's page01 JSON is
            // read, while the atlas path depends on the page name alone.
            String defaultComicName = SPStaticUtils.getString("default_comic_name");


            String atlasPath = ComicManager.getPageAtlasPath("page01");
            atlas = new TextureAtlas(Gdx.files.absolute(atlasPath));
            json = new CustomSkeletonJson(atlas); // This loads skeleton JSON data, which is stateless.

            // Skeleton coordinates are multiplied by this factor as they are read. The same factor
            // then goes to ScaleUtils.getPosition to place the skeleton.
            float caclScale = ScaleUtils.cacl();
            json.setScale(caclScale);


            String previewPath = ComicManager.getComicJsonPath(defaultComicName, "page01");


            this.skeletonData = json.readSkeletonData(Gdx.files.absolute(previewPath));


            this.skeleton = new Skeleton(this.skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
            // setSkin throws when the data has no "default" skin, which ends create() in the catch
            // before any state is made.
            this.skeleton.setSkin("default");

            float[] position = ScaleUtils.getPosition(this.skeleton, caclScale);
            this.skeleton.setPosition(position[0], position[1]);


            // Define mixing between animations.
            AnimationStateData stateData = new AnimationStateData(skeletonData);
            Animation animation = skeletonData.findAnimation("animation");
            if (animation != null) {
                // A one-second mix from "animation" to itself lets a later restart of it blend
                // from the current pose instead of jumping.
                stateData.setMix("animation", "animation", 1f);
            }

            state = new FixedAnimationState(stateData); // Holds the animation state for a skeleton (current animation, time, etc).

            // The animation is queued but held: with time scale 0, update() does not advance it
            // until setTimeScale or setAnimate sets a nonzero scale.
            state.setTimeScale(0f);
            if (animation != null) {
                state.setAnimation(0, "animation", false);
            }

            //根据当前数据源更换人物形象。
            changRole(DatabaseUtils.getRoleHashMap());

            // This event is sent only when every step above succeeded; any throw skips it.
            EventBus.getDefault().post(new MessageEvent<String>("stopComicLoading"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Animation state shared by render() and the queued methods. It is created in create(), or by
     * the first updateSpineData if create() failed, and later pages reuse it through setData.
     */
    FixedAnimationState state;

    /**
     * Each frame advances the animation by the frame time, applies it to the skeleton, and draws
     * the skeleton with the premultiplied-alpha renderer through the camera's projection.
     */
    @Override
    public void render() {
        if (sleep) {
            return;
        }

        // Any exception ends this frame early and is dropped; the next render() call starts over.
        try {

            state.update(Gdx.graphics.getDeltaTime()); // Update the animation time.
            state.apply(skeleton); // Poses skeleton using current animations. This sets the bones' local SRT.
            skeleton.updateWorldTransform(); // Uses the bones' local SRT to compute their world SRT.

            cameraCoords.set(Gdx.input.getX(), Gdx.input.getY(), 0);//插入点击坐标
            camera.unproject(cameraCoords);
            skeleton.updateWorldTransform();
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            // The camera bounds set by resize() feed camera.combined here, and down() unprojects
            // touches through the same camera, so hit tests and drawing share one space.
            camera.update();
            batch.getProjectionMatrix().set(camera.combined);

            // 开始画画
            batch.begin();
            renderer.draw(batch, skeleton); // Draw the skeleton images.
            batch.end();

            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);


            shapeRenderer.setProjectionMatrix(camera.combined);

            Gdx.gl.glDisable(GL20.GL_BLEND);
        } catch (Exception e) {
        }


    }


    @Override
    public void resize(int width, int height) {
        // camera is null only if create() failed before making it. setToOrtho(false) sizes the
        // view to the current window with y pointing up and the origin at the bottom-left.
        if (camera != null) {
            camera.setToOrtho(false);
        }
    }

    @Override
    public void dispose() {
        // Each resource is checked because create() may have stopped before creating it.
        if (atlas != null) {
            atlas.dispose();
        }
        if (batch != null) {
            batch.dispose();
        }
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
        }
    }

    /**
     * Restarts "animation" from its start on track 0 without looping and runs it at timeScale.
     * isPlaying is true from when the queued work runs until that run completes. Passing 0
     * restarts the animation but holds it.
     */
    public void setTimeScale(float timeScale) {

        Gdx.app.postRunnable(() -> {

            // state is null only when create() failed and no page has been loaded since; the call
            // is then dropped and isPlaying keeps its value.
            if (state == null) {
                return;
            }

            try {
                isPlaying = true;
                // Clearing first leaves exactly one listener, so a pending setAnimate callback is
                // no longer reported.
                state.clearListeners();
                state.addListener(new FixedAnimationState.AnimationStateListener() {
                    @Override
                    public void start(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void interrupt(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void end(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void dispose(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void complete(FixedAnimationState.TrackEntry entry) {
                        // Clearing listeners inside complete() makes this listener fire once;
                        // later completions on the same state go unseen.
                        isPlaying = false;
                        if (state != null) {
                            state.clearListeners();
                        }

                    }

                    @Override
                    public void event(FixedAnimationState.TrackEntry entry, Event event) {

                    }
                });


                // If the data has no "animation", nothing restarts, so isPlaying stays true until
                // setAnimate clears it or some track completes.
                if (skeletonData != null && skeletonData.findAnimation("animation") != null) {
                    state.setAnimation(0, "animation", false);
                }


                state.setTimeScale(timeScale);
            } catch (Exception e) {

            }
        });

    }

    /**
     * Maps a screen point through the camera into skeleton space and calls
     * comicCallback.selectedName for each listed bone whose world position lies within distance of
     * that point. Bones are checked in list order, so one touch can report several bones. A null
     * or empty list calls comicCallback.error() instead, and a missing camera or skeleton returns
     * with no callback.
     */
    public void down(float screenX, float screenY, List<String> boneNames) {

        if (CollectionUtils.isEmpty(boneNames)) {
            comicCallback.error();
            return;
        }
        if (null == camera) {
            return;
        }
        if (null == skeleton) {
            return;
        }

        // unproject turns screen pixels, with y pointing down, into camera coordinates, with y
        // pointing up, the space the skeleton is drawn in.
        Vector3 selectedPosition = new Vector3(screenX, screenY, 0);
        camera.unproject(selectedPosition);


        for (int i = 0; i < boneNames.size(); i++) {
            Bone bone = skeleton.findBone(boneNames.get(i));
            try {
                // Example: a touch unprojected to (200, 300) and a bone at (260, 380) are sqrt(60²
                // + 80²) = 100 apart, which is under 110, so that bone is reported. A name with no
                // matching bone throws here and is logged and skipped. The local variable shadows
                // the field, hence the use of ComicSpine.distance.
                float distance = selectedPosition.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0));
                if (distance < ComicSpine.distance) {
                    comicCallback.selectedName(boneNames.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * 根据传入的数据更换人物形象（颜色和贴图）。
     *
     * @param newRoleHashMap 插槽名到贴图名的映射
     */
    public void changRole(Map<String, String> newRoleHashMap) {

        // A null or empty map, or a call made before any skeleton exists, does nothing and leaves
        // sleep as it is.
        if (MapUtils.isEmpty(newRoleHashMap)) {
            return;
        }

        if (null == this.skeleton) {
            return;
        }

        // The queued work reads skeleton and atlas when it runs, not when it is queued, so after
        // updateSpineData swaps pages it restyles the new skeleton. Each run ends by clearing
        // sleep.
        Gdx.app.postRunnable(() -> {

            Set<String> strings = newRoleHashMap.keySet();
            for (String string : strings) {
                // Four reserved keys carry colors instead of slot names; the two ending in 2 pass
                // suffix "2" to PeopleImageManager's friend variants.
                if (StringUtils.equals(string, "hair_color")) {
                    changeHairColor(PeopleImageManager.getHexColor(newRoleHashMap.get("hair_color")));
                } else if (StringUtils.equals(string, "skin_color")) {
                    changeSkinColor(PeopleImageManager.getHexSkinColor(newRoleHashMap.get("skin_color")));
                } else if (StringUtils.equals(string, "hair_color2")) {
                    PeopleImageManager.changeFriendHairColor(skeleton, PeopleImageManager.getHexColor(newRoleHashMap.get(string)), "2");
                } else if (StringUtils.equals(string, "skin_color2")) {
                    PeopleImageManager.changeFriendSkinColor(skeleton, PeopleImageManager.getHexSkinColor(newRoleHashMap.get(string)), "2");
                } else {
                    // Any other key is a slot name, and its value is a region name in the current
                    // atlas. For example, {"hat": "hat_02"} makes slot hat's current attachment
                    // draw region hat_02.
                    try {
                        TextureAtlas.AtlasRegion region = atlas.findRegion(newRoleHashMap.get(string));
                        // A region missing from this atlas is logged with the key and the value,
                        // and the slot keeps its image.
                        if (null == region) {
                            LogUtils.e(string, newRoleHashMap.get(string));
                            continue;
                        }
                        Slot slot = skeleton.findSlot(string);
                        if (null == slot) {
                            continue;
                        }
                        // The new region goes into the attachment the slot shows now, which is
                        // looked up by name through the skeleton. A slot with no attachment, a
                        // missing attachment or a non-region attachment throws here and is skipped
                        // without a log.
                        String name = slot.getAttachment().getName();
                        RegionAttachment regionAttachment = (RegionAttachment) skeleton.getAttachment(string, name);
                        SpineErrorCollectionManager.collecitonError(region, newRoleHashMap.get(string), ErrorType.SPINE_ERROR);
                        regionAttachment.setRegion(region);
                        // updateOffset recomputes the quad from the new region's size, so it must
                        // follow setRegion.
                        regionAttachment.updateOffset();
                    } catch (Exception e) {

                    }


                }
            }
            sleep = false;

        });
    }


    /**
     * 设置骨骼缩放。
     */
    public void setScale(float caclScale) {
        // Affects only skeleton data read later through the reader from create(). The skeleton
        // already loaded is not rescaled, and updateSpineData uses its own reader scaled by
        // ScaleUtils.cacl().
        json.setScale(caclScale);
    }

    private void changeHairColor(String[] hexColor) {
        // A null array from getHexColor leaves hair colors unchanged.
        if (null == hexColor){
            return;
        }
        PeopleImageManager.changeHairColor(skeleton,hexColor);

    }

    private void changeSkinColor(String hexSkinColor) {
        // A null or empty skin color leaves skin unchanged.
        if (StringUtils.isEmpty(hexSkinColor)) {
            return;
        }
        PeopleImageManager.changeSkinColor(skeleton,hexSkinColor);
    }


    /**
     * Drops whatever is playing and plays the named animation once on track 0 at normal speed,
     * then calls callback.playFinished(animate) when it completes. A null or empty name is
     * ignored. The queued work sets isPlaying to false and replaces all listeners, so a pending
     * setTimeScale run no longer clears isPlaying itself.
     */
    public void setAnimate(String animate, AnimatePlayCallback callback) {
        if (StringUtils.isEmpty(animate)) {
            return;
        }
        Gdx.app.postRunnable(() -> {
            try {
                if (state == null) {
                    return;
                }
                isPlaying = false;
                state.clearListeners();
                state.addListener(new FixedAnimationState.AnimationStateListener() {
                    @Override
                    public void start(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void interrupt(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void end(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void dispose(FixedAnimationState.TrackEntry entry) {

                    }

                    @Override
                    public void complete(FixedAnimationState.TrackEntry entry) {
                        // The callback runs on the render thread, not the Android UI thread.
                        callback.playFinished(animate);

                        if (state != null) {
                            state.clearListeners();
                        }
                    }

                    @Override
                    public void event(FixedAnimationState.TrackEntry entry, Event event) {

                    }
                });

                //取消所有的动画。然后播放animate.
                state.clearTracks();
                // Time scale is forced back to 1 because create() or setTimeScale may have left it
                // at another value, such as 0.
                state.setTimeScale(1f);
                // Any exception here is only printed; no animation then completes, so callback is
                // not called.
                state.setAnimation(0, animate, false);
            } catch (Exception e) {
                e.printStackTrace();
            }




        });

    }

    /**
     * Replaces the shown page with the atlas and skeleton JSON at the given absolute paths and
     * starts "animation" with the given loop flag and time scale. It then reapplies the stored
     * role map followed by currentHashMap. callback.startLoading and callback.loadingFinish are
     * posted to the UI thread around this work, so context must be an AppCompatActivity.
     */
    public void updateSpineData(Context context, String atlasPath, String jsonPath, boolean loop, float timeScale, Map<String, String> currentHashMap, SwipePageCallback callback) {
        // An empty path, or a path with no file behind it, returns at once with no callback and
        // leaves the current page untouched.
        if (atlasPath.length() > 0 && jsonPath.length() > 0) {
            if (!Gdx.files.absolute(atlasPath).exists() || !Gdx.files.absolute(jsonPath).exists()) {
                return;
            }
            Gdx.app.postRunnable(() -> {

                AppCompatActivity activity = (AppCompatActivity) context;
                activity.runOnUiThread(callback::startLoading);

                sleep = true;
                TextureAtlas newAtlas = null;
                try {


                    newAtlas = new TextureAtlas(Gdx.files.absolute(atlasPath));
                    // A new reader for each page binds region lookups to newAtlas; the json field
                    // from create() is not changed.
                    CustomSkeletonJson json = new CustomSkeletonJson(newAtlas); // This loads skeleton JSON data, which is stateless.


                    float caclScale = ScaleUtils.cacl();
                    json.setScale(caclScale);


                    LogUtils.d("jsonPath = " + jsonPath);
                    SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(jsonPath));


                    // skeleton is replaced only after the JSON has parsed, so a failed read leaves
                    // the old skeleton and atlas in use.
                    skeleton = new Skeleton(skeletonData);
                    // The old atlas is released only once the new page has loaded.
                    if (atlas != null) {
                        atlas.dispose();
                    }
                    atlas = newAtlas;
                    this.skeletonData = skeletonData;

                    float[] position = ScaleUtils.getPosition(skeleton, caclScale);
                    skeleton.setPosition(position[0], position[1]);

                    // Define mixing between animations.
                    AnimationStateData stateData = new AnimationStateData(skeletonData);
                    // An existing state is reused through setData, which keeps any listener that
                    // setTimeScale or setAnimate installed.
                    if (state == null) {
                        LogUtils.d("this.state为空");
                        state = new FixedAnimationState(stateData); // Holds the animation state for a skeleton (current animation, time, etc).

                    } else {
                        LogUtils.d("this.state不为空");
                        state.setData(stateData);
                    }


                    // clearTracks drops the previous page's animation. If the new data has no
                    // "animation", no track is set and nothing advances.
                    state.clearTracks();
                    if (skeletonData.findAnimation("animation") != null) {
                        LogUtils.d("animation不为空");
                        state.setTimeScale(timeScale);
                        state.setAnimation(0, "animation", loop);
                    } else {
                        LogUtils.d("animation为空");
                    }

                    Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
                    // Stored roles are queued first and currentHashMap second, and both runs
                    // execute in that order, so for a key present in both maps the current value
                    // wins.
                    changRole(roleHashMap);
                    changRole(currentHashMap);
                    // With no role to apply, no posted work clears sleep, so it is cleared here.
                    if (MapUtils.isEmpty(roleHashMap) && MapUtils.isEmpty(currentHashMap)) {
                        sleep = false;
                    }

                } catch (Exception e) {
                    sleep = false;
                    // newAtlas is freed only if it never became atlas; once adopted, it backs the
                    // new skeleton and must stay.
                    if (newAtlas != null && newAtlas != atlas) {
                        newAtlas.dispose();
                    }
                    e.printStackTrace();
                }

                // Posted whether loading succeeded or not. The queued role changes run after this
                // work returns, so the UI may get loadingFinish before they are applied, while
                // sleep still hides frames.
                activity.runOnUiThread(callback::loadingFinish);

            });
        }
    }
}
