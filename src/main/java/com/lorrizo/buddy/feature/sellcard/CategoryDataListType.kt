/*
 * Captures List<FavoritesTypeBean.CategoryData> as a runtime type for Gson parsing.
 */
package com.lorrizo.buddy.feature.sellcard

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean

open class CategoryDataListType : TypeToken<List<FavoritesTypeBean.CategoryData>>()
