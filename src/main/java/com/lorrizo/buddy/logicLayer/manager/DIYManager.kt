/*
 * Builds the DIY atlas file by joining the comic image atlas text with every DIY scene atlas, each
 * followed by a line break, and writing the result to DIY_ATLAS_PATH. Scene atlas paths come from
 * WardrobeManager for the DIY scene and the current gender flag. Their image lines are rewritten
 * relative to human_resource/public.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT.getAllComicImageAtlas
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.SceneType
import com.lorrizo.buddy.uiLayer.core.utils.Constant

object DIYManager {

    /**
     * 合并图集
     */
    @JvmStatic
    fun mergeDIYAtlas(imageJson: ImageJson?) {
        val DIYatlasPath = PathManager.DIY_ATLAS_PATH
        // Nothing is written unless the target file exists or can be created.
        if(FileUtils.createOrExistsFile(DIYatlasPath)){
            val sb = StringBuilder()
            sb.append(getAllComicImageAtlas(imageJson, ""))
            sb.appendLine()

            //合并DIY图集
            sb.append(getDiySceneAtlas())
            sb.appendLine()

            FileIOUtils.writeFileFromString(DIYatlasPath,sb.toString())
        }
    }



    /**
     * 获取DIY图集
     */
    @JvmStatic
    fun getDiySceneAtlas():String{
        val sceneAtlasPath = WardrobeManager.getScenceAtlasAllPath(SceneType.DIY, Constant.isGirl())
        //只读取各图集文件，并在图集路径前加上所在目录
        val sb = StringBuilder()
        val listpath = ArrayList<String>()
        listpath.addAll(sceneAtlasPath)
        listpath.forEach {
            val file = FileUtils.getFileByPath(it)
            val parentname = file.parent
            // Each path is read relative to HUMAN_RESOUCES_PUBLIC_DIR; a file that cannot be read
            // is skipped.
            val fileStr = FileIOUtils.readFile2String(PathManager.HUMAN_RESOUCES_PUBLIC_DIR + "/${it}") ?: return@forEach
            fileStr.lines().forEach{ line->
                //是Atlas的标记数据
                if (line.contains(".png")){
                    // For path "hair/a.atlas" the line "a.png" becomes
                    // "human_resource/public/hair/a.png"; other lines pass through unchanged.
                    sb.append("human_resource/public/${parentname}/$line")
                    sb.appendLine()
                }else{
                    sb.append(line)
                    sb.appendLine()
                }
            }
        }

        return sb.toString()
    }
}
