/*
 * Renders a Spine character for the status screen with libGDX, drawing frames only on request.
 * create loads the shared atlas and derives a scale from a 1024 by 1024 reference size. It then
 * reads the default status action, starts its looping "animation" track, and applies first the
 * stored role and then that action's clothing and decoration entries. render advances, poses and
 * draws the state. Because continuous rendering is off, setJson and changRole call
 * requestRendering themselves. setJson relies on the loader and atlas built in create.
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
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.utils.ActionUtils;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * function：状态界面的spine模块管理类
 */

public class StatusSpine extends ApplicationAdapter {
    SpriteBatch batch;
    OrthographicCamera camera;
    SkeletonRenderer renderer;
    SkeletonRendererDebug debugRenderer;
    /**
     * Shared by the loader and by changRole, which finds replacement regions in it by name.
     */
    TextureAtlas atlas;
    SkeletonJson json;
    SkeletonData skeletonData;
    Skeleton skeleton;
    FixedAnimationState state;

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
        json = new SkeletonJson(atlas);
        double standardWidth = 1024;
        double standardHeight = 1024;
        // setJson recomputes the same value from the same reference size to place a newly loaded
        // skeleton.
        float scale = ScaleUtils.cacl(standardWidth, standardHeight);//计算缩放比例

        json.setScale(scale);
        // ActionUtils turns the default status action into the absolute file path that is read
        // below and then passed to MetaDataUtils.
        String statusPropPath = ActionUtils.getActionPath(Constant.DEFAULT_ACTION_FOR_STATUS);
        //解析默认Json
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.absolute(statusPropPath));
        //把默认Json健入to skeleton
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        // Unlike the selection screen, positioning here takes the scale as an explicit argument.
        float[] position = ScaleUtils.getPosition(skeleton, scale);//设置spine位置(居中)
        skeleton.setPosition(position[0], position[1]);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);

        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);
        // The order matters: the stored role is applied first and the action's prop entries
        // second, so when a slot key appears in both, the action's region is the one that stays.
        generateRole();//变身
        changRole(MetaDataUtils.getChangRoleProp(statusPropPath));//改变服装和装饰品
        // With continuous rendering off, render runs only when a frame is requested or input
        // arrives, so the next line is needed for the first frame.
        Gdx.graphics.setContinuousRendering(false);
        Gdx.graphics.requestRendering();
        // Posts "stopEmojiPickerDialog" on the default EventBus once setup is finished.
        EventBus.getDefault().post(new MessageEvent<>("stopEmojiPickerDialog"));
    }

    @Override
    public void render() {
        // The state advances by the time since the previous frame before posing, so each frame
        // drawn on request includes all the time that has passed.
        state.update(Gdx.graphics.getDeltaTime());
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glClearColor(0, 0, 0, 0); //设置spine背景颜色：透明黑色

        // If posing throws, the exception is printed and the skeleton is drawn anyway.
        try {
            state.apply(skeleton);//应用动画
            skeleton.updateWorldTransform();//矫正动画位置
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

    @Override
    public void resize(int width, int height) {
        // Fits the camera to the current graphics size with y up; the arguments are not used
        // directly.
        camera.setToOrtho(false);
    }

    /**
     * Rebuilds skeleton and state from statusPropPath, reading it with the loader's current scale.
     * Unlike create, it reapplies only the stored role and not the action's prop entries from
     * MetaDataUtils.
     */
    public void setJson(String statusPropPath) {
        LogUtils.d(statusPropPath);
        skeletonData = json.readSkeletonData(Gdx.files.absolute(statusPropPath));
        skeleton = new Skeleton(skeletonData);
        skeleton.setSkin("default");
        double standardWidth = 1024;
        double standardHeight = 1024;
        float scale = ScaleUtils.cacl(standardWidth, standardHeight);
        float[] position = ScaleUtils.getPosition(skeleton, scale);
        skeleton.setPosition(position[0], position[1]);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateData.setMix("animation", "animation", 1f);

        state = new FixedAnimationState(stateData);
        state.setTimeScale(1);
        state.setAnimation(0, "animation", true);
        // A frame is requested here, and generateRole, through changRole, requests another after
        // restyling.
        Gdx.graphics.requestRendering();

        generateRole();//变身

    }


    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
    }

    /**
     * Color keys go to SharedpreferencesUtils, with the "2" keys recoloring the friend. Every
     * other key names a slot whose current region attachment is pointed at the atlas region named
     * by the value.
     */
    public void changRole(Map<String, String> map) {
        Set<String> stringSet = map.keySet();
        for (String key : stringSet) {
            if (StringUtils.equals(key, "hair_color")) {
                String color = map.get("hair_color");
                String[] hairColor = SharedpreferencesUtils.getHexColor(color);
                changeHairColor(hairColor);
            } else if (StringUtils.equals(key, "skin_color")) {
                String skinColor = map.get("skin_color");
                String hexSkinColor = SharedpreferencesUtils.getHexSkinColor(skinColor);
                changeSkinColor(hexSkinColor);
            } else if (StringUtils.equals(key, "hair_color2")) {
                //另一个人拆色
                String[] hairColor = SharedpreferencesUtils.getHexColor(map.get(key));
                SharedpreferencesUtils.changeFriendHairColor(skeleton, hairColor);
            } else if (StringUtils.equals(key, "skin_color2")) {
                String skinColor = map.get(key);
                String hexSkinColor = SharedpreferencesUtils.getHexSkinColor(skinColor);
                SharedpreferencesUtils.changeFriendSkinColor(skeleton, hexSkinColor);
            } else {
                try {
                    // A missing slot, an empty slot or a non-region attachment throws, and that
                    // key is skipped without logging.
                    String attname = skeleton.findSlot(key).getAttachment().getName();//att名字
                    RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key, attname);//拿到att
                    AtlasRegion region = atlas.findRegion(map.get(key));
                    attachment.setRegion(region);
                    //修正buddy不在同一个位置
                    attachment.updateOffset();
                } catch (Exception e) {
                    //找不到对应slot或att时忽略
                }
            }
        }
        // One frame is requested after all entries are applied, because nothing redraws on its
        // own.
        Gdx.graphics.requestRendering();
    }

    /**
     * 设置缩放比例
     */
    public void setScale(float scale) {
        // Affects only skeletons read afterwards through setJson.
        json.setScale(scale);
    }

    public void generateRole() {
        // The stored role comes from DatabaseUtils as key-to-value pairs that changRole reads.
        Map<String, String> roleHashMap = DatabaseUtils.getRoleHashMap();
        changRole(roleHashMap);
    }


    /**
     * @param hairColor 头发色值三合一
     */
    public void changeHairColor(String[] hairColor) {
        // The hair color values are passed on unchanged to SharedpreferencesUtils.
        SharedpreferencesUtils.changeHairColor(skeleton, hairColor);
    }

    /**
     * @param hexSkinColor 皮肤色值
     */
    public void changeSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeSkinColor(skeleton, hexSkinColor);
    }
}
