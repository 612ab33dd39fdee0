/*
 * Enum of two states, LOADING and NORMAL, for loading-related code.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loading.bean

enum class LoadingStatus {
    //1.加载中
    //2.正常
    LOADING,NORMAL
}
