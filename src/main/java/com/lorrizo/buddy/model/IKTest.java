/*
 * Hosts a libGDX scene with one Spine skeleton holding two posable characters that are dragged by
 * touch. create loads the atlas from an absolute path and the skeleton from internal assets,
 * records setup values, dresses the skeleton and posts stopIkLoading. mode picks which character's
 * control bones the touch methods use and render circles: down selects a bone near the touch, move
 * drags it or the whole skeleton, and up releases it. reverse, setScale, setRotation and
 * setDefault act on the current character's root bone, while changePersonMode hides or restores
 * the second character's attachments.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.utils.TwoColorPolygonBatch;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.ScaleUtils;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IKTest extends ApplicationAdapter {

    TextureAtlas atlas;
    TwoColorPolygonBatch batch;
    SkeletonRenderer renderer;
    ShapeRenderer shapeRenderer;
    SkeletonData skeletonData;
    AnimationState state;
    Skeleton skeleton;
    /**
     * Pick radius in world units for down; it is wider than the 32-unit circles render draws, so a
     * touch just outside a circle still grabs the bone.
     */
    private static final int distance = 45;

    /**
     * Current skeleton position, seeded from ScaleUtils in create and shifted by move when a
     * parentless bone is dragged.
     */
    float positionX;
    float positionY;

    Vector3 cameraCoords = new Vector3();

    /*********************IK 相关************************/
    OrthographicCamera camera;
    SkeletonJson json;

    /**
     * Previous screen touch for whole-skeleton dragging; 0,0 doubles as no previous point, so the
     * first such move only records the touch.
     */
    float originX;
    float originY;

    /***************-----添加一个标志位用于标识是否显示圈圈------*****************/
    boolean isShowPoint = true;

    //用于保存附件
    Map<String, Attachment> backupMap = new HashMap<>();

    public boolean isShowPoint() {
        return isShowPoint;
    }

    public void setShowPoint(boolean showPoint) {
        isShowPoint = showPoint;
    }

    /**
     * Mirrors the current character by negating its root bone's scaleX and toggles the matching
     * flag, which setScale reads to keep the mirror when it rescales.
     */
    public void reverse() {
        if (mode == 0) {
            Bone tempBone = skeleton.findBone("bone");
            tempBone.setScaleX(-tempBone.getScaleX());
            if (isReverse) {
                isReverse = false;

            } else {
                isReverse = true;

            }
        } else {
            Bone tempBone = skeleton.findBone("bone2");
            tempBone.setScaleX(-tempBone.getScaleX());
            if (isSecondReverse) {
                isSecondReverse = false;

            } else {
                isSecondReverse = true;

            }
        }

    }

    /**
     * Toggles between 0 and 1; every mode check tests only for 0, so any other value given through
     * setMode also selects the second character, and this call then resets it to 0.
     */
    public void changeMode() {
        if (mode == 0) {
            mode = 1;
        } else {
            mode = 0;
        }
    }

    public boolean isSingle() {
        return isSingle;
    }

    //是否水平翻转
    boolean isReverse = false;
    //第二个人物的水平是否翻转
    boolean isSecondReverse = false;

    //目标骨骼数据，用来在IK时候使用
    Bone targetBone = null;
    //第一个人物scale
    float scaleNowBone = 1;
    //第二个人物缩放比例
    float scaleNowBone2 = 1;
    //单双人模式，true为单人模式，反之为双人模式
    boolean isSingle = false;

    /*******************************spine变量********************************/
    float scale;
    //第一个人物的控制骨骼
    String[] firstBones = {"L_armankle1", "R_armankle1", "L_legankle1", "R_legankle1", "head", "bone"};
    //第二个人物的相关骨骼数据，主要用于显示
    String[] secondBones = {"L_arm2", "R_arm2", "L_leg1", "R_leg2", "head2", "bone2"};
    //mode改变，param为0控制第一个人，1为控制第二个人
    private int mode = 0;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    //控制骨骼数组
    String[] controlBones = {"L_armankle1", "R_armankle1", "L_legankle1", "R_legankle1", "head", "bone", "L_arm2", "R_arm2", "L_leg1", "R_leg2", "head2", "bone2"};

    @Override
    public void create() {
        //创建相机，spriteBatch
        camera = new OrthographicCamera();


        batch = new TwoColorPolygonBatch();

        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);

        shapeRenderer = new ShapeRenderer();


        //创建TextureAtlas相关的atlas和SkeletonJson
        atlas = new TextureAtlas(Gdx.files.absolute(Constant.ALL_ATLAS_PATH));
        json = new SkeletonJson(atlas); // This loads skeleton JSON data, which is stateless.

        // Set before readSkeletonData so the loaded lengths and sizes are already scaled.
        scale = ScaleUtils.cacl();

        json.setScale(scale);

        //读取json文件，这里直接用内部文件了
        skeletonData = json.readSkeletonData(Gdx.files.internal("iktest/skeleton.json"));


        skeleton = new Skeleton(skeletonData);

        float[] position = ScaleUtils.getPosition(skeleton);
        positionX = position[0];
        positionY = position[1];

        oX = position[0];
        oY = position[1];
        skeleton.setPosition(position[0], position[1]);
        //记录初始的旋转角度
        oR = skeleton.findBone("root").getRotation();


        AnimationStateData animationData = new AnimationStateData(skeletonData);
        state = new AnimationState(animationData);
        state.setAnimation(0, "animation", true);
        // Puts every bone and slot in setup pose, so the scaleX values stored at the end of create
        // are the setup scales that setScale multiplies.
        skeleton.setToSetupPose();

        // The stored role is applied first and the asset metadata second, so the metadata decides
        // the region of any slot both name.
        generateRole();
        changRole(MetaDataUtils.getChangRolePropFromAssets("iktest/metadata.json"));

        // Posted only once the skeleton is built and dressed.
        EventBus.getDefault().post(new MessageEvent<String>("stopIkLoading"));

        //第一个人物的基础缩放大小
        oSBone = skeleton.findBone("bone").getScaleX();
        //第二个人物的基础缩放大小
        oSBone1 = skeleton.findBone("bone2").getScaleX();
    }

    /**
     * oX, oY and oR hold the starting position and root rotation; oSBone and oSBone1 hold the
     * setup scaleX of bone and bone2, the bases for setScale.
     */
    private float oX;
    private float oY;
    private float oR;
    private float oSBone;
    private float oSBone1;

    /**
     * Each frame advances and applies the animation, computes world transforms and draws the
     * skeleton. While isShowPoint is set it then draws a translucent 32-unit circle at each
     * control bone of the current mode.
     */
    @Override
    public void render() {

        //计算传递的帧间隔时间
        state.update(Gdx.graphics.getDeltaTime());
        state.apply(skeleton);
        skeleton.updateWorldTransform();

        //将课目的鼠标坐标转换到OPenGl的坐标
        cameraCoords.set(Gdx.input.getX(), Gdx.input.getY(), 0);
        camera.unproject(cameraCoords);
        skeleton.updateWorldTransform();

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.getProjectionMatrix().set(camera.combined);

        batch.begin();
        renderer.draw(batch, skeleton); // Draw the skeleton images.
        batch.end();

        //开启混合
        Gdx.gl.glEnable(GL20.GL_BLEND);
        // Blending is enabled only around the circles so their alpha lets the skeleton show
        // through, and it is disabled again at the end of the frame.
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapeRenderer.setProjectionMatrix(camera.combined);

        if (isShowPoint) {
            if (mode == 0) {
                //0表示控制第一个人，1控制第二个人物
                //绘制圈圈，半径为32，透明度为0.3f
                for (int i = 0; i < firstBones.length; i++) {
                    Bone bone = skeleton.findBone(firstBones[i]);
                    shapeRenderer.setColor(new Color(242, 242, 242, 0.3f));
                    shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                    shapeRenderer.circle(bone.getWorldX(), bone.getWorldY(), 32);
                    shapeRenderer.end();
                }
            } else {
                for (int i = 0; i < secondBones.length; i++) {
                    Bone bone = skeleton.findBone(secondBones[i]);
                    shapeRenderer.setColor(new Color(242, 242, 242, 0.3f));
                    shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                    shapeRenderer.circle(bone.getWorldX(), bone.getWorldY(), 32);
                    shapeRenderer.end();
                }
            }
        }

        Gdx.gl.glDisable(GL20.GL_BLEND);
    }


    /**
     * Rebuilds the skeleton and animation state from the same asset and dresses it again as create
     * does; flips, scales, moved bones and hidden attachments on the old skeleton are lost with
     * it.
     */
    public void setJson() {
        skeletonData = json.readSkeletonData(Gdx.files.internal("iktest/skeleton.json"));
        skeleton = new Skeleton(skeletonData);
        float[] position = ScaleUtils.getPosition(skeleton);
        skeleton.setPosition(position[0], position[1]);

        AnimationStateData animationData = new AnimationStateData(skeletonData);
        state = new AnimationState(animationData);
        state.setAnimation(0, "animation", true);
        skeleton.setToSetupPose();

        generateRole();
        changRole(MetaDataUtils.getChangRolePropFromAssets("iktest/metadata.json"));
    }

    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false); // Update camera with new size.
    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        shapeRenderer.dispose();
    }


    /**
     * hair_color and skin_color recolour the first character and their 2-suffixed forms the
     * second. Every other key is a slot name whose current region attachment is pointed at the
     * atlas region named by the value.
     */
    public void changRole(Map<String, String> map) {
        //尝试获得插槽和附件的对象，用于切换
        for (String key : map.keySet()) {
            if (StringUtils.equals(key, "hair_color")) {
                String[] hexColor = SharedpreferencesUtils.getHexColor(map.get(key));
                changeHairColor(hexColor);
                continue;
            }
            if (StringUtils.equals(key, "skin_color")) {
                String hexColor = SharedpreferencesUtils.getHexSkinColor(map.get(key));
                changeSkinColor(hexColor);
                continue;
            }
            if (StringUtils.equals(key, "hair_color2")) {
                String[] hexColor = SharedpreferencesUtils.getHexColor(map.get(key));
                changeFriendHairColor(hexColor);
                continue;
            }
            if (StringUtils.equals(key, "skin_color2")) {
                String hexColor = SharedpreferencesUtils.getHexSkinColor(map.get(key));
                changeFriendSkinColor(hexColor);
                continue;
            }
            try {
                Slot slot = skeleton.findSlot(key);
                String attachName = slot.getAttachment().getName();
                RegionAttachment attachment = (RegionAttachment) skeleton.getAttachment(key,
                        attachName);
                attachment.setRegion(atlas.findRegion(map.get(key)));
                attachment.updateOffset();
            } catch (Exception ex) {
                continue;
            }

        }
        // Asks libGDX for a frame so the change appears even when continuous rendering is off.
        Gdx.graphics.requestRendering();
    }

    public void generateRole() {
        Map<String, String> roleMap = DatabaseUtils.getRoleHashMap();
        changRole(roleMap);
    }


    /**
     * Rotation in degrees, applied to bone in mode 0 and to bone2 otherwise.
     */
    public void setRotation(float rotation) {
        if (mode == 0) {
            Bone tempBone = skeleton.findBone("bone");
            tempBone.setRotation(rotation);
        } else {
            Bone tempBone = skeleton.findBone("bone2");
            tempBone.setRotation(rotation);
        }

    }

    /**
     * Reads bone whatever the mode, so it reports the first character even in mode 1.
     */
    public float getRotation() {
        Bone tempBone = skeleton.findBone("bone");
        return tempBone.getRotation();
    }

    /**
     * Scale is relative to the setup scaleX and keeps any mirror: with oSBone 0.8 and scale 1.5,
     * scaleNowBone becomes 1.2, scaleX is -1.2 while isReverse is set, and scaleY is 1.2.
     */
    public void setScale(float scale) {

        if (mode == 0) {
            Bone tempBone = skeleton.findBone("bone");
            scaleNowBone = oSBone * scale;
            tempBone.setScaleX(isReverse ? -scaleNowBone : scaleNowBone);
            tempBone.setScaleY(scaleNowBone);
        } else {
            Bone tempBone = skeleton.findBone("bone2");
            scaleNowBone2 = oSBone1 * scale;
            tempBone.setScaleX(isSecondReverse ? -scaleNowBone2 : scaleNowBone2);
            tempBone.setScaleY(scaleNowBone2);
        }


    }

    /**
     * Unprojects the screen point into world coordinates and checks the current mode's control
     * bones in array order. Each one within distance replaces targetBone, so where several overlap
     * the last in the array wins. If none is near, targetBone keeps its value, which is null after
     * up.
     */
    public void down(float x, float y) {
        if (mode == 0) {
            Vector3 vec = new Vector3(x, y, 0);
            camera.unproject(vec);
            for (int i = 0; i < firstBones.length; i++) {
                Bone bone = skeleton.findBone(firstBones[i]);
                if (vec.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0)) < distance) {
                    targetBone = bone;
                }

            }
        } else {
            Vector3 vec = new Vector3(x, y, 0);
            camera.unproject(vec);
            for (int i = 0; i < secondBones.length; i++) {
                Bone bone = skeleton.findBone(secondBones[i]);
                if (vec.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0)) < distance) {
                    targetBone = bone;
                }

            }
        }


    }

    /**
     * Entering single mode hides the second character and forces mode 0 so touch reaches the
     * first; leaving it restores the saved attachments.
     */
    public void changePersonMode() {
        if (isSingle) {
            //恢复第二个人物的附件
            showTwoPeoson();
            isSingle = false;
        } else {
            //切换到单人创作模式，然后将第二个人物去掉
            showOnePerson();
            isSingle = true;
            mode = 0;

        }

    }

    //切换单人模式
    public void showOnePerson() {
        LogUtils.d("进入单人模式");
        //备份第二个人物的附件，然后隐藏
        String[] slotNames = {
                "backhair_base2",
                "backhair_shadow2",
                "backhair_line2",
                "backhair_highlight2",
                "R_uparm2",
                "R_lowarm2",
                "R_hand2",
                "R_upclothes2",
                "R_lowclothes2",
                "R_lowleg2",
                "R_upleg2",
                "R_foot2",
                "R_upsocks2",
                "R_downsocks2",
                "R_shoes2",
                "R_uppants2",
                "R_lowpants2",
                "hip2",
                "torso2",
                "M_pants2",
                "neck2",
                "M_clothes2",
                "R_ear2",
                "face2",
                "R_eye_white2",
                "L_eye_white2",
                "L_eye_ball2",
                "R_eye_ball2",
                "R_eye2",
                "L_eye2",
                "L_eyeshadow2",
                "R_eyeshadow2",
                "L_eyebrow2",
                "R_eyebrow2",
                "nose2",
                "mouth2",
                "forehead_base2",
                "forehead_shadow2",
                "forehead_line2",
                "forehead_highlight2",
                "earphone2",
                "headwear2",
                "glasses2",
                "L_lowleg2",
                "L_upleg2",
                "L_foot2",
                "L_upsocks2",
                "L_downsocks2",
                "L_shoes2",
                "L_uppants2",
                "L_lowpants2",
                "skirt-boy2",
                "bag_scraf2",
                "L_uparm2",
                "L_lowarm2",
                "L_hand2",
                "L_upclothes2",
                "L_lowclothes2",
                "circle2",
                "mask2"
        };
        // Each slot's current attachment is saved by name before being cleared. Calls must
        // alternate with showTwoPeoson, since a repeated call would save the nulls set by the
        // previous one.
        Slot tempSlot;
        for (String slotName : slotNames) {
            tempSlot = skeleton.findSlot(slotName);
            backupMap.put(slotName, tempSlot.getAttachment());
            skeleton.findSlot(slotName).setAttachment(null);
        }

    }

    /**
     * Restores each listed slot from backupMap and does nothing while no backup exists. The list
     * must match the one in showOnePerson, because a slot absent from the map gets a null
     * attachment.
     */
    public void showTwoPeoson() {
        LogUtils.d("进入双人模式");
        if (backupMap != null && !backupMap.isEmpty()) {
            String[] slotNames = {
                    "backhair_base2",
                    "backhair_shadow2",
                    "backhair_line2",
                    "backhair_highlight2",
                    "R_uparm2",
                    "R_lowarm2",
                    "R_hand2",
                    "R_upclothes2",
                    "R_lowclothes2",
                    "R_lowleg2",
                    "R_upleg2",
                    "R_foot2",
                    "R_upsocks2",
                    "R_downsocks2",
                    "R_shoes2",
                    "R_uppants2",
                    "R_lowpants2",
                    "hip2",
                    "torso2",
                    "M_pants2",
                    "neck2",
                    "M_clothes2",
                    "R_ear2",
                    "face2",
                    "R_eye_white2",
                    "L_eye_white2",
                    "L_eye_ball2",
                    "R_eye_ball2",
                    "R_eye2",
                    "L_eye2",
                    "L_eyeshadow2",
                    "R_eyeshadow2",
                    "L_eyebrow2",
                    "R_eyebrow2",
                    "nose2",
                    "mouth2",
                    "forehead_base2",
                    "forehead_shadow2",
                    "forehead_line2",
                    "forehead_highlight2",
                    "earphone2",
                    "headwear2",
                    "glasses2",
                    "L_lowleg2",
                    "L_upleg2",
                    "L_foot2",
                    "L_upsocks2",
                    "L_downsocks2",
                    "L_shoes2",
                    "L_uppants2",
                    "L_lowpants2",
                    "skirt-boy2",
                    "bag_scraf2",
                    "L_uparm2",
                    "L_lowarm2",
                    "L_hand2",
                    "L_upclothes2",
                    "L_lowclothes2",
                    "circle2",
                    "mask2"
            };
            for (String slotName : slotNames) {
                skeleton.findSlot(slotName).setAttachment(backupMap.get(slotName));
            }
        }
    }


    //恢复默认
    public void setDefault() {

        // Clears both mirror flags and scale trackers, then returns the current mode's root bone
        // to setup pose, undoing its flip, scale, rotation and position.
        isReverse = false;
        isSecondReverse = false;
        setRotation(oR);
        scaleNowBone = 1;
        scaleNowBone2 = 1;
        if (mode == 0) {
            Bone tempBone = skeleton.findBone("bone");
            tempBone.setToSetupPose();

        } else {
            Bone tempBone = skeleton.findBone("bone2");
            tempBone.setToSetupPose();
        }

    }

    /**
     * A parented target takes the touch, converted into its parent's local space, as its new
     * position. A parentless target instead moves the whole skeleton by the screen delta, with y
     * negated because screen y grows downward: previous touch 100,200 and new touch 110,190 add 10
     * to positionX and 10 to positionY.
     */
    public void move(float x, float y) {
        Vector3 vec = new Vector3(x, y, 0);
        camera.unproject(vec);

        if (targetBone != null) {
            if (targetBone.getParent() != null) {
                Vector2 pp = new Vector2();
                pp.set(vec.x, vec.y);
                targetBone.getParent().worldToLocal(pp);
                targetBone.setPosition(pp.x, pp.y);
                targetBone.setAppliedValid(false);
            } else {
                if (originX == 0 && originY == 0) {
                    originX = x;
                    originY = y;
                } else {

                    float moveX = x - originX;
                    float moveY = y - originY;
                    originX = x;
                    originY = y;
                    positionX = positionX + moveX;
                    positionY = positionY - moveY;

                    skeleton.setPosition(positionX, positionY);
                }
            }
        }
    }

    /**
     * Releases the dragged bone, so later moves do nothing until down picks another.
     */
    public void up() {
        if (targetBone != null) {
            targetBone = null;
        }
    }

    public void changeHairColor(String[] hairColor) {
        SharedpreferencesUtils.changeHairColor(skeleton, hairColor);
    }

    public void changeSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeSkinColor(skeleton, hexSkinColor);
    }

    /**
     * The Friend variants recolour the second character through SharedpreferencesUtils.
     */
    public void changeFriendHairColor(String[] hairColor) {
        SharedpreferencesUtils.changeFriendHairColor(skeleton, hairColor);
    }

    public void changeFriendSkinColor(String hexSkinColor) {
        SharedpreferencesUtils.changeFriendSkinColor(skeleton, hexSkinColor);
    }

}
