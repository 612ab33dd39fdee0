/*
 * Renders a comic cover as a looping Spine animation dressed in the user's saved character look.
 * create loads the cover atlas and default skeleton, scales and positions it, starts the looping
 * "animation" track, applies the stored role and posts stopComicCoverLoading. Rendering is on
 * demand, so frames are drawn only after requestRendering. setJson swaps in another skeleton from
 * the same atlas, and changRole changes regions and colors on the live skeleton.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ComicCoverSpine extends ApplicationAdapter {

    OrthographicCamera camera;
    SpriteBatch batch;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    TextureAtlas atlas;
    SkeletonJson json;
    SkeletonData skeletonData;
    Skeleton skeleton;
    FixedAnimationState state;

    @Override
    public void create() {
        // Camera and batch
        camera = new OrthographicCamera();
        batch = new SpriteBatch();

        // Spine renderer
        renderer = new SkeletonRenderer();
        // Premultiplied alpha must match how the atlas textures were packed, or the edges show
        // dark or bright fringes.
        renderer.setPremultipliedAlpha(true);

        // Renderer to draw bones and meshes
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        // Load textures
        String comicCoverAtlasPath = AtlasManager.getComicCoverAtlasPath();
        atlas = new TextureAtlas(Gdx.files.absolute(comicCoverAtlasPath));

        // Load skeleton JSON
        json = new SkeletonJson(atlas);
        // The scale is computed for a 1024 by 1024 target. It must be set before readSkeletonData,
        // because the loader applies it to bone and attachment sizes while parsing.
        json.setScale(ScaleUtils.cacl(1024.0, 1024.0));//传入目标宽和高，用于计算缩放大小

        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.COMIC_COVER_ACTION_DEFAULT));

        // Create skeleton
        skeleton = new Skeleton(skeletonData);
        // The skeleton data must define a skin named default; setSkin throws if no skin has that
        // name.
        skeleton.setSkin("default");

        float[] floats = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(floats[0], floats[1]);

        // Create fixedAnimationState
        AnimationStateData animationStateData = new AnimationStateData(skeletonData);
        animationStateData.setMix("animation", "animation", 1);
        state = new FixedAnimationState(animationStateData);
        state.setTimeScale(1);
        // Track 0 loops the animation named "animation". The JSON must contain it, or setAnimation
        // throws.
        state.setAnimation(0, "animation", true);
        // With continuous rendering off, render runs only after requestRendering or on input, so
        // the looping animation advances only when a frame is drawn.
        Gdx.graphics.setContinuousRendering(false);
        Gdx.graphics.requestRendering();


        generateRole();
        EventBus.getDefault().post(new MessageEvent<>("stopComicCoverLoading"));
    }

    @Override
    public void render() {
        // Advance the animation state
        state.update(Gdx.graphics.getDeltaTime());

        // Clear the view
        Gdx.gl.glClearColor(255, 255, 255, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        // A failure while posing is only logged, and the frame still draws the previous or partly
        // applied pose.
        try {
            state.apply(skeleton);
            skeleton.updateWorldTransform();
        }catch (Exception e){
            e.printStackTrace();
        }

        camera.update();

        // Set projection matrices
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);

        batch.begin();
        renderer.draw(batch, skeleton);
        batch.end();

    }

    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) sizes the camera from Gdx.graphics, so the width and height arguments
        // are not read.
        camera.setToOrtho(false);
    }

    /**
     * Rebuilds the skeleton and state from another JSON file using the atlas already loaded, so
     * its regions must exist in that atlas. The old playback position is dropped and the saved
     * role is applied again.
     */
    public void setJson(String path) {
        skeletonData = json.readSkeletonData(Gdx.files.absolute(path));
        // Create skeleton
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");

        float[] floats = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(floats[0], floats[1]);

        // Create fixedAnimationState
        AnimationStateData animationStateData = new AnimationStateData(skeletonData);
        animationStateData.setMix("animation", "animation", 1);
        state = new FixedAnimationState(animationStateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);

        Gdx.graphics.requestRendering();
        generateRole();
    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    public void setTimeScale(float timeScale) {
        state.setTimeScale(timeScale);
    }

    /**
     * Each color key recolors the skeleton, and the *_color2 keys go to the friend variants. Any
     * other key k is a slot name: its current attachment gets the atlas region named by the value.
     * A missing slot, an empty slot, an attachment that is not a region, or a region name the
     * atlas lacks throws, and the empty catch skips that entry and keeps going.
     */
    public void changRole(Map<String, String> roleHashMap) {
        for (String k : roleHashMap.keySet()) {
            if (StringUtils.equals(k, "hair_color")) {
                changeHairColor(SharedpreferencesUtils.getHexColor(roleHashMap.get("hair_color")));
                continue;
            }
            if (StringUtils.equals(k, "skin_color")) {
                changeSkinColor(SharedpreferencesUtils.getHexSkinColor(roleHashMap.get("skin_color")));
                continue;
            }
            if (StringUtils.equals(k, "hair_color2")) {
                SharedpreferencesUtils.changeFriendHairColor(skeleton,
                        SharedpreferencesUtils.getHexColor(roleHashMap.get(k)));
                continue;
            }
            if (StringUtils.equals(k, "skin_color2")) {
                SharedpreferencesUtils.changeFriendSkinColor(skeleton,
                        SharedpreferencesUtils.getHexSkinColor(roleHashMap.get(k)));
                continue;
            }
            try {
                String currentAttachmentName = skeleton.findSlot(k).getAttachment().getName();
                RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(k, currentAttachmentName);
                attachment.setRegion(atlas.findRegion(roleHashMap.get(k)));
                attachment.updateOffset();
            } catch (Exception e) {
            }
        }
        // A single redraw after all changes, since rendering is on demand.
        Gdx.graphics.requestRendering();
    }

    public void changeHairColor(String[] color) {
        SharedpreferencesUtils.changeHairColor(skeleton, color);
    }

    /**
     * Only skeletons read afterwards, through setJson, use the new scale; the current skeleton
     * keeps its size.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    public void generateRole() {
        Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
        changRole(roleHashMap);
    }

    public void changeSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeSkinColor(skeleton, hexSkinColor);
    }
}
