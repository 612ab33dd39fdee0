package com.lorrizo.buddy.logicLayer.manager.share

import com.lorrizo.buddy.logicLayer.manager.share.bean.DiySoli

import java.net.URLEncoder

object DiySoliManager{

    @JvmStatic
    fun getDiySoliLink(diySoli: DiySoli): String {
        // Only headUrl and nick are URL-encoded; every other field goes into the fragment query string exactly
        // as stored.
        return "http://diy.solitaire.app.example/static/comic-activity-h5/comic.html#/entry?debug=${diySoli.debug}&color=${diySoli.color}&headUrl=${URLEncoder.encode(diySoli.headUrl, "utf-8")}&uid=${diySoli.uid}&nick=${URLEncoder.encode(diySoli.nick, "utf-8")}&from=${diySoli.from}&comicId=${diySoli.comicId}&version=${diySoli.version}&type=${diySoli.type}&path=${diySoli.path}"
    }

}
