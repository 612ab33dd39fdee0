/*
 * Gives Gson the generic List of CaricatureListBean type for deserialization.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.Caricature

class ComicSpineListTypeToken : TypeToken<List<Caricature.CaricatureListBean>>()
