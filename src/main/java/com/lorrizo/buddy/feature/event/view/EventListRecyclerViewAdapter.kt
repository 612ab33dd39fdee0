/*
 * Binds each EventInfo to one row of the event list: the cover image through Glide, then the time,
 * name, location and organizer label. It also registers the row root as a child click target, so
 * taps go to the adapter's item-child click listener instead of an item click.
 */
package com.lorrizo.buddy.feature.event.view

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.event.data.EventInfo

class EventListRecyclerViewAdapter(eventInfos: List<EventInfo>) : BaseQuickAdapter<EventInfo, BaseViewHolder>(R.layout.event_list_recyclerview_item_layout, eventInfos) {

    var selectPosition:Int = -1


    override fun convert(helper: BaseViewHolder, eventInfo: EventInfo) {
        //获取赛事封面图片

        Glide.with(mContext).load(eventInfo.eventCoverUrl).into(helper.getView<ImageView>(R.id.eventItemImage))
        //获取赛事活动时间
        helper.getView<TextView>(R.id.eventTime).text=eventInfo.eventTimeStr
        //活动名称
        helper.getView<TextView>(R.id.eventName).text=eventInfo.eventName
        //活动地点
        helper.getView<TextView>(R.id.eventLocation).text=eventInfo.eventMapName
        //活动发布方
        val eventPublisher=helper.getView<TextView>(R.id.eventPublisher)
        // The nick counts as empty when the publisher or the nick is null. The else branch clears
        // the text because RecyclerView reuses row views, and a reused row would otherwise keep
        // the previous event's organizer.
        if(eventInfo.eventPublisher?.nick?:""!="")
        eventPublisher.text="主办方:"+eventInfo.eventPublisher?.nick?:""
        else
        eventPublisher.text=""
        //点击活动
        helper.addOnClickListener(R.id.eventItemRoot)
    }
}
