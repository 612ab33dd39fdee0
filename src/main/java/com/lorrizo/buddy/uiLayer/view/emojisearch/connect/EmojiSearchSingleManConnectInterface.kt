/*
 * Single-method callback that asks its receiver to render an ExpressResBean.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch.connect

import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean

interface EmojiSearchSingleManConnectInterface {

    fun needRender(expressResBean: ExpressResBean)
}
