/*
 * Shows a full-screen landscape loading screen for a user-made map and launches
 * UnityPlayerActivity with a JSON "gameInfo" extra built from the launch intent. The "from" extra
 * picks which fields are read: a map being created, an own map being edited, or a published map.
 * onCreate runs initData, which fills the shared fields, and then initView, which draws the
 * overlay, subscribes to two LiveEventBus events and launches the game. onNewIntent repeats the
 * read-and-draw steps on this same instance and relaunches after one second. The
 * "UPDATE_UNITY_STATE" event hides the overlay and finishes this activity.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.MiUtils
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.databinding.UnitySplashActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.data.UgcDIYMapDetailUnity
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class UnitySplashActivity : BaseActivity() {
    private lateinit var binding: UnitySplashActivityBinding
    private var callSource = 0
    private var roomMode = 0
    private var mapNameStr = ""
    private var from = ""
    private var pngUrl = ""
    private var author = ""
    private var landPngUrl = ""
    /**
     * JSON of UgcGameMap.DIYMapDetail; filled only when "from" is "UgcMyMapsFragment".
     */
    private var diymapDetailStr = ""
    /**
     * JSON of UgcMapInfoData; filled only for "UgcMapDetailActivity" and required non-empty before
     * gotoUnityGame builds published-map data.
     */
    private var mapInfoDataStr = ""
    /**
     * Only the values 1 and 2 change the image scale type in initView; any other value keeps the
     * layout's scale type.
     */
    private var mapType = 1
    private var jsonUrl = ""
    private var roomCode = ""
    private var isPrivate = 0
    /**
     * JSON of GetUnityImageResponse, parsed lazily in gotoUnityGame and only when non-empty.
     */
    private var unityImageStr = ""
    private var actId = ""
    private var onlineVersion = 0
    private var shareExtra = ""
    /**
     * Parsed when the intent arrives, so gotoUnityGame only copies it; it stays null when the
     * extra is missing or empty.
     */
    private var aliRec: UgcMapInfoData.AliRecData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = UnitySplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run first, because initView and gotoUnityGame read only the fields it
        // fills; in the other order the texts would be blank and the game would get no map data.
        initData()
        initView()
    }

    /**
     * Only delegates to the superclass; nothing on screen is rebuilt here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Reads the launch extras into fields, branching on "from"; an unknown or missing source
     * leaves every field at its default, so the game later receives only the game id.
     */
    private fun initData(){

        from = intent.getStringExtra("from") ?: ""

        if(from=="UgcCreateMapActivity"){
            // The create flow falls back to map type 1 when the extra is absent.
            mapType = intent.getIntExtra("mapType",1)
            jsonUrl = intent.getStringExtra("jsonUrl") ?: ""
            mapNameStr = intent.getStringExtra("mapName") ?: ""
            landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
        }

        if(from=="UgcMapDetailActivity"){
            mapNameStr = intent.getStringExtra("mapName") ?: ""
            pngUrl =  intent.getStringExtra("pngUrl") ?: ""
            author =  intent.getStringExtra("author") ?: ""
            landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
            mapInfoDataStr = intent.getStringExtra("mapInfoData") ?: ""
            val aliRecStr = intent.getStringExtra("aliRec") ?: ""
            // Gson parsing is attempted only when the extra holds text.
            if (aliRecStr.isNotEmpty()){
                aliRec = GsonUtils.fromJson(aliRecStr, UgcMapInfoData.AliRecData::class.java)
            }
            // Numeric online settings default to 0 when the sender leaves them out.
            callSource = intent.getIntExtra("callSource",0)
            roomMode = intent.getIntExtra("roomMode",0)
            roomCode =intent.getStringExtra("roomCode")?:""
            unityImageStr = intent.getStringExtra("unityImageStr") ?: ""
            isPrivate = intent.getIntExtra("isPrivate",0)
            onlineVersion = intent.getIntExtra("onlineVersion",0)
            actId = intent.getStringExtra("actId") ?: ""
            shareExtra = intent.getStringExtra("shareExtra") ?: ""
        }

        if(from=="UgcMyMapsFragment"){
            mapNameStr = intent.getStringExtra("mapName") ?: ""
            pngUrl =  intent.getStringExtra("pngUrl") ?: ""
            landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
            diymapDetailStr =  intent.getStringExtra("diyMapDetail") ?: ""
        }

    }


    /**
     * Handles a new launch request on this existing instance: it re-reads the extras, shows the
     * overlay again and relaunches the game after a delay. Fields that the new source does not
     * read keep the values of the previous request.
     */
    override fun onNewIntent(intent: Intent?) {
        hideSystemUI()
        super.onNewIntent(intent)

        // A null intent leaves the screen and fields untouched and launches nothing.
        if(intent!=null){

            from = intent.getStringExtra("from") ?: ""
            if(from=="UgcCreateMapActivity"){
                mapType =  intent.getIntExtra("mapType",1)
                jsonUrl = intent.getStringExtra("jsonUrl") ?: ""
                mapNameStr = intent.getStringExtra("mapName") ?: ""
                landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
                // The create flow sends no pngUrl, so the old value is cleared to stop the
                // previous map's cover from loading as the fallback image.
                pngUrl = ""
            }
            
            if(from=="UgcMapDetailActivity"){
                mapNameStr = intent.getStringExtra("mapName") ?: ""
                pngUrl = intent.getStringExtra("pngUrl") ?: ""
                author =  intent.getStringExtra("author") ?: ""
                landPngUrl =  intent.getStringExtra("landPngUrl") ?: ""
                mapInfoDataStr = intent.getStringExtra("mapInfoData") ?: ""
                val aliRecStr = intent.getStringExtra("aliRec") ?: ""
                // Reset first so a missing aliRec extra does not reuse the previous map's data.
                aliRec = null
                if (aliRecStr.isNotEmpty()){
                    aliRec = GsonUtils.fromJson(aliRecStr, UgcMapInfoData.AliRecData::class.java)
                }
                callSource =  intent.getIntExtra("callSource",0)
                roomMode =  intent.getIntExtra("roomMode",0)
                roomCode =  intent.getStringExtra("roomCode")?:""
                unityImageStr =  intent.getStringExtra("unityImageStr") ?: ""
                isPrivate = intent.getIntExtra("isPrivate",0)
                onlineVersion = intent.getIntExtra("onlineVersion",0)
                actId =  intent.getStringExtra("actId") ?: ""
                shareExtra = intent.getStringExtra("shareExtra") ?: ""
            }

            if(from=="UgcMyMapsFragment"){
                mapNameStr = intent.getStringExtra("mapName") ?: ""
                pngUrl = intent.getStringExtra("pngUrl") ?: ""
                landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
                diymapDetailStr =  intent.getStringExtra("diyMapDetail") ?: ""
            }

            hideSystemUI()

            // The event observers set these views to GONE, so they have to be shown again for the
            // new load.
            binding.loadingImage.visibility = View.VISIBLE
            binding.ugcLoadingLayout.visibility = View.VISIBLE

            if(from=="UgcCreateMapActivity"){
                if(landPngUrl!=""){
                    binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                    Glide.with(this)
                        .load(landPngUrl)
                        .into(binding.loadingImage)
                }else{
                    if(pngUrl!=""){
                        binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                        // The rotation is requested from the image host through the URL query, so
                        // "a.png" is loaded as "a.png?x-oss-process=image/rotate,270".
                        pngUrl+="?x-oss-process=image/rotate,270"
                        Glide.with(this)
                            .load(pngUrl)
                            .into(binding.loadingImage)
                    }
                }
                binding.ugcMapNameText.text = mapNameStr
                // Own maps show the signed-in user's nick from the local database, not the map's
                // stored owner.
                binding.ugcMapAuthorText.text = "@${DatabaseManager.getPeopleImage()?.nick}"
            }else if(from=="UgcMyMapsFragment"){
                binding.ugcMapNameText.text = mapNameStr
                binding.ugcMapAuthorText.text = "@${DatabaseManager.getPeopleImage()?.nick}"
                if(landPngUrl!=""){
                    binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                    Glide.with(this)
                        .load(landPngUrl)
                        .into(binding.loadingImage)
                }else{
                    if(pngUrl!=""){
                        binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                        pngUrl+="?x-oss-process=image/rotate,270"
                        Glide.with(this)
                            .load(pngUrl)
                            .into(binding.loadingImage)
                    }
                }
            }else if(from=="UgcMapDetailActivity"){
                binding.ugcMapNameText.text = mapNameStr
                // Published maps show the author passed by the detail screen, so an absent extra
                // shows only "@".
                val authorStr = if(author!="") author else ""
                binding.ugcMapAuthorText.text = "@$authorStr"
                if(landPngUrl!=""){
                    binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                    Glide.with(this)
                        .load(landPngUrl)
                        .into(binding.loadingImage)
                }else{
                    if(pngUrl!=""){
                        binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                        pngUrl+="?x-oss-process=image/rotate,270"
                        Glide.with(this)
                            .load(pngUrl)
                            .into(binding.loadingImage)
                    }
                }
            }

            //loading内容
            var customLocalUgcLoadingTips = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            // An empty stored tips string skips parsing and keeps the layout's default tip texts.
            if(customLocalUgcLoadingTips!=""){
                val loadingTipsDataBean = GsonUtils.fromJson(
                    customLocalUgcLoadingTips,
                    UgcLoadingTipsData::class.java
                )
                // One tip is drawn at random on each load; a null or empty list leaves the texts
                // unchanged.
                loadingTipsDataBean?.ugcLoadingtips?.let { loadingTipsList->
                    if(loadingTipsList.isNotEmpty()){
                        val loadingTips =loadingTipsList.random()
                        binding.loadingBottomTitle.text = loadingTips.tipTitle
                        binding.loadingBottomContent.text = loadingTips.tipContent
                    }
                }
            }

            // Waits 1000 ms on the main thread so the redrawn overlay is on screen before the game
            // starts again.
            ThreadUtils.runOnUiThreadDelayed({
                gotoUnityGame()
            },1000)

        }
    }
    
    /**
     * Draws the first loading overlay from the fields set by initData, registers the events that
     * close it, and starts the game at once.
     */
    private fun initView() {
        hideSystemUI()

        // Type 1 fills and crops the image, and type 2 fits the whole image inside the view.
        if(mapType==1){
            binding.loadingImage.scaleType =ImageView.ScaleType.CENTER_CROP
        }else if(mapType==2){
            binding.loadingImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if(from=="UgcCreateMapActivity"){
            if(landPngUrl!=""){
                binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                Glide.with(this)
                    .load(landPngUrl)
                    .into(binding.loadingImage)
            }else{
                if(pngUrl!=""){
                    binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                    pngUrl+="?x-oss-process=image/rotate,270"
                    Glide.with(this)
                        .load(pngUrl)
                        .into(binding.loadingImage)
                }
            }
            binding.ugcMapNameText.text = mapNameStr
            binding.ugcMapAuthorText.text = "@${DatabaseManager.getPeopleImage()?.nick}"
        }else if(from=="UgcMyMapsFragment"){
            binding.ugcMapNameText.text = mapNameStr
            binding.ugcMapAuthorText.text = "@${DatabaseManager.getPeopleImage()?.nick}"
            if(landPngUrl!=""){
                binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                Glide.with(this)
                    .load(landPngUrl)
                    .into(binding.loadingImage)
            }else{
                if(pngUrl!=""){
                    binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                    // Unlike the other branches, this one rotates on the client through a Glide
                    // transform, so pngUrl keeps its plain value here.
                    Glide.with(this)
                        .load(pngUrl)
                        .transform(RotateTransformation(270f))
                        .into(binding.loadingImage)
                }
            }
        }else if(from=="UgcMapDetailActivity"){
            binding.ugcMapNameText.text = mapNameStr
            val authorStr = if(author!="") author else ""
            binding.ugcMapAuthorText.text = "@$authorStr"
            if(landPngUrl!=""){
                binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                Glide.with(this)
                    .load(landPngUrl)
                    .into(binding.loadingImage)
            }else{
                if(pngUrl!=""){
                    binding.loadingImage.setBackgroundColor(Color.parseColor("#121212"))
                    pngUrl+="?x-oss-process=image/rotate,270"
                    Glide.with(this)
                        .load(pngUrl)
                        .into(binding.loadingImage)
                }
            }
        }

        //loading内容
        var customLocalUgcLoadingTips = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
        if(customLocalUgcLoadingTips!=""){
            val loadingTipsDataBean = GsonUtils.fromJson(
                customLocalUgcLoadingTips,
                UgcLoadingTipsData::class.java
            )
            loadingTipsDataBean?.ugcLoadingtips?.let { loadingTipsList->
                if(loadingTipsList.isNotEmpty()){
                    val loadingTips =loadingTipsList.random()
                    binding.loadingBottomTitle.text = loadingTips.tipTitle
                    binding.loadingBottomContent.text = loadingTips.tipContent
                }
            }
        }

        // The Boolean payload is ignored. Any "READY_CC_GAME" post only hides the overlay and
        // keeps this activity alive, and observe(this) ties the listener to this activity's
        // lifecycle.
        LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(this){
            binding.loadingImage.visibility = View.GONE
            binding.ugcLoadingLayout.visibility = View.GONE
        }


        // Any "UPDATE_UNITY_STATE" string triggers the close sequence, whatever its value.
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
            ThreadUtils.runOnUiThreadDelayed({
                binding.loadingImage.visibility = View.GONE
                binding.ugcLoadingLayout.visibility = View.GONE

                // On devices that MiUtils.isMi6X accepts, a transparent activity is scheduled 500
                // ms later and starts after finish() below has already run.
                if (MiUtils.isMi6X()) {
                    ThreadUtils.runOnUiThreadDelayed({
                        val intent = Intent(this@UnitySplashActivity, UnityMiTransparentActivity::class.java)
                        startActivity(intent)
                    }, 500)
                }

                // Ends the splash 200 ms after the event, so returning from the game does not land
                // on this screen.
                finish()
            }, 200)

        }


        // The first launch happens right away, while onNewIntent waits 1000 ms.
        gotoUnityGame()

    }


    /**
     * Builds a PushManager.GameInfo from the current fields, wraps it as JSON and starts
     * UnityPlayerActivity. Map data is filled in only when "from" matches a branch and its JSON
     * parses; otherwise the game still starts, carrying only the game id.
     */
    private fun gotoUnityGame() {
        val gameInfo = PushManager.GameInfo()
        val mmkv = MMKV.defaultMMKV()
        // The game id comes from MMKV under the UGC_ID key and falls back to 761 when nothing is
        // stored.
        val localGameId = mmkv.decodeInt(MMKVTag.UGC_ID.name, 761)
        gameInfo.gameId = localGameId
        val untiyMapDetail = UgcDIYMapDetailUnity()  //创建
        val realmHelper = RealmHelper()     //查询
        // The user id is read from the last stored Realm token, and the helper is closed right
        // after this single read.
        val userId = realmHelper.getLastToken().userId
        realmHelper.close()
        // A new map is unpublished, and the current user is both its owner and the viewer.
        if(from=="UgcCreateMapActivity"){//创建
            val mapData = UgcDIYMapDetailUnity.UgcUntiyMapDataInfo()
            mapData.mapName = mapNameStr
            mapData.gameId = localGameId
            mapData.ownerUid = userId
            mapData.isPublish = 0
            mapData.myUid = userId
            mapData.jsonUrl =  jsonUrl
            mapData.mapType = mapType
            untiyMapDetail.ugcMapDataInfo = mapData
        }else if(from=="UgcMyMapsFragment"&&diymapDetailStr!=""){//我的地图列表,编辑地图
            val diyMapDetail = GsonUtils.fromJson(
                diymapDetailStr,
                UgcGameMap.DIYMapDetail::class.java
            )
            // A null parse result skips all map data, so the game is launched with an empty map
            // detail.
            diyMapDetail?.let {
                val mapData = UgcDIYMapDetailUnity.UgcUntiyMapDataInfo()
                mapData.mapName = it.mapName
                mapData.myUid =  userId
                mapData.isPublish = 0
                mapData.DIYMapId = it.DIYMapId
                mapData.jsonUrl = it.jsonUrl
                mapData.ownerUid = it.ownerUid
                mapData.pngUrl = it.pngUrl
                mapData.gameId = localGameId
                mapData.mapType = it.mapType
                mapData.renderList = it.renderList
                mapData.mapRenderUrl = it.mapRenderUrl
                mapData.isRendering = it.isRendering
                untiyMapDetail.ugcMapDataInfo = mapData
                //音乐
                val musicData = UgcDIYMapDetailUnity.UnityMusicInfo()
                musicData.musicInfo = it.musicInfo
                untiyMapDetail.musicInfo = musicData
            }
        }else if(from=="UgcMapDetailActivity"&&mapInfoDataStr!=""){//地图列表
            val mapInfoData = GsonUtils.fromJson(
                mapInfoDataStr,
                UgcMapInfoData::class.java
            )
            mapInfoData?.let {
                val mapData = UgcDIYMapDetailUnity.UgcUntiyMapDataInfo()
                mapData.mapName = it.mapName
                mapData.myUid = userId
                mapData.isPublish = 1
                mapData.DIYMapId = it.DIYMapId
                mapData.jsonUrl = it.jsonUrl
                mapData.ownerUid = it.uid
                mapData.pngUrl = it.pngUrl
                mapData.gameId = localGameId
                mapData.friendMode = it.isFollow
                mapData.likeMode = it.userFeedBack
                //音乐
                val musicData = UgcDIYMapDetailUnity.UnityMusicInfo()
                musicData.musicInfo = it.musicInfo
                mapData.mapType = it.mapType
                mapData.callSource = callSource
                val onLineInfo =  UgcDIYMapDetailUnity.OnLineDataInfo()
                onLineInfo.roomMode = roomMode
                onLineInfo.roomCode = roomCode
                onLineInfo.isPrivate = isPrivate
                onLineInfo.onlineVersion = onlineVersion
                onLineInfo.shareExtra = shareExtra
                onLineInfo.actId = actId
                untiyMapDetail.onLineDataInfo = onLineInfo


                // Copied only when initData or onNewIntent parsed a value, which leaves the map
                // data's own default otherwise.
                if (aliRec!=null){
                    mapData.aliRec = aliRec!!
                }

                // For example, an isFollow equal to EachFollowed's status is sent as Follow's
                // status, and every other value passes through unchanged; this value replaces the
                // one set a few lines above.
                var friendMode = it.isFollow
                if(friendMode==FollowStatusEnum.EachFollowed.followStatus){//如果是互相关注，则unity端应该是单向关注了
                    friendMode =  FollowStatusEnum.Follow.followStatus
                }
                mapData.friendMode = friendMode

                mapData.likeMode = it.userFeedBack
                // The image response is attached only when the detail screen supplied one.
                if(unityImageStr!=""){
                    val unityImage = GsonUtils.fromJson(
                        unityImageStr,
                        GetUnityImageResponse::class.java
                    )
                    untiyMapDetail.unityImage = unityImage
                }
                mapData.renderList = it.renderList
                mapData.mapRenderUrl = it.mapRenderUrl
                mapData.isRendering = it.isRendering
                untiyMapDetail.ugcMapDataInfo = mapData
                untiyMapDetail.musicInfo = musicData
                // The raw server record goes along as well, next to the reshaped copy for the
                // game.
                gameInfo.ugcMapInfoData = it
            }
        }
        // This is attached on every path, even when no branch filled it.
        gameInfo.ugcUnityGameMapInfo = untiyMapDetail

        val intent = Intent(this, UnityPlayerActivity::class.java)
        // The receiver gets GameInfo as one JSON string under "gameInfo" and has to parse it with
        // the same class shape.
        intent.putExtra("gameInfo", GsonUtils.toJson(gameInfo))
        startActivity(intent)
    }

    /**
     * Hides the status and navigation bars and lets the layout draw beneath them; the sticky
     * immersive flag lets a swipe show the bars briefly before they hide again. It runs in
     * initView and again around the redraw in onNewIntent.
     */
    private fun hideSystemUI() {
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
