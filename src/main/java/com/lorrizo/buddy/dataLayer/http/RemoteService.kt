/*
 * Declares the app's HTTP calls to its backend for Retrofit. Each method maps to one request whose
 * path, query, headers and body come from its annotations and arguments, and each reply is read
 * into the server's Response wrapper around a typed payload. Most methods return an RxJava 1
 * Observable, which sends nothing until a subscriber attaches and sends a fresh request on each
 * subscription. The two suspend methods instead run inside a coroutine and return the wrapper
 * directly. Several paths are declared more than once with different parameters or payload types,
 * so one endpoint can be read as different models.
 */
package com.lorrizo.buddy.dataLayer.http

import com.lorrizo.buddy.feature.budneighborhood.FollowStatus
import com.lorrizo.buddy.feature.cocoscreator.CocosGameMaxScore
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiResourceBean
import com.lorrizo.buddy.feature.gameroom.CreateRoom
import com.lorrizo.buddy.feature.gameroom.GameRoomBean
import com.lorrizo.buddy.feature.gameroom.RoomInfo
import com.lorrizo.buddy.feature.gameroom.SendMsgBean
import com.lorrizo.buddy.feature.gameroom.UserRelation
import com.lorrizo.buddy.feature.interactivelogo.InLogoBean
import com.lorrizo.buddy.feature.interactivelogo.SetEmoji
import com.lorrizo.buddy.feature.map.EggAssets
import com.lorrizo.buddy.feature.map.GetWorldMapStatus
import com.lorrizo.buddy.feature.map.SetWorldMapStatus
import com.lorrizo.buddy.feature.map.WorldMapStatus
import com.lorrizo.buddy.feature.mapstyle.CustomSetting
import com.lorrizo.buddy.feature.mapstyle.MapLayout
import com.lorrizo.buddy.feature.personalbio.BioData
import com.lorrizo.buddy.feature.report.ReportBean
import com.lorrizo.buddy.feature.sellcard.SaleCollect
import com.lorrizo.buddy.feature.sellcard.SaleMarket
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.feature.ugc.data.UgcBuyMap
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoResponse
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcVoteOrStepMap
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.CheckSource
import com.lorrizo.buddy.logicLayer.bean.CleanRedpoint
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.CollectInfoBean
import com.lorrizo.buddy.logicLayer.bean.CollectListBean
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean
import com.lorrizo.buddy.logicLayer.bean.ComicSeriesTagListBean
import com.lorrizo.buddy.logicLayer.bean.CostCoin
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.Gender
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.Login
import com.lorrizo.buddy.logicLayer.bean.LoginRequest
import com.lorrizo.buddy.logicLayer.bean.OwnProp
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.bean.UmengToken
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.BearGuyCooking
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.BearGuyReceipt
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishBean
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.PlayList
import com.lorrizo.buddy.logicLayer.bean.budpoints.BudPointsExchangeBean
import com.lorrizo.buddy.logicLayer.bean.budpoints.ExchangeBudPoint
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPoints
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsBean
import com.lorrizo.buddy.logicLayer.bean.budstall.BudStallBean
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollect
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollectInfo
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.Task
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.diy.MyDiy
import com.lorrizo.buddy.old.logicLayer.bean.diy.SetDiy
import com.lorrizo.buddy.logicLayer.bean.diy.SetDiyResponse
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.logicLayer.bean.gamefeedback.GameFeedInfo
import com.lorrizo.buddy.logicLayer.bean.live.LiveEmojiCount
import com.lorrizo.buddy.logicLayer.bean.live.LiveHardWareInfoRequest
import com.lorrizo.buddy.logicLayer.bean.live.LiveZipResponse
import com.lorrizo.buddy.logicLayer.bean.live.SpecialtyTurnover
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookBean
import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary
import com.lorrizo.buddy.logicLayer.bean.livediary.RecordDiary
import com.lorrizo.buddy.logicLayer.bean.material.MaterialBean
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.bean.npc.NPCDishSpecialty
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.logicLayer.bean.profile.BudPointsBean
import com.lorrizo.buddy.logicLayer.bean.pushcount.PushCount
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean
import com.lorrizo.buddy.logicLayer.bean.redpoint.NotYetFollow
import com.lorrizo.buddy.logicLayer.bean.reportaction.ReportAction
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.logicLayer.bean.studiosearch.StudioSearch
import com.lorrizo.buddy.logicLayer.bean.unionid.UnionId
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.bean.wardrobe.PublishedWork
import com.lorrizo.buddy.logicLayer.bean.wardrobe.Wardrobe
import com.lorrizo.buddy.logicLayer.manager.game.GameResourceBean
import com.lorrizo.buddy.logicLayer.presenter.modeling.models.ModelingRoomBean
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeRegistModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import rx.Observable

/**
 * Retrofit implements this interface as a proxy, so every method needs an HTTP annotation. The
 * Retrofit instance that builds it needs an RxJava 1 call adapter for the Observable returns and a
 * converter that can read and write the beans used here.
 */
interface RemoteService {

    @GET("/other/getCustomSetting")
    fun getCustomSetting(): Observable<Response<CustomSetting>>

    /**
     * The LoginRequest is written as the request body by the configured converter. The Login
     * payload comes back inside the same Response wrapper as every other call.
     */
    @POST("/login")
    fun login(@Body loginRequest: LoginRequest): Observable<Response<Login>>

    /**
     * The payload is a plain string-to-string map rather than a model, so callers read the fields
     * they need by key.
     */
    @POST("/peopleImage/createImage")
    fun createImage(@Body createBudImageBean: CreateBudImageListBean.CreateBudImageBean): Observable<Response<Map<String, String>>>

    @GET("/peopleImage/useImage")
    fun useImage(@Query("customImageId") customImageId: String): Observable<Response<Any>>

    @GET("/peopleImage/getCustomImage")
    fun getCustomImage(@Query("customImageId") customImageId: String): Observable<Response<CreateBudImageListBean.CreateBudImageBean>>

    @GET("/peopleImage/delImage")
    fun delImage(@Query("customImageId") customImageId: String): Observable<Response<Any>>

    @GET("/peopleImage/getImageList")
    fun getImageList(@Query("cookie") cookie: String): Observable<Response<CreateBudImageListBean>>

    /**
     * Unlike most paths here, selfie/getList has no leading slash. Retrofit resolves such a path
     * relative to the base URL's own path, while a leading slash resolves against the host root.
     * The two forms reach the same address only when the base URL has no path segment.
     */
    @GET("selfie/getList")
    fun getSelfieList(@Query("imageId") imageId: Int, @Query("cookie") cookie: String, @Query("type") type: Int): Observable<Response<GetSelfieList>>

    @GET("/selfie/getDetail")
    fun getSelfieDetail(@Query("selfieId") selfieId: Int): Observable<Response<GetSelfieList.SelfieListBean>>

    /**
     * The subType default of 0 is filled in only when a Kotlin caller omits that argument.
     * Retrofit sees three plain query parameters and always sends subType.
     */
    @GET("/emoji/nativeEmoji")
    fun getNativeEmoji(@Query("cookie") cookie: String, @Query("type") type: Int, @Query("subType") subType: Int = 0): Observable<Response<NativeEmojiBean>>

    @GET("/emoji/getTagList")
    fun getEmojiTagBean(@Query("hotSearch") hotSearch: Int): Observable<Response<EmojiTagBean>>

    /**
     * Retrofit turns each map entry into one query pair. It throws an IllegalArgumentException if
     * any value is null, so callers must leave out null entries even though the map type allows
     * them.
     */
    @GET("/emoji/getList")
    fun getEmojiList(@QueryMap map: Map<String, String?>): Observable<Response<Emoji>>

    @GET("/emoji/getInfo")
    fun getEmojiInfo(@Query("type") type: Int, @Query("emojiId") emojiId: Int): Observable<Response<NativeEmojiResourceBean>>

    /**
     * The Kotlin parameter is named userId, but the value is sent under the showId query key. The
     * server sees only the key.
     */
    @GET("/peopleImage/getImage")
    fun getRoleImage(@Query("showId") userId: String): Observable<Response<PeopleImage>>

    /**
     * Unlike getRoleImage, this call posts the whole PeopleImage as the body, and the reply
     * carries no typed payload.
     */
    @POST("/peopleImage/setImage")
    fun setRoleImage(@Body peopleImage: PeopleImage): Observable<Response<Any>>

    @POST("/peopleImage/setIntro")
    fun setIntro(@Body bioData: BioData): Observable<Response<Any>>

    @GET("/budGame/getGameMap")
    fun getGameMap(@Query("gameId") gameId: Int, @Query("type") type: Int, @Query("cookie") cookie: String, @Query("toUid") toUid: String): Observable<Response<UgcGameMap>>

    @GET("/budGame/mapInfo")
    fun mapInfo(@Query("DIYMapId") diyMapId: String, @Query("editorVersion") editorVersion: String): Observable<Response<UgcMapInfoResponse>>

    @POST("/budGame/setGameMap")
    fun setGameMap(@Body postSetGameMap: UgcPostSetGameMap): Observable<Response<Any>>

    /**
     * This is a suspend declaration, so Retrofit performs the call inside the caller's coroutine
     * and returns the parsed Response. A non-2xx status surfaces as a thrown HttpException and a
     * network failure as an IOException, not as an Observable error.
     */
    @GET("/budGame/communityMaps")
    suspend fun communityMaps(@Query("cookie") cookie: String, @Query("type") type: Int, @Query("gameId") gameId: Int): Response<UgcCommunityMapsBean>

    /**
     * getMaxScore and getCocosGameMaxScore both call /budGame/getMaxScore. This one leaves the
     * payload typed as Any, so the converter decides its runtime shape; the later declaration
     * parses it into CocosGameMaxScore.
     */
    @GET("/budGame/getMaxScore")
    fun getMaxScore(@Query("gameId") gameId: Int): Observable<Response<Any>>

    @POST("/budGame/buyMap")
    fun buyMap(@Body ugcBuyMap: UgcBuyMap): Observable<Response<Any>>

    @POST("/budGame/voteMap")
    fun voteOrStepMap(@Body ugcVoteMap: UgcVoteOrStepMap): Observable<Response<Any>>

    @GET("/other/mapLayoutList")
    fun getMapLayoutList(@Query("cookie") cookie: String): Observable<Response<MapLayout>>

    @GET("/other/useMapLayout")
    fun useMapLayout(@Query("id") id: Int): Observable<Response<Any>>

    /**
     * checkSource and checkSourceNew share this relative path. The new form drops confVersion, so
     * that key is absent from the query rather than sent empty.
     */
    @GET("other/checkSource")
    fun checkSource(@Query("confVersion") confVersion: Int, @Query("sourceVersion") sourceVersion: Int, @Query("type") type: Int): Observable<Response<CheckSource>>

    @GET("other/checkSource")
    fun checkSourceNew(@Query("sourceVersion") sourceVersion: Int, @Query("type") type: Int): Observable<Response<CheckSource>>

    @GET("/budGame/getSource")
    fun getGameSource(@Query("gameId") gameId: Int): Observable<Response<GameResourceBean>>//获取游戏预埋的资源


    /**
     * This declaration is the typed reading of the same /budGame/getMaxScore request declared
     * above.
     */
    @GET("/budGame/getMaxScore")
    fun getCocosGameMaxScore(@Query("gameId") gameId: Int): Observable<Response<CocosGameMaxScore>>

    /**
     * Unlike the other ids in this interface, gameId is typed as a String here. The four Int
     * filters are always sent.
     */
    @GET("/wardrobe/get")
    fun getWardrobe(
        @Query("type") type: Int,
        @Query("category") category: Int,
        @Query("gender") gender: Int,
        @Query("sourceVersion") sourceVersion: Int,
        @Query("gameId") gameId: String = "",
    ): Observable<Response<Wardrobe>>

    @GET("/wardrobe/getAllPublished")
    fun getAllPublished(@Query("cookie") cookie: String, @Query("type") type: Int): Observable<Response<PublishedWork>>

    /**
     * 领取图纸
     * */
    @GET("/wardrobe/receiveDiy")
    fun receiveDiy(@Query("publishId") publishId: String): Observable<Response<Any>>

    /**
     * 搜索图纸
     * */
    @GET("wardrobe/searchDiy")
    fun searchDiy(@Query("publishId") publishId: String): Observable<Response<StudioSearch>>

    @POST("/wardrobe/diy")
    fun registerDIYResult(@Body map: @JvmSuppressWildcards Map<String, Any>): Observable<Response<WardrobeRegistModel>>

    /**
     * Each map entry becomes one query pair, with its value converted to a string by Retrofit's
     * string converter. The wildcard suppression is needed here for the same reason as on
     * registerDIYResult.
     */
    @GET("/wardrobe/diyStencil")
    fun getDIYStencil(@QueryMap map: @JvmSuppressWildcards Map<String, Any>): Observable<Response<WardrobeStencilModel>>

    @GET("/wardrobe/diyDelete")
    fun deleteDiy(@Query("diyId") diyId: String): Observable<Response<Any>>

    /**
     * This has the same path as getMyDiyList below. This form takes arbitrary query pairs and
     * parses WardrobeResModel, while the other sends only type and cookie and parses MyDiy.
     */
    @GET("/wardrobe/myDiyList")
    fun getWardMyDIYList(@QueryMap map: @JvmSuppressWildcards Map<String, Any>): Observable<Response<WardrobeResModel>>

    @GET("/wardrobe/diyPublish")
    fun publishMyStudioWork(@Query("diyId") diyId: String, @Query("type") type: Int): Observable<Response<Any>>

    @GET("/wardrobe/myDiyList")
    fun getMyDiyList(@Query("type") type: Int, @Query("cookie") cookie: String): Observable<Response<MyDiy>>

    /**
     * This posts to the same /wardrobe/diy path as registerDIYResult, but with a typed SetDiy body
     * and a SetDiyResponse payload instead of a free-form map.
     */
    @POST("/wardrobe/diy")
    fun setDiy(@Body setDiy: SetDiy): Observable<Response<SetDiyResponse>>

    @GET("/cardCollect/getCollectType")
    fun getFavoritesType(@Query("type") type: Int, @Query("cookie") cookie: String): Observable<Response<FavoritesTypeBean>>

    /**
     * The same endpoint as getFavoritesType, first page only (no cookie), read as the kinds and
     * categories of CollectTypeBean (CollectCardModel).
     */
    @GET("/cardCollect/getCollectType")
    fun getCollectType(@Query("type") type: Int): Observable<Response<CollectTypeBean>>

    /**
     * getFavoirtesDetail and getCollectList read the same list endpoint. This form fixes its three
     * query keys, while getCollectList sends whatever keys the caller puts in the map.
     */
    @GET("/cardCollect/getCollectList")
    fun getFavoirtesDetail(@Query("category") category: Int, @Query("istogether") istogether: Int, @Query("cookie") cookie: String): Observable<Response<FavoritesDetailBean>>

    @GET("/cardCollect/getCollectList")
    fun getCollectList(@QueryMap map: Map<String, String>): Observable<Response<CollectListBean>>

    @GET("/cardCollect/goodsInfo")
    fun getSellCardInfo(@Query("collectId") collectId: String): Observable<Response<SaleMarket.SaleData>>

    /**
     * categories goes out as one string query value and Retrofit encodes it as given, without
     * splitting. category and type are sent as separate Int values.
     */
    @GET("/cardCollect/saleMarket")
    fun getSaleMarket(@Query("type") type: Int, @Query("browseUid") browseUid: String, @Query("cookie") cookie: String, @Query("category") category: Int, @Query("categories") categories: String): Observable<Response<SaleMarket>>

    @GET("/cardCollect/buyCollect")
    fun buyCard(@Query("collectId") collectId: String): Observable<Response<Any>>

    /**
     * cardCollect/saleCollect has no leading slash, so it resolves relative to the base URL's
     * path, as described at selfie/getList.
     */
    @POST("cardCollect/saleCollect")
    fun saleCollect(@Body saleCollect: SaleCollect): Observable<Response<Any>>

    /**
     * deleteFavorite and delCollect are identical declarations of the same path and argument, so
     * either one sends the same request.
     */
    @GET("/cardCollect/delCollect")
    fun deleteFavorite(@Query("collectId") collectId: String): Observable<Response<Any>>

    @GET("/cardCollect/delCollect")
    fun delCollect(@Query("collectId") collectId: String): Observable<Response<Any>>


    /**
     * 收藏卡片
     */
    @POST("/cardCollect/collect")
    fun cardCollect(@Body cardCollect: CardCollect): Observable<Response<CardCollectInfo>>

    /**
     * Every game-room call carries a SystemId header that defaults to 10001 when a Kotlin caller
     * omits it. Retrofit sends the header on each call, and a caller can pass another value to
     * override it.
     */
    @GET("/app/gameRooms")
    fun getGameRooms(@Query("gameId") gameId: Int, @Query("cookie") cookie: String, @Header("SystemId") systemId: Int = 10001): Observable<Response<GameRoomBean>>

    @GET("/app/roomInfo")
    fun getRoomInfo(@Query("roomId") roomId: String, @Query("gameId") gameId: Int, @Header("SystemId") systemId: Int = 10001): Observable<Response<GameRoomBean.RoomItem>>

    @POST("/app/createRoom")
    fun createRoom(@Body createRoom: CreateRoom, @Header("SystemId") systemId: Int = 10001): Observable<Response<RoomInfo>>

    /**
     * joinRoom sends roomId, clientId and gameId. quitRoom below sends only roomId and clientId.
     */
    @GET("/app/joinRoom")
    fun joinRoom(@Query("roomId") roomId: String, @Query("clientId") clientId: String, @Query("gameId") gameId: Int, @Header("SystemId") systemId: Int = 10001): Observable<Response<Any>>

    @GET("/app/quitRoom")
    fun quitRoom(@Query("roomId") roomId: String, @Query("clientId") clientId: String, @Header("SystemId") systemId: Int = 10001): Observable<Response<Any>>

    @POST("/app/send_to_group")
    fun sendToGroup(@Body sendMsgBean: SendMsgBean, @Header("SystemId") systemId: Int = 10001): Observable<Response<Any>>

    @POST
    fun sendPostRequestFromCocos(@HeaderMap headerMap: Map<String, String>, @Url url: String, @Body mapBody: @JvmSuppressWildcards Map<String, Any>): Observable<Response<Any>>

    @GET
    fun sendGetRequestFromCocos(@HeaderMap headerMap: Map<String, String>, @Url url: String, @QueryMap headMap: Map<String, String>): Observable<Response<Any>>

    @POST("/social/setWorldMapStatus")
    fun setWorldMapStatus(@Body setWorldStatus: SetWorldMapStatus): Observable<Response<Any>>

    /**
     * World-map status is fetched with a POST body rather than GET query values, so the request
     * filter is carried entirely by GetWorldMapStatus.
     */
    @POST("/social/worldMapStatus")
    fun getWorldMapStatus(@Body getWorldMapStatus: GetWorldMapStatus): Observable<Response<WorldMapStatus>>

    @GET("/personalPoints/getList")
    fun getPersonalPointsList(@Query("cookie") cookie: String): Observable<Response<PersonalPointsBean>>

    @GET("/personalPoints/detail")
    fun getPersonalPointsDetail(@Query("aid") aid: String): Observable<Response<PersonalPoints>>

    /**
     * setFollow sends both user ids and eachother explicitly. followUser and unfollowUser further
     * down send only the target under toUid.
     */
    @GET("social/setFollow")
    fun setFollow(@Query("uid") uid: String, @Query("touid") touid: String, @Query("eachother") eachother: Int): Observable<Response<Any>>

    @POST("/other/exceptionReport")
    fun exceptionReport(@Body exceptionReportBean: ExceptionReportBean): Observable<Response<Any>>

    /**
     * This shares the path of exceptionReport, and only the body type differs. This bean comes
     * from the monitor package, so each bean reaches the same endpoint in its own serialized
     * shape.
     */
    @POST("/other/exceptionReport")
    fun exceptionReportTrack(@Body exceptionReportBean: com.lorrizo.buddy.logicLayer.manager.monitor.bean.ExceptionReportBean): Observable<Response<Any>>

    @GET("social/getFollow")
    fun getFollow(@Query("uid") uid: String, @Query("cookie") cookie: String): Observable<Response<Follow>>

    /**
     * Unlike getFollow, the query key order here is cookie then uid. Order does not affect which
     * keys the server receives.
     */
    @GET("/redPoint/notYetFollow")
    fun getNotYetFollow(@Query("cookie") cookie: String, @Query("uid") uid: String): Observable<Response<NotYetFollow>>

    @GET("/other/getModelingRoom")
    fun modelingRoomConfig(): Observable<Response<ModelingRoomBean>>

    /**
     * callPage may be omitted by Kotlin callers. This path also lacks a leading slash, so it
     * resolves relative to the base URL's path.
     */
    @GET("redPoint/getNum")
    fun getNum(@Query("uid") uid: String, @Query("callPage") callPage: String = ""): Observable<Response<GetNum>>

    @POST("/redPoint/clean")
    fun cleanRedpoint(@Body cleanRedpoint: CleanRedpoint): Observable<Response<Any>>

    /**
     * This is the suspend twin of cleanRedpoint: same path and body, but failures are thrown into
     * the calling coroutine instead of being delivered as Observable errors.
     */
    @POST("/redPoint/clean")
    suspend fun cleanUgcNew(@Body cleanRedpoint: CleanRedpoint): Response<Any>

    @GET("task/getList")
    fun getTaskList(): Observable<Response<Task>>

    @get:GET("coin/getTotal")
    val totalCoin: Observable<Response<Total>>

    /**
     * The body map may hold null values. Whether they are written or dropped depends on the
     * converter's null handling, not on Retrofit.
     */
    @POST("/coin/cost")
    fun costCoin(@Body cost: @JvmSuppressWildcards Map<String, Any?>): Observable<Response<CostCoin>>

    @POST("/task/report")
    fun reportTask(@Body report: @JvmSuppressWildcards Map<String, Any?>): Observable<Response<Report>>

    @GET("/material/get")
    fun getMaterial(): Observable<Response<MaterialBean>>

    /**
     * This posts to /cardCollect/collect like cardCollect above, but with a CollectInfoBean body
     * and the payload read as a string-to-int map.
     */
    @POST("/cardCollect/collect")
    fun collect(@Body collectInfoBean: CollectInfoBean): Observable<Response<Map<String, Int>>>

    @POST("/cobuddy/create")
    fun crateCobuddy(@Body crateCobuddy: CrateCobuddy): Observable<Response<Any>>

    @GET("/cobuddy/recordDetail")
    fun getCobuddyRecordDetail(@Query("recordId") recordId: String, @Query("cookie") cookie: String, @Query("oper") oper: Int): Observable<Response<CobuddyRecordDetail>>

    @GET("/cobuddy/getRecord")
    fun getCobuddyRecord(@Query("cookie") cookie: String?): Observable<Response<CobuddyRecord>>

    @GET("/social/userRelation")
    fun userRelation(@Query("toUid") toUid: String): Observable<Response<UserRelation>>

    @GET("/cobuddy/emojiList")
    fun inlogoList(): Observable<Response<InLogoBean>>

    @POST("/cobuddy/setEmoji")
    fun setEmoji(@Body setEmoji: SetEmoji): Observable<Response<Any>>

    @POST("peopleImage/setPersonalStatus")
    fun setPersonalStatus(@Body personalStatus: PersonalStatus): Observable<Response<Any>>

    @GET("peopleImage/getPersonalStatus")
    fun getPersonalStatus(@Query("userId") userId: String): Observable<Response<PersonalStatus>>

    /**
     * This changes state through a GET, with userId and gender both in the query. The reply is
     * parsed as Gender rather than left untyped.
     */
    @GET("peopleImage/setGender")
    fun setGender(@Query("userId") userId: String, @Query("gender") gender: Int): Observable<Response<Gender>>

    @GET("peopleImage/setNick")
    fun setNick(@Query("userId") userId: String, @Query("nick") nick: String): Observable<Response<Any>>

    /**
     * Although the map is typed Map<String, Any?>, a null value makes Retrofit throw while
     * building the query, so only non-null entries may be passed. Each remaining value is sent as
     * its string form.
     */
    @GET("peopleImage/setHeadUrl")
    fun setHeadUrl(@QueryMap headMap: @JvmSuppressWildcards Map<String, Any?>): Observable<Response<Any>>

    @GET("/specialty/mySpecialty")
    fun getMySpecialty(@Query("cookie") cookie: String): Observable<Response<BudDishBean>>

    /**
     * The reply is parsed as SaleOrderInfo, the model imported from the sell-card feature, not as
     * a cobuddy model.
     */
    @POST("/cobuddy/sendto")
    fun sentToCobuddy(@Body sentToCobuddy: SendtoCobuddy): Observable<Response<SaleOrderInfo>>

    /**
     * Both delAll and recordId are always sent, since neither argument is nullable.
     */
    @GET("/cobuddy/delRecord")
    fun deleteCobuddyRecord(@Query("delAll") delAll: Int, @Query("recordId") recordId: String): Observable<Response<Any>>

    @GET("/cobuddy/topRecord")
    fun topRecord(@Query("oper") oper: Int, @Query("recordId") recordId: String): Observable<Response<Any>>

    @POST("/track/addPushCount")
    fun addPushCount(@Body pushCount: PushCount): Observable<Response<Any>>

    @POST("/live/recordDiary")
    fun recordDiary(@Body diary: RecordDiary): Observable<Response<Any>>

    /**
     * The device details travel as the LiveHardWareInfoRequest body, and the reply is read as
     * LiveZipResponse.
     */
    @POST("/live/getLive")
    fun getLive(@Body liveHardWareInfoRequest: LiveHardWareInfoRequest): Observable<Response<LiveZipResponse>>

    @GET("/live/getDiary")
    fun getDiary(@Query("cookie") cookie: String): Observable<Response<LiveDiary>>

    @GET("/specialty/cooking")
    fun cooking(@Query("foodId") foodId: Int): Observable<Response<BearGuyCooking>>

    @GET("/specialty/getMyMaterial")
    fun getMyMaterial(): Observable<Response<BearGuyReceipt>>

    @GET("/personalPoints/total")
    fun getPersonalPoints(): Observable<Response<BudPointsBean>>

    @GET("/personalPoints/getVoucherList")
    fun getVoucherList(): Observable<Response<BudPointsExchangeBean>>

    /**
     * This exchange is a GET, with both voucherId and voucherType sent as string query values.
     */
    @GET("/personalPoints/exchange")
    fun exchangePersonalPoints(
        @Query("voucherId") voucherId: String,
        @Query("voucherType") voucherType: String,
    ): Observable<Response<ExchangeBudPoint>>

    @GET("/prop/getOwn")
    fun getOwnProp(): Observable<Response<OwnProp>>

    /**
     * All four query arguments default to 0 for Kotlin callers and are always sent. This overload
     * and the three below share one path. Retrofit builds each overload from its own Method, so
     * they can coexist as long as their Kotlin signatures differ.
     */
    @GET("caricature/getInfo")
    fun getCaricatureInfo(
        @Query("id") id: Int = 0,
        @Query("isHot") isHot: Int = 0,
        @Query("edition") edition: Int = 0,
        @Query("playing") playing: Int = 0,
    ): Observable<Response<CaricatureInfo>>

    /**
     * The caller form of the first generation (com.lorrizo.buddy.http.RemoteService): device id and
     * user id go as the UUID and UID headers, the caricature id and gender in the query
     * (CollectCardModel.getComicInfo).
     */
    @GET("caricature/getInfo")
    fun getCaricatureInfo(
        @Header("UUID") uuid: String?,
        @Header("UID") uid: String?,
        @Query("id") id: Int,
        @Query("gender") gender: Int,
    ): Observable<Response<CaricatureInfo>>

    /**
     * As above, plus the chapter (PrepareComicContentPresenter passes the room id in this slot) and
     * the language.
     */
    @GET("caricature/getInfo")
    fun getCaricatureInfo(
        @Header("UUID") uuid: String?,
        @Header("UID") uid: String?,
        @Query("id") id: Int,
        @Query("gender") gender: Int,
        @Query("chapterId") chapterId: Int,
        @Query("language") language: Int,
    ): Observable<Response<CaricatureInfo>>

    /**
     * The oldest generation's caller form (com.lorrizo.buddy.http.RemoteService, used by
     * ComicMainPagePresenter): only the caricature id in the query.
     */
    @GET("caricature/getInfo")
    fun getCaricatureInfo(
        @Header("UUID") uuid: String?,
        @Header("UID") uid: String?,
        @Query("id") id: Int,
    ): Observable<Response<CaricatureInfo>>

    /**
     * The oldest generation's caller forms of getList (ComicMainPagePresenter): device id, user id
     * and platform as headers, the second with the paging cookie and direction; the answer is read
     * as that generation's Caricature.
     */
    @GET("caricature/getList")
    fun getCaricatureList(
        @Header("UUID") uuid: String?,
        @Header("UID") uid: String?,
        @Header("Platform") platform: String?,
    ): Observable<Response<com.lorrizo.buddy.bean.Caricature>>

    /**
     * In this paging form, a null cookie or a null header is left out by Retrofit, while
     * direction, an Int, is always sent.
     */
    @GET("caricature/getList")
    fun getCaricatureList(
        @Header("UUID") uuid: String?,
        @Header("UID") uid: String?,
        @Header("Platform") platform: String?,
        @Query("cookie") cookie: String?,
        @Query("direction") direction: Int,
    ): Observable<Response<com.lorrizo.buddy.bean.Caricature>>

    @GET("/caricature/getTabList")
    fun getTabList(): Observable<Response<ComicSeriesTagListBean>>

    /**
     * This overload parses the answer as the Caricature imported at the top of the file, not as
     * com.lorrizo.buddy.bean.Caricature used by the header forms above. subType may be omitted by
     * Kotlin callers.
     */
    @GET("caricature/getList")
    fun getCaricatureList(
        @Query("cookie") cookie: String,
        @Query("direction") direction: Int,
        @Query("type") type: Int,
        @Query("subType") subType: Int = 0,
    ): Observable<Response<Caricature>>

    /**
     * getList and getAllCaricature take free-form query maps and share the Caricature model. This
     * /caricature/getList reaches the same address as the relative caricature/getList only when
     * the base URL has no path.
     */
    @GET("/caricature/getList")
    fun getList(@QueryMap map: Map<String, String>): Observable<Response<Caricature>>

    @GET("/caricature/allCaricature")
    fun getAllCaricature(@QueryMap map: Map<String, String>): Observable<Response<Caricature>>

    @GET("/caricature/unlockCobuddy")
    fun unlockCobuddy(): Observable<Response<Any>>

    /**
     * pageCount is sent alongside the cookie on every call, because neither argument is nullable.
     */
    @GET("/live/getLiveBook")
    fun getLiveBook(@Query("cookie") cookie: String, @Query("pageCount") pageCount: Int): Observable<Response<LiveBookBean>>

    @GET("/live/getBookDetail")
    fun getBookDetail(@Query("emojiId") emojiId: Int): Observable<Response<Any>>

    @GET("/live/liveEmojiCount")
    fun getLiveEmojiCount(): Observable<Response<LiveEmojiCount>>

    /**
     * Both budModel paths have no leading slash, so they resolve relative to the base URL's path.
     */
    @GET("budModel/getFeedInfo")
    fun getFeedInfo(@Query("uid") uid: String, @Query("feedId") feedId: String): Observable<Response<GameFeedInfo>>

    @GET("budModel/getFeeds")
    fun getFeeds(
        @Query("uid") uid: String,
        @Query("listType") listType: Int,
        @Query("cookie") cookie: String,
    ): Observable<Response<GameFeed>>

    @GET("budModel/playList")
    fun getPlayList(@Query("cookie") cookie: String): Observable<Response<PlayList>>

    @GET("budModel/list")
    fun getModelList(@Query("cookie") cookie: String): Observable<Response<ModelList>>

    @GET("/specialty/turnover")
    fun getSpecialtyTurnover(): Observable<Response<SpecialtyTurnover>>

    @GET("/material/getStall")
    fun getStall(): Observable<Response<BudStallBean>>

    /**
     * foodId is sent as a String here, while cooking above takes foodId as an Int. Both end up as
     * the same text in the query.
     */
    @GET("/specialty/getDetail")
    fun getSpecialtyDetail(@Query("foodId") foodId: String): Observable<Response<BudDishDetail>>

    @GET("/specialty/npcDish")
    fun getNpcDish(@Query("npcId") npcId: Int): Observable<Response<NPCDishSpecialty>>

    @GET("task/placeSource")
    fun getPlaceSource(@Query("type") type: Int): Observable<Response<PlaceSource>>

    /**
     * The ranking filters arrive as a map, so the caller decides which query keys are sent.
     */
    @GET("/coin/getRanking")
    fun getRanking(@QueryMap map: Map<String, String>): Observable<Response<RankListBean>>

    @GET("/social/eggHuntHomePage")
    fun getEggHuntHomePage(): Observable<Response<EggAssets>>

    /**
     * The query key is the lowercase unionid; keys are matched exactly as written.
     */
    @GET("other/getUidByUnionId")
    fun getUidByUnionId(@Query("unionid") unionid: String): Observable<Response<UnionId>>

    @GET("/peopleImage/getUserPage")
    fun getUserPage(@Query("userId") userId: String, @Query("callPage") callPage: String): Observable<Response<UserInfo>>

    @GET("social/recordChose")
    fun recordChose(@Query("touid") touid: String): Observable<Response<Any>>

    /**
     * followUser and unFollowUser name the target toUid, while delFollow and recordChose use the
     * lowercase touid. Each key goes to the server exactly as spelled in its annotation.
     */
    @GET("/social/unFollowUser")
    fun unfollowUser(@Query("toUid") toUid: String): Observable<Response<Any>>

    @GET("/social/followUser")
    fun followUser(@Query("toUid") toUid: String): Observable<Response<Any>>

    @GET("/social/delFollow")
    fun deleteFollow(@Query("touid") touid: String): Observable<Response<Any>>

    /**
     * The ReportAction body is written by the converter, and the reply is read without a typed
     * payload.
     */
    @POST("/track/reportAction")
    fun reportAction(@Body body: ReportAction): Observable<Response<Any>>

    @GET("social/followStatus")
    fun getFollowStatus(@Query("pattern") pattern: Int, @Query("cookie") cookie: String): Observable<Response<FollowStatus>>

    @POST("/other/report")
    fun reportUser(@Body reportBean: ReportBean): Observable<Response<Any>>

    /**
     * The UmengToken body is posted to a relative path, so it resolves against the base URL's path
     * as well.
     */
    @POST("other/recordPushToken")
    fun recordPushToken(@Body umengToken: UmengToken): Observable<Response<Any>>

    /**
     * This takes the same type and emojiId pair as getEmojiInfo but returns no typed payload.
     * Callers get back only the Response wrapper.
     */
    @GET("/emoji/recordRecently")
    fun recordRecently(@Query("type") type: Int, @Query("emojiId") emojiId: Int): Observable<Response<Any>>
}
