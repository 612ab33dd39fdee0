/*
 * Renders a looping Spine character with libGDX for the selection screen and restyles it from a
 * key-to-value map. create builds the batch, camera, renderers, atlas and JSON loader, loads the
 * default selfie skeleton, starts the looping "animation" track on track 0 and applies the stored
 * role through generateRole. render then poses, draws and advances that state on every frame.
 * setJson loads a different skeleton through the same atlas and loader, so create must run first.
 * changRole changes colors and slot regions on whichever skeleton is current.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * function：选择界面的spine模块管理类
 */


public class SelectSpine extends ApplicationAdapter {
    SpriteBatch batch;
    OrthographicCamera camera;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;

    /**
     * Shared by the JSON loader and by changRole, which looks up replacement regions in it by
     * name; dispose frees it.
     */
    TextureAtlas atlas;
    /**
     * Holds the scale set in create or by setScale, and uses it for every skeleton file read
     * afterwards.
     */
    SkeletonJson json;
    SkeletonData skeletonData;
    Skeleton skeleton;
    FixedAnimationState state;

    @Override
    public void create() {
        camera = new OrthographicCamera();
        batch = new SpriteBatch();

        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true); // PMA results in correct blending without outlines.
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);
        LogUtils.d(AtlasManager.getAtlasPath());
        atlas = new TextureAtlas(Gdx.files.absolute(AtlasManager.getAtlasPath()));
        json = new SkeletonJson(atlas);
        // The scale must be set before readSkeletonData, because attachment sizes and positions
        // are scaled as the file is read.
        float scale = ScaleUtils.calcForSelfie();
        json.setScale(scale);
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.DEFAULT_ACTION_FOR_SELFIE));
        skeleton = new Skeleton(skeletonData);
        // Selects the skin named "default", which the skeleton file has to define.
        skeleton.setSkin("default");
        // ScaleUtils returns an x,y pair computed from the scaled skeleton: index 0 is x and index
        // 1 is y.
        float[] position = ScaleUtils.getPositionForSelfie(skeleton);

        skeleton.setPosition(position[0], position[1]);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        // A one-second crossfade is used whenever track 0 moves from "animation" back to
        // "animation".
        stateData.setMix("animation", "animation", 1f);

        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        // Loops on track 0, and setAnimate queues further entries behind it on the same track.
        state.setAnimation(0, "animation", true);
        // Restyling runs only after skeleton and state exist, because changRole reads the current
        // skeleton's slots.
        generateRole();
        // Continuous rendering makes render, and so state.update, run every frame without explicit
        // requests.
        Gdx.graphics.setContinuousRendering(true);
        // Posts "stopSelfieLoading" on the default EventBus once the character is set up, for any
        // subscriber that listens for that name.
        EventBus.getDefault().post(new MessageEvent<>("stopSelfieLoading"));
    }

    public void requestRendering() {
        Gdx.graphics.requestRendering();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glClearColor(255, 255, 255, 0);
        try {
            // If applying or posing throws, the exception is printed and the skeleton is still
            // drawn in its last pose.
            state.apply(skeleton);//应用动画
            skeleton.updateWorldTransform();//矫正动画位置

        } catch (Exception e) {
            e.printStackTrace();
        }
        camera.update();

        // The batch and the debug shape renderer both use the projection of the camera that resize
        // sizes.
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);

        batch.begin();
        renderer.draw(batch, skeleton);
        batch.end();

        // The state advances by the frame delta after drawing, so each frame shows the pose from
        // the previous update.
        state.update(Gdx.graphics.getDeltaTime());//动画更新
    }

    @Override
    public void resize(int width, int height) {
        // Sizes the camera to the current graphics size with y pointing up; the width and height
        // arguments are not used directly.
        camera.setToOrtho(false);
    }

    /**
     * Replaces skeleton and animation state with ones read from spinePropPath, using the shared
     * atlas and the loader's current scale. It then reapplies the stored role, since a freshly
     * built skeleton has its default attachments.
     */
    public void setJson(String spinePropPath) {
        LogUtils.json(spinePropPath);
        skeletonData = json.readSkeletonData(Gdx.files.absolute(spinePropPath));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPositionForSelfie(skeleton);
        skeleton.setPosition(position[0], position[1]);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);

        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);
        generateRole();

    }

    @Override
    public void dispose() {
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
        atlas.dispose();
    }


    /**
     * Handles each entry in the map's iteration order. The four color keys go to
     * SharedpreferencesUtils, with the "2" keys recoloring the friend. Every other key names a
     * slot whose current region attachment gets the atlas region named by the value.
     */
    public void changRole(Map<String, String> map) {
        Set<String> stringSet = map.keySet();
        for (String key : stringSet) {
            if (StringUtils.equals(key, "hair_color")) {
                String color = map.get("hair_color");
                String[] hairColor = SharedpreferencesUtils.getHexColor(color);
                changeHairColor(hairColor);
            } else if (StringUtils.equals(key, "skin_color")) {
                String skinColor = map.get("skin_color");
                String hexSkinColor = SharedpreferencesUtils.getHexSkinColor(skinColor);
                changeSkinColor(hexSkinColor);
            } else if (StringUtils.equals(key, "hair_color2")) {
                //另一个人拆色
                String[] hairColor = SharedpreferencesUtils.getHexColor(map.get(key));
                SharedpreferencesUtils.changeFriendHairColor(skeleton, hairColor);
            } else if (StringUtils.equals(key, "skin_color2")) {
                String skinColor = map.get(key);
                String hexSkinColor = SharedpreferencesUtils.getHexSkinColor(skinColor);
                SharedpreferencesUtils.changeFriendSkinColor(skeleton, hexSkinColor);
            } else {
                try {
                    // A key with no matching slot, an empty slot or a non-region attachment throws
                    // here; the exception is printed and the loop moves on to the next key.
                    String attname = skeleton.findSlot(key).getAttachment().getName();//att名字
                    RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key, attname);//拿到att
                    //找图集区域
                    AtlasRegion region = atlas.findRegion(map.get(key));

                    attachment.setRegion(region);
                    //修正buddy不在同一个位置
                    attachment.updateOffset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Affects only skeleton files read later through setJson; the current skeleton keeps its size.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    public void generateRole() {
        // DatabaseUtils supplies the stored role as key-to-value pairs in the format changRole
        // reads.
        Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
        changRole(roleHashMap);
    }

    public void setAnimate(String propName) {
        //加try/catch防止闪退
        try {
            // Queues the animation on track 0 after the current entry, with zero delay. An unknown
            // name throws, and its message is shown as a toast instead of ending the app.
            state.addAnimation(0, propName, true, 0);
        } catch (Exception e) {
            CustomToastUtils.showShort(e.getMessage());
            e.printStackTrace();
        }
        // Asks for a frame so the change shows even when continuous rendering is off.
        requestRendering();
    }

    /**
     * @param hairColor 头发色值三合一
     */
    public void changeHairColor(String[] hairColor) {
        // The three hair color values are passed on as given; this class does not read them.
        SharedpreferencesUtils.changeHairColor(skeleton, hairColor);
    }

    /**
     * @param hexSkinColor 皮肤色值
     */
    public void changeSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeSkinColor(skeleton, hexSkinColor);
    }
}
