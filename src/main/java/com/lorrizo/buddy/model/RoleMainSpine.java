/*
 * Shows the main Spine character in a libGDX view that redraws on request. The character is
 * dressed from stored role data and stays hidden until setVisible(true). create loads the atlas
 * and a default skeleton scaled by a ScaleUtils factor, places it and starts the "animation" loop.
 * It then posts "hideMainProgressDialog", switches to non-continuous rendering with one requested
 * frame, and applies the saved appearance. Each frame advances the state and poses the skeleton,
 * but draws it only when visible is true. Several mutators call requestRendering because, with
 * continuous rendering off, nothing redraws on its own.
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
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RoleMainSpine extends ApplicationAdapter {
    SpriteBatch batch;
    TextureAtlas atlas;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    OrthographicCamera camera;
    SkeletonJson json;
    Skeleton skeleton;
    FixedAnimationState state;
    SkeletonData skeletonData;
    /**
     * This starts false, so early frames clear the surface and draw no skeleton.
     */
    boolean visible = false;

    @Override
    public void create() {
        camera = new OrthographicCamera();

        batch = new SpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true); // PMA results in correct blending without outlines.
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        atlas = new TextureAtlas(Gdx.files.absolute(AtlasManager.getAtlasPath()));

        json = new SkeletonJson(atlas); // This loads skeleton JSON data, which is stateless.
            // The same factor is passed to getPosition below, so the placement matches the scaled
            // data.
            float factor = ScaleUtils.cacl(1024.0, 1024.0);
        json.setScale(factor);

        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.DEFAULT_ACTION_FOR_MAIN));

        skeleton = new Skeleton(skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPosition(skeleton, factor);

        skeleton.setPosition(position[0], position[1]);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1.0f);

        state.setAnimation(0, "animation", true);

        EventBus.getDefault().post(new MessageEvent<>("hideMainProgressDialog"));
            // From here on, render runs only when a frame is requested. The request right after
            // draws the first frame.
            Gdx.graphics.setContinuousRendering(false);
            Gdx.graphics.requestRendering();
        // generateRole ends in changRole's requestRendering, so the applied appearance also gets a
        // frame.
        generateRole();
    }

    @Override
    public void render() {
            // With non-continuous rendering, this delta covers the time since the last drawn
            // frame. A long pause therefore moves the animation forward in one step.
            state.update(Gdx.graphics.getDeltaTime());

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 0);//背景颜色

        // A posing failure is printed and the frame still goes on with the last transforms.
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
            // The begin/end pair runs even when hidden, so the cleared frame is still produced and
            // the batch stays balanced.
            if (visible) {
        renderer.draw(batch, skeleton);
            }
        batch.end();
    }

    /**
     * Requests a frame, so the change appears without waiting for another update.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        // The request makes the change appear even when no other update arrives.
        Gdx.graphics.requestRendering();
    }

    //判断横竖屏切换
    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false);
    }

    /**
     * Replaces the skeleton and state from another file. The position uses a freshly computed
     * ScaleUtils factor, while the data uses the loader's current scale. A failure is printed, and
     * any fields reassigned before it keep their new values. generateRole then runs on whichever
     * skeleton is current and requests a frame.
     */
    public void setJson(String path) {
        try {

            skeletonData = json.readSkeletonData(Gdx.files.absolute(path));
            skeleton = new Skeleton(skeletonData);
            skeleton.setSkin("default");
            float factor = ScaleUtils.cacl(1024.0, 1024.0);
            float[] position = ScaleUtils.getPosition(skeleton, factor);
            skeleton.setPosition(position[0], position[1]);
            AnimationStateData stateData = new AnimationStateData(skeletonData);
            stateData.setMix("animation", "animation", 1f);
            state = new FixedAnimationState(stateData);
            state.setTimeScale(1.0f);
            state.setAnimation(0, "animation", true);
        } catch (Exception e) {

            e.printStackTrace();
        }
        generateRole();
    }

    public void changeProp(String id) {
        // Applies the map MetaDataUtils returns for the id, using the same key dispatch as the
        // stored role.
        changRole(MetaDataUtils.getChangRoleProp(id));
    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    /**
     * Keys are handled one by one in the map's iteration order. The four color keys go to color
     * helpers. Any other key is a slot name whose value names an atlas region. For example,
     * {"hat": "hat_1"} finds slot "hat", fetches its current attachment by name and points it at
     * region "hat_1".
     */
    public void changRole(Map<String, String> attachments) {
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
                // Any exception is swallowed and the loop moves on to the next key. This covers a
                // missing or empty slot, or a non-region attachment.
                try {
                    String attachmentName = skeleton.findSlot(key).getAttachment().getName();

                    RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key, attachmentName);//img
                    attachment.setRegion(atlas.findRegion(attachments.get(key)));
                    // Recomputes the quad's vertex offsets from the new region's size.
                    attachment.updateOffset();
                } catch (Exception e) {

                }
            }
        }
        // One frame is requested after all keys are applied, so non-continuous rendering shows the
        // result.
        Gdx.graphics.requestRendering();
    }

    public void setPosition(float x, float y) {
        skeleton.setPosition(x, y);
        // Requests a frame so the move is drawn without waiting for another change.
        Gdx.graphics.requestRendering();
    }

    public void setScale(float x) {
        // Affects only skeleton data read afterwards by setJson, not the skeleton on screen.
        json.setScale(x);
    }

    public void generateRole() {
        // Reads the stored role map from DatabaseUtils and applies all of it.
        changRole(DatabaseUtils.getRoleHashMap());
    }

    public void changeHairColor(String[] colors) {

        SharedpreferencesUtils.changeHairColor(skeleton, colors);
    }

    public void changeSkinColor(String colors) {

        SharedpreferencesUtils.changeSkinColor(skeleton, colors);
    }
}
