/*
 * Extends SpineCaptureItem with fields for emoji jobs. ExpressManager.generateExpressAtlas sets
 * bussyType, which selectExpreBeanByListBean then matches together with the name.
 */
package com.lorrizo.buddy.logicLayer.manager.express

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

class ExpressResBean : SpineCaptureItem() {

    /*** 内部使用, 区分用户信息 ,是否是快速表达场景生成的图片 */
    @JvmField
    var bussyType = 0

    /*** 该图片对应的伙伴imageJson.  */
    @JvmField
    var parterImageJson = ""

    /*** 伙伴用户信息的key  */
    @JvmField
    var partnerUid = ""

    /*** 伙伴的ImageID的key  */
    @JvmField
    var partnerImageId = ""

    /*** 当前用户信息  */
    @JvmField
    var userInfoJson = ""
}
