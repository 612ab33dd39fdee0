/*
 * Declares, through Retrofit annotations, the HTTP endpoints the app calls: follows and moments,
 * teams and their map categories, user-made game maps, events, emoji and selfie lists, coins,
 * red-dot counts and chat records. Retrofit builds the implementation at runtime from each
 * method's verb, path and parameter annotations, and the interface keeps no state of its own.
 * There are two calling styles. Older methods return an rx Observable around the app's Response
 * bean, and newer ones are suspend functions that return CoroutinesResponse. Several endpoints are
 * declared in both styles, or more than once with different response types. A path with a leading
 * slash resolves from the host root of the base URL, while a path without one resolves against the
 * base URL's own path.
 */
package com.lorrizo.buddy.old.dataLayer.http

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.feature.birthday.data.BirthdayResponse
import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcVoteOrStepMap
import com.lorrizo.buddy.feature.budneighborhood.data.FollowStatus
import com.lorrizo.buddy.feature.budneighborhood.data.MomentAtList
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfo
import com.lorrizo.buddy.feature.budneighborhood.data.MomentList
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import com.lorrizo.buddy.feature.budneighborhood.data.RecordTimeResponse
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusListResponse
import com.lorrizo.buddy.feature.budneighborhood.data.StatusSeenBean
import com.lorrizo.buddy.feature.clockin.data.DeleteScreenshotResponse
import com.lorrizo.buddy.feature.clockin.data.ScreenShotResponse
import com.lorrizo.buddy.feature.clockin.data.UnityImage
import com.lorrizo.buddy.feature.event.data.EventCodeGetMapInfoBean
import com.lorrizo.buddy.feature.event.data.EventDetailResponse
import com.lorrizo.buddy.feature.event.data.EventListResponse
import com.lorrizo.buddy.feature.event.data.PostEventReq
import com.lorrizo.buddy.feature.event.data.PostEventResponse
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiResourceBean
import com.lorrizo.buddy.feature.friend.data.FriendRealtion
import com.lorrizo.buddy.feature.globalsearch.data.GlobalSearchMapResponse
import com.lorrizo.buddy.feature.globalsearch.data.GlobalSearchUserResponse
import com.lorrizo.buddy.feature.globalsearch.data.RecommandSearchResponse
import com.lorrizo.buddy.feature.h5share.data.ShortUrlBean
import com.lorrizo.buddy.feature.h5share.data.ShortUrlResponse
import com.lorrizo.buddy.feature.im.GetCobuddyDetails
import com.lorrizo.buddy.feature.im.GetCobuddyDetailsResponse
import com.lorrizo.buddy.feature.im.GetConversation
import com.lorrizo.buddy.feature.im.RongyunToken
import com.lorrizo.buddy.feature.interactivelogo.InLogoBean
import com.lorrizo.buddy.feature.interactivelogo.SetEmoji
import com.lorrizo.buddy.feature.login.VisitorLogin
import com.lorrizo.buddy.feature.mapstyle.CustomSetting
import com.lorrizo.buddy.feature.multiplayer.data.RoomCodeGetMapInfoBean
import com.lorrizo.buddy.feature.newcoin.data.CoinTasks
import com.lorrizo.buddy.feature.newcoin.data.ReceiveCoin
import com.lorrizo.buddy.feature.newcoin.data.ReceiveCoinResponse
import com.lorrizo.buddy.feature.personalbio.BioData
import com.lorrizo.buddy.feature.rank.UGCRankBean
import com.lorrizo.buddy.feature.report.ReportBean
import com.lorrizo.buddy.feature.ring.RingItem
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.feature.team.data.GetTeamCategoryListResponse
import com.lorrizo.buddy.feature.team.data.GetTeamMapListResponse
import com.lorrizo.buddy.feature.team.data.TeamApplyInfoResposeData
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReponse
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReq
import com.lorrizo.buddy.feature.team.data.TeamHomeResposeData
import com.lorrizo.buddy.feature.team.data.TeamIgnoreApplyReq
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.team.data.TeamManageMember
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.team.data.TeamReturn
import com.lorrizo.buddy.feature.team.data.TeamReturnResponse
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryResponse
import com.lorrizo.buddy.feature.team.data.TeamSetMapReq
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.textcheck.data.TextCheck
import com.lorrizo.buddy.feature.timetask.data.TimeTaskResponse
import com.lorrizo.buddy.feature.topic.data.CreateHashTagRequestData
import com.lorrizo.buddy.feature.topic.data.CreateHashTagResponseData
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.data.RecommandationResponseData
import com.lorrizo.buddy.feature.ugc.data.CollectionSetMapReq
import com.lorrizo.buddy.feature.ugc.data.GetCollectionMapListResponse
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.data.GetUserCollectionListResponse
import com.lorrizo.buddy.feature.ugc.data.TextCheckReq
import com.lorrizo.buddy.feature.ugc.data.UgcBuyMap
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcFollowUserPostReqData
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapQuoteListResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTempLateResponse
import com.lorrizo.buddy.feature.ugc.data.UgcGetMusicInfoReq
import com.lorrizo.buddy.feature.ugc.data.UgcGetMusicInfoResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoResponse
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPublishMapResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteMapResponse
import com.lorrizo.buddy.feature.ugc.data.UgcVoteOrStepMap
import com.lorrizo.buddy.feature.ugc.data.UserSetCollectionReq
import com.lorrizo.buddy.feature.ugc.data.UserSetCollectionResponse
import com.lorrizo.buddy.feature.youthmode.data.YouthModeTimeResponse
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.CheckSource
import com.lorrizo.buddy.old.logicLayer.bean.CleanRedpoint
import com.lorrizo.buddy.old.logicLayer.bean.ComicSeriesTagListBean
import com.lorrizo.buddy.old.logicLayer.bean.CostCoin
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.old.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.Gender
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.Login
import com.lorrizo.buddy.old.logicLayer.bean.LoginRequest
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.bean.UmengToken
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.logicLayer.bean.coin.Report
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.diy.SetDiy
import com.lorrizo.buddy.old.logicLayer.bean.diy.SetDiyResponse
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.logicLayer.bean.gamefeedback.GameFeedInfo
import com.lorrizo.buddy.old.logicLayer.bean.redpoint.NotYetFollow
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.old.logicLayer.bean.studiosearch.StudioSearch
import com.lorrizo.buddy.old.logicLayer.bean.unionid.UnionId
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import rx.Observable

/**
 * Callers use this through a Retrofit-made proxy. Suspend methods return the decoded body directly
 * and throw on a non-2xx status or a network failure, so callers must catch these. Observable
 * methods send nothing until subscribed and report the same failures through onError. Renaming a
 * Kotlin parameter changes nothing on the wire, but editing a string inside an annotation changes
 * what the server receives.
 */
interface RemoteService {

    /**
     * Observable form of the same POST that cleanUgcNew sends, with the same CleanRedpoint body.
     * The payload is left untyped as Any.
     */
    @POST("/redPoint/clean")
    fun cleanRedpoint(@Body cleanRedpointData: CleanRedpoint): Observable<Response<Any>>

    /**
     * Coroutine twin of cleanRedpoint. The path and body are identical, and only the calling style
     * differs.
     */
    @POST("/redPoint/clean")
    suspend fun cleanUgcNew(@Body cleanRedpoint: CleanRedpoint): CoroutinesResponse<Any>

    /**
     * POST /cobuddy/create is also declared further down as sendConnect and createCobuddy, all
     * with a CrateCobuddy body. This is the only Observable form of the three.
     */
    @POST("/cobuddy/create")
    fun crateCobuddy(@Body crateCobuddyData: CrateCobuddy): Observable<Response<Any>>

    /**
     * 添加好友
     */
    @GET("social/setFollow")
    fun setFollow(
        @Query("uid") uid: String,
        @Query("touid") touid: String,
        @Query("eachother") eachother: Int
    ): Observable<Response<Any>>

    /**
     * 删除关注
     * @param touid 关注的userId
     */
    @GET("/social/delFollow")
    fun deleteFollow(@Query("touid") touid: String): Observable<Response<Any>>

    /**
     * Sends customImageId as a query on a GET. getCustomImage and delImage use the same query
     * name.
     */
    @GET("/peopleImage/useImage")
    fun useImage(@Query("customImageId") customImageId: String): Observable<Response<Any>>

    /**
     * Kotlin fills callPage from its default through the interface's default-argument bridge, so a
     * call that omits it still sends the default value. getNewNum is the suspend twin, with the
     * same default.
     */
    @GET("redPoint/getNum")
    fun getNum(
        @Query("uid") uid: String,
        @Query("callPage") callPage: String = ""
    ): Observable<Response<GetNum>>

    @POST("/login")
    fun login(@Body loginRequest: LoginRequest): Observable<Response<Login>>

    @GET("/logout")
    fun logout(): Observable<Response<Any>>

    /**
     * Both values are Ints, so Retrofit writes them as decimal query values. The path has no
     * leading slash.
     */
    @GET("other/checkSource")
    fun checkSourceNew(
        @Query("sourceVersion") sourceVersion: Int,
        @Query("type") type: Int
    ): Observable<Response<CheckSource>>

    /**
     * The reply to /cobuddy/sendto is decoded as SaleOrderInfo, a type from the sellcard feature,
     * rather than being left untyped.
     */
    @POST("/cobuddy/sendto")
    fun sentToCobuddy(@Body sendtoCobuddy: SendtoCobuddy): Observable<Response<SaleOrderInfo>>

    /**
     * The path is relative and the query is publishId. receiveDiy sends the same query name on a
     * root path.
     */
    @GET("wardrobe/searchDiy")
    fun searchDiy(@Query("publishId") publishId: String): Observable<Response<StudioSearch>>

    /**
     * retry defaults to 0 and is always sent, so a call without arguments still sends retry=0.
     */
    @GET("/cobuddy/getRongToken")
    fun getRongyunToken(@Query("retry") retry: Int = 0): Observable<Response<RongyunToken>>

    /**
     * This is a GET that changes data, so userId and gender travel in the URL query rather than in
     * a body.
     */
    @GET("peopleImage/setGender")
    fun setGender(
        @Query("userId") userId: String,
        @Query("gender") gender: Int
    ): Observable<Response<Gender>>

    /**
     * cancel is an Int query, not a Boolean, so callers supply the numeric value themselves. The
     * payload is left untyped.
     */
    @GET("/ugcEvent/subscribeEvent")
    suspend fun subscribeEvent(
        @Query("actId") actId: String, @Query("cancel") cancel: Int
    ): CoroutinesResponse<Any>

    /**
     * The Kotlin parameter is named type, but it is sent as the teamId query. Only the annotation
     * name reaches the server.
     */
    @GET("/budGame/teamUgcCategories")
    suspend fun getTeamCategoryLists(
        @Query("teamId") type: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<GetTeamCategoryListResponse>

    /**
     * Here the parameter named type is sent as toUid, together with cookie, pageSize and subType.
     */
    @GET("/budGame/userUgcCategories")
    suspend fun getUserCollectionLists(
        @Query("toUid") type: String,
        @Query("cookie") cookie: String,
        @Query("pageSize") pageSize: Int,
        @Query("subType") subType: Int
    ): CoroutinesResponse<GetUserCollectionListResponse>

    /**
     * Retrofit URL-encodes the nick value, so spaces and non-ASCII characters pass through the
     * query intact.
     */
    @GET("peopleImage/setNick")
    fun setNick(@Query("userId") userId: String, @Query("nick") nick: String): Observable<Response<Any>>

    @GET("/other/useMapLayout")
    fun useMapLayout(@Query("id") id: Int): Observable<Response<Any>>

    @GET("peopleImage/setHeadUrl")
    fun setHeadUrl(@QueryMap headMap: Map<String, @JvmSuppressWildcards Any>): Observable<Response<Any>>

    /**
     * The query name here is toUid, while deleteFollow and recordChose use touid. The server
     * receives each name exactly as written.
     */
    @GET("/social/unFollowUser")
    fun unfollowUser(@Query("toUid") toUid: String): Observable<Response<Any>>

    /**
     * Suspend form of /social/followUser. It sends only toUid, unlike followUser, which also sends
     * callSource and mapId.
     */
    @GET("/social/followUser")
    suspend fun follow(@Query("toUid") toUid: String): CoroutinesResponse<Any>

    /**
     * All three queries are required and always sent. No defaults exist for callSource or mapId.
     */
    @GET("/social/followUser")
    fun followUser(
        @Query("toUid") toUid: String, @Query("callSource") callSource: Int,
        @Query("mapId") mapId: String
    ): Observable<Response<Any>>

    /**
     * Same path as the GET variants, but as a POST, so the fields travel in a
     * UgcFollowUserPostReqData body instead of the query string.
     */
    @POST("/social/followUser")
    fun followUserPost(@Body ugcFollowUserPostReqData: UgcFollowUserPostReqData): Observable<Response<Any>>

    @GET("social/recordChose")
    fun recordChose(@Query("touid") touid: String): Observable<Response<Any>>

    @POST("/cobuddy/setEmoji")
    fun setEmoji(@Body setEmoji: SetEmoji): Observable<Response<Any>>

    /**
     * The body is a free-form map, so the converter decides how each Any value is written. The
     * wildcard suppression is needed for the same reason as in setHeadUrl.
     */
    @POST("/task/report")
    fun reportTask(@Body reportBean: Map<String, @JvmSuppressWildcards Any>): Observable<Response<Report>>

    /**
     * Uses the same free-form map body as reportTask. The reply is decoded as CostCoin.
     */
    @POST("/coin/cost")
    fun costCoin(@Body costBean: Map<String, @JvmSuppressWildcards Any>): Observable<Response<CostCoin>>

    /**
     * type and emojiId are the same pair of queries that getEmojiInfo sends, on a different path.
     */
    @GET("/emoji/recordRecently")
    fun recordRecently(@Query("type") type: Int, @Query("emojiId") emojiId: Int): Observable<Response<Any>>

    @POST("other/recordPushToken")
    fun recordPushToken(@Body umengToken: UmengToken): Observable<Response<Any>>

    /**
     * Both pattern and cookie are required. The reply is decoded as FollowStatus.
     */
    @GET("social/followStatus")
    fun getFollowStatus(@Query("pattern") pattern: Int, @Query("cookie") cookie: String): Observable<Response<FollowStatus>>

    /**
     * Observable twin of getFriends. getFriends also sends pattern, with a default of 0, which
     * this method does not send at all.
     */
    @GET("social/getFollow")
    fun getFollow(@Query("uid") uid: String, @Query("cookie") cookie: String): Observable<Response<Follow>>

    /**
     * Uses /selfie/getNewList. This is separate from selfie/getList, which getSelfieList and
     * getSelfies call.
     */
    @GET("/selfie/getNewList")
    fun getNewSelfieList(@Query("cookie") cookie: String, @Query("type") type: Int): Observable<Response<GetSelfieList>>

    /**
     * Same relative path and PersonalStatus body as setMomentStatus. Only the calling style
     * differs.
     */
    @POST("peopleImage/setPersonalStatus")
    fun setPersonalStatus(@Body personalStatusData: PersonalStatus): Observable<Response<Any>>

    /**
     * Returns the same PersonalStatus type that setPersonalStatus posts.
     */
    @GET("peopleImage/getPersonalStatus")
    fun getPersonalStatus(@Query("userId") userId: String): Observable<Response<PersonalStatus>>

    /**
     * Retrofit URL-encodes searchWord, so user-typed text can be passed as is.
     */
    @GET("/budSearch/searchUser")
    suspend fun getGlobalSearchUserLists(
        @Query("searchWord") searchWord: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<GlobalSearchUserResponse>

    /**
     * Handles searchWord the same way as the user search, and adds an Int type query.
     */
    @GET("/budSearch/searchUgcMap")
    suspend fun getGlobalSearchMapLists(
        @Query("searchWord") searchWord: String,
        @Query("type") type: Int,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<GlobalSearchMapResponse>

    @GET("/budGame/getMapTemplate")
    suspend fun getUgcMapTempLate(
        @Query("type") type: Int
    ): CoroutinesResponse<UgcGetMapTempLateResponse>

    /**
     * Same POST and body as setGameMap. This suspend form types the payload as Any, so it offers
     * no typed UgcPublishMapResponseData fields.
     */
    @POST("/budGame/setGameMap")
    suspend fun setGameMapCoro(
        @Body postSetGameMap: UgcPostSetGameMap
    ): CoroutinesResponse<Any>

    /**
     * Observable form of the same POST. It decodes the reply into UgcPublishMapResponseData.
     */
    @POST("/budGame/setGameMap")
    fun setGameMap(
        @Body postSetGameMap: UgcPostSetGameMap
    ): Observable<Response<UgcPublishMapResponseData>>

    /**
     * isOfficialAct is an Int query. key and cookie are sent exactly as given.
     */
    @GET("/budGame/hashtagList")
    suspend fun getHashTagLists(
        @Query("isOfficialAct") isOfficialAct: Int,
        @Query("key") key: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<HashTagListResponseData>

    @POST("/budGame/setHashtag")
    suspend fun createHashTag(
        @Body createHashTagRequestData: CreateHashTagRequestData
    ): CoroutinesResponse<CreateHashTagResponseData>

    /**
     * The parameter is named userId but is sent as showId. getToUidImage sends the same query in
     * suspend form.
     */
    @GET("/peopleImage/getImage")
    fun getRoleImage(@Query("showId") userId: String): Observable<Response<PeopleImage>>

    /**
     * Posts the same PeopleImage type that getRoleImage returns.
     */
    @POST("/peopleImage/setImage")
    fun setRoleImage(@Body peopleImage: PeopleImage): Observable<Response<Any>>

    @POST("/peopleImage/setIntro")
    fun setIntro(@Body bioData: BioData): Observable<Response<Any>>

    /**
     * birthday is a Long and is written into the query as its decimal digits.
     */
    @GET("/peopleImage/setPersonalBirthday")
    suspend fun setPersonalBirthday(@Query("birthday") birthday: Long): CoroutinesResponse<BirthdayResponse>


    @POST("/social/setNewMoment")
    suspend fun setNewMoment(
        @Body publishStatusRequestData: PublishStatusRequestData
    ): CoroutinesResponse<Any>

    /**
     * Reads from /image3d. setUnityImage writes a UnityImage back under the same prefix.
     */
    @GET("/image3d/getImage")
    suspend fun getUnityImage(): CoroutinesResponse<GetUnityImageResponse>

    @POST("/image3d/setImage")
    suspend fun setUnityImage(@Body unityImage: UnityImage): CoroutinesResponse<Any>

    /**
     * The query name DIYMapId uses this capitalisation, while recordTime sends diyMapId. Query
     * names are case-sensitive as sent.
     */
    @GET("/budGame/mapInfo")
    fun mapInfo(
            @Query("DIYMapId") diyMapId: String,
            @Query("editorVersion") editorVersion: String
    ): Observable<Response<UgcMapInfoResponse>>

    @GET("/budGame/recordTime")
    fun recordTime(@Query("diyMapId") diyMapId: String): Observable<Response<RecordTimeResponse>>

    /**
     * The parameter named key is sent as DIYMapId, matching the capitalisation that mapInfo uses.
     */
    @GET("/budGame/getMapQuote")
    suspend fun getMapQuoteLists(
            @Query("DIYMapId") key: String,
            @Query("cookie") cookie: String): CoroutinesResponse<UgcGetMapQuoteListResponseData>

    /**
     * mapType defaults to 0 and is always sent, so two-argument calls include mapType=0.
     */
    @GET("/budGame/mapTags")
    suspend fun getUgcMapTagsLists(
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("mapType") mapType: Int=0
    ): CoroutinesResponse<UgcGetMapTagsResponse>

    @GET("/budSearch/recommendSearch")
    suspend fun recommendSearch(
        @Query("type") type: Int
    ): CoroutinesResponse<RecommandSearchResponse>

    @POST("/budGame/buyMap")
    fun buyMap(@Body ugcBuyMap: UgcBuyMap): Observable<Response<Any>>

    /**
     * Three methods post a UgcVoteOrStepMap to /budGame/voteMap. This one and the suspend voteMap
     * leave the payload untyped, while commentMap decodes it as UgcVoteMapResponse.
     */
    @POST("/budGame/voteMap")
    fun voteOrStepMap(@Body ugcVoteMap: UgcVoteOrStepMap): Observable<Response<Any>>

    /**
     * Sends the same request as voteOrStepMap. Use this one when the caller needs the
     * UgcVoteMapResponse fields.
     */
    @POST("/budGame/voteMap")
    fun commentMap(@Body ugcVoteMap: UgcVoteOrStepMap): Observable<Response<UgcVoteMapResponse>>

    /**
     * Moment-side counterpart of the map vote pair. It shares its path and body with
     * commentReceiveStatus and leaves the payload untyped.
     */
    @POST("/social/momentInteract")
    fun voteOrStepReceiveStatus(@Body receiveUgcVoteOrStepMap: ReceiveUgcVoteOrStepMap): Observable<Response<Any>>

    /**
     * Decodes /social/momentInteract replies as UgcVoteMapResponse, the same type that commentMap
     * uses.
     */
    @POST("/social/momentInteract")
    fun commentReceiveStatus(@Body receiveUgcVoteOrStepMap: ReceiveUgcVoteOrStepMap): Observable<Response<UgcVoteMapResponse>>

    /**
     * The path has no leading slash, unlike most of the team endpoints around it.
     */
    @GET("social/hotTeams")
    suspend fun getRecTeams(@Query("cookie") cookie: String):
            CoroutinesResponse<TeamListResposeData>

    @POST("/social/applyJoinTeams")
    suspend fun joinTeam(@Body teamApplyJoinTeamsReq: TeamApplyJoinTeamsReq):
            CoroutinesResponse<TeamApplyJoinTeamsReponse>

    /**
     * Only teamId is sent. No cookie query goes with this request.
     */
    @GET("/social/teamInfo")
    suspend fun getTeamHome(@Query("teamId") teamId: String):
            CoroutinesResponse<TeamHomeResposeData>

    /**
     * Suspend twin of teams, with the same path and the same cookie and toUid queries.
     */
    @GET("/social/teams")
    suspend fun getTeamLists(
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String
    ): CoroutinesResponse<TeamListResposeData>

    /**
     * Same four-query shape as getTeamMapLists, but against /budGame/userUgcMaps, and it sends
     * toUid where that method sends teamId.
     */
    @GET("/budGame/userUgcMaps")
    suspend fun getCollectionMapLists(
        @Query("type") type: Int,
        @Query("ugcCategoryId") ugcCategoryId: String,
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String
    ): CoroutinesResponse<GetCollectionMapListResponse>

    @GET("/social/teamMembers")
    suspend fun getTeamMemberLists(
        @Query("teamId") teamId: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<TeamMemberListResposeData>

    @GET("/budGame/teamUgcMaps")
    suspend fun getTeamMapLists(
        @Query("type") type: Int,
        @Query("ugcCategoryId") ugcCategoryId: String,
        @Query("cookie") cookie: String,
        @Query("teamId") teamId: String
    ): CoroutinesResponse<GetTeamMapListResponse>

    /**
     * User and team categories are written through parallel endpoints. This posts to
     * userUgcCategory, and setTeamCategory posts to teamUgcCategory.
     */
    @POST("/budGame/userUgcCategory")
    suspend fun setUserCollection(
        @Body userSetCollectionReq: UserSetCollectionReq
    ): CoroutinesResponse<UserSetCollectionResponse>

    /**
     * The payload is typed as Any here and as Any? in setTeamMap. Neither decodes a typed result.
     */
    @POST("/budGame/userUgcMap")
    suspend fun setCollectionMap(
        @Body collectionSetMapReq: CollectionSetMapReq
    ): CoroutinesResponse<Any>

    @POST("/budGame/teamUgcCategory")
    suspend fun setTeamCategory(
        @Body teamSetCategoryReq: TeamSetCategoryReq
    ): CoroutinesResponse<TeamSetCategoryResponse>

    @POST("/budGame/teamUgcMap")
    suspend fun setTeamMap(@Body teamSetMapReq: TeamSetMapReq):
            CoroutinesResponse<Any?>

    /**
     * This GET changes team settings, with applyRule sent as an Int query.
     */
    @GET("/social/setApplyTeamRules")
    suspend fun setTeamRules(
        @Query("teamId") teamId: String,
        @Query("applyRule") applyRule: Int
    ): CoroutinesResponse<Any>

    @POST("/social/createTeam")
    suspend fun createTeam(
        @Body teamInfo: TeamInfo
    ): CoroutinesResponse<Any>

    @POST("/social/manageTeamMember")
    suspend fun manageMember(
        @Body teamManageMember: TeamManageMember
    ): CoroutinesResponse<Any>

    @GET("/ugcEvent/eventList")
    suspend fun getEventLists(
        @Query("cookie") cookie: String,
        @Query("tagId") tagId: Int,
        @Query("type") type: Int
    ): CoroutinesResponse<EventListResponse>

    @POST("/ugcEvent/postEvent")
    suspend fun postEvent(
        @Body postEventReq: PostEventReq
    ): CoroutinesResponse<PostEventResponse>

    /**
     * Suspend twin of momentList, with the same relative path and the same pattern and cookie
     * queries.
     */
    @GET("social/momentList")
    suspend fun getMomentList(
        @Query("pattern")
        pattern: Int,
        @Query("cookie")
        cookie: String
    ): CoroutinesResponse<MomentList>

    /**
     * All three queries are required, and listType is sent as an Int.
     */
    @GET("budModel/getFeeds")
    fun getFeeds(@Query("uid") uid: String, @Query("listType") listType: Int, @Query("cookie") cookie: String): Observable<Response<GameFeed>>

    @GET("budModel/getFeedInfo")
    fun getFeedInfo(@Query("uid") uid: String, @Query("feedId") feedId: String): Observable<Response<GameFeedInfo>>

    @GET("/caricature/getTabList")
    fun getTabList(): Observable<Response<ComicSeriesTagListBean>>

    /**
     * Map<String, String> needs no wildcard suppression, because String is final and Kotlin emits
     * no wildcard for it.
     */
    @GET("/caricature/getList")
    fun getList(@QueryMap map: Map<String, String>): Observable<Response<Caricature>>

    @GET("/emoji/getTagList")
    fun getEmojiTagBean(@Query("hotSearch") hotSearch: Int):
            Observable<Response<EmojiTagBean>>

    /**
     * Observable counterpart of getEmojis. It hits the same path, and that method takes a
     * MutableMap instead.
     */
    @GET("/emoji/getList")
    fun getEmojiList(@QueryMap map: Map<String, String>): Observable<Response<Emoji>>

    @GET("social/momentList")
    fun momentList(
            @Query("pattern") pattern: Int,
            @Query("cookie") cookie: String): Observable<Response<MomentList>>

    /**
     * Returns a single nested SelfieListBean rather than a whole GetSelfieList.
     */
    @GET("/selfie/getDetail")
    fun getSelfieDetail(@Query("selfieId") selfieId: Int): Observable<Response<GetSelfieList.SelfieListBean>>

    /**
     * Observable twin of getSelfies. Both send imageId, cookie and type to the relative
     * selfie/getList path.
     */
    @GET("selfie/getList")
    fun getSelfieList(
            @Query("imageId") imageId: Int,
            @Query("cookie") cookie: String, @Query("type") type: Int): Observable<Response<GetSelfieList>>

    @GET("selfie/getList")
    suspend fun getSelfies(
            @Query("imageId") imageId: Int,
            @Query("cookie") cookie: String, @Query("type") type: Int): CoroutinesResponse<GetSelfieList>

    @GET("budModel/list")
    fun getModelList(@Query("cookie") cookie: String): Observable<Response<ModelList>>

    @GET("/social/teamSuggest")
    fun teamSuggest(): Observable<Response<ModelList>>

    /**
     * Observable twin of getTeamLists, on the same path and with the same queries.
     */
    @GET("/social/teams")
    fun teams(
            @Query("cookie") cookie: String,
            @Query("toUid") toUid: String
    ): Observable<Response<TeamListResposeData>>

    /**
     * Three methods share /budGame/getGameMap. This one and getGameMap send the same five queries
     * in different call styles, and getMaterials sends the same queries minus pageSize.
     */
    @GET("/budGame/getGameMap")
    suspend fun getGameMapSuspend(
        @Query("gameId") gameId: Int,
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String,
        @Query("pageSize") pageSize: Int
    ): CoroutinesResponse<UgcGameMap>

    @GET("/budGame/getGameMap")
    fun getGameMap(
        @Query("gameId") gameId: Int,
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String,
        @Query("pageSize") pageSize: Int
    ): Observable<Response<UgcGameMap>>

    //获取可用素材
    @GET("/budGame/getGameMap")
    suspend fun getMaterials(
        @Query("gameId") gameId: Int,
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String
    ): CoroutinesResponse<UgcGameMap>

    //获取音乐信息
    @POST("/budGame/getMusicInfo")
    suspend fun getMusicInfo(
        @Body ugcGetMusicInfoReq:UgcGetMusicInfoReq
    ): CoroutinesResponse<UgcGetMusicInfoResponse>

    /**
     * Looks up map info by roomId. getMapInfoViaRoomCode is its Observable twin on the same path.
     */
    @GET("/engine/getMapInfo")
    suspend fun getMapInfo(@Query("roomId") roomId: String):
            CoroutinesResponse<RoomCodeGetMapInfoBean>

    @GET("/engine/getMapInfo")
    fun getMapInfoViaRoomCode(@Query("roomId") roomId: String):
            Observable<Response<RoomCodeGetMapInfoBean>>

    /**
     * The last five parameters have defaults that are still sent when omitted. A call passing only
     * the first seven still sends teamId, ugcCategoryId, toUid, mode and searchWord. The Kotlin
     * parameter keyword goes out as searchWord. Pass trailing values by name so they do not shift
     * into the wrong query.
     */
    @GET("/budGame/communityMaps")
    suspend fun communityMaps(
        @Query("cookie") cookie: String,
        @Query("type") type: Int,
        @Query("gameId") gameId: Int,
        @Query("tagId") tagId: Int,
        @Query("recommendType") recommendType: Int,
        @Query("hashtagId") hashtagId: String,
        @Query("subType") subType: Int,
        @Query("teamId") teamId: String = "",
        @Query("ugcCategoryId") ugcCategoryId: String = "",
        @Query("toUid") toUid: String = "",
        @Query("mode") mode: Int = 0,
        @Query("searchWord") keyword: String = ""
    ): CoroutinesResponse<UgcCommunityMapsBean>

    /**
     * Observable form of the same endpoint. It sends only cookie, type, gameId, toUid and
     * pageSize, and pageSize is not among the suspend form's parameters.
     */
    @GET("/budGame/communityMaps")
    fun getCommunityMaps(
            @Query("cookie") cookie: String,
            @Query("type") type: Int,
            @Query("gameId") gameId: Int,
            @Query("toUid") toUid: String,
            @Query("pageSize") pageSize: Int
    ): Observable<Response<UgcCommunityMapsBean>>

    @GET("/peopleImage/getImage")
    suspend fun getToUidImage(@Query("showId") userId: String): CoroutinesResponse<PeopleImage>

    @GET("/cobuddy/emojiList")
    fun inlogoList(): Observable<Response<InLogoBean>>

    @GET("/social/recommendFollows")
    suspend fun getGetRecommendCreatorLists(@Query("cookie") cookie: String):
            CoroutinesResponse<UgcRecommendCreatorListResponse>

    /**
     * Deletes through a GET, so diyId appears in the URL.
     */
    @GET("/wardrobe/diyDelete")
    fun deleteDiy(@Query("diyId") diyId: String): Observable<Response<Any>>

    /**
     * diyId and type are both required queries, and the payload is left untyped.
     */
    @GET("/wardrobe/diyPublish")
    fun publishMyStudioWork(
        @Query("diyId") diyId: String,
        @Query("type") type: Int
    ): Observable<Response<Any>>

    @GET("/wardrobe/receiveDiy")
    fun receiveDiy(@Query("publishId") publishId: String): Observable<Response<Any>>

    @GET
    fun sendGetRequestFromCocos(
            @HeaderMap headerMap: Map<String, String>,
            @Url url: String, @QueryMap headMap: Map<String, String>
    ): Observable<Response<Any>>

    @POST
    fun sendPostRequestFromCocos(
            @HeaderMap headerMap: Map<String, String>,
            @Url url: String, @Body mapBody: Map<String, @JvmSuppressWildcards Any>
    ): Observable<Response<Any>>


    @POST("/wardrobe/diy")
    fun setDiy(@Body setDiyData: SetDiy): Observable<Response<SetDiyResponse>>

    @GET("/other/getCustomSetting")
    fun getCustomSetting(): Observable<Response<CustomSetting>>

    @GET("/emoji/getInfo")
    fun getEmojiInfo(
            @Query("type") type: Int,
            @Query("emojiId") emojiId: Int): Observable<Response<NativeEmojiResourceBean>>

    /**
     * subType defaults to 0 and is always sent, so two-argument calls include subType=0.
     */
    @GET("/emoji/nativeEmoji")
    fun getNativeEmoji(
            @Query("cookie") cookie: String,
            @Query("type") type: Int,
            @Query("subType") subType: Int = 0): Observable<Response<NativeEmojiBean>>

    /**
     * Returns the nested CreateBudImageBean, the same type that createImage posts.
     */
    @GET("/peopleImage/getCustomImage")
    fun getCustomImage(@Query("customImageId") customImageId: String): Observable<Response<CreateBudImageListBean.CreateBudImageBean>>

    @GET("/peopleImage/getImageList")
    fun getImageList(@Query("cookie") cookie: String): Observable<Response<CreateBudImageListBean>>

    /**
     * Posts the nested CreateBudImageBean and decodes the reply as a string-to-string map rather
     * than a dedicated bean.
     */
    @POST("/peopleImage/createImage")
    fun createImage(@Body createBudImageBean: CreateBudImageListBean.CreateBudImageBean): Observable<Response<Map<String, String>>>

    @GET("/peopleImage/delImage")
    fun delImage(@Query("customImageId") customImageId: String): Observable<Response<Any>>

    /**
     * Two methods post to the text-check endpoint. This one uses a relative path and a TextCheck
     * body, and getTextCheck uses a root path and a TextCheckReq body.
     */
    @POST("other/textCheck")
    suspend fun textCheck(@Body textCheck: TextCheck): CoroutinesResponse<Any>

    @POST("/other/textCheck")
    suspend fun getTextCheck(@Body textCheckReq: TextCheckReq): CoroutinesResponse<Any>

    @POST("/other/report")
    fun reportUser(@Body reportBean: ReportBean): Observable<Response<Any>>

    @POST("coin/receiveCoin")
    suspend fun receiveCoin(@Body receiveCoin: ReceiveCoin):
            CoroutinesResponse<ReceiveCoinResponse>

    @POST("other/createShortUrl")
    fun createShortUrl(@Body shortUrlBean: ShortUrlBean): Observable<Response<ShortUrlResponse>>

    /**
     * oper is an Int query sent together with toUid.
     */
    @GET("/cobuddy/topRecord")
    fun topRecord(
            @Query("oper") oper: Int,
            @Query("toUid") toUid: String
    ): Observable<Response<Any>>

    /**
     * toUid has a default and is always sent, even when the caller passes nothing.
     */
    @GET("/cobuddy/delRecord")
    fun delRecord(
            @Query("toUid") toUid: String = ""
    ): Observable<Response<Any>>

    /**
     * export defaults to 1, so a call without arguments sends export=1.
     */
    @GET("/cobuddy/getRecord")
    fun getSyncRecords(
            @Query("export") export: Int = 1
    ): Observable<Response<CobuddyRecord>>

    /**
     * The query name is all lower-case unionid, exactly as the server receives it.
     */
    @GET("other/getUidByUnionId")
    fun getUidByUnionId(
            @Query("unionid") unionid: String
    ): Observable<Response<UnionId>>

    /**
     * The reply is decoded as CobuddyRecord, the same type that getSyncRecords returns, although
     * this method posts a GetConversation body.
     */
    @POST("/cobuddy/getConversations")
    fun getConversations(
            @Body getConversation: GetConversation
    ): Observable<Response<CobuddyRecord>>

    @POST("/cobuddy/getCobuddyDetails")
    fun getCobuddyDetails(
            @Body getCobuddyDetails: GetCobuddyDetails
    ): Observable<Response<GetCobuddyDetailsResponse>>

    /**
     * Takes no arguments and decodes the reply as VisitorLogin.
     */
    @GET("other/touristLogin")
    fun touristLogin(): Observable<Response<VisitorLogin>>

    /**
     * The payload is typed as Any?, so no typed result comes back.
     */
    @POST("/redPoint/ignoreApply")
    suspend fun ignoreApply(@Body teamIgnoreApplyReq: TeamIgnoreApplyReq):
            CoroutinesResponse<Any?>

    @GET("/redPoint/joinTeamApplyList")
    suspend fun getApplyTeamLists(
        @Query("toUid") toUid: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<TeamApplyInfoResposeData>

    /**
     * isOpen is sent as an Int query rather than a Boolean.
     */
    @GET("/coin/timeControl")
    fun youthModeTimeControl(
            @Query("isOpen") isOpen: Int
    ): Observable<Response<YouthModeTimeResponse>>

    @GET("/coin/timeTaskReport")
    fun timeTaskReport(): Observable<Response<TimeTaskResponse>>

    /**
     * Suspend twin of the totalCoin property below. They do not clash on the JVM, because this
     * method gains a Continuation parameter while the property getter takes none.
     */
    @GET("coin/getTotal")
    suspend fun getTotalCoin():  CoroutinesResponse<Total>

    @get:GET("coin/getTotal")
    val totalCoin: Observable<Response<Total>>

    /**
     * type and cookie are both required, and the reply is decoded as UGCRankBean.
     */
    @GET("/coin/getRanking")
    suspend fun getUgcRanking(
        @Query("type") type: Int,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<UGCRankBean>

    @GET("coin/getCoinTasks")
    suspend fun getCoinTasks(): CoroutinesResponse<CoinTasks>

    /**
     * callPage has no default here, unlike in getNum.
     */
    @GET("/peopleImage/getUserPage")
    fun getUserPage(
            @Query("userId") userId: String,
            @Query("callPage") callPage: String
    ): Observable<Response<UserInfo>>

    /**
     * Suspend twin of getNum. callPage has the same default, which is still sent when omitted.
     */
    @GET("redPoint/getNum")
    suspend fun getNewNum(
        @Query("uid") uid: String,
        @Query("callPage") callPage: String = ""
    ): CoroutinesResponse<GetNum>

    /**
     * Sends cookie and uid, and decodes the reply as NotYetFollow.
     */
    @GET("/redPoint/notYetFollow")
    fun getNotYetFollow(
            @Query("cookie") cookie: String,
            @Query("uid") uid: String
    ): Observable<Response<NotYetFollow>>

    /**
     * Sends momentId, cookie and pattern. The trailing comma after the last parameter is only
     * Kotlin syntax.
     */
    @GET("/social/momentVisitList")
    suspend fun momentVisitList(
        @Query("momentId") momentId: String,
        @Query("cookie") cookie: String,
        @Query("pattern") pattern: Int,
    ): CoroutinesResponse<StatusSeenBean>

    /**
     * The path is relative, and type is an Int query.
     */
    @GET("redPoint/notices")
    suspend fun notices(
        @Query("cookie") cookie: String,
        @Query("type") type: Int
    ): CoroutinesResponse<RingItem>

    /**
     * Four required queries, decoded as MomentAtList.
     */
    @GET("social/momentAtList")
    suspend fun momentAtList(
        @Query("toUid") toUid: String,
        @Query("cookie") cookie: String,
        @Query("momentId") momentId: String,
        @Query("pattern") pattern: Int,
    ): CoroutinesResponse<MomentAtList>

    /**
     * Returns the same UgcCommentListResponse type as getCommentLists, but is keyed by momentId
     * instead of mapId and has no topCommentId.
     */
    @GET("/social/momentInteractionList")
    suspend fun getReceiveCommentLists(
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("momentId") momentId: String,
        @Query("commentId") commentId: String,
    ): CoroutinesResponse<UgcCommentListResponse>

    /**
     * Sends toUid, pattern and momentId, and decodes the reply as MomentInfo.
     */
    @GET("social/momentInfo")
    suspend fun momentInfo(
        @Query("toUid") toUid: String,
        @Query("pattern") pattern: Int,
        @Query("momentId") momentId: String,
    ): CoroutinesResponse<MomentInfo>

    /**
     * All five queries are required, including both commentId and topCommentId.
     */
    @GET("/budGame/interactionList")
    suspend fun getCommentLists(
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("mapId") mapId: String,
        @Query("commentId") commentId: String,
        @Query("topCommentId") topCommentId: String,
    ): CoroutinesResponse<UgcCommentListResponse>

    /**
     * Same POST and CrateCobuddy body as createCobuddy and crateCobuddy.
     */
    @POST("/cobuddy/create")
    suspend fun sendConnect(@Body sendConnect: CrateCobuddy):
            CoroutinesResponse<Any>

    @GET("/budModel/recommendations")
    suspend fun recommendations():
            CoroutinesResponse<RecommandationResponseData>

    @POST("/cobuddy/create")
    suspend fun createCobuddy(@Body crateCobuddy: CrateCobuddy):
            CoroutinesResponse<Any>

    /**
     * Suspend twin of setFollow, with the same relative path and the same uid, touid and eachother
     * queries.
     */
    @GET("social/setFollow")
    suspend fun addFriend(
        @Query("uid") uid: String,
        @Query("touid") touid: String,
        @Query("eachother") eachother: Int,
    ): CoroutinesResponse<Any>

    /**
     * pattern defaults to 0 and is always sent, which getFollow never does.
     */
    @GET("social/getFollow")
    suspend fun getFriends(
        @Query("uid") uid: String,
        @Query("cookie") cookie: String,
        @Query("pattern") pattern: Int = 0,
    ): CoroutinesResponse<Follow>

    /**
     * Only toUid is sent, and the reply is decoded as FriendRealtion.
     */
    @GET("/social/userRelation")
    fun userRelation(
        @Query("toUid") toUid: String
    ): Observable<Response<FriendRealtion>>

    /**
     * Suspend form of voteOrStepMap, with the same body, and the payload is left untyped.
     */
    @POST("/budGame/voteMap")
    suspend fun voteMap(@Body ugcVoteMap: UgcVoteOrStepMap):
            CoroutinesResponse<Any>

    /**
     * Relative path, and the reply is decoded as TeamReturnResponse.
     */
    @POST("social/teamCoinReturn")
    suspend fun teamCoinReturn(@Body teamReturn: TeamReturn): CoroutinesResponse<TeamReturnResponse>

    @GET("/ugcEvent/getInfo")
    suspend fun getEventDetail(@Query("actId") actId: String): CoroutinesResponse<EventDetailResponse>

    /**
     * Uses the same actId query as getEventDetail and subscribeEvent.
     */
    @GET("/ugcEvent/entryEvent")
    suspend fun getEntryEvent(@Query("actId") actId: String): CoroutinesResponse<EventCodeGetMapInfoBean>

    /**
     * Sends cookie and teamRecommandId, and decodes the reply as TeamListResposeData.
     */
    @GET("social/teamSuggestList")
    suspend fun teamSuggestList(
        @Query("cookie") cookie: String,
        @Query("teamRecommandId") teamRecommandId: String
    ): CoroutinesResponse<TeamListResposeData>

    @GET("/peopleImage/screenshotList")
    suspend fun screenshotList(@Query("cookie") cookie : String): CoroutinesResponse<ScreenShotResponse>

    /**
     * oper is an Int query, and the reply is decoded as DeleteScreenshotResponse whatever oper is
     * sent.
     */
    @GET("/peopleImage/screenshotInteract")
    suspend fun screenshotInteract(@Query("oper") oper : Int, @Query("screenshotId") screenshotId : String): CoroutinesResponse<DeleteScreenshotResponse>

    /**
     * Sends toUid and momentId, and decodes the reply as StatusItemDetailBean.
     */
    @GET("/social/newMomentInfo")
    suspend fun newMomentInfo(
            @Query("toUid") toUid: String,
            @Query("momentId") momentId: String
    ): CoroutinesResponse<StatusItemDetailBean>

    /**
     * Suspend twin of setPersonalStatus, with the same relative path and the same PersonalStatus
     * body.
     */
    @POST("peopleImage/setPersonalStatus")
    suspend fun setMomentStatus(@Body personalStatusData: PersonalStatus): CoroutinesResponse<Any>

    /**
     * Sends cookie and toUid, and decodes the reply as StatusListResponse.
     */
    @GET("/social/newMomentList")
    suspend fun newMomentList(
            @Query("cookie") cookie: String,
            @Query("toUid") toUid: String
    ): CoroutinesResponse<StatusListResponse>

    /**
     * Takes a MutableMap, but Retrofit only reads it while building the request. The query names
     * follow the same rules as for getEmojiList.
     */
    @GET("/emoji/getList")
    suspend fun getEmojis(
            @QueryMap params: MutableMap<String, String>
    ): CoroutinesResponse<Emoji>

    /**
     * Posts a TeamUpdateTeam body, and the payload is left untyped.
     */
    @POST("/social/updateTeam")
    suspend fun updateTeam(
        @Body teamUpdateTeam: TeamUpdateTeam
    ): CoroutinesResponse<Any>
}
