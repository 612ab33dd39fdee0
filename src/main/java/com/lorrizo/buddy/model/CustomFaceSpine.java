/*
 * Shows the user's customisable character with a looping animation and lets its parts and colours
 * be swapped. create opens the full atlas and passes it to AtlasManager.createAtlasJson, then
 * loads the default action skeleton and loops "animation". It dresses the skeleton from the role
 * map in shared preferences and posts the "stopCustomFaceDialog" and "loadHaircutPage" events.
 * Rendering is continuous, so render advances and draws the animation every frame. create must run
 * first, since the other methods use the atlas, json, skeleton and state it builds.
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
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CustomFaceSpine extends ApplicationAdapter {
    SpriteBatch batch;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;


    OrthographicCamera camera;
    TextureAtlas atlas;
    SkeletonJson json;
    SkeletonData skeletonData;

    FixedAnimationState state;
    Skeleton skeleton;


    @Override
    public void create() {
        camera = new OrthographicCamera();
        batch = new SpriteBatch();

        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        LogUtils.d(Constant.ALL_ATLAS_PATH);
        // The atlas goes to createAtlasJson before the SkeletonJson wraps it, so that call runs
        // against the same atlas that later serves every region lookup in changRole.
        atlas = new TextureAtlas(Gdx.files.absolute(Constant.ALL_ATLAS_PATH));
        AtlasManager.createAtlasJson(atlas);
        json = new SkeletonJson(atlas);
        float scale = ScaleUtils.cacl();
        json.setScale(scale);
        LogUtils.d(Constant.DEFAULT_ACTION_PATH);
        // The local skeletonData hides the field, so the field stays null until setJson assigns
        // it.
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.DEFAULT_ACTION_PATH));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(position[0], position[1]);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);

        // The role is applied before the events are posted, so listeners see a dressed skeleton.
        generateRole();
        Gdx.graphics.setContinuousRendering(true);
        EventBus.getDefault().post(new MessageEvent<String>("stopCustomFaceDialog"));
        EventBus.getDefault().post(new MessageEvent<String>("loadHaircutPage"));
    }

    @Override
    public void render() {
        state.update(Gdx.graphics.getDeltaTime());

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(255, 255, 255, 0);


        // An exception from apply or updateWorldTransform is only printed, and the skeleton is
        // still drawn with its previous pose.
        try {
            state.apply(skeleton);
            skeleton.updateWorldTransform();
        } catch (Exception e) {
            e.printStackTrace();
        }

        camera.update();
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);

        batch.begin();
        renderer.draw(batch, skeleton); // Draw the skeleton images.
        batch.end();
    }


    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false);
    }

    /**
     * Continuous rendering is off while the skeleton and state are rebuilt and is turned back on
     * afterwards. No role is reapplied, so the new skeleton shows its setup attachments until
     * changRole is called.
     */
    public void setJson(String json) {
        Gdx.graphics.setContinuousRendering(false);
        skeletonData = this.json.readSkeletonData(Gdx.files.absolute(json));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(position[0], position[1]);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);
        Gdx.graphics.setContinuousRendering(true);


    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    /**
     * Logs the map as JSON first. Only hair_color and skin_color are treated as colours here, so
     * every other key, including hair_color2 and skin_color2, is used as a slot name. A failed
     * swap logs the slot and its value and leaves the slot as it was.
     */
    public void changRole(Map<String, String> rolesMap) {
        LogUtils.json("rolesMap", rolesMap);
        Set<String> strings = rolesMap.keySet();
        for (String slotName : strings) {
            if (StringUtils.equals(slotName, "hair_color")) {
                String hairColor = rolesMap.get("hair_color");
                String[] colorHexArray = SharedpreferencesUtils.getHexColor(hairColor);
                changeHairColor(colorHexArray);
                continue;

            }
            if (StringUtils.equals(slotName, "skin_color")) {
                String hairColor = rolesMap.get("skin_color");
                String colorHexArray = SharedpreferencesUtils.getHexSkinColor(hairColor);
                changeSkinColor(colorHexArray);
                continue;

            }
            try {
                String regionName = skeleton.findSlot(slotName).getAttachment().getName();
                RegionAttachment backPart = (RegionAttachment) skeleton.getAttachment(slotName, regionName);
                AtlasRegion region = atlas.findRegion(rolesMap.get(slotName));
                backPart.setRegion(region);
                backPart.updateOffset();
            } catch (Exception e) {
                LogUtils.d(slotName, rolesMap.get(slotName));
            }

        }

    }

    public void changeHairColor(String[] colorHex) {
        SharedpreferencesUtils.changeHairColor(skeleton, colorHex);
    }

    public void changeSkinColor(String colorHex) {
        SharedpreferencesUtils.changeSkinColor(skeleton, colorHex);
    }

    /**
     * Affects only skeleton data read afterwards, through setJson.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    /**
     * The stored map's "mouth" entry is always replaced with "mouth_smileoriginal" before it is
     * applied.
     */
    public void generateRole() {
        Map<String, String> rolesMap = SharedpreferencesUtils.imageJson2RoleMap();
        rolesMap.put("mouth", "mouth_smileoriginal");
        changRole(rolesMap);
    }

}
