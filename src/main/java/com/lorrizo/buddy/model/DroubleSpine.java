/*
 * Renders one looping Spine skeleton with libGDX and recolours or reskins it from key-value maps.
 * create loads the atlas and skeleton from absolute paths and starts the looping track. It then
 * applies the role map parsed from the metadata file, followed by the map MapUtils builds from
 * imageJson and that metadata. render advances, poses and draws the skeleton each frame, and
 * changRole is the shared path for both maps. setImageJson must be called before create, and
 * setTimeScale only after it.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.utils.MapUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;

public class DroubleSpine extends ApplicationAdapter {

    TextureAtlas atlas;
    SpriteBatch batch;
    OrthographicCamera camera;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;

    SkeletonData skeletonData;
    FixedAnimationState state;
    /**
     * Input for MapUtils.getFriendsMap in create; it is read only there, so changing it later has
     * no effect unless create runs again.
     */
    private String imageJson;

    SkeletonJson json;
    Skeleton skeleton;


    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    @Override
    public void create() {
        //创建相机，spriteBatch
        camera = new OrthographicCamera();
        batch = new SpriteBatch();

        //创建SkeletonRenderer,作为绘制骨骼动画渲染器
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true); // PMA results in correct blending without outlines.

        //创建SkeletonRendererDebug，可以绘制类似骨骼的线之类的调试信息，注意它和renderer是有区别的
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        //创建TextureAtlas相关的atlas和SkeletonJson
        atlas = new TextureAtlas(Gdx.files.absolute(Constant.DROUBLE_PART_ATLAS_PATH));
        json = new SkeletonJson(atlas); // This loads skeleton JSON data, which is stateless.

        // Setting this on the loader before reading makes every bone length and attachment size in
        // the loaded data come out already scaled.
        float scale = ScaleUtils.cacl(1024.0, 1024.0);

        json.setScale(scale);

        //读取json文件
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(Constant.DROUBLE_ACTION_PATH + "/droubleheart/skeleton.json"));


        //根据json数据构建骨架
        skeleton = new Skeleton(skeletonData);
        //设置默认显示的衣服肤装
        skeleton.setSkin("default");

        float[] position = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(position[0], position[1]);

        //将骨骼数据加入到状态数据中
        AnimationStateData animationData = new AnimationStateData(skeletonData);
        // Mixing the animation into itself over 1 second smooths the change if setAnimation later
        // replaces it with itself.
        animationData.setMix("animation", "animation", 1);
        state = new FixedAnimationState(animationData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);

        // Kept in a field because both the role map and the friends map are parsed from this same
        // text.
        metadataString = FileIOUtils.readFile2String(Constant.DROUBLE_ACTION_PATH + "/droubleheart/metadata.json");

        generateRole(metadataString);

        // Applied after the role map, so for a slot named in both maps the friends map's region is
        // the one that stays.
        changRole(MapUtils.getFriendsMap(imageJson, metadataString));

    }

    @Override
    public void render() {

        //计算传递的帧间隔时间
        state.update(Gdx.graphics.getDeltaTime());

        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT | GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 0);

        // Posing errors are printed and swallowed so the frame still draws with the last computed
        // world transforms.
        try {
            state.apply(skeleton);
          skeleton.updateWorldTransform();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //更新相机，和渲染器结合，相机改变视图相关数值后必须调用此方法
        camera.update();
        //设置绘制的投影矩阵，这个和OpenGl矩阵相关知识有关，不太理解的就把这种方法当为必须调用的吧
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);

        batch.begin();
        renderer.draw(batch, skeleton); // Draw the skeleton images.
        batch.end();
    }


    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) takes its size from Gdx.graphics, so the view spans the new surface
        // with y pointing up and the origin at the bottom-left.
        camera.setToOrtho(false); // Update camera with new size.
    }

    @Override
    public void dispose() {
        if (atlas != null) {
            atlas.dispose();
        }
        if (batch != null) {
            batch.dispose();
        }
        if (debugRenderer != null) {
            debugRenderer.getShapeRenderer().dispose();
        }
    }

    /***************************换装相关***************************/
    private String metadataString;


    /**
     * state exists only after create; calling this earlier throws a NullPointerException.
     */
    public void setTimeScale(float timeScale) {
        state.setTimeScale(timeScale);
    }

    /**
     * Four colour keys go to SharedpreferencesUtils, the 2-suffixed ones for the second character.
     * Any other key is a slot name: the slot's current attachment is looked up by its name,
     * pointed at the atlas region named by the value, and its offsets recomputed.
     */
    public void changRole(Map<String, String> map) {
        //尝试获得插槽和附件的对象，用于切换
        for (String key : map.keySet()) {
            if (StringUtils.equals(key, "hair_color")) {
                String[] hexColor = SharedpreferencesUtils.getHexColor(map.get("hair_color"));
                changeHairColor(hexColor);
                continue;
            }

            if (StringUtils.equals(key, "skin_color")) {
                String hexColor = SharedpreferencesUtils.getHexSkinColor(map.get("skin_color"));
                changeSkinColor(hexColor);
                continue;
            }

            if (StringUtils.equals(key, "hair_color2")) {
                String[] hexColor = SharedpreferencesUtils.getHexColor(map.get(key));
                SharedpreferencesUtils.changeFriendHairColor(skeleton, hexColor);
                continue;
            }

            if (StringUtils.equals(key, "skin_color2")) {
                String hexColor = SharedpreferencesUtils.getHexSkinColor(map.get(key));
                SharedpreferencesUtils.changeFriendSkinColor(skeleton, hexColor);
                continue;
            }


            try {
                Slot slot = skeleton.findSlot(key);
                String attachName = slot.getAttachment().getName();
                RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key, attachName);
                attachment.setRegion(atlas.findRegion(map.get(key)));
                attachment.updateOffset();
            } catch (Exception ex) {
                continue;
            }

        }
    }


    /**
     * Changes only the loader's scale, which affects skeleton data read afterwards; no read
     * follows create here, so the existing skeleton keeps its size.
     */
    public void setScale(float scale) {
        json.setScale(scale);
    }

    public void generateRole(String metadata) {
        Map<String, String> roleMap = DatabaseUtils.getRoleHashMap(metadata);
        changRole(roleMap);
    }


    public void changeHairColor(String[] hairColor) {
        SharedpreferencesUtils.changeHairColor(skeleton, hairColor);
    }

    public void changeSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeSkinColor(skeleton, hexSkinColor);
    }
}
