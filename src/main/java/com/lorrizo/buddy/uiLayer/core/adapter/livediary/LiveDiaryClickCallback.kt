package com.lorrizo.buddy.uiLayer.core.adapter.livediary

import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary

//动态数据返回
interface LiveDiaryClickCallback{
    /**
     * @param liveData 数据源内容
     * @param dateString 时间显示的内容
     */
    fun onLiveDiaryClick(liveData:LiveDiary.DiaryDetail.LiveData,dateString:String)
}
