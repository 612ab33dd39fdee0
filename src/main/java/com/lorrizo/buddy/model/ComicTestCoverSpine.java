/*
 * Shows an animated Spine character on a comic cover in a libGDX application. create builds the
 * atlas for the cover named in shared preferences, loads that cover's skeleton.json, loops
 * "animation" and dresses the skeleton from the stored role map. Rendering is on demand, so frames
 * come from the requestRendering calls in create, setJson and changRole, or from platform events.
 * create must run before any other method, since the others use the atlas, json, skeleton and
 * state it sets.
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
import com.blankj.utilcode.util.SPStaticUtils;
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

public class ComicTestCoverSpine extends ApplicationAdapter {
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

        // The stored cover name selects the skeleton folder, and with its digits stripped it
        // selects the atlas; for example, the default "02toybox" gives atlas name "toybox" and
        // skeleton folder "02toybox".
        String comicCoverName = SPStaticUtils.getString("comic_cover_name", "02toybox");
        String atlasName = comicCoverName.replaceAll("\\d+", "");
        // Both AtlasManager calls run before the TextureAtlas is read from getComicCoverAtlasPath,
        // and every region that changRole later asks for must be in this one atlas.
        AtlasManager.createComicCoverBaseAtlas(atlasName);
        AtlasManager.createComicCoverPartAtlas(atlasName);
        atlas = new TextureAtlas(Gdx.files.absolute(AtlasManager.getComicCoverAtlasPath()));
        json = new SkeletonJson(atlas);
        // The scale is set before any read, so bone positions and attachment sizes are scaled as
        // they load.
        float scale = ScaleUtils.cacl(1024.0, 1024.0);
        json.setScale(scale);

        CustomToastUtils.showShort(comicCoverName);
        LogUtils.d(comicCoverName);
        String atlasPath = Constant.COMIC_COVER_PATH + "/" + comicCoverName + "/skeleton.json";

        // This local hides the skeletonData field, which stays null until setJson assigns it.
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(atlasPath));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(position[0], position[1]);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        // A one-second mix applies whenever "animation" replaces itself, and track 0 loops it.
        stateData.setMix("animation", "animation", 1f);
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);


        // With continuous rendering off, libGDX calls render only after requestRendering or an
        // input event, and each call advances the animation by that frame's delta time.
        Gdx.graphics.setContinuousRendering(false);
        Gdx.graphics.requestRendering();

        // The role is applied only after the skeleton and atlas exist, and the loading-stop event
        // is posted last.
        generateRole();
        EventBus.getDefault().post(new MessageEvent<String>("stopComicTestCoverLoading"));
    }

    /**
     * An exception from apply or updateWorldTransform is only printed, and the skeleton is still
     * drawn with its previous pose.
     */
    @Override
    public void render() {
        state.update(Gdx.graphics.getDeltaTime());

        Gdx.gl.glClearColor(255, 255, 255, 0);
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT | GL20.GL_COLOR_BUFFER_BIT);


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

    /**
     * setToOrtho(false) fits the camera to the current graphics size with y up, and the width and
     * height arguments are not read.
     */
    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false);
    }

    /**
     * Rebuilds the skeleton and state from an absolute path with the current json scale and atlas,
     * then reapplies the stored role because a new skeleton starts with its setup attachments.
     */
    public void setJson(String json) {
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
        Gdx.graphics.requestRendering();

        generateRole();

    }

    /**
     * The null checks let dispose run even if create stopped before creating a resource.
     */
    @Override
    public void dispose() {
        if (atlas != null)
            atlas.dispose();
        if (batch != null)
            batch.dispose();
        if (debugRenderer != null)
            debugRenderer.getShapeRenderer().dispose();
    }

    public void setTimeScale(float scale) {
        state.setTimeScale(scale);
    }

    /**
     * Keys are slot names, except for four colour keys: hair_color and skin_color recolour through
     * changeHairColor and changeSkinColor, and hair_color2 and skin_color2 go through the Friend
     * helpers. For any other key, the slot's current attachment takes the atlas region named by
     * the value; for example, "R_shoes2" mapped to "R_shoes_blackman" puts that region on the
     * R_shoes2 attachment.
     */
    public void changRole(Map<String, String> rolesMap) {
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

            if (StringUtils.equals(slotName, "hair_color2")) {
                String hairColor = rolesMap.get(slotName);
                String[] colorHexArray = SharedpreferencesUtils.getHexColor(hairColor);
                SharedpreferencesUtils.changeFriendHairColor(skeleton, colorHexArray);
                continue;

            }

            if (StringUtils.equals(slotName, "skin_color2")) {
                String hairColor = rolesMap.get(slotName);
                String colorHexArray = SharedpreferencesUtils.getHexSkinColor(hairColor);
                SharedpreferencesUtils.changeFriendSkinColor(skeleton, colorHexArray);
                continue;

            }

            // Any exception here leaves the slot as it was and is ignored, so the loop goes on to
            // the next key. Causes include a missing slot, an empty slot, a non-region attachment
            // or an unknown region.
            try {
                String regionName = skeleton.findSlot(slotName).getAttachment().getName();
                RegionAttachment backPart = (RegionAttachment) skeleton.getAttachment(slotName, regionName);
                AtlasRegion region = atlas.findRegion(rolesMap.get(slotName));
                backPart.setRegion(region);
                backPart.updateOffset();
            } catch (Exception e) {

            }

        }
        // Continuous rendering is off, so without this call the swapped parts would not appear
        // until some later frame.
        Gdx.graphics.requestRendering();
    }

    /**
     * Affects only skeleton data read after this call, through setJson.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    public void generateRole() {
        Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
        changRole(roleHashMap);
    }

    public void changeHairColor(String[] colorHex) {
        SharedpreferencesUtils.changeHairColor(skeleton, colorHex);
    }

    public void changeSkinColor(String colorHex) {
        SharedpreferencesUtils.changeSkinColor(skeleton, colorHex);
    }

}
