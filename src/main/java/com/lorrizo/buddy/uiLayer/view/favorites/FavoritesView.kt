/*
 * Screen contract through which a presenter delivers pages of favorite categories and reports that
 * no pages remain.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface FavoritesView: BaseView {

    fun showCategoryList(
        categoryList: List<FavoritesTypeBean.CategoryData>,
        isFirstData: Boolean
    )

    fun setNoMoreData()
}
