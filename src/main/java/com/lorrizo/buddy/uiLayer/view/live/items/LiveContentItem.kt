/*
 * Defines the single item type used for display, which can be built from remote or local
 * resources. The two companion converters create fresh instances and copy fields across.
 * isLoacalTag records which source an item came from. bitmap and the des* fields keep their
 * defaults after conversion.
 */
package com.lorrizo.buddy.uiLayer.view.live.items

import android.graphics.Bitmap
import android.graphics.Rect

class LiveContentItem {
    var type: Int = 0
    var localImageID: Int = 0
    var x : Float = 0f
    var y : Float = 0f
    var w : Float = 0f
    var h : Float = 0f
    var imageUrl : String = ""
    var popUrl : String = ""
    var contentUrl : String = ""
    var coinNum = ""
    var msg: String = ""
    var dataJson: String = ""
    var collections: List<LandCollectionItem> = arrayListOf()
    var sourceId = ""
    /**
     * Stays null after either converter runs, because neither one sets it.
     */
    var bitmap: Bitmap? = null
    var desLeft = 0
    var desTop = 0
    var desRect: Rect? = null
    var isLoacalTag = false
    var isShow = 1 //0 隐藏/ 1显示

    companion object {

         /**
          * Returns a new list with one item per resource, in input order, and an empty input gives
          * an empty list. The collections list is shared by reference, not copied.
          */
         fun convertFromLandRemoteArray(fromArray:ArrayList<LandRemoteResource>):ArrayList<LiveContentItem>{

            var arrayReturn:ArrayList<LiveContentItem> = arrayListOf()

             if (fromArray.isNotEmpty()){

                 fromArray.forEach {
                     var landContent = LiveContentItem()
                     landContent.isLoacalTag = false
                     landContent.imageUrl = it.imageUrl
                     landContent.popUrl = it.popUrl
                     landContent.x = it.x
                     landContent.y = it.y
                     landContent.msg = it.msg
                     landContent.dataJson = it.dataJson
                     landContent.type = it.type
                     landContent.w = it.w
                     landContent.h = it.h
                     landContent.collections = it.collections
                     landContent.sourceId = it.sourceId
                     landContent.coinNum = it.coinNum
                     // sourceUrl goes into contentUrl, the only field whose name differs between
                     // the two classes.
                     landContent.contentUrl = it.sourceUrl
                     landContent.isShow = it.isShow
                     arrayReturn.add(landContent)
                 }

             }

             return arrayReturn
        }

        /**
         * Local resources supply only an image id, position, size, type and message. The URLs,
         * dataJson, collections, coinNum and sourceId stay empty, and isShow stays 1.
         */
        fun convertFromLandLocalArray(fromArray:ArrayList<LandLocalResource>):ArrayList<LiveContentItem>{

            var arrayReturn:ArrayList<LiveContentItem> = arrayListOf()

            if (fromArray.isNotEmpty()){

                fromArray.forEach {
                    var landContent = LiveContentItem()
                    landContent.isLoacalTag = true
                    landContent.localImageID = it.imageID
                    landContent.x = it.x
                    landContent.y = it.y
                    landContent.msg = it.msg
                    landContent.type = it.type
                    landContent.w = it.w
                    landContent.h = it.h
                    arrayReturn.add(landContent)
                }

            }

            return arrayReturn
        }

    }

    /**
     * Only type 6 counts as a people tag, so type 5 returns false.
     */
    fun isPeopleTag():Boolean{
        if (type == 6){
            return true
        }else{
            return false
        }
    }

}
