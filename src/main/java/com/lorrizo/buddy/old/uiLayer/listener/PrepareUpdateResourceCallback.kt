package com.lorrizo.buddy.old.uiLayer.listener

import com.lorrizo.buddy.old.logicLayer.bean.ExceptionReportBean

/**
 *用于准备更新资源的时候的网络请求返回的监听
 */
interface PrepareUpdateResourceCallback {

    /**
     * 当准备请求或者网络请求的进度返回的时候进行的回调
     */
    fun prepareUpdateResourceProgress(progress: Float)


    /**
     * 准备更新文件列表等等操作出现失败的时候会进行回调该方法
     */
    fun prepareUpdateResourceFailed(msg:String)


    /**
     * 准备更新文件列表等等操作顺利进行并且完成的时候会调用该方法
     */
    fun prepareUpdateResourceSuccess(thisTimeSourceVersion:Int)


    /**
     * 当准备更新函数就出现异常的时候，需要进行及时补报的方法。
     */
    fun prepareUpdateResourceUploadExceptionReport(exceptionReportBean: ExceptionReportBean)

}
