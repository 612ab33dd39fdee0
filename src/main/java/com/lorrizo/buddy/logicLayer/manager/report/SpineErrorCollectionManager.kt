/*
 * Collects the names of skeleton attachments whose texture region was missing, in two lists split
 * by error type. collecitonError and addSpineError append names, skipping empty names and sock
 * attachments. getSpineErrors returns the de-duplicated list minus names that MergeAtlasManager
 * reports as present. The lists are shared singleton state and keep growing until cleanErrorList
 * replaces them.
 */
package com.lorrizo.buddy.logicLayer.manager.report

import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.error.ErrorType
import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager

/**
 * 骨骼图错误收集器
 */
object SpineErrorCollectionManager {

    private var spineErrorList: MutableList<String>? = ArrayList()

    private var clothesErrorList: MutableList<String>? = ArrayList()

    @JvmStatic
    fun addSpineError(attachName: String? , errorType:ErrorType){
        if (StringUtils.isEmpty(attachName)){
            return
        }
        // Names that start with the four left/right upper/lower sock prefixes are dropped before
        // any list is touched.
        if (attachName!!.startsWith("L_upsocks") || attachName.startsWith("R_upsocks")
            || attachName.startsWith("L_downsocks") || attachName.startsWith("R_downsocks")){return}
        // Any error type other than these two is ignored.
        when(errorType){
            ErrorType.SPINE_ERROR -> {
                spineErrorList?.add(attachName)
            }
            ErrorType.CLOTHES_ERROR -> {
                clothesErrorList?.add(attachName)
            }
            else -> {}
        }
    }

    @JvmStatic
    fun getSpineErrors(errorType: ErrorType) : List<String>{

        when(errorType){
            ErrorType.SPINE_ERROR -> {
                if (spineErrorList != null){
                    // distinct keeps the first occurrence of each name, so [a, b, a] becomes [a,
                    // b] before filtering.
                    return fliterError(spineErrorList?.distinct())
                }
            }
            ErrorType.CLOTHES_ERROR -> {
                if (clothesErrorList != null){
                    return fliterError(clothesErrorList?.distinct())
                }
            }
            else -> {}
        }

        return ArrayList()
    }

    /**
     * 过滤错误
     */
    private fun fliterError(errors: List<String>?): List<String> {
        if (CollectionUtils.isEmpty(errors)){ return  emptyList() }
        val list = mutableListOf<String>()
        errors?.forEach {
            // A name is removed when MergeAtlasManager.hasComponent returns true for it.
            if (it != null && !MergeAtlasManager.hasComponent(it)){
                list.add(it)
            }
        }
        return list
    }


    @JvmStatic
    fun collecitonError(region : TextureRegion?, regionName: String? ,errorType: ErrorType){
        // Only a null region that has a non-empty name is recorded.
        if (region == null && !StringUtils.isEmpty(regionName)){
            addSpineError(regionName,errorType)
        }
    }

    /**
     * 清理队列
     */
    @JvmStatic
    fun cleanErrorList(){
        spineErrorList = ArrayList()
        clothesErrorList = ArrayList()
    }


}
