/*
 * Runs a Spine test scene with two touchable control bones. create loads the "movie" skeleton
 * against a fixed test atlas and loops "animation". render draws the skeleton and then a black
 * filled circle of radius 32 on each control bone, and down turns a touch near a bone into a
 * queued animation. changRole and generateRole swap slot regions and colours from a role map, and
 * setJson replaces the skeleton. create must run first, because the other methods use the camera,
 * atlas, json, skeleton and state it builds.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ComicTestSpine extends ApplicationAdapter {
    SpriteBatch batch;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    Vector3 cameraCoords = new Vector3();
    ShapeRenderer shapeRenderer;
    /**
     * Hit radius in world units for down, compared with the distance from the unprojected touch to
     * a bone. It is larger than the 32-unit circles drawn in render, so a touch just outside a
     * circle still counts.
     */
    private static final int distance = 45;

    OrthographicCamera camera;
    TextureAtlas atlas;
    SkeletonJson json;
    SkeletonData skeletonData;
    /**
     * Bone names read by render and down, and each must exist in the loaded skeleton because its
     * world position is read directly.
     */
    String[] controlBones = new String[]{"firstone", "secondone"};
    FixedAnimationState state;
    Skeleton skeleton;
    int x;
    int y;

    @Override
    public void create() {
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        shapeRenderer = new ShapeRenderer();

        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        atlas = new TextureAtlas(Gdx.files.absolute(Constant.ALL_ATLAS_PATH_FOR_TEST));
        json = new SkeletonJson(atlas);
        // The ScaleUtils.cacl() factor is set before the read, so all loaded geometry carries it.
        float scale = ScaleUtils.cacl();
        json.setScale(scale);

        // The skeleton always comes from the "movie" folder under COMIC_COVER_PATH, while regions
        // come from ALL_ATLAS_PATH_FOR_TEST.
        String skeletonPath = Constant.COMIC_COVER_PATH + "/movie/skeleton.json";

        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(skeletonPath));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        float[] position = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(position[0], position[1]);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);
        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);

    }

    /**
     * The state is applied and the world transforms are updated before drawing, so each circle
     * sits on its bone's position in the current frame.
     */
    @Override
    public void render() {
        state.update(Gdx.graphics.getDeltaTime());
        state.apply(skeleton);
        skeleton.updateWorldTransform();
        cameraCoords.set(Gdx.input.getX(), Gdx.input.getY(), 0);
        camera.unproject(cameraCoords);
        skeleton.updateWorldTransform();
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.getProjectionMatrix().set(camera.combined);
        batch.begin();
        renderer.draw(batch, skeleton); // Draw the skeleton images.
        batch.end();

        // Blending is on only while the circles are drawn and is switched off again after the
        // loop.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRenderer.setProjectionMatrix(camera.combined);
        // Each bone gets its own begin and end, so the circles are drawn one shape batch per bone,
        // in controlBones order.
        for (int i = 0; i < controlBones.length; i++) {
            Bone controlBone = skeleton.findBone(controlBones[i]);
            shapeRenderer.setColor(Color.BLACK);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.circle(controlBone.getWorldX(), controlBone.getWorldY(), 32);
            shapeRenderer.end();
        }
        // Disable transparency.
        Gdx.gl.glDisable(GL20.GL_BLEND);
    }

    /**
     * Takes screen coordinates with y down and unprojects them through the camera into world
     * space. It then checks the bones in controlBones order, so "firstone" wins when both bones
     * are in range, and the first hit queues its animation and returns. A touch near neither bone
     * changes nothing.
     */
    public void down(float x, float y) {
        Vector3 vector3 = new Vector3(x, y, 0);
        camera.unproject(vector3);
        for (int i = 0; i < controlBones.length; i++) {
            Bone bone = skeleton.findBone(controlBones[i]);
            float worldX = bone.getWorldX();
            float worldY = bone.getWorldY();
            // For example, a touch that unprojects to (100, 200) against a bone at (120, 220)
            // gives a distance of about 28.3, which is below 45 and counts as a hit. A bone at
            // (130, 240) gives exactly 50, which is no hit.
            double touchDistance = vector3.dst(new Vector3(worldX, worldY, 0));
            if (touchDistance < distance) {
                LogUtils.d(controlBones[i]);
                if (StringUtils.equals(controlBones[i], "firstone")) {
                    setAnimate("animation1");
                    return;
                }
                if (StringUtils.equals(controlBones[i], "secondone")) {
                    setAnimate("animation2");
                    return;
                }
            }
        }
    }

    /**
     * Builds a fixed map from the slots ending in "2" to the matching "_blackman" regions, plus
     * glasses2 to "glasses_seafloor", and applies it through changRole's region path.
     */
    private void changeCloth() {
        Map<String, String> rolesMap = new HashMap<>();
        rolesMap.put("R_uppants2", "R_uppants_blackman");
        rolesMap.put("R_upclothes2", "R_upclothes_blackman");
        rolesMap.put("R_lowpants2", "R_lowpants_blackman");
        rolesMap.put("R_lowclothes2", "R_lowclothes_blackman");
        rolesMap.put("M_pants2", "M_pants_blackman");
        rolesMap.put("M_clothes2", "M_clothes_blackman");
        rolesMap.put("L_uppants2", "L_uppants_blackman");
        rolesMap.put("L_upclothes2", "L_upclothes_blackman");
        rolesMap.put("L_lowpants2", "L_lowpants_blackman");
        rolesMap.put("L_lowclothes2", "L_lowclothes_blackman");
        rolesMap.put("skirt-boy2", "skirt-boy_blackman");
        rolesMap.put("bag_scraf2", "bag_scraf_blackman");
        rolesMap.put("L_downsocks2", "L_downsocks_blackman");
        rolesMap.put("L_upsocks2", "L_upsocks_blackman");
        rolesMap.put("R_downsocks2", "R_downsocks_blackman");
        rolesMap.put("R_upsocks2", "R_upsocks_blackman");
        rolesMap.put("headwear2", "headwear_blackman");
        rolesMap.put("L_handglove2", "L_handglove_blackman");
        rolesMap.put("R_handglove2", "R_handglove_blackman");
        rolesMap.put("R_shoes2", "R_shoes_blackman");
        rolesMap.put("L_shoes2", "L_shoes_blackman");
        rolesMap.put("glasses2", "glasses_seafloor");
        changRole(rolesMap);
    }

    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false);
    }

    /**
     * Rebuilds the skeleton and state from an absolute path with the current json scale, then
     * reapplies the role from DatabaseUtils to the new skeleton.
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
        generateRole();
    }

    /**
     * No null checks here, so dispose assumes create finished.
     */
    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        shapeRenderer.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    public void setTimeScale(float scale) {
        state.setTimeScale(scale);
    }

    /**
     * Uses the same key rules as the region and colour swap. A failure in the region branch is
     * printed and leaves that slot as it was, and the loop goes on to the next key.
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

            // A missing slot, an empty slot, a non-region attachment or an unknown region name
            // each throws into the catch below.
            try {
                String regionName = skeleton.findSlot(slotName).getAttachment().getName();
                RegionAttachment backPart = (RegionAttachment) skeleton.getAttachment(slotName, regionName);
                AtlasRegion region = atlas.findRegion(rolesMap.get(slotName));
                backPart.setRegion(region);
                backPart.updateOffset();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Takes effect only for skeleton data read afterwards, through setJson.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    /**
     * Reads the role map from DatabaseUtils and applies it to the current skeleton.
     */
    public void generateRole() {
        Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
        changRole(roleHashMap);
    }

    /**
     * Queues the named animation on track 0 after the current entry, looping with delay 0. An
     * exception, such as for a name the skeleton data lacks, is printed and the current animation
     * keeps playing.
     */
    public void setAnimate(String animationName) {
        try {
            state.addAnimation(0, animationName, true, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeHairColor(String[] colorHex) {
        SharedpreferencesUtils.changeHairColor(skeleton, colorHex);
    }

    public void changeSkinColor(String colorHex) {
        SharedpreferencesUtils.changeSkinColor(skeleton, colorHex);
    }
}
