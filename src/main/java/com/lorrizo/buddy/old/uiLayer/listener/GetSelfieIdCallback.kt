/*
 * Declares only a success hook taking an Int id, with no failure hook.
 */
package com.lorrizo.buddy.old.uiLayer.listener

/**
 * 请求服务器成功，并返回一个自拍的Id
 */

interface GetSelfieIdCallback {
   fun getSelfieIdSuccess(selfieId: Int)
}
