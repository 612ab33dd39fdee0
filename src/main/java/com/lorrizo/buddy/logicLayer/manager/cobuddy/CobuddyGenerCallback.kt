/*
 * Single-method callback that hands a CobuddyBean to its implementer.
 */
package com.lorrizo.buddy.logicLayer.manager.cobuddy

interface CobuddyGenerCallback {
    fun onGenerCobuddyAtlasSuccess(itemBean : CobuddyBean
    )
}
