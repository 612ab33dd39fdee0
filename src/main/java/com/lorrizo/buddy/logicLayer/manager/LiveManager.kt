/*
 * Builds the live atlas file from the user's own atlas text followed by every .atlas file in the
 * prop directory. It writes to LIVE_ATLAS_PATH only if that file exists or can be created. Image
 * lines from prop atlases get a "prop/" prefix, while other lines are copied as they are.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT.getMyAtlas
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

object LiveManager {

    /**
     * 合并实况的图集资源
     */
    @JvmStatic
    fun mergeLiveAtlas(){
        LogUtils.e("生成实况atlas")

        val liveatlasPath = PathManager.LIVE_ATLAS_PATH
        if(FileUtils.createOrExistsFile(liveatlasPath)){
            val sb = StringBuilder()
            sb.append(getMyAtlas())
            sb.appendLine()

            //合并道具的图集
            sb.append(getPropAtlas())
            sb.appendLine()

            FileIOUtils.writeFileFromString(liveatlasPath,sb.toString())
        }
    }



    /**
     * 获取道具图集,所有图集文件
     */
    @JvmStatic
    fun getPropAtlas():String{
        //只读取各图集文件，并在图集路径前加上所在目录
        val sb = StringBuilder()
        // Only files whose extension is exactly "atlas" are read.
        val listpath = FileUtils.listFilesInDirWithFilter(PathManager.PROP_DIR
        ) { FileUtils.getFileExtension(it) == "atlas" }
        listpath.forEach {
            val fileStr = FileIOUtils.readFile2String(it)
            fileStr.let{
                // Empty atlas files add nothing; for non-empty ones the line "sword.png" becomes
                // "prop/sword.png".
                if (it.isNotEmpty()) {
                    it.lines().forEach{ line->
                        //是Atlas的标记数据
                        if (line.contains(".png")){
                            sb.append("prop/${line}")
                            sb.appendLine()
                        }else{
                            sb.append(line)
                            sb.appendLine()
                        }
                    }
                }
            }
        }

        return sb.toString()
    }

}
