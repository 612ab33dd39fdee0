/*
 * Plays a comic page as a Spine animation dressed in the user's saved character look and tracks
 * whether playback is running. create loads the comic atlas, reads page01 of the comic named by
 * the default_comic_name preference, loops it with continuous rendering, applies the role and
 * posts stopComicLoading. setJson swaps in another page with a chosen looping mode and speed and
 * installs a listener that clears isPlaying when a pass completes. setTimeScale sets the flag
 * again.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.utils.TwoColorPolygonBatch;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.DatabaseUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ComicSpine extends ApplicationAdapter {

    /**
     * setTimeScale sets this true and the completion listener from setJson sets it false. The
     * skeleton built in create has no listener, so nothing clears it until setJson has run.
     */
    boolean isPlaying = false;
    OrthographicCamera camera;
    TwoColorPolygonBatch batch;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    TextureAtlas atlas;
    SkeletonJson json;
    SkeletonData skeletonData;
    Skeleton skeleton;
    FixedAnimationState state;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    @Override
    public void create() {
        // Camera and batch
        camera = new OrthographicCamera();
        // Unlike a plain SpriteBatch, TwoColorPolygonBatch can draw Spine's two-color tinting and
        // mesh attachments.
        batch = new TwoColorPolygonBatch();

        // Spine renderer
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);

        // Renderer to draw bones and meshes
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        // Load textures
        LogUtils.d(AtlasManager.getComicAtlasPath());
        atlas = new TextureAtlas(Gdx.files.absolute(AtlasManager.getComicAtlasPath()));

        // Load skeleton JSON
        json = new SkeletonJson(atlas);

        // The scale comes from ScaleUtils' default target and has to be set before the JSON is
        // read.
        json.setScale(ScaleUtils.cacl());
        // A stored preference supplies the comic folder name, and the first skeleton is always
        // that folder's page01/skeleton.json.
        String defaultComicName = SPStaticUtils.getString("default_comic_name");
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.COMIC_ACTION_PATH + "/" + defaultComicName + "/" + "page01/" + "skeleton.json"));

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

        // Continuous rendering calls render every frame, so the animation plays without redraw
        // requests.
        Gdx.graphics.setContinuousRendering(true);

        generateRole();

        EventBus.getDefault().post(new MessageEvent<>("stopComicLoading"));
    }

    @Override
    public void render() {
        // Advance the animation state
        state.update(Gdx.graphics.getDeltaTime());

        // Clear the view
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glClearColor(255, 255, 255, 0);
        // A posing failure is only logged, so the frame still draws the last pose.
        try {
            state.apply(skeleton);
            skeleton.updateWorldTransform();
        } catch (Exception e) {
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
        camera.setToOrtho(false);
    }

    /**
     * Continuous rendering is off while the skeleton and state are rebuilt and comes back on after
     * the role is applied again. With loop false the page plays once, and complete then clears
     * isPlaying. With loop true, complete fires at the end of each pass. A timeScale of 0 holds
     * the first frame until setTimeScale is called with a nonzero value.
     */
    public void setJson(String jsonPath, boolean loop, float timeScale) {
        LogUtils.d(jsonPath);
        Gdx.graphics.setContinuousRendering(false);
        skeletonData = json.readSkeletonData(Gdx.files.absolute(jsonPath));
        // Create skeleton
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");

        float[] floats = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(floats[0], floats[1]);


        // Create fixedAnimationState
        AnimationStateData animationStateData = new AnimationStateData(skeletonData);
        animationStateData.setMix("animation", "animation", 1);
        state = new FixedAnimationState(animationStateData);
        state.setTimeScale(timeScale);
        state.setAnimation(0, "animation", loop);
        state.addListener(new FixedAnimationState.AnimationStateListener() {
            @Override
            public void event(FixedAnimationState.TrackEntry entry, Event event) {

            }

            @Override
            public void complete(FixedAnimationState.TrackEntry entry) {
                // Runs each time a pass of the animation finishes; on a page that does not loop,
                // this marks playback as stopped.
                isPlaying = false;
            }

            @Override
            public void start(FixedAnimationState.TrackEntry entry) {
                LogUtils.d("start");
            }

            @Override
            public void interrupt(FixedAnimationState.TrackEntry entry) {
                LogUtils.d("interrupt");
            }

            @Override
            public void end(FixedAnimationState.TrackEntry entry) {

            }

            @Override
            public void dispose(FixedAnimationState.TrackEntry entry) {

            }
        });

        generateRole();

        Gdx.graphics.setContinuousRendering(true);
    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    /**
     * Starts or resumes playback by speed: any call, even with 0, marks the comic as playing.
     */
    public void setTimeScale(float timeScale) {
        isPlaying = true;
        state.setTimeScale(timeScale);
    }

    /**
     * Applies the same key rules as the cover version: color keys recolor and other keys replace
     * slot regions, with failures skipped. It requests no redraw, because rendering is continuous
     * after create and setJson.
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
    }

    /**
     * Only affects skeletons read by later setJson calls.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    /**
     * Reads the saved role map from the database and applies it to the current skeleton.
     */
    public void generateRole() {
        Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
        changRole(roleHashMap);
    }

    /**
     * Works on whichever skeleton is current, so after setJson it affects only the new page.
     */
    public void changeHairColor(String[] color) {
        SharedpreferencesUtils.changeHairColor(skeleton, color);
    }

    public void changeSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeSkinColor(skeleton, hexSkinColor);
    }

}
