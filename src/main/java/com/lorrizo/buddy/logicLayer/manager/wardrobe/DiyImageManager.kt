/*
 * Turns a user's DIY image data into the two things the renderer needs: a slot-to-image-name map
 * for swapping parts, and a list of extra atlas paths to load. Both methods walk each DIY entry
 * and parse its render JSON with Gson. Each part's image name is the file name guessed from its
 * PNG URL, without the extension.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe

import android.webkit.URLUtil
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.diy.RenderJson
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.DiyType

object DiyImageManager {
    /**
     * 获取临时换装Map
     */
    @JvmStatic
    fun imageJsonObjectTOchangeroleMap(
        suffix: String = "",
        imagejson: ImageJson?
    ): Map<String, String> {
        val changemap = linkedMapOf<String, String>()
        // A null image json falls back to the compatible map from PeopleImageManager, not to an
        // empty map.
        if (imagejson == null) {
            return PeopleImageManager.getCompatibleMap()
        }
        imagejson.diyDataList?.forEach {
            val renderObject = GsonUtils.fromJson(it.renderJson, RenderJson::class.java)
            renderObject?.partDatas?.forEach {
                val name =
                    FileUtils.getFileNameNoExtension(URLUtil.guessFileName(it.pngUrl, null, null))
                // The suffix is appended to the slot, so suffix "_b" turns slot "face" into
                // "face_b". A later part with the same slot overwrites the earlier name but keeps
                // the first insertion position in the linked map.
                val slotName = it.slotName + suffix
                if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(slotName)) {
                    changemap[slotName] = name
                }
            }
        }
        return changemap
    }

    /**
     * 获取额外加载的atlas列表
     */
    @JvmStatic
    fun imagejsonObjectToExtraList(imagejson: ImageJson): List<String> {
        val extralist = ArrayList<String>()
        imagejson.diyDataList?.forEach {
            val type = it.type
            val renderObject = GsonUtils.fromJson(it.renderJson, RenderJson::class.java)
            renderObject?.partDatas?.forEach {
                val name =
                    FileUtils.getFileNameNoExtension(URLUtil.guessFileName(it.pngUrl, null, null))
                // A path of the form private dir/dirName/name.atlas is added for each enum value
                // whose type equals the entry's type. An entry whose type matches no DiyType adds
                // nothing.
                DiyType.values().forEach { diyType ->
                    if (type == diyType.type) {
                        val dirname = diyType.dirName
                        extralist.add("${PathManager.HUMAN_RESOURCES_PRIVATE_DIR}/${dirname}/${name}.atlas")
                    }
                }
            }
        }
        return extralist
    }
}
