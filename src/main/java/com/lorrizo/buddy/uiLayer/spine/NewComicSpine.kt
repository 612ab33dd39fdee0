/*
 * Shows one comic page as a Spine skeleton in a libGDX scene: create loads the first page's atlas
 * and skeleton, and updateSpineData later swaps in another page. Changes to the skeleton,
 * animations and role images are posted to the render thread with Gdx.app.postRunnable, so they
 * run between frames rather than on the caller's thread. The sleep flag gates render: the loaders
 * set it, and the runnable posted by changRole clears it after role images and colors are applied.
 * Playback stays frozen at timeScale 0 until playSingleAnimation or playMultiAnimation sets a
 * speed; their listeners report completion through callbacks and keep isPlaying current, while
 * down hit-tests touches against the listed bones.
 */
package com.lorrizo.buddy.uiLayer.spine

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Vector3
import com.badlogic.gdx.utils.SerializationException
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Bone
import com.esotericsoftware.spine.CustomSkeletonJson
import com.esotericsoftware.spine.Event
import com.esotericsoftware.spine.FixedAnimationState
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonJson
import com.esotericsoftware.spine.SkeletonRenderer
import com.esotericsoftware.spine.SkeletonRendererDebug
import com.esotericsoftware.spine.attachments.RegionAttachment
import com.esotericsoftware.spine.utils.TwoColorPolygonBatch
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils
import com.lorrizo.buddy.uiLayer.core.utils.ScaleUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils
import com.lorrizo.buddy.uiLayer.listener.AnimatePlayCallback
import com.lorrizo.buddy.uiLayer.listener.NewComicCallback
import com.lorrizo.buddy.uiLayer.listener.SwipePageCallback
import org.greenrobot.eventbus.EventBus

class NewComicSpine: ApplicationAdapter() {
    /**
     * Shared by create, updateSpineData and both play methods; updateSpineData reuses an existing
     * instance and only swaps its data.
     */
    var state: FixedAnimationState? = null
    var skeleton: Skeleton? = null
    private var camera: OrthographicCamera? = null
    /**
     * Replaced per page; changRole looks role image regions up in it, and updateSpineData disposes
     * the previous one before loading the next.
     */
    var atlas: TextureAtlas? = null
    private var renderer: SkeletonRenderer? = null
    private var batch: TwoColorPolygonBatch? = null
    private var json: CustomSkeletonJson? = null
    private var shapeRenderer: ShapeRenderer? = null

    /**
     * Reused each frame to hold the pointer position unprojected into world coordinates, so no
     * vector is allocated per frame.
     */
    private val cameraCoords = Vector3()

    // Rendering is paused while true; changRole clears it once the roles are applied.
    var sleep = false


    /**
     * Chooses how changRole recognizes color keys: true matches keys by a hair_color or skin_color
     * prefix, false matches four exact keys.
     */
    private var isNewLogic = false
    fun setNewLogic(isNewLogic: Boolean){
        this.isNewLogic = isNewLogic
    }
    private var friendJson:String? = ""
    /**
     * Empty or null input is ignored, so an earlier value survives.
     */
    fun setFriendMap(imageJson:String?){
        if (StringUtils.isEmpty(imageJson)) return
        this.friendJson = imageJson
    }

    private var firstPageName = ""
    /**
     * Role entries that create layers over the database roles; a key present in both takes this
     * map's value.
     */
    private var totalMap : Map<String,String> = mapOf()
    fun setTotalMap(map: Map<String,String>){
        if (MapUtils.isEmpty(map)) return
        this.totalMap = map
    }
    /**
     * Overrides the page create loads; if it stays empty, create asks NewComicManager using the
     * stored default comic name.
     */
    fun setFirstPageName(pageName: String){
        if (StringUtils.isEmpty(pageName)) return
        this.firstPageName = pageName
    }

    @Volatile
    var isPlaying:Boolean = false
    /**
     * Expires the flag lazily: once more than animationGaptime milliseconds have passed since
     * lastPlayingTime it is reset to false. For example, a 2.5 s animation sets the gap to 2500,
     * so a call 2600 ms after its start returns false even if no complete event has arrived.
     */
    fun getIsPlaying():Boolean{
        if (System.currentTimeMillis() - lastPlayingTime > animationGaptime && isPlaying)
            isPlaying = false
        return isPlaying
    }
    /**
     * Duration in milliseconds of the last animation started by playSingleAnimation at a nonzero
     * speed.
     */
    var animationGaptime = 0F
    var lastPlayingTime = 0L
    /**
     * Number of plays made so far by playMultiAnimation; reset to 0 on each call.
     */
    var playTime = 0
    /**
     * Bones that act as touch targets; in debug builds render draws a circle on each of them.
     */
    var bonesName:MutableList<String> = mutableListOf()
    /**
     * Null clears the list; otherwise the contents are copied in, so later changes to the caller's
     * list do not affect it.
     */
    fun setBonesname(abActionName: MutableList<String>?){
        if (abActionName != null)
        {
            bonesName.clear()
            bonesName.addAll(abActionName)
        }
        else{
            bonesName.clear()
        }
    }
    companion object{
        /**
         * Radius in world units, used both for the debug circles and for the hit test in down.
         */
        private const val distance = 110f
    }

    /**
     * Name requested by the latest playMultiAnimation; its complete listener compares against this
     * so listeners from older requests neither restart nor report.
     */
    var nowPlayQueneAnimation = "animation"
    /**
     * Name requested by the latest playSingleAnimation, compared the same way by its complete
     * listener.
     */
    var nowPlayanimation = "animation"

    override fun create() {
        try {
            // Keeps render from drawing until changRole's posted runnable clears the flag.
            sleep = true
            camera = OrthographicCamera()

            batch = TwoColorPolygonBatch()

            renderer = SkeletonRenderer()
            // Tells the renderer the atlas textures carry premultiplied alpha, which selects the
            // blend mode it draws with.
            renderer!!.setPremultipliedAlpha(true)
            val skeltonRendererDebug = SkeletonRendererDebug()
            skeltonRendererDebug.setBoundingBoxes(false)
            skeltonRendererDebug.setRegionAttachments(false)
            shapeRenderer = ShapeRenderer()
            val defaultName = SPStaticUtils.getString("default_comic_name")
            // An explicitly set page name wins; otherwise the first page is derived from the
            // default comic name in shared preferences.
            val pageName = if (StringUtils.isEmpty(firstPageName)) NewComicManager.getFirstPageName(defaultName) else firstPageName
            atlas = TextureAtlas(Gdx.files.absolute(ComicManager.getPageAtlasPath(pageName)))

            json = CustomSkeletonJson(atlas!!)
            val scale = ScaleUtils.cacl()
            // The scale must be set before readSkeletonData because it is applied to positions and
            // sizes while the JSON is parsed.
            json!!.setScale(scale)
            val firstPageName = pageName
            val dataFileName = ComicManager.getComicJsonPath(defaultName, firstPageName)
            var skeletonData: SkeletonData? = null
            skeletonData = json!!.readSkeletonData(Gdx.files.absolute(dataFileName))
            skeleton = Skeleton(skeletonData)
            skeleton!!.setSkin("default")

            // ScaleUtils computes the placement from the skeleton and the same scale used for
            // parsing.
            val position = ScaleUtils.getPosition(skeleton, scale)
            skeleton!!.setPosition(position[0], position[1])

            val stateData = AnimationStateData(skeletonData)
            // A page without an animation named animation still loads but stays static; the mix
            // and the initial track are set only when it exists.
            val animation = skeletonData?.findAnimation("animation")
            if (animation != null) {
                stateData.setMix("animation","animation",1f)
            }
            state = FixedAnimationState(stateData)
            // Zero speed holds the animation on its first pose until a play method sets a nonzero
            // timeScale.
            state!!.timeScale = 0f
            if (animation != null) {
                state!!.setAnimation(0, "animation", false)
            }
            Gdx.graphics.isContinuousRendering = true

            // LinkedHashMap keeps the database roles' order; the later putAll of totalMap replaces
            // values for shared keys without moving them, so totalMap wins.
            val role: LinkedHashMap<String, String> = LinkedHashMap()
            val rolesMap: Map<String, String> = DatabaseUtils.getRoleHashMap()
            role.putAll(rolesMap)
            role.putAll(totalMap)
            changRole(role.toMap())
            // Posted right after changRole only queues its runnable, so subscribers may receive it
            // before roles are applied and sleep is cleared.
            EventBus.getDefault().post(MessageEvent(null,EventbusUtils.LOAD_NEW_COMIC_FINISHED,null))

        } catch (e: Exception) {
            // Any failure here leaves sleep true, so nothing is drawn; debug builds also toast the
            // message.
            e.printStackTrace()
            if (Constant.DEBUG)
                ToastUtils.showShort(e.message)
            e.printStackTrace()
        }
    }

    /**
     * Each frame while not sleeping: advance the animation by the frame delta, pose the skeleton,
     * clear, draw it with the polygon batch, then in debug builds overlay translucent circles on
     * the touch-target bones.
     */
    override fun render() {
        if (!sleep) {
            try {
                if (state != null) {
                    // Advancing before apply matters: apply poses the skeleton from the state's
                    // current time, and updateWorldTransform then computes the bone world
                    // positions used for drawing and by down.
                    state!!.update(Gdx.graphics.deltaTime)
                }
                if (state != null) {
                    state!!.apply(skeleton)
                }
                if (skeleton != null) {
                    skeleton!!.updateWorldTransform()
                }
                cameraCoords.set((Gdx.input.x).toFloat(), (Gdx.input.y).toFloat(), 0f)
                if (camera != null) {
                    camera!!.unproject(cameraCoords)
                }
                if (skeleton != null) {
                    skeleton!!.updateWorldTransform()
                }
                // Only the color buffer is cleared, using whatever clear color GL currently holds.
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
                if (camera != null) {
                    camera!!.update()
                }
                if (batch != null) {
                    if (batch!!.projectionMatrix != null) {
                        batch!!.projectionMatrix
                            .set(if (camera != null) camera!!.combined else null)
                    }
                }
                if (batch != null) {
                    batch!!.begin()
                }
                if (renderer != null) {
                    renderer!!.draw(batch, skeleton)
                }
                if (batch != null) {
                    batch!!.end()
                }

                // Blending lets the half-transparent debug circles show the page beneath them; it
                // is switched off again at the end of the frame.
                Gdx.gl.glEnable(GL20.GL_BLEND)
                Gdx.gl.glBlendFunc(
                    GL20.GL_SRC_ALPHA,
                    GL20.GL_ONE_MINUS_SRC_ALPHA
                )
                shapeRenderer?.setProjectionMatrix(if (camera != null) camera!!.combined else null)
                if (Constant.DEBUG) {
                    if (!CollectionUtils.isEmpty(bonesName)){

                        for (boneName in bonesName) {
                            if (boneName == null)
                                continue
                            // Errors for a single bone, such as a name the skeleton lacks, are
                            // caught here instead of aborting the frame.
                            try {
                                val p = skeleton!!.findBone(boneName)
                                shapeRenderer!!.color = (Color(242f, 242f, 242f, 0.5f))
                                shapeRenderer!!.begin(ShapeRenderer.ShapeType.Filled)
                                shapeRenderer!!.circle(
                                    p.worldX,
                                    p.worldY,
                                    distance
                                )
                                shapeRenderer!!.end()
                            }catch (e:Exception){
                            }
                        }

                    }
                }
                Gdx.gl.glDisable(GL20.GL_BLEND)
            } catch (e: Exception) {
                e.printStackTrace()
                if (Constant.DEBUG)
                    ToastUtils.showShort(e.message)
            }
        }
    }

    /**
     * The width and height parameters are unused: setToOrtho(false) sizes the viewport from the
     * current Gdx.graphics size, with y pointing up.
     */
    override fun resize(width: Int, height: Int) {
        if (camera != null) {
            camera!!.setToOrtho(false)
        }
    }

    /**
     * Releases the GL-backed resources created in create and updateSpineData.
     */
    override fun dispose() {
        if (atlas != null)
            atlas!!.dispose()
        batch?.dispose()
        shapeRenderer?.dispose()
    }

    /**
     * Hit-tests a screen touch against the given bones. The point is unprojected into world space,
     * then each bone is checked in order and the callback fires once per bone: selectedName for a
     * bone within distance, notSelect for one outside. With bones A and B and a touch 50 units
     * from A and 300 from B, selectedName(A) and then notSelect() are both called.
     */
    fun down(x: Float, y: Float, bonesName:MutableList<String>?,newComicCallback: NewComicCallback) {
        if (ParamsUtils.paramNotOK(x,y,bonesName,newComicCallback)) return
        if (bonesName==null) return
        if (CollectionUtils.isEmpty(bonesName)) return

        val v = Vector3(x, y, 0f)
        // Screen y grows downward; unproject flips it into the camera's y-up world so it matches
        // bone worldX and worldY.
        if (camera!=null)
            camera!!.unproject(v)

        for (boneName in bonesName) {
            // Names the skeleton lacks are skipped without any callback.
            var p: Bone? = skeleton?.findBone(boneName)
            if (p==null)
                continue
            try {
                val root = Vector3(p.worldX, p.worldY,0f)
                if (v.dst(root) < distance) {
                    newComicCallback.selectedName(boneName)
                }
                else{
                    newComicCallback.notSelect()
                }
            }catch (e:Exception){
                e.printStackTrace()
                if (Constant.DEBUG) {
                    ToastUtils.showShort("boneName:${boneName}, ${e.message}")
                    LogUtils.e("boneName:${boneName}, ${e.message}")

                }
            }
        }

    }

    /**
     * Applies role customizations on the render thread. Each key is either a color key, handled by
     * PeopleImageManager according to isNewLogic, or a slot name whose value names an atlas region
     * that replaces the image of that slot's current region attachment. A null map returns before
     * anything is posted, so sleep stays as it is.
     */
    fun changRole(rolesMap: Map<String, String>?) {
        if (rolesMap == null) {
            return
        }
        Gdx.app.postRunnable(object : Runnable {
            override fun run() {
                for (key in rolesMap.keys) {
                    // With a null skeleton or atlas every key is skipped, yet sleep is still
                    // cleared after the loop.
                    if (key == null || skeleton == null || atlas == null) {
                        continue
                    }
                    if (isNewLogic){
                        // A prefix match lets one rule cover numbered variants such as
                        // hair_color2; the full key is passed along as the tag.
                        if (key.startsWith("hair_color")){
                            PeopleImageManager.changeHairColorWithTag(key,skeleton, PeopleImageManager.getHexColor(rolesMap[key]))
                            continue
                        }
                        if (key.startsWith("skin_color")){
                            PeopleImageManager.changeSkinColorWithTag(key,skeleton, PeopleImageManager.getHexSkinColor(rolesMap[key]))
                            continue
                        }
                    }
                    else{
                        // The old logic recognizes only these four exact keys; any other key,
                        // including other color variants, falls through to the slot lookup below.
                        if (StringUtils.equals(key, "skin_color")) {
                            changeSkinColor(PeopleImageManager.getHexSkinColor(rolesMap["skin_color"]))
                            continue
                        }
                        if (StringUtils.equals(key, "hair_color2")) {
                            PeopleImageManager.changeFriendHairColor(skeleton,PeopleImageManager.getHexColor(rolesMap.get(key)),"2")
                            continue
                        }
                        if (StringUtils.equals(key, "skin_color2")) {
                            PeopleImageManager.changeFriendSkinColor(skeleton,PeopleImageManager.getHexSkinColor(rolesMap.get(key)),"2")
                            continue
                        }
                        if (StringUtils.equals(key, "hair_color")) {
                            changeHairColor(PeopleImageManager.getHexColor(rolesMap["hair_color"]))
                            continue
                        }
                    }

                    try {

                        // Keys with no matching slot, or values with no region in the current
                        // atlas, are skipped silently.
                        val slot = skeleton!!.findSlot(key) ?: continue
                        val region = atlas!!.findRegion(rolesMap[key]) ?: continue

                        // Fetches from the skin the attachment the slot currently shows; if that
                        // is null or not a RegionAttachment, the cast throws and the catch reports
                        // the key.
                        val regionAttachment = skeleton!!.getAttachment(
                            key, slot.attachment?.name
                        ) as RegionAttachment
                        SpineErrorCollectionManager.collecitonError(region,rolesMap[key],ErrorType.SPINE_ERROR)
                        regionAttachment.region = region
                        // updateOffset recomputes the quad from the new region's size and offsets;
                        // without it the old geometry would stretch the new image.
                        regionAttachment.updateOffset()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (Constant.DEBUG) {
                            ToastUtils.showShort(e.message + " " + key + " " + rolesMap[key])
                        }
                    }

                }
                // Cleared only after every key is processed, so drawing resumes with the roles
                // applied.
                sleep = false
            }
        })
    }

    private fun changeHairColor(hex: Array<String?>) {
        PeopleImageManager.changeHairColor(skeleton,hex)
    }

    private fun changeSkinColor(hex: String?) {
        PeopleImageManager.changeSkinColor(skeleton, hex)
    }

    /**
     * Replaces whatever plays on track 0. Existing tracks and all listeners are cleared first, so
     * callbacks from earlier requests, including those of playMultiAnimation, stop.
     */
    fun playSingleAnimation(animate: String, timeScale: Float, isLoop: Boolean,animatePlayCallback: AnimatePlayCallback) {
        if(ParamsUtils.paramNotOK(animate,timeScale,isLoop,animatePlayCallback)) return
        Gdx.app.postRunnable(object : Runnable {
            override fun run() {
                try {
                    nowPlayanimation = animate
                    if (state != null) {
                        state!!.clearTracks()
                        state!!.clearListeners()

                        state!!.addListener(object : FixedAnimationState.AnimationStateListener {
                            override fun start(entry: FixedAnimationState.TrackEntry) {
                                // A timeScale of 0 counts as not playing; otherwise the duration
                                // in milliseconds and the start time feed getIsPlaying, e.g. a 1.2
                                // s animation gives a gap of 1200.
                                isPlaying = timeScale!=0f
                                if (isPlaying){
                                    animationGaptime = entry.animation.duration * 1000f
                                    lastPlayingTime = System.currentTimeMillis()
                                }
                            }
                            override fun interrupt(entry: FixedAnimationState.TrackEntry) {
                            }

                            override fun end(entry: FixedAnimationState.TrackEntry) {
                            }

                            override fun complete(entry: FixedAnimationState.TrackEntry) {
                                // A listener whose name no longer matches nowPlayanimation stays
                                // quiet. When isLoop is set, complete fires on every loop, so
                                // playFinished is reported each cycle.
                                if (StringUtils.equals(nowPlayanimation, animate)) {
                                    animatePlayCallback.playFinished(animate)
                                    isPlaying = false
                                }
                                if (!isLoop) {
                                    // Clearing listeners after a one-shot play stops any further
                                    // callbacks for it.
                                    state?.clearListeners()
                                }

                            }

                            override fun dispose(entry: FixedAnimationState.TrackEntry) {
                            }
                            override fun event(entry: FixedAnimationState.TrackEntry, event: Event) {
                                // Events that carry an audio path are forwarded as PLAY_SOUND
                                // messages.
                                if (!StringUtils.isEmpty(event.data.audioPath)){
                                    EventBus.getDefault().post(MessageEvent(null,EventbusUtils.PLAY_SOUND,event.data.audioPath))
                                }
                            }

                        })
                        state!!.timeScale = timeScale
                        // setAnimation throws when the skeleton has no animation of that name; the
                        // catch below logs it.
                        state!!.setAnimation(0, animate, isLoop)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    if (Constant.DEBUG) {
                        ToastUtils.showShort(e.message)
                    }
                }
            }
        })
    }

    /**
     * Plays an animation up to time times by restarting it from the complete listener, adding a
     * listener without clearing tracks or older listeners. playTime counts plays: with time 3 the
     * first play sets it to 1, two restarts raise it to 3, and the third completion calls
     * playFinished; with time 0 or 1 it reports after the first play.
     */
    fun playMultiAnimation(animate: String, timeScale: Float, isLoop: Boolean, time: Int,animatePlayCallback: AnimatePlayCallback) {
        Gdx.app.postRunnable(object : Runnable {
            override fun run() {
                playTime = 0
                try {
                    nowPlayQueneAnimation = animate
                    if (state != null) {

                        state!!.addListener(object: FixedAnimationState.AnimationStateListener {
                            override fun start(entry: FixedAnimationState.TrackEntry) {
                                // Only the start time is recorded here; animationGaptime keeps the
                                // value last set by playSingleAnimation.
                                if (timeScale!=0f){
                                    isPlaying = true
                                    lastPlayingTime = System.currentTimeMillis()
                                }
                            }
                            override fun interrupt(entry: FixedAnimationState.TrackEntry) {
                            }

                            override fun end(entry: FixedAnimationState.TrackEntry) {
                            }

                            override fun complete(entry: FixedAnimationState.TrackEntry) {
                                // Cleared on every completion, even when a restart follows.
                                isPlaying = false
                                if (StringUtils.equals(nowPlayQueneAnimation, animate)) {
                                    if (playTime < time){
                                        state!!.setTimeScale(timeScale)
                                        state!!.setAnimation(0, animate, isLoop)
                                        playTime++
                                    }
                                    else{
                                        animatePlayCallback.playFinished(animate)
                                        if (!isLoop) {
                                            state?.clearListeners()
                                        }
                                    }

                                }

                            }

                            override fun dispose(entry: FixedAnimationState.TrackEntry) {
                            }
                            override fun event(entry: FixedAnimationState.TrackEntry, event: Event) {
                            }

                        })
                        state!!.timeScale = timeScale
                        state!!.setAnimation(0, animate, isLoop)
                        playTime++
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Switches the scene to another page. It returns before posting if either path is empty or
     * missing on disk. On the render thread it shows loading in the UI, disposes the old atlas,
     * loads the new atlas and skeleton, reuses or creates the animation state, reapplies roles
     * and, in debug builds, the touch-target bones, then reports loadingFinish.
     */
    fun updateSpineData(context: Context, atlasPath: String, jsonPath: String, friendmap: Map<String, String>?,
                        isLoop: Boolean, timeScale: Float,cobuddyFinalMap:Map<String,String>,isCobuddy:Int,abActionName:MutableList<String>?, swipePageCallback: SwipePageCallback) {
        if (StringUtils.isEmpty(atlasPath) || StringUtils.isEmpty(jsonPath)) return
        if (!FileUtils.isFileExists(atlasPath) || !FileUtils.isFileExists(jsonPath)) return
        val animationName = "animation"
        Gdx.app.postRunnable(object : Runnable {
            override fun run() {
                val runnable: Runnable = object : Runnable {
                    override fun run() {
                        swipePageCallback.startLoading()
                    }
                }
                (context as AppCompatActivity).runOnUiThread(runnable)

                // Stops drawing while the atlas and skeleton are being replaced; changRole's
                // runnable turns drawing back on.
                sleep = true

                // Records whether the new skeleton was built, which decides whether a later
                // failure may resume drawing.
                var skeletonReplaced = false
                try {
                    // The old atlas is disposed before the new one loads, so the page must not be
                    // drawn in between; sleep covers that gap.
                    if (atlas != null) {
                        atlas!!.dispose()
                    }
                    atlas = TextureAtlas(Gdx.files.absolute(atlasPath))
                    val json = SkeletonJson(atlas)
                    val scale = ScaleUtils.cacl()
                    json.setScale(scale)
                    val skeletonData = json.readSkeletonData(Gdx.files.absolute(jsonPath))!!
                    skeleton = Skeleton(skeletonData)
                    skeletonReplaced = true

                    val position = ScaleUtils.getPosition(skeleton, scale)
                    skeleton!!.setPosition(position[0], position[1])

                    val mData = AnimationStateData(skeletonData)
                    if (state == null) {
                        state = FixedAnimationState(mData)
                    } else {
                        // Reusing the state keeps its listeners while pointing it at the new
                        // skeleton's data; clearTracks then drops animations left from the old
                        // page.
                        state!!.data = mData
                    }
                    state!!.clearTracks()
                    // isCobuddy 1 forces normal speed; otherwise the caller's timeScale applies,
                    // where 0 freezes the first pose.
                    state!!.timeScale = if (isCobuddy==1) 1f else timeScale
                    if (skeletonData.findAnimation(animationName) != null) state!!.setAnimation(
                        0,
                        animationName,
                        isLoop
                    )

                    // Later putAll calls win on shared keys: database roles first, then friendmap,
                    // then cobuddyFinalMap. HashMap keeps no key order, so changRole visits keys
                    // in no fixed order.
                    val mapData: MutableMap<String, String> = HashMap()
                    mapData.putAll(DatabaseUtils.getRoleHashMap())
                    if (!MapUtils.isEmpty(friendmap)) mapData.putAll(friendmap!!)
                    if (!MapUtils.isEmpty(cobuddyFinalMap)) mapData.putAll(cobuddyFinalMap)
                    // changRole posts another runnable, which runs after this one finishes and
                    // then clears sleep.
                    changRole(mapData)
                    if (Constant.DEBUG){
                        if (abActionName!=null){
                            if (!CollectionUtils.isEmpty(abActionName)){
                                bonesName.clear()
                                bonesName.addAll(abActionName.toMutableList())
                            }
                            else{
                                bonesName.clear()
                            }
                        }
                        else{
                            bonesName.clear()
                        }

                    }
                } catch (e: SerializationException) {
                    // A JSON parse failure lands here and leaves sleep true, so rendering stays
                    // paused.
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Drawing resumes only if the new skeleton was built; a failure before that
                    // keeps rendering paused.
                    if (skeletonReplaced) sleep = false
                }

                val loadFinish: Runnable = object : Runnable {
                    override fun run() {
                        swipePageCallback.loadingFinish()
                    }
                }
                // Runs after both success and failure, so the UI leaves its loading state either
                // way.
                context.runOnUiThread(loadFinish)

            }
        })
    }
}
