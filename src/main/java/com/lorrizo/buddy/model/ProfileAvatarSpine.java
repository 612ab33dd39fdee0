/*
 * Shows one looping Spine character in a libGDX view and dresses it from the stored role data.
 * create builds the batch, atlas, loader, skeleton and animation state, starts "animation" on
 * track 0, and applies the saved appearance through generateRole. It then turns on continuous
 * rendering and posts "stopProfileLoading" on the EventBus. Each render advances the state, poses
 * the skeleton and draws it. setJson rebuilds the skeleton from another file with the same atlas
 * and loader, and changRole turns a key-to-value map into color changes or atlas-region swaps.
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ProfileAvatarSpine extends ApplicationAdapter {
    SpriteBatch batch;
    TextureAtlas atlas;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    OrthographicCamera camera;
    SkeletonJson json;
    Skeleton skeleton;
    FixedAnimationState state;
    SkeletonData skeletonData;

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
        // The scale is applied while the JSON is parsed, so it is built into the loaded bone and
        // attachment data. Later setScale calls only affect later reads.
        json.setScale(ScaleUtils.calcForSelfie());
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.DEFAULT_ACTION_FOR_SELFIE));

        skeleton = new Skeleton(skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeleton.setSkin("default");
        // ScaleUtils reads the built skeleton, so this must come after the skeleton exists and its
        // skin is set.
        float[] position = ScaleUtils.getPosition(skeleton);

        skeleton.setPosition(position[0], position[1]);

        //获取实例
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        // Combine animations
        stateData.setMix("animation", "animation", 1f);

        // The one-second mix set above makes setting "animation" over itself crossfade instead of
        // snapping.
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1.0f);

        state.setAnimation(0, "animation", true);


        // This has to run after the skeleton exists, because changRole edits that skeleton's slots
        // and colors.
        generateRole();

        // In continuous mode render runs every frame, so the loop keeps animating without
        // requestRendering calls.
        Gdx.graphics.setContinuousRendering(true);
        EventBus.getDefault().post(new MessageEvent<>("stopProfileLoading"));
    }

    @Override
    public void render() 
    {
        state.update(Gdx.graphics.getDeltaTime());

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 0);//背景颜色

        // A failure while posing is printed, and the frame still draws with the last computed
        // transforms.
        try {
            state.apply(skeleton);
            // World transforms must be recomputed after apply and before draw, or the renderer
            // uses stale bone positions.
            skeleton.updateWorldTransform();
        } catch (Exception e) {
            e.printStackTrace();
        }
        camera.update();
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);
        batch.begin();
        renderer.draw(batch, skeleton);
        batch.end();
    }

//判断横竖屏切换
    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) fits the camera to the current graphics size with y pointing up and
        // the origin at the bottom left, so skeleton positions are pixels from that corner.
        camera.setToOrtho(false);
    }

    /**
     * Region swaps done by changRole belong to the old skeleton data's attachments. The new data
     * would therefore show default images if generateRole were not called at the end.
     */
    public void setJson(String path) {

        skeletonData = json.readSkeletonData(Gdx.files.absolute(path));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPosition(skeleton);

        skeleton.setPosition(position[0], position[1]);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);

        state = new FixedAnimationState(stateData);
        state.setTimeScale(1.0f);
        state.setAnimation(0, "animation", true);
        generateRole();

    }

    @Override
    public void dispose() {
        // Releases the GL-backed objects made in create, so render must not run after this.
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    /**
     * Keys are handled one by one in the map's iteration order. The four color keys go to color
     * helpers, and any other key is a slot name whose value names an atlas region. For example,
     * {"glasses": "glasses_2"} finds slot "glasses", takes its current attachment's name, fetches
     * that attachment and points it at region "glasses_2".
     */
    public void changRole(Map<String, String> attachments) {
        Set<String> strings = attachments.keySet();
        for (String key : strings) {

            if (StringUtils.equals(key, "hair_color")) {
                changeHairColor(SharedpreferencesUtils.getHexColor(attachments.get("hair_color")));
            } else if (StringUtils.equals(key, "skin_color")) {
                changeSkinColor(SharedpreferencesUtils.getHexSkinColor(attachments.get("skin_color")));
            }else if (StringUtils.equals(key, "hair_color2")) {
                SharedpreferencesUtils.changeFriendHairColor(skeleton, SharedpreferencesUtils.getHexColor(attachments.get(key)));
            } else if (StringUtils.equals(key, "skin_color2")) {
                SharedpreferencesUtils.changeFriendSkinColor(skeleton, SharedpreferencesUtils.getHexSkinColor(attachments.get(key)));
            }else {

                // Any exception is swallowed and the loop moves to the next key. This covers a
                // missing slot, an empty slot, or a non-region attachment.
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

    }

    public void setScale(float x) {
        // Only affects skeleton data read after this call, that is, the next setJson. The current
        // skeleton keeps its size.
        json.setScale(x);
    }

    public void generateRole() {
        changRole(DatabaseUtils.getRoleHashMap());
    }

    public void setAnimate(String name) {
        // Replaces track 0 at once and loops it. The request draws a frame even when continuous
        // rendering is off.
        state.setAnimation(0, name, true);
        Gdx.graphics.requestRendering();
    }

    public void changeHairColor(String[] colors) {

        SharedpreferencesUtils.changeHairColor(skeleton, colors);
    }

    public void changeSkinColor(String colors) {

        SharedpreferencesUtils.changeSkinColor(skeleton, colors);
    }
}
