/*
 * Draws a looping Spine character loaded from a fixed skeleton file under external storage, using
 * the atlas at Constant.ALL_ATLAS_PATH. create sets up the rendering objects, builds the skeleton
 * at half scale, centers it and starts "animation" on track 0. render advances, poses and draws it
 * every frame. After that, callers edit the live objects: setJson swaps the skeleton data,
 * changRole and setGlasses change images and colors, setAnimate queues playback, and setPosition
 * and the zoom methods move the figure or the view.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.HashMap;
import java.util.Set;

public class Role extends ApplicationAdapter {
    SpriteBatch batch;
    TextureAtlas atlas;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    OrthographicCamera camera;
    SkeletonJson json;
    Skeleton skeleton;
    FixedAnimationState state;
    SkeletonData skeletonData;
    float centerPosition;

    @Override
    public void create() {

        camera = new OrthographicCamera();

        batch = new SpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true); // PMA results in correct blending without outlines.
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);
        atlas = new TextureAtlas(Gdx.files.absolute(Constant.ALL_ATLAS_PATH));


        json = new SkeletonJson(atlas); // This loads skeleton JSON data, which is stateless.
        json.setScale(0.5f);//x,y 的一半
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(PathUtils.getExternalStoragePath() + "/com.lorrizo.buddy/test_com/skeleton.json"));

        skeleton = new Skeleton(skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeleton.setSkin("default");
        // This centers the skeleton horizontally, 50 units above the bottom of the y-up camera set
        // in resize. For example, a 1080-pixel-wide screen gives x = 540.
        skeleton.setPosition(ScreenUtils.getScreenWidth() / 2.0f, 50);

        //获取实例
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        // Combine animations
        stateData.setMix("animation", "animation", 1f);
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1.0f);

        state.setAnimation(0, "animation", true);

    }

    @Override
    public void render() {

        state.update(Gdx.graphics.getDeltaTime());

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 0);//背景颜色

        // apply and updateWorldTransform must both run before draw, so the bones show this frame's
        // time. An exception here is not caught and reaches the caller of render.
        state.apply(skeleton);
        skeleton.updateWorldTransform();

        camera.update();
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);
        batch.begin();
        renderer.draw(batch, skeleton);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) uses the current graphics width and height with the origin at the
        // bottom left, so the width and height arguments are not read.
        camera.setToOrtho(false);
    }

    /**
     * Rebuilds the skeleton and state from another file at the same centered position. It uses the
     * existing atlas and the loader's current scale, so earlier setScale calls take effect here.
     */
    public void setJson(String path) {

        skeletonData = json.readSkeletonData(Gdx.files.absolute(path));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        skeleton.setPosition(ScreenUtils.getScreenWidth() / 2.0f, 50);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);

        state = new FixedAnimationState(stateData);
        state.setTimeScale(1.0f);
        state.setAnimation(0, "animation", true);

    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }


    public void setGlasses(String path) {

        // The slot and attachment are both looked up as "glasses". Nothing is caught, so a missing
        // attachment or a non-region attachment throws to the caller.
        RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment("glasses", "glasses");//img
        attachment.setRegion(atlas.findRegion(path));
        // Refits the quad to the new region's size.
        attachment.updateOffset();
    }


    /**
     * Each key is handled on its own. The four color keys go to the hair and skin color helpers.
     * Any other key is a slot name, and its value names the atlas region for that slot's current
     * attachment.
     */
    public void changRole(HashMap<String, String> attachments) {
        Set<String> strings = attachments.keySet();
        for (String key : strings) {

            if (StringUtils.equals(key, "hair_color")) {
                changeHairColor(SharedpreferencesUtils.getHexColor(attachments.get("hair_color")));
            } else if (StringUtils.equals(key, "skin_color")) {
                changeSkinColor(SharedpreferencesUtils.getHexSkinColor(attachments.get("skin_color")));
            } else if (StringUtils.equals(key, "hair_color2")) {
                SharedpreferencesUtils.changeFriendHairColor(skeleton, SharedpreferencesUtils.getHexColor(attachments.get(key)));
            } else if (StringUtils.equals(key, "skin_color2")) {
                SharedpreferencesUtils.changeFriendSkinColor(skeleton, SharedpreferencesUtils.getHexSkinColor(attachments.get(key)));
            } else {

                try {
                    // The current attachment's name is reused, so only the image changes while the
                    // slot keeps the same entry. An empty or missing slot throws here.
                    String attachmentName = skeleton.findSlot(key).getAttachment().getName();
                    RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key, attachmentName);//img
                    attachment.setRegion(atlas.findRegion(attachments.get(key)));
                    attachment.updateOffset();
                } catch (Exception e) {
                    // Failures are logged and printed, and the loop goes on with the next key.
                    LogUtils.e(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // Requests one frame after every key is applied, so the changes show even when rendering
        // is not continuous.
        Gdx.graphics.requestRendering();
    }

    public void setAnimate(String name) {
        // addAnimation queues the entry after what is already on track 0 instead of replacing it.
        state.addAnimation(0, name,true,0);

    }


    public void setCenterPosition(float x ) {
        this.centerPosition= x;
    }

    public void zoomBig() {
        // A zoom of 0.5 makes the camera cover half the width and height, so the skeleton looks
        // twice as large. It takes effect at the next camera.update in render.
        camera.zoom = 0.5f;
    }

    public void zoomSmall() {
        // A zoom of 1 restores the plain view from resize.
        camera.zoom = 1;

    }



    public void setPosition(float x, float y) {
        // Moves the skeleton root. The bones follow at the next updateWorldTransform in render.
        this.skeleton.setPosition(x, y);

    }

    public void setScale(float x) {
        // Only skeleton data read after this call, through setJson, uses the new scale.
        json.setScale(x);
    }

    public void changeHairColor(String[] colors) {
        SharedpreferencesUtils.changeHairColor(skeleton, colors);

    }

    public void changeSkinColor(String colors) {
        SharedpreferencesUtils.changeSkinColor(skeleton, colors);

    }
}
