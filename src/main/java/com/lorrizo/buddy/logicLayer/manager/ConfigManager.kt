/*
 * Loads the app configuration from the local config JSON into a shared Conifg object. It falls
 * back to the backup JSON when the main file is missing or empty. The object starts as a default
 * Conifg and is replaced only when parsing gives a non-null result.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.Conifg

object ConfigManager{
    @JvmStatic
    var confiJson = ""

    @JvmStatic
    var conifg:Conifg = Conifg()
    init {
        // Runs on first access to ConfigManager, so the file is read before any getter returns.
        readConfigJson()
    }

    /**
     * config.json解析为Object
     */
    @JvmStatic
    fun getConfigObject(): Conifg {
        if (conifg == null){
            readConfigJson()
        }
        return conifg
    }

    /**
     * 动态读取本地config.json文件，并转化为ConifgBean对象
     */
    @JvmStatic
    fun readConfigJson(){
        if(FileUtils.isFileExists(PathManager.CONFIG_JSON)){
            confiJson = FileIOUtils.readFile2String(PathManager.CONFIG_JSON) ?: ""
            if (StringUtils.isEmpty(confiJson)){
                //返回为空读取备份文件
                confiJson = FileIOUtils.readFile2String(PathManager.CONFIG_BACKUP_JSON) ?: ""
                if (!StringUtils.isEmpty(confiJson)){
                    conifg = GsonUtils.fromJson(confiJson,Conifg::class.java) ?: conifg
                }
            }else{
                conifg = GsonUtils.fromJson(confiJson,Conifg::class.java) ?: conifg
            }
        }else{
            //文件不存在时读取备份文件
            confiJson = FileIOUtils.readFile2String(PathManager.CONFIG_BACKUP_JSON) ?: ""
            // Unlike the branch above, the backup text is parsed even when it is empty; a null
            // result keeps the current conifg.
            conifg = GsonUtils.fromJson(confiJson,Conifg::class.java) ?: conifg
        }
    }
}
