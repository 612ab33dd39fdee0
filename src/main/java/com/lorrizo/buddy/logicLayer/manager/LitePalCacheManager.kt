package com.lorrizo.buddy.logicLayer.manager

import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.CollectListBean
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean
import org.litepal.LitePal

/**
 * 各类缓存的统一删除管理类
 */
object LitePalCacheManager {
    /**
     * 清除本地缓存
     */
    @JvmStatic
    fun cleanAllCache() {
        //清除资源缓存
        LitePal.deleteAll(Caricature.CaricatureListBean::class.java)
        //清除收藏缓存
        LitePal.deleteAll(CollectListBean.CollectDataBean::class.java)
        //清除收藏分类缓存
        LitePal.deleteAll(CollectTypeBean.CategoryDataBean::class.java)
        //清除排行榜的缓存
        LitePal.deleteAll(RankListBean.RankData::class.java)
        // Each deleteAll call given only a bean class removes every stored row of that class's
        // table. After cleanAllCache the resource, collection, category and ranking caches stay
        // empty until they are filled again.
        LitePal.deleteAll(RankListBean.StageData::class.java)
        LitePal.deleteAll(RankListBean.RankingTips::class.java)
    }
}
