package com.lorrizo.buddy.uiLayer.listener.share

import android.graphics.Bitmap

//分享弹窗的系列回调
interface OnShareCallBack {
    //    点击分享到微信好友的回调
    fun onWeChatClick(bitmap: Bitmap)

    //    点击分享到QQ好友的回调
    fun onQQClick(bitmap: Bitmap)

    //    点击分享到系统的回调
    fun onMoreClick(bitmap: Bitmap)

    //    点击下载到系统相册的回调
    fun onDownloadClick(bitmap: Bitmap)
}
