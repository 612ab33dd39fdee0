/*
 * Groups one map's details into five nullable sections: map data, online room settings, music, an
 * image response and config values. Every field in each nested class has a default, so any of them
 * can be built empty and filled in later through its mutable properties.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcDIYMapDetailUnity(
    var ugcMapDataInfo: UgcUntiyMapDataInfo? = null,
    var onLineDataInfo: OnLineDataInfo? = null,
    var musicInfo: UnityMusicInfo? = null,
    var unityImage:GetUnityImageResponse?=null,
    var configInfo: UnityConfigInfo?=null
) {
    /**
     * Only the id, URL, name, owner, aliRec and renderList fields can be null; myUid and
     * mapRenderUrl default to empty strings instead.
     */
    data class UgcUntiyMapDataInfo(
        var myUid:String="",
        var isPublish:Int=0,
        var DIYMapId: String? = null,
        var jsonUrl: String?= null,
        var mapName: String?= null,
        var ownerUid: String?=null,
        var pngUrl: String?= null,
        var gameId: Int = 761,
        var isWeb:Int=0,
        var budCoin: Long = 0L,
        var friendMode: Int = 0,
        var likeMode: Int = 0,
        var callSource: Int = 0,
        var aliRec: UgcMapInfoData.AliRecData? = null,
        var mapType: Int = 0,
        var isRendering: Int = 0,
        var renderList: List<UgcMapInfoData.RenderList>? = null,
        var mapRenderUrl:String=""
    )

    /**
     * No field here is nullable, so a default instance needs no null checks.
     */
    data class OnLineDataInfo(
        var roomMode:Int=0,
        var isPrivate:Int=0,
        var roomCode:String="",
        var onlineVersion:Int=0,
        var actId:String="",
        var shareExtra:String=""
    )

    data class UnityMusicInfo(
        var musicInfo: List<UgcGetMusicInfoResponse.MusicInfo>? = null,
        var isForbidPlayMusic:Int=0
        )

    /**
     * Everything defaults to an empty string except closeShader and gpuInstance, which are Ints
     * defaulting to 0.
     */
    data class UnityConfigInfo(
        var editorVersion:String="",
        var appVersion:String="",
        var dataDir:String="",
        var closeShader:Int=0,
        var gpuInstance:Int=0,
        var environment:String="",
        var unityEditorVersion:String=""
    )
}
