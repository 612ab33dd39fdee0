/*
 * Loads a Spine skeleton from an atlas file on disk and a bundled JSON asset, plays its looping
 * animation, and draws it each frame with translucent handle circles over draggable bones. Pointer
 * input runs through down, then move, then up: down picks a handle bone within 45 world units of
 * the touch, move either repositions that bone in its parent's space or pans the whole skeleton,
 * and up releases it. A mode flag of 0 or 1 selects which figure ("bone" or "bone2" and its handle
 * list) the flip, rotation, scale and hit tests act on. Role maps are applied on the render thread
 * through changRole, and updateSpineData rebuilds the atlas, skeleton and animation data while
 * rendering is paused.
 */
package com.lorrizo.buddy.uiLayer.spine;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.CustomSkeletonJson;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.utils.TwoColorPolygonBatch;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ScaleUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.DIYLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DIYSpine extends ApplicationAdapter {
    private SkeletonRenderer renderer;
    private Skeleton skeleton;
    private TwoColorPolygonBatch batch;
    private OrthographicCamera camera;
    private TextureAtlas atlas;
    private FixedAnimationState state;

    /**
     * Last raw screen pointer position while panning. Both start at zero, so the first pan move
     * only records the point.
     */
    private float originX;
    private float originY;

    private boolean isVisible = false;
    private Vector3 cameraCoords = new Vector3();
    /**
     * Hit radius in world units for down and isOnSpine. Handles are drawn with radius 32, so a
     * touch slightly outside the drawn circle still hits.
     */
    private static final int distance = 45;

    private boolean isShowPoint = true;

    /**
     * Mirror state of "bone", toggled by reverse. setScale reads it so that rescaling keeps the
     * flip sign.
     */
    private boolean isReverse = false;

    private boolean isSecondReverse = false;

    private ShapeRenderer shapeRenderer;

    /**
     * Bone being dragged: set by down, cleared by up. move does nothing while it is null.
     */
    private Bone target = null;

    /**
     * Skeleton position in world space. It is seeded in create and advanced by pan deltas in move.
     */
    private float positionX;

    private float positionY;

    /**
     * Setup X scales of "bone" and "bone2", captured at the end of create. setScale multiplies by
     * them, so a scale of 1 restores the setup size.
     */
    private float oSBone;

    private float oSBone1;

    private float scaleNowBone = 1;

    private float scaleNowBone2 = 1;

    /**
     * Root bone rotation captured in create. setDefault passes it to setRotation, which applies it
     * to "bone" or "bone2" depending on mode, not to the root.
     */
    private float oR;


    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isShowPoint() {
        return isShowPoint;
    }

    public void setShowPoint(boolean showPoint) {
        isShowPoint = showPoint;
    }

    public void reverse() {
        // Deferred to the render thread, where render also reads the skeleton. It negates the
        // active figure's X scale and toggles the matching flag, so a second call undoes the
        // first.
        Gdx.app.postRunnable(() -> {
            if (mode == 0) {
                Bone bone = skeleton.findBone("bone");
                bone.setScaleX(-bone.getScaleX());
                isReverse = !isReverse;
            } else {
                Bone bone = skeleton.findBone("bone2");
                bone.setScaleX(-bone.getScaleX());
                isSecondReverse = !isSecondReverse;
            }
        });

    }

    /**
     * Toggles the active figure. Any nonzero mode goes to 0.
     */
    public void changeMode() {
        if (mode == 0) {
            mode = 1;
        } else {
            mode = 0;
        }
    }

    private boolean isSingle = false;

    public boolean isSingle() {
        return isSingle;
    }


    @Override
    public void create() {
        // The order matters here. The atlas must exist before the JSON reader resolves regions,
        // and both the reader scale and the start position come from ScaleUtils, so the skeleton
        // fits the screen.
        camera = new OrthographicCamera();
        batch = new TwoColorPolygonBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        shapeRenderer = new ShapeRenderer();
        atlas = new TextureAtlas(Gdx.files.absolute(PathManager.getDIY_ATLAS_PATH()));
        CustomSkeletonJson json = new CustomSkeletonJson(atlas);
        float calc = ScaleUtils.cacl();
        json.setScale(calc);
        // The skeleton layout is an internal asset while the atlas is an absolute file path, so
        // the texture set can change without changing the skeleton.
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.internal("diy/skeleton.json"));
        skeleton = new Skeleton(skeletonData);
        float[] positionArray = ScaleUtils.getPosition(skeleton, calc);
        positionX = positionArray[0];
        positionY = positionArray[1];
        skeleton.setPosition(positionArray[0], positionArray[1]);
        Bone root = skeleton.findBone("root");
        oR = root.getRotation();
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        state = new FixedAnimationState(stateData);
        Animation animation = skeletonData.findAnimation("animation");
        // The looping track is set only when the data has an animation named "animation";
        // otherwise the skeleton stays in its setup pose.
        if (animation != null) {
            state.setAnimation(0, "animation", true);
        }
        skeleton.setToSetupPose();
        // Each changRole call queues a runnable, so the stored, compatible and metadata maps are
        // applied after create returns, in that order. A later map overwrites an earlier one for
        // the same slot.
        generateRole();
        changRole(PeopleImageManager.getCompatibleMap());
        changRole(MetaDataUtils.getChangRolePropFromAssets("diy/metadata.json"));
        EventBus.getDefault().post(new MessageEvent<>("stopIkLoading"));
        // The scales are read here, after setToSetupPose, so they are the setup values that
        // setScale treats as factor 1.
        Bone bone = skeleton.findBone("bone");
        oSBone = bone.getScaleX();
        Bone bone2 = skeleton.findBone("bone2");
        oSBone1 = bone2.getScaleX();

    }

    public void setDefaultPerson() {
        showOnePerson();
        mode = 0;
    }

    @Override
    public void render() {
        // While isSleep is true, during a reload and until its role runnable finishes, the whole
        // frame is skipped, including the clear.
        if (!isSleep) {
            try {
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
                // The skeleton is drawn only when isVisible is set, but the handle circles below
                // are still drawn when it is not.
                if (isVisible) {
                    renderer.draw(batch, skeleton);
                }
                batch.end();
                // Blending is turned on for the translucent handle circles and turned off again
                // after them.
                Gdx.gl.glEnable(GL20.GL_BLEND);
                Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
                shapeRenderer.setProjectionMatrix(camera.combined);
                // One filled circle of radius 32 is drawn at the world position of each handle
                // bone of the active figure.
                if (isShowPoint) {
                    if (mode == 0) {
                        for (String name : firstBones) {
                            Bone bone = skeleton.findBone(name);
                            shapeRenderer.setColor(new Color(242, 242, 242, 0.3f));
                            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                            shapeRenderer.circle(bone.getWorldX(), bone.getWorldY(), 32);
                            shapeRenderer.end();
                        }
                    } else {
                        for (String name : secondBones) {
                            Bone bone = skeleton.findBone(name);
                            shapeRenderer.setColor(new Color(242, 242, 242, 0.3f));
                            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                            shapeRenderer.circle(bone.getWorldX(), bone.getWorldY(), 32);
                            shapeRenderer.end();
                        }
                    }
                }
                Gdx.gl.glDisable(GL20.GL_BLEND);
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void resize(int width, int height) {
        // The camera takes its viewport from the current graphics size, with y pointing up and the
        // origin at the bottom left.
        camera.setToOrtho(false);
    }

    @Override
    public void dispose() {
        atlas.dispose();
        batch.dispose();
        shapeRenderer.dispose();
    }

    /**
     * Render pause flag. updateSpineData sets it; the end of each changRole runnable clears it,
     * and so does a failed load.
     */
    private boolean isSleep = false;

    public void changRole(Map<String, String> roleHashMap) {
        // A null or empty map returns before anything is queued, so it does not clear isSleep.
        if(MapUtils.isEmpty(roleHashMap)) return;
        Gdx.app.postRunnable(() -> {
            // The four colour keys go to the colour helpers. Any other key is taken as a slot name
            // whose current region attachment gets the atlas region named by the value.
            for (String key : roleHashMap.keySet()) {
                if (StringUtils.equals(key, "hair_color")) {
                    changeHairColor(PeopleImageManager.getHexColor(roleHashMap.get(key)));
                } else if (StringUtils.equals(key, "skin_color")) {
                    changeSkinColor(PeopleImageManager.getHexSkinColor(roleHashMap.get(key)));
                } else if (StringUtils.equals(key, "hair_color2")) {
                    changeFriendHairColor(PeopleImageManager.getHexColor(roleHashMap.get(key)));
                } else if (StringUtils.equals(key, "skin_color2")) {
                    changeFriendSkinColor(PeopleImageManager.getHexSkinColor(roleHashMap.get(key)));
                } else {
                    try {
                        // A missing slot, an empty slot or a non-region attachment throws here.
                        // The catch below skips only that key, and the loop continues with the
                        // next one.
                        String attachmentName = skeleton.findSlot(key).getAttachment().getName();
                        RegionAttachment existingAttachment = (RegionAttachment) skeleton.getAttachment(key, attachmentName);
                        TextureAtlas.AtlasRegion r = atlas.findRegion(roleHashMap.get(key));
                        // The region lookup result and its name are reported before setRegion uses
                        // the region.
                        SpineErrorCollectionManager.collecitonError(r, roleHashMap.get(key), ErrorType.SPINE_ERROR);
                        existingAttachment.setRegion(r);
                        // Recomputes the attachment's vertex offsets for the new region size.
                        existingAttachment.updateOffset();
                    } catch (Exception ignore) {
                    }
                }
            }
            isSleep = false;
        });
    }

    private void generateRole() {
        // Reapplies the role stored by DatabaseUtils. It is used by create and by setDefault.
        changRole(DatabaseUtils.getRoleHashMap());
    }


    public void setRotation(float rotation) {
        // Unlike reverse, this runs immediately on the caller's thread.
        if (mode == 0) {
            Bone bone = skeleton.findBone("bone");
            bone.setRotation(rotation);
        } else {
            Bone bone2 = skeleton.findBone("bone2");
            bone2.setRotation(rotation);
        }

    }

    public void setScale(float scale) {
        // For example, with oSBone 0.8, scale 1.5 and isReverse true, scaleNowBone is 1.2, so
        // scaleX becomes -1.2 and scaleY becomes 1.2.
        if (mode == 0) {
            scaleNowBone = oSBone * scale;
            Bone bone = skeleton.findBone("bone");
            bone.setScaleX(isReverse ? -scaleNowBone : scaleNowBone);
            bone.setScaleY(scaleNowBone);
        } else {
            scaleNowBone2 = oSBone1 * scale;
            Bone bone2 = skeleton.findBone("bone2");
            bone2.setScaleX(isSecondReverse ? -scaleNowBone2 : scaleNowBone2);
            bone2.setScaleY(scaleNowBone2);
        }

    }


    /**
     * Handle bones per figure, used for drawing and hit tests. Each name must exist in the
     * skeleton, because the loops call methods on the found bone.
     */
    private String[] firstBones = {"L_armankle1", "R_armankle1", "L_legankle1", "R_legankle1", "head", "bone"};
    private String[] secondBones = {"L_arm2", "R_arm2", "L_leg1", "R_leg2", "head2", "bone2"};
    private int mode = 0;

    /**
     * x and y are screen coordinates, and unproject turns them into world coordinates. The loop
     * does not break, so the last bone in list order within the radius wins: if both "head" and
     * "bone" are within 45, target becomes "bone".
     */
    public void down(float x, float y) {
        if (skeleton == null) return;
        if (camera != null) {
            if (mode == 0) {
                Vector3 worldCoordinate = new Vector3(x, y, 0f);
                camera.unproject(worldCoordinate);
                for (String name : firstBones) {
                    Bone bone = skeleton.findBone(name);
                    float dst = worldCoordinate.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0f));
                    if (dst < distance) {
                        target = bone;
                    }
                }
            } else {
                Vector3 worldCoordinate = new Vector3(x, y, 0f);
                camera.unproject(worldCoordinate);
                for (String name : secondBones) {
                    Bone bone = skeleton.findBone(name);
                    float dst = worldCoordinate.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0f));
                    if (dst < distance) {
                        target = bone;
                    }
                }
            }
        }
    }

    /**
     * Uses the same world-space test as down, but returns at the first hit and leaves target
     * unchanged.
     */
    public boolean isOnSpine(float x, float y) {
        if (mode == 0) {
            Vector3 worldCoordinate = new Vector3(x, y, 0f);
            camera.unproject(worldCoordinate);
            for (String name : firstBones) {
                Bone bone = skeleton.findBone(name);
                float dst = worldCoordinate.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0f));
                if (dst < distance) {
                    return true;
                }
            }
        } else {
            Vector3 worldCoordinate = new Vector3(x, y, 0f);
            camera.unproject(worldCoordinate);
            for (String name : secondBones) {
                Bone bone = skeleton.findBone(name);
                float dst = worldCoordinate.dst(new Vector3(bone.getWorldX(), bone.getWorldY(), 0f));
                if (dst < distance) {
                    return true;
                }
            }
        }
        return false;
    }

    public void twoPersonMode() {
        showTwoPeoson();
    }

    /**
     * Besides hiding the second figure, this forces mode 0 so that input acts on the figure that
     * stays visible.
     */
    public void onePersonMode() {
        showOnePerson();
        mode = 0;
    }

    private void showOnePerson() {
        // Empties every listed slot of the second figure, skipping names the skeleton lacks.
        // showTwoPeoson only clears the flag, so these slots stay empty until setToSetupPose in
        // setDefault or a reload restores them.
        isSingle = true;
        String[] slots = {"backhair_base2", "backhair_shadow2", "backhair_line2", "backhair_highlight2", "R_uparm2", "R_lowarm2", "R_hand2", "R_upclothes2", "R_lowclothes2", "R_lowleg2", "R_upleg2", "R_foot2", "R_shoes2", "R_uppants2", "R_lowpants2", "hip2", "torso2", "M_pants2", "neck2", "M_clothes2", "R_ear2", "face2", "R_eye_white2", "L_eye_white2", "L_eye_ball2", "R_eye_ball2", "R_eye2", "L_eye2", "L_eyeshadow2", "R_eyeshadow2", "L_eyebrow2", "R_eyebrow2", "nose2", "mouth2", "forehead_base2", "forehead_shadow2", "forehead_line2", "forehead_highlight2", "earphone2", "headwear2", "glasses2", "L_lowleg2", "L_upleg2", "L_foot2", "L_shoes2", "L_uppants2", "L_lowpants2", "skirt-boy2", "bag_scraf2", "L_uparm2", "L_lowarm2", "L_hand2", "L_upclothes2", "L_lowclothes2", "circle2", "mask2"};
        for (String slotName : slots) {
            Slot slot = skeleton.findSlot(slotName);
            if (slot != null) {
                slot.setAttachment(null);
            }
        }
    }

    private void showTwoPeoson() {
        isSingle = false;
    }

    /**
     * Flags and tracked scales are reset first. setToSetupPose then restores bones and slots, the
     * second figure is hidden again if single mode is on, the stored role is queued, and RESET_IK
     * is posted for listeners.
     */
    public void setDefault() {
        isReverse = false;
        isSecondReverse = false;
        setRotation(oR);
        scaleNowBone = 1;
        scaleNowBone2 = 1;
        skeleton.setToSetupPose();
        if (isSingle) {
            showOnePerson();
        }
        generateRole();
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.RESET_IK, null));
    }


    public void move(float x, float y) {
        Vector3 worldCoordinate = new Vector3(x, y, 0f);
        camera.unproject(worldCoordinate);
        // Converts the pointer to world space before the target check.
        if (target != null) {
            // For a bone with a parent, the world point is converted into the parent's local
            // space, so setPosition places the bone under the pointer.
            if (target.getParent() != null) {
                Vector2 worldCoordinateVector2 = new Vector2();
                worldCoordinateVector2.set(worldCoordinate.x, worldCoordinate.y);
                target.getParent().worldToLocal(worldCoordinateVector2);
                target.setPosition(worldCoordinateVector2.x, worldCoordinateVector2.y);
                // Marks the applied transform stale, so the next world transform update recomputes
                // it from the new position.
                target.setAppliedValid(false);
            } else {
                // A parentless target pans the whole skeleton by the screen delta. Screen y grows
                // downward, so Y is subtracted. For example, going from (100,200) to (110,190)
                // gives deltas of 10 and -10, and both positionX and positionY grow by 10.
                if (originX != 0 || originY != 0) {
                    float deltaX = x - originX;
                    float deltaY = y - originY;
                    originX = x;
                    originY = y;
                    float newX = positionX + deltaX;
                    float newY = positionY - deltaY;
                    positionX = newX;
                    positionY = newY;
                    skeleton.setPosition(newX, newY);
                } else {
                    originX = x;
                    originY = y;
                }
            }
        }
    }


    public void up() {
        if (target != null) {
            target = null;
        }
    }


    /**
     * The colour helpers pass the skeleton to PeopleImageManager. The friend variants also pass
     * the suffix "2".
     */
    private void changeHairColor(String[] normHairmapBuild) {
        PeopleImageManager.changeHairColor(skeleton, normHairmapBuild);
    }

    private void changeSkinColor(String hex) {
        PeopleImageManager.changeSkinColor(skeleton, hex);
    }

    private void changeFriendHairColor(String[] normHairmapBuild) {
        PeopleImageManager.changeFriendHairColor(skeleton, normHairmapBuild, "2");
    }

    private void changeFriendSkinColor(String hex) {
        PeopleImageManager.changeFriendSkinColor(skeleton, hex, "2");
    }


    public void updateSpineData(String spineAtlasPath, Map<String, String> roleHashMap, DIYLoadCallback loadCallback) {
        // Nothing happens unless the path is non-empty and the file exists.
        if (spineAtlasPath.length() > 0) {
            if (Gdx.files.absolute(spineAtlasPath).exists()) {
                Gdx.app.postRunnable(() -> {
                    // Pauses render while the skeleton is swapped. It stays true until the
                    // changRole runnable queued below runs.
                    isSleep = true;
                    try {
                        // The old atlas is disposed before the new one loads.
                        if (atlas != null) {
                            atlas.dispose();
                        }
                        atlas = new TextureAtlas(Gdx.files.absolute(spineAtlasPath));
                        // Uses the plain SkeletonJson reader, unlike the CustomSkeletonJson reader
                        // in create.
                        SkeletonJson json = new SkeletonJson(atlas);
                        float calculate = ScaleUtils.cacl();
                        json.setScale(calculate);
                        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.internal("diy/skeleton.json"));
                        skeleton = new Skeleton(skeletonData);
                        float[] positionArray = ScaleUtils.getPosition(skeleton, calculate);
                        skeleton.setPosition(positionArray[0], positionArray[1]);
                        isReverse = false;
                        isSecondReverse = false;
                        if (isSingle) {
                            showOnePerson();
                        }
                        AnimationStateData stateData = new AnimationStateData(skeletonData);
                        Animation animation = skeletonData.findAnimation("animation");
                        if (animation != null) {
                            // A mix from the animation into itself makes a restart of it blend
                            // over one second.
                            stateData.setMix("animation", "animation", 1f);
                        }
                        // Reuses the existing animation state with the new data when there is one.
                        if (state == null) {
                            state = new FixedAnimationState(stateData);
                        } else {
                            state.setData(stateData);
                        }
                        if (animation != null) {
                            state.setAnimation(0, "animation", true);
                        }
                        // Later putAll calls win, in this order: stored role, then compatible map,
                        // then metadata, then the caller's map. If metadata and the caller set the
                        // same slot, the caller's value is used.
                        Map<String, String> roles = new HashMap<>();
                        Map<String, String> roleOrigin = DatabaseUtils.getRoleHashMap();
                        Map<String, String> peopleMap = PeopleImageManager.getCompatibleMap();
                        Map<String, String> metaData = MetaDataUtils.getChangRolePropFromAssets("diy/metadata.json");
                        roles.putAll(roleOrigin);
                        roles.putAll(peopleMap);
                        roles.putAll(metaData);
                        roles.putAll(roleHashMap);
                        // changRole queues another runnable, so the role changes, and the clearing
                        // of isSleep, happen after loadSuccess has been called.
                        changRole(roles);
                    } catch (Exception excep) {
                        isSleep = false;
                        loadCallback.loadFailed();
                        return;
                    }
                    // This is reached only when the load did not throw. An empty path or a missing
                    // atlas file skips the whole block, and the callback is not called at all.
                    loadCallback.loadSuccess();
                });
            }
        }
    }
}
