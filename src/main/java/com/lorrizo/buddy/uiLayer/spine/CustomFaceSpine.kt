/*
 * Renders a Spine skeleton with libGDX and swaps the texture regions of its attachments to dress a
 * role part by part. create loads an atlas chosen from navigateTo and a skeleton json, starts a
 * looping "animation" track when the data has one, dresses the role by gender and then signals
 * that loading is done. changRole, and updateSpineData, which rebuilds the atlas and skeleton,
 * post their work to the GL thread through Gdx.app.postRunnable. All of them share the sleep flag:
 * render draws nothing while it is true, and only a finished changRole runnable clears it.
 */
package com.lorrizo.buddy.uiLayer.spine

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.CustomSkeletonJson
import com.esotericsoftware.spine.FixedAnimationState
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonRenderer
import com.esotericsoftware.spine.SkeletonRendererDebug
import com.esotericsoftware.spine.attachments.RegionAttachment
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType
import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.uiLayer.core.utils.ScaleUtils
import com.lorrizo.buddy.uiLayer.listener.LoadCustomfaceCallback
import com.lorrizo.buddy.uiLayer.listener.SwipePageCallback
import org.greenrobot.eventbus.EventBus

class CustomFaceSpine : ApplicationAdapter() {
    private var renderer: SkeletonRenderer? = null
    private var debugRenderer: SkeletonRendererDebug? = null
    private var batch: SpriteBatch? = null
    private var skeleton: Skeleton? = null
    private var state: FixedAnimationState? = null
    private var atlas: TextureAtlas? = null
    private var json: CustomSkeletonJson? = null
    /**
     * Must be set before create runs, because it picks the atlas in getAtlasPath and is also
     * passed to MergeAtlasManager to find the json path.
     */
    var navigateTo: String? = null
    /**
     * A value of -1 dresses the role from PeopleImageManager.imageJson2RoleMap, and 1 or 2 use
     * defaultImagejson or a built default image; with any other value, generateRole applies no
     * parts.
     */
    private var gender: Int = -1
    private var defaultImagejson: ImageJson? = null

    private var callback: LoadCustomfaceCallback? = null

    private var camera: OrthographicCamera? = null

    /**
     * While this is true, render skips the whole frame; create and updateSpineData set it before
     * they build data.
     */
    private var sleep = false

    /** Set by the page once the first load has finished. */
    var isLoadSuccess = false

    fun setCallback(callback: LoadCustomfaceCallback?) {
        this.callback = callback
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    fun setDeaultImageJson(defaultImageJson: ImageJson) {
        this.defaultImagejson = defaultImageJson
    }

    //创建资源和初始化
    override fun create() {
        try {
            // Stays true until the runnable that changRole posts has dressed the role, so an
            // undressed skeleton is never drawn.
            sleep = true
            this.camera = OrthographicCamera()
            this.batch = SpriteBatch()

            renderer = SkeletonRenderer()
            // Tells the renderer that the atlas textures use premultiplied alpha, which selects
            // the blend mode it draws with.
            renderer!!.setPremultipliedAlpha(true)
            debugRenderer = SkeletonRendererDebug()
            debugRenderer!!.setBoundingBoxes(false)
            debugRenderer!!.setRegionAttachments(false)

            // A null or empty navigateTo loads the hair atlas; for example "face" loads FACE_ATLAS
            // and "shoes" loads SHOES_ATLAS.
            atlas = TextureAtlas(Gdx.files.absolute(getAtlasPath(navigateTo)))
            this.json = CustomSkeletonJson(this.atlas)
            val scale = ScaleUtils.cacl()
            // The scale is applied while the json is read, so the bone and attachment sizes in
            // skeletonData come out already scaled; the same value is passed to getPosition.
            json!!.scale = scale

            val skeletonData =
                json!!.readSkeletonData(Gdx.files.absolute(MergeAtlasManager.getJsonFullPath(navigateTo, 1)))
            skeleton = Skeleton(skeletonData)
            skeleton!!.setSkin("default")
            val position = ScaleUtils.getPosition(skeleton, scale)
            skeleton!!.setPosition(position[0], position[1])

            val stateData = AnimationStateData(skeletonData)
            val animation = skeletonData.findAnimation("animation")
            // The mix is set up, and track 0 is set, only when the data has an animation named
            // "animation"; otherwise the skeleton keeps its setup pose.
            if (animation != null) {
                stateData.setMix("animation", "animation", 1f)
            }
            state = FixedAnimationState(stateData)
            state!!.setTimeScale(1f)
            if (animation != null) {
                state!!.setAnimation(0, "animation", true)
            }

            //替换目标图
            generateRole(gender, defaultImagejson)

            // The callback must be set before create; if it is missing, this line throws, the
            // handler below swallows the exception, and the stop event is never posted.
            callback!!.loadCustomfaceFinished()
            // Tells subscribers on the default EventBus, through the "stopCustomFaceDialog" tag,
            // that the custom face has loaded.
            EventBus.getDefault().post(MessageEvent<Any>("stopCustomFaceDialog"))
        } catch (e: Exception) {
        }
    }

    //看让加载哪个部位, 返回加载的图片路径
    private fun getAtlasPath(navigateTo: String?): String {
        var imagePath: String
        // Empty input and any unknown key both fall back to the hair atlas; for example "show"
        // gives CLOTHES_ATLAS and "hat" gives HAIR_ATLAS.
        if (StringUtils.isEmpty(navigateTo)) {
            imagePath = PathManager.HAIR_ATLAS
        } else {
            when (navigateTo) {
                "show" -> imagePath = PathManager.CLOTHES_ATLAS
                "face" -> imagePath = PathManager.FACE_ATLAS
                "deco" -> imagePath = PathManager.COMPONENTS_ATLAS
                "shoes" -> imagePath = PathManager.SHOES_ATLAS
                else -> imagePath = PathManager.HAIR_ATLAS
            }
        }
        return imagePath
    }

    //绘制场景
    override fun render() {
        try {
            // Each frame advances the animation by the frame time, clears the screen, poses the
            // skeleton, updates its world transforms and draws between batch begin and end; a step
            // is skipped when its object is not built yet.
            if (!sleep) {
                if (this.state != null) {
                    this.state!!.update(Gdx.graphics.deltaTime)
                }

                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
                Gdx.gl.glClearColor(255f, 255f, 255f, 0f)
                if (this.state != null) {
                    this.state!!.apply(skeleton)
                }
                if (this.skeleton != null) {
                    this.skeleton!!.updateWorldTransform()
                }
                if (this.camera != null) {
                    this.camera!!.update()
                }
                if (this.batch != null) {
                    // The batch and the debug shape renderer both take the camera's combined
                    // matrix, which camera.update refreshed just above.
                    this.batch!!.projectionMatrix?.set(camera?.combined)
                }
                if (this.debugRenderer != null) {
                    this.debugRenderer!!.shapeRenderer?.projectionMatrix = camera?.combined
                }
                if (this.batch != null) {
                    this.batch!!.begin()
                }
                try {
                    if (this.renderer != null) {
                        this.renderer!!.draw(this.batch, this.skeleton)
                    }
                } finally {
                    if (this.batch != null) {
                        this.batch!!.end()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    //重新分配
    override fun resize(width: Int, height: Int) {
        // setToOrtho(false) sizes the camera to the current screen size with y pointing up, so
        // width and height are not read here.
        this.camera!!.setToOrtho(false)
    }

    override fun dispose() {
        atlas?.dispose()
        batch?.dispose()
        debugRenderer?.shapeRenderer?.dispose()
    }

    //改变部位
    fun changRole(rolesMap: Map<String, String>) {
        // The work runs on the GL thread at the next frame, so atlas and skeleton do not change
        // while render uses them. The keys hair_color and skin_color set colours; every other key
        // is a slot name whose value is a region name.
        Gdx.app.postRunnable {
            for (partKey in rolesMap.keys) {
                var partValue: String?
                if (StringUtils.equals(partKey, "hair_color")) {
                    changeHairColor(PeopleImageManager.getHexColor(rolesMap["hair_color"]))
                } else if (StringUtils.equals(partKey, "skin_color")) {
                    changeSkinColor(PeopleImageManager.getHexSkinColor(rolesMap["skin_color"]))
                } else {
                    try {
                        //不存在的部位,则使用默认的空部位
                        var region = atlas!!.findRegion(rolesMap[partKey])
                        // A value with no region in the atlas is reported as a clothes error
                        // unless it is empty. For key K with value V, region K is then used in its
                        // place as the empty default part.
                        if (region == null) {
                            partValue = rolesMap[partKey]
                            if (!StringUtils.isEmpty(partValue)) {
                                SpineErrorCollectionManager.addSpineError(partValue, ErrorType.CLOTHES_ERROR)
                            }
                            region = atlas!!.findRegion(partKey)
                        }
                        // The slot's current attachment name picks the RegionAttachment whose
                        // region is replaced. A slot with no attachment, or with a non-region
                        // attachment, throws; that part is only logged and stays unchanged.
                        val slot = skeleton!!.findSlot(partKey)
                        val attachmentName = slot.attachment.name
                        val region1 = skeleton!!.getAttachment(partKey, attachmentName) as RegionAttachment
                        region1.region = region
                        // Recomputes the quad corners from the new region's size and offsets;
                        // without this call the old region's geometry would remain.
                        region1.updateOffset()
                    } catch (e: Exception) {
                        LogUtils.w(partKey, rolesMap[partKey])
                    }
                }
            }
            // Rendering resumes only after every part in the map has been applied, so a
            // half-dressed role is never shown.
            sleep = false
        }
    }

    fun changeHairColor(hexColor: Array<String>) {
        PeopleImageManager.changeHairColor(skeleton, hexColor)
    }

    fun changeSkinColor(hex: String?) {
        PeopleImageManager.changeSkinColor(skeleton, hex)
    }

    private fun generateRole(gender1: Int, defaultImageJson: ImageJson?) {
        val rolesMap: MutableMap<String, String>
        when (gender1) {
            -1 -> {
                rolesMap = PeopleImageManager.imageJson2RoleMap()
                changRole(rolesMap)
            }

            1 -> {
                rolesMap = HashMap()
                if (defaultImageJson != null) {
                    rolesMap.putAll(PeopleImageManager.imageJson2Map(defaultImageJson))
                } else {
                    // When no default ImageJson is given, gender 1 builds one from
                    // getDefaultImage(false) and gender 2 below passes true.
                    val imageJson = PeopleImageManager.buildImageJson(ResourceUtils.getDefaultImage(false))
                    rolesMap.putAll(PeopleImageManager.imageJson2Map(imageJson))
                }
                changRole(rolesMap)
            }

            2 -> {
                rolesMap = HashMap()
                if (defaultImageJson != null) {
                    rolesMap.putAll(PeopleImageManager.imageJson2Map(defaultImageJson))
                } else {
                    val imageJson = PeopleImageManager.buildImageJson(ResourceUtils.getDefaultImage(true))
                    rolesMap.putAll(PeopleImageManager.imageJson2Map(imageJson))
                }
                changRole(rolesMap)
            }
        }
    }

    /**
     * Loads another atlas and skeleton json and dresses the role with changedMap; nothing happens
     * when jsonPath is null. The caller refreshes its UI itself, so no callback is taken.
     */
    fun reloadSpine(atlasPath: String, jsonPath: String?, changedMap: Map<String, String>) {
        if (jsonPath == null) return
        updateSpineData(atlasPath, jsonPath, changedMap, object : SwipePageCallback {
            override fun loadingFinish() {
            }

            override fun startLoading() {
            }
        })
    }

    fun updateSpineData(
        atlasPath: String, jsonPath: String, changedMap: Map<String, String>, swipePageCallback: SwipePageCallback
    ) {
        // If either path is empty or its file is missing, the method returns: the current atlas
        // and skeleton stay in use and swipePageCallback is never called.
        if (atlasPath.isEmpty() || jsonPath.isEmpty() || !Gdx.files.absolute(atlasPath)
                .exists() || !Gdx.files.absolute(jsonPath).exists()
        ) {
            return
        }
        Gdx.app.postRunnable {
            try {
                // Render stays blocked from here until changRole's runnable dresses the new
                // skeleton, so the frame in between draws nothing.
                sleep = true
                if (atlas != null) {
                    atlas!!.dispose()
                } //销毁旧的Atlas
                // The old atlas is disposed first, so from here on only the new atlas's textures
                // back the skeleton built below.
                atlas = TextureAtlas(Gdx.files.absolute(atlasPath))
                val json = CustomSkeletonJson(atlas)
                val scale = ScaleUtils.cacl()
                json.scale = scale
                //创建新的骨骼
                val skeletonData = json.readSkeletonData(Gdx.files.absolute(jsonPath))
                skeleton = Skeleton(skeletonData)
                val position = ScaleUtils.getPosition(skeleton, scale)
                skeleton!!.setPosition(position[0], position[1])

                val stateData = AnimationStateData(skeletonData)
                val animation = skeletonData.findAnimation("animation")
                if (animation != null) {
                    stateData.setMix("animation", "animation", 1f)
                }
                // An existing state is reused by swapping in the new data, and setAnimation below
                // then replaces track 0.
                if (state == null) {
                    state = FixedAnimationState(stateData)
                } else {
                    state!!.data = stateData
                }
                if (animation != null) {
                    state!!.setAnimation(0, "animation", true)
                }

                //替换新骨骼上的目标图
                changRole(changedMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs after the try block, so the page hears that loading finished even when the
            // rebuild failed; at this point the parts from changRole have not been applied yet.
            swipePageCallback.loadingFinish()
        }
    }
}
