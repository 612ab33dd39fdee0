/*
 * Gathers the details of one user-made map into mutable properties, so callers can fill in or
 * change fields after construction; it holds no logic of its own.
 */
package com.lorrizo.buddy.feature.ugc.data

/**
 * Every property has a default, so an instance can be built with no arguments; optional references
 * start as null.
 */
data class UgcDIYMapDetailCoco(
    var myUid:String="",
    var isPublish:Int=0,
    var DIYMapId:String?=null,
    var jsonUrl:String?=null,
    var mapName:String?=null,
    var ownerUid:String?=null,
    var pngUrl:String?=null,
    var gameId:Int = 761,
    var editorVersion:String="",
    var appVersion:String="",
    var dataDir:String="",
    var isWeb:Int=0,
    var budCoin:Long=0,
    var friendMode:Int=0,
    var likeMode:Int=0,
    var callSource:Int=0,
    var aliRec: UgcMapInfoData.AliRecData?=null,
    var mapType:Int=0,
    var musicInfo: List<UgcGetMusicInfoResponse.MusicInfo>?=null,
    var isForbidPlayMusic:Int =0,
    var roomMode:Int=0,
    var isPrivate:Int = 0,
    var roomCode:String = "",
    var unityImage: GetUnityImageResponse? = null,
    var ugcMapInfoData: UgcMapInfoData? = null,
    var onlineVersion:Int = 0
)
