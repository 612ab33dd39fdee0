/*
 * Renders a Spine character with libGDX and lets other code swap its skeleton and restyle it.
 * create() loads the atlas and a default skeleton, loops "animation" when the skeleton has it and
 * turns off continuous rendering. create() leaves isSleep set, so render() draws nothing until
 * changRole() runs. changRole(), setJson() and changeProp() queue their work with postRunnable, so
 * it runs on the render thread between frames. changRole() ends by requesting a frame and clearing
 * isSleep, while the visible flag decides whether the skeleton is drawn at all.
 */
package com.lorrizo.buddy.uiLayer.spine;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.CustomSkeletonJson;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ScaleUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RoleMainSpine extends ApplicationAdapter {

    private OrthographicCamera camera;
    private SkeletonRenderer renderer;
    private SkeletonRendererDebug debugRenderer;
    private SpriteBatch batch;
    private CustomSkeletonJson json;

    private FixedAnimationState state;
    private Skeleton skeleton;
    /**
     * Drawing stays off until setVisible(true), even on frames that are rendered.
     */
    private boolean visible = false;
    private TextureAtlas atlas;
    /**
     * This is true while a skeleton is being built or restyled; render() then returns at once, so
     * a half-changed skeleton is never drawn.
     */
    private boolean isSleep = false;
    @Override
    public void create() {
        try {
            isSleep = true;
            camera = new OrthographicCamera();

            batch = new SpriteBatch();
            renderer = new SkeletonRenderer();
            // The renderer blends on the assumption that the atlas textures use premultiplied
            // alpha.
            renderer.setPremultipliedAlpha(true);

            debugRenderer = new SkeletonRendererDebug();
            debugRenderer.setBoundingBoxes(false);
            debugRenderer.setRegionAttachments(false);

            atlas = new TextureAtlas(Gdx.files.absolute(PathManager.getLIVE_ATLAS_PATH()));

            json = new CustomSkeletonJson(atlas);
            // The same scale goes to the loader and to ScaleUtils.getPosition, so the scaled
            // skeleton is placed to match its size.
            float scale = ScaleUtils.cacl(1);
            json.setScale(scale);
            SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.DEFAULT_ACTION_FOR_MAIN));

            skeleton = new Skeleton(skeletonData);
            skeleton.setSkin("default");

            float[] postion = ScaleUtils.getPosition(skeleton,scale);
            skeleton.setPosition(postion[0], postion[1]);


            AnimationStateData stateData = new AnimationStateData(skeletonData); // Defines mixing (crossfading) between animations.

            Animation animation = skeletonData.findAnimation("animation");

            if (animation != null) {
                // This gives a one-second crossfade when the looping animation is set again on
                // itself.
                stateData.setMix("animation", "animation", 1f);
            }


            state = new FixedAnimationState(stateData);
            state.setTimeScale(1.0f);

            if (animation != null) {
                state.setAnimation(0, "animation", true);
            }
            // The event is posted on success and also in the catch below, so the progress dialog
            // is hidden either way.
            EventBus.getDefault().post(new MessageEvent<>("hideMainProgressDialog"));
            // From here on, frames are drawn only when requested, so the animation advances only
            // on frames that are actually rendered.
            Gdx.graphics.setContinuousRendering(false);
            Gdx.graphics.requestRendering();
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new MessageEvent<>("hideMainProgressDialog"));
        }
    }

    @Override
    public void render() {
        try {
            // The early return also covers the time before changRole() first completes. If
            // create() failed and state was never assigned, the resulting exception is swallowed
            // by the catch below.
            if (isSleep) return;
            state.update(Gdx.graphics.getDeltaTime());

            // Clears to transparent black; the clear colour set on the next line applies from the
            // following clear.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
            Gdx.gl.glClearColor(0, 0, 0, 0);

            state.apply(skeleton);
            skeleton.updateWorldTransform();

            camera.update();
            batch.getProjectionMatrix().set(camera.combined);
            debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);

            batch.begin();
            // begin() and end() run even when the skeleton is hidden, so a hidden frame is still
            // cleared.
            if (visible) {
                renderer.draw(batch, skeleton);
            }

            batch.end();
        } catch (Exception e) {
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) fits the camera to the current Gdx.graphics size, with y pointing up.
        camera.setToOrtho(false);
    }

    public void setJson(String path) {
        Gdx.app.postRunnable(() -> {
            try {
                // This runs on the render thread. isSleep blocks drawing from here until the
                // changRole() queued by generateRole() finishes, which is at least one runnable
                // later.
                isSleep = true;
                // The loader is reused, so its scale is the one set in create() or by setScale().
                // The local scale below only feeds the position.
                SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(path));

                skeleton = new Skeleton(skeletonData);
                skeleton.setSkin("default");
                float scale = ScaleUtils.cacl(1);

                float[] postion = ScaleUtils.getPosition(skeleton, scale);

                skeleton.setPosition(postion[0], postion[1]);


                AnimationStateData stateData = new AnimationStateData(skeletonData); // Defines mixing (crossfading) between animations.

                Animation animation = skeletonData.findAnimation("animation");

                if (animation != null) {
                    stateData.setMix("animation", "animation", 1f);
                }


                state = new FixedAnimationState(stateData);
                state.setTimeScale(1.0f);

                if (animation != null) {
                    state.setAnimation(0, "animation", true);
                }
                // Restyles the new skeleton from the role map in the database. changRole() posts
                // again, so the restyle completes in a later runnable.
                generateRole();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void changeProp(String changProp) {
        // MetaDataUtils parses the change string into key-value pairs, which are applied like any
        // other change map.
        Map<String, String> modifygetChangRoleProp = MetaDataUtils.getChangRoleProp(changProp);
        changRole(modifygetChangRoleProp);
    }


    @Override
    public void dispose() {
        // The null checks let dispose run even after create() failed partway.
        if (atlas != null) atlas.dispose();
        if (batch != null) batch.dispose();
        if (debugRenderer != null) debugRenderer.getShapeRenderer().dispose();
    }

    public void changRole(Map<String, String> map) {
        // An empty map returns without requesting a frame or clearing isSleep.
        if (MapUtils.isEmpty(map)) return;
        Gdx.app.postRunnable(() -> {
            Set<String> keys = map.keySet();

            // The four colour keys go to PeopleImageManager; the keys ending in 2 style the second
            // figure through the slot suffix "2". Any other key is read as a slot name, with its
            // value as an atlas region name.
            for (String key : keys) {
                if (StringUtils.equals(key, "hair_color")) {
                    changeHairColor(PeopleImageManager.getHexColor(map.get("hair_color")));
                } else if (StringUtils.equals(key, "skin_color")) {
                    changeSkinColor(PeopleImageManager.getHexSkinColor(map.get("skin_color")));
                } else if (StringUtils.equals(key, "hair_color2")) {
                    PeopleImageManager.changeFriendHairColor(skeleton, PeopleImageManager.getHexColor(map.get(key)), "2");
                } else if (StringUtils.equals(key, "skin_color2")) {
                    PeopleImageManager.changeFriendSkinColor(skeleton, PeopleImageManager.getHexSkinColor(map.get(key)), "2");
                } else {
                    try {
                        // Swaps the image of the slot's current attachment in place, and
                        // updateOffset recomputes its vertices. A missing slot, an empty slot, a
                        // non-region attachment or an unknown region throws, and that key is
                        // skipped so the other keys are still applied.
                        String currentRegion = skeleton.findSlot(key).getAttachment().getName();
                        RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key, currentRegion);
                        TextureAtlas.AtlasRegion region = atlas.findRegion(map.get(key));
                        // Reports the region that was looked up, which may be null, under the
                        // requested name before the region is applied.
                        SpineErrorCollectionManager.collecitonError(region,map.get(key),ErrorType.SPINE_ERROR);
                        attachment.setRegion(region);
                        attachment.updateOffset();
                    } catch (Exception e) {

                    }
                }
            }
            // Continuous rendering is off, so one frame is requested explicitly, and render() is
            // then woken.
            Gdx.graphics.requestRendering();
            isSleep = false;
        });
    }

    public void setScale(float scale) {
        // The new scale only affects skeletons read after this call, through setJson().
        json.setScale(scale);
    }

    private void generateRole() {
        changRole(DatabaseUtils.getRoleHashMap());
    }


    private void changeHairColor(String[] strings) {
        PeopleImageManager.changeHairColor(skeleton, strings);
    }

    private void changeSkinColor(String color) {
        PeopleImageManager.changeSkinColor(skeleton, color);
    }
}
