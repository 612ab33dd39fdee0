/*
 * Renders a Spine skeleton with libGDX, restyles it from role maps, and requests frame captures.
 * updateRenderAllData posts the load to the GL thread, where a new atlas, skeleton and animation
 * state are swapped in, and then queues two changCaptureRole passes; the second pass turns drawing
 * back on. render advances and draws the skeleton only while isCanRender is set. After drawing, it
 * hands a pending capture key to the kept GdxAndroidGraphics and requests a render. Capture
 * results arrive as EventBus CAPTURE_SPINE_SUCCESS events, which onMessageEvent forwards to the
 * registered callback.
 */
package com.lorrizo.buddy.logicLayer.manager.capture;

import android.graphics.Bitmap;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.CustomSkeletonJson;
import com.esotericsoftware.spine.FixedAnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.Metadata;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.MapUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ScaleUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpineCaptureManager extends ApplicationAdapter {

    /**
     * Gates all work in render. It is cleared while a load runs and set again by the final
     * changCaptureRole pass or by a failed load.
     */
    private boolean isCanRender = false;
    /**
     * One-shot capture request: takeScreenShoot sets it, and the next render that runs while
     * isCanRender is true consumes it.
     */
    private boolean isNeedCapture = false;

    /**
     * Graphics object and frame key from the latest takeScreenShoot; a null argument there keeps
     * the previous value.
     */
    private GdxAndroidGraphics keepGraphics=null;
    private String keepFrameKey ="";

    /**
     * Both feed ScaleUtils.caclwithParam when the load task runs, so a change affects only the
     * next loaded skeleton.
     */
    private int renderShapeType = 0;
    private int scaleParam = 0;
    private float backgroundAlpha = 0f;

    private Skeleton currentSkeleton;

    /**
     * Rebuilt on every successful load from the new skeleton data, and null until the first load.
     */
    private FixedAnimationState currentState;
    private TextureAtlas currentAtlas;

    private SpriteBatch batch;
    private SkeletonRenderer renderer;

    private SpineCaptureCallback spineCaptureListener;
    public void setSpineCaptureCallback(SpineCaptureCallback spineCaptureListener){
        this.spineCaptureListener = spineCaptureListener;
    }

    @Override
    public void create () {
        // Registering here lets onMessageEvent receive capture results; dispose unregisters, so
        // create and dispose must be paired.
        EventBus.getDefault().register(this);

        batch = new SpriteBatch();
        renderer = new SkeletonRenderer();
        // Draws with blending meant for premultiplied-alpha textures, so atlases are expected to
        // be exported that way.
        renderer.setPremultipliedAlpha(true);

    }

    @Override
    public void render () {
        // Until rendering is enabled, nothing is cleared or drawn, and a pending capture waits.
        if(isCanRender) {


            try {
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

                // The order matters: advance time by the frame delta, apply the pose, then compute
                // world transforms, so the draw below uses this frame's bone positions.
                if (currentState != null) {
                    currentState.update(Gdx.graphics.getDeltaTime());
                }

                if (currentSkeleton != null && currentState != null) {
                    currentState.apply(currentSkeleton);
                    currentSkeleton.updateWorldTransform();
                }

                if (batch != null) {
                    batch.begin();
                    // 动画骨架的渲染

                    if (currentSkeleton != null && renderer != null) {
                        renderer.draw(batch, currentSkeleton);
                    }

                    batch.end();
                }
            } catch (Exception ex){
                // A drawing failure is printed and swallowed, so the render loop keeps running and
                // the capture check below still executes.
                ex.printStackTrace();
            }


            // Checked after drawing so the requested frame contains the skeleton; clearing the
            // flag limits each takeScreenShoot to one request.
            if (keepGraphics != null && isNeedCapture) {
                keepGraphics.saveCaptureImgFrame = keepFrameKey;
                keepGraphics.requestRendering();
                isNeedCapture = false;
            }
        }
    }

    @Override
    public void dispose () {
        if (batch != null) {
            batch.dispose();
        }
        EventBus.getDefault().unregister(this);
    }


    // 保存当前帧
    public void takeScreenShoot(GdxAndroidGraphics keepGraphicsP, String saveCaptureP) {
        // Posted so the fields change on the render thread that reads them; the capture itself is
        // requested on a later render call.
        Gdx.app.postRunnable(() -> {
            if (keepGraphicsP != null) {
                keepGraphics = keepGraphicsP;
            }
            if (saveCaptureP != null) {
                keepFrameKey = saveCaptureP;
            }
            isNeedCapture = true;
        });
    }


    /**
     * Runs on the Android main thread and handles only CAPTURE_SPINE_SUCCESS, passing the event
     * message as the code. A null result still reaches the callback as a null bitmap, and a
     * non-Bitmap result would throw ClassCastException at the cast.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent messageEvent) {
        switch (messageEvent.getCode()){
            case EventbusUtils.CAPTURE_SPINE_SUCCESS:

                    if (messageEvent.result != null) {

                        Bitmap result = (Bitmap)messageEvent.result;
                        if (spineCaptureListener != null) {

                                spineCaptureListener.onCaptureImageCallback(result, messageEvent.message);
                        }
                    } else {
                        if (spineCaptureListener != null) {
                                spineCaptureListener.onCaptureImageCallback(null, messageEvent.message);
                            }
                    }

                break;
        }
    }

    /**
     * Stored only; the next load task reads it when it computes the scale.
     */
    public void updateShape(int shapeType) {
        renderShapeType = shapeType;
    }

    public void updateScaleParam(int scaleParam){
        this.scaleParam = scaleParam;
    }

    public void makeBackgroundAlpha(float alpha){
        this.backgroundAlpha = alpha;
    }

    /**
     * Path checks run on the caller's thread, where a null path throws. An empty or missing path
     * only logs and leaves the current skeleton untouched.
     */
    public void updateRenderAllData(String atlasPath, String skeletonPath, String comicMetadataJsonPath,
                                    Map<String, String> mRoleMap, List<FriendImageInfo> friendImageInfo){

        if(atlasPath.length() > 0 && skeletonPath.length() > 0
                && FileUtils.isFileExists(atlasPath) && FileUtils.isFileExists(skeletonPath)) {

            Gdx.app.postRunnable(() -> {

                        // Stops drawing while the atlas, skeleton and state fields are being
                        // replaced.
                        isCanRender = false;

                        try {

                            // 加载新的骨骼动画资源
                            TextureAtlas newAtlas = new TextureAtlas(Gdx.files.absolute(atlasPath));
                            CustomSkeletonJson json = new CustomSkeletonJson(newAtlas);

                                float scale = ScaleUtils.caclwithParam(renderShapeType, scaleParam);

                                    json.setScale(scale);

                            SkeletonData skeletonData;
                            // If the skeleton file fails to parse, the new atlas is disposed to
                            // free its textures. The rethrow then reaches the outer catch, which
                            // resumes drawing the previous skeleton.
                            try {
                                skeletonData = json.readSkeletonData(Gdx.files.absolute(skeletonPath));
                            } catch (RuntimeException ex) {
                                newAtlas.dispose();
                                throw ex;
                            }

                            // The old atlas is released only after the new skeleton has parsed, so
                            // a failed load never leaves the current skeleton without its
                            // textures.
                            if(currentAtlas != null){
                                currentAtlas.dispose();
                            }
                            currentAtlas = newAtlas;

                            currentSkeleton = new Skeleton(skeletonData);


                                // The position is computed from the loaded skeleton and the same
                                // scale, and the skeleton is placed at the returned x and y.
                                float[] yaxis = ScaleUtils.getPosition(currentSkeleton, scale);
                                currentSkeleton.setPosition(yaxis[0], yaxis[1]);

                            // 首先创建AnimationStateData对象
                            AnimationStateData stateData = new AnimationStateData(skeletonData);

                            // Only an animation named "animation" is used. It gets a one-second
                            // mix for transitions to itself and loops on track 0; skeletons
                            // without it stay unanimated.
                            Animation animation = skeletonData.findAnimation("animation");

                            if (animation != null) {
                                stateData.setMix("animation", "animation", 1f);
                            }

                            if (currentState == null) {
                                currentState = new FixedAnimationState(stateData);
                            } else {
                                currentState = new FixedAnimationState(stateData);
                            }

                            if (animation != null) {
                                currentState.setAnimation(0,
                                        "animation",
                                        true);

                            }

                            // 设置第一个人的信息
                            Map<String, String> roleMap = new HashMap<>();


                                // roleMap is a copy, so the friend entries merged below never
                                // change the caller's map.
                                if (mRoleMap != null) {
                                    roleMap.putAll(mRoleMap);
                                }


                            //设置后面人的信息
                            Map<String, String> metadataFaceMap = new HashMap<>();
                            String readFile2String = FileIOUtils.readFile2String(comicMetadataJsonPath);

                            // With friends, each friend's role map and metadata map are merged in
                            // list order, so a later friend overwrites any equal keys.
                            if (friendImageInfo != null && friendImageInfo.size() > 0) {
                                for (FriendImageInfo itemFriend : friendImageInfo) {
                                    Map<String, String> friendsMap = MapUtils.getFriendsMap(itemFriend);

                                    if (friendsMap != null) {
                                        roleMap.putAll(friendsMap);
                                    }

                                    Map<String, String> currentFrienMetadataMap = MetaDataUtils.makeupMetaDataMap(readFile2String, itemFriend);
                                    if (currentFrienMetadataMap != null) {
                                        metadataFaceMap.putAll(currentFrienMetadataMap);
                                    }
                                }
                            } else {

                                // Without friends, the metadata's renderNum decides how many
                                // figures are filled, and the metadata map is built from a
                                // FriendImageInfo made from 2 and an empty string.
                                Metadata fromJson = GsonUtils.fromJson(readFile2String, Metadata.class);
                                int renderNum = fromJson.getRenderNum();


                                Map<String, String> friendsMap = new HashMap<>();

                                FriendImageInfo itemFriend = new FriendImageInfo(2, "");

                                metadataFaceMap = MetaDataUtils.makeupMetaDataMap(readFile2String, itemFriend);

                                // Copies every role key and metadata key once per extra figure,
                                // with suffixes 2 to renderNum. For renderNum 3, "hair_color"
                                // yields "hair_color2" and "hair_color3", both keeping the
                                // original value.
                                if (renderNum > 1) {

                                    friendsMap = new HashMap<>();
                                    for (int i = 0; i < renderNum - 1; i++) {

                                        Map<String, String> suffixedRoles = new HashMap<>();
                                        for (String key : roleMap.keySet()) {

                                            suffixedRoles.put(key + (i + 2), roleMap.get(key));
                                        }

                                        friendsMap.putAll(suffixedRoles);

                                    }

                                    for (int i = 0; i < renderNum - 1; i++) {

                                        Map<String, String> suffixedMetadata = new HashMap<>();
                                        for (String key : metadataFaceMap.keySet()) {

                                            suffixedMetadata.put(key + (i + 2), metadataFaceMap.get(key));
                                        }

                                        friendsMap.putAll(suffixedMetadata);

                                    }

                                    roleMap.putAll(friendsMap);

                                } else {

                                    // Single figure: the unsuffixed friend entries and metadata
                                    // entries are added directly.
                                    friendsMap = MapUtils.getFriendsMap(itemFriend);


                                    if (friendsMap != null) {
                                        roleMap.putAll(friendsMap);
                                    }

                                    roleMap.putAll(metadataFaceMap);
                                }


                            }

                            // 首个人
                            changCaptureRole(roleMap, 0);

                            // MetadataFace最后更新
                            changCaptureRole(metadataFaceMap, 1);

                        }catch (Exception e){
                            // Any failure resumes drawing with whatever skeleton is current at
                            // that point.
                            isCanRender = true;
                        }
            });

        }else{
            LogUtils.d("update error parameter length");
        }
    }

    /**
     * Applies a key-to-value map to currentSkeleton in its own posted task. Tasks run in call
     * order after the posting task ends, so metadata entries land after role entries. The exact
     * keys hair_color and skin_color recolor the main figure. Keys that start with those names
     * recolor the figure whose index is the remaining suffix. Every other key names a slot whose
     * current region attachment gets the atlas region named by the value.
     */
    private void changCaptureRole(Map<String,String> roleMap, Integer type){

        Gdx.app.postRunnable(() -> {

        for (String item : roleMap.keySet()) {

            if (StringUtils.equals(item, "hair_color")) {

                if (roleMap.containsKey("hair_color")) {
                    String itemValue = roleMap.get("hair_color");
                    String[] hex = PeopleImageManager.getHexColor(itemValue);

                    if (hex != null) {
                        PeopleImageManager.changeHairColor(currentSkeleton, hex);
                    }
                }
            } else if (StringUtils.equals(item, "skin_color")) {

                String itemValue = roleMap.get("skin_color");

                String hex = PeopleImageManager.getHexSkinColor(itemValue);

                // Skin recoloring is skipped when no hex value is found or the value is empty.
                if (hex != null && hex.length() > 0) {
                    PeopleImageManager.changeSkinColor(currentSkeleton, hex);
                }

            } else if (item.startsWith("hair_color")) {

                // Removes every occurrence of the prefix, so "hair_color2" gives the index "2".
                String index = item.replaceAll("hair_color", "");

                String itemValue = roleMap.get(item);
                String[] hex = PeopleImageManager.getHexColor(itemValue);
                PeopleImageManager.changeFriendHairColor(currentSkeleton, hex, index);

            } else if (item.startsWith("skin_color")) {

                String index = item.replaceAll("skin_color", "");
                String itemValue = roleMap.get(item);
                String hex = PeopleImageManager.getHexSkinColor(itemValue);

                PeopleImageManager.changeFriendSkinColor(currentSkeleton, hex, index);
            } else {
                // Any exception here, such as a missing slot or a non-region attachment, is
                // ignored, and the remaining keys are still processed.
                try {
                    String imgName = currentSkeleton.findSlot(item).getAttachment().getName();

                    RegionAttachment attachment = (RegionAttachment) currentSkeleton.getAttachment(item, imgName);
                    attachment.setRegion(currentAtlas.findRegion(roleMap.get(item)));
                    // Recomputes the vertex offsets for the new region's size; without this, the
                    // new image would be drawn with the old geometry.
                    attachment.updateOffset();
                } catch (Exception e) {

                }
            }
        }

        // Only the type 1 pass turns rendering back on, so the skeleton is first drawn after both
        // maps have been applied.
        if(type == 1){
            // 启动渲染
            isCanRender = true;
            }

        });
    }

}
