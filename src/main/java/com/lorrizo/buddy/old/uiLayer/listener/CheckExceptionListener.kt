package com.lorrizo.buddy.old.uiLayer.listener

import com.lorrizo.buddy.old.logicLayer.bean.ExceptionReportBean

/**
 * 检查收集的异常日志，进行跟上传相关的监听
 */
interface CheckExceptionListener {
    /**
     * 当没有新的异常需要上传时的话，回调该接口的方法
     */
    fun onNoException()
    /**
     * 当有新的异常需要上传时的话，回调该接口的方法
     */
    fun onException(exceptionReportBean: ExceptionReportBean)

    /**
     * 当请求服务器失败时，回调该接口的方法
     */
    fun onFailed(msg: String)

}
