/*
 * Callback that receives the SelfieBean once its avatar atlas is generated.
 */
package com.lorrizo.buddy.logicLayer.manager.selfie

interface AvatarGenerCallback {
    /**
     * 生成形象图成功
     */
    fun onGenerAvatarAtlasSuccess(itemBean : SelfieBean)

}
