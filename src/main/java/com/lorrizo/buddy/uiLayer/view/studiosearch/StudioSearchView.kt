/*
 * Callbacks a studio search presenter uses to return one search result and whether collecting it
 * worked.
 */
package com.lorrizo.buddy.uiLayer.view.studiosearch

import com.lorrizo.buddy.logicLayer.bean.studiosearch.StudioSearch
import com.lorrizo.buddy.uiLayer.view.BaseView

interface StudioSearchView:BaseView {


    fun showStudioSearchResult(data: StudioSearch)

    fun studioReceiveDiySuccess()

    fun studioReceiveDiyFailed()

}
