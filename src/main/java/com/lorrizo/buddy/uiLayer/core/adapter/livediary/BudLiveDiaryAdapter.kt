/*
 * Renders diary rows that are either a month banner (type 1) or a day block (type 0). A day block
 * shows date, month, week and separator images above a nested three-column grid of that day's live
 * entries. Each nested RecyclerView gets its layout manager, spacing decoration and
 * BudLiveDiaryDetailAdapter once; after that it only receives new data when rebound. Grid clicks
 * go to the LiveDiaryClickCallback set with setLiveDiaryCallback, together with the date text of
 * the day the grid currently shows.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.livediary

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration

class BudLiveDiaryAdapter(diaryDetails: List<LiveDiary.DiaryDetail>) : BaseQuickAdapter<LiveDiary.DiaryDetail, BaseViewHolder>(R.layout.live_diary_item,diaryDetails) {
   /**
    * It is optional, and clicks are dropped while it is null.
    */
   private var liveDiaryClickCallback: LiveDiaryClickCallback? = null

    var diaryData :LiveDiary = LiveDiary()

    fun setLiveDiaryCallback(liveDiaryClickCallback: LiveDiaryClickCallback){
        this.liveDiaryClickCallback = liveDiaryClickCallback
    }

    override fun convert(helper: BaseViewHolder, diaryDetail: LiveDiary.DiaryDetail) {
        val ivHeader: ImageView = helper.getView(R.id.live_diary_month_header_image)
        val clDetailLayout: ConstraintLayout = helper.getView(R.id.live_diary_content_layout)
        // Date text of this row's day.
        val timeToast = diaryDetail.timeToast
        // Type 1 hides the day block and type 0 hides the banner. Other values leave both as the
        // recycled view had them.
        if(diaryDetail.type==1){
            ivHeader.visibility = View.VISIBLE
            clDetailLayout.visibility = View.GONE
            if(!StringUtils.isEmpty(diaryDetail.monthBanner)){
                Glide.with(mContext)
                    .load(diaryDetail.monthBanner)
                    .into(ivHeader)
            }
        }else if(diaryDetail.type==0){
            ivHeader.visibility = View.GONE
            clDetailLayout.visibility = View.VISIBLE
            val ivDate: ImageView = helper.getView(R.id.live_diary_date_image)
            val ivMonth: ImageView = helper.getView(R.id.live_diary_month_image)
            val ivWeek: ImageView = helper.getView(R.id.live_diary_time_week_image)
            val ivSep: ImageView = helper.getView(R.id.live_diary_time_sep_image)
            val rvDetail: RecyclerView = helper.getView(R.id.rv_live_diary_detail)
            if(!StringUtils.isEmpty(diaryDetail.dateUrl)){
                Glide.with(mContext)
                    .load(diaryDetail.dateUrl)
                    .into(ivDate)
            }
            if(!StringUtils.isEmpty(diaryDetail.monthUrl)){
                Glide.with(mContext)
                    .load(diaryDetail.monthUrl)
                    .into(ivMonth)
            }
            if(!StringUtils.isEmpty(diaryDetail.weekUrl)){
                Glide.with(mContext)
                    .load(diaryDetail.weekUrl)
                    .into(ivWeek)
            }
            if(!StringUtils.isEmpty(diaryDetail.separateUrl)){
                Glide.with(mContext)
                    .load(diaryDetail.separateUrl)
                    .into(ivSep)
            }

            // A null layout manager marks a view that has not been set up, so the decoration is
            // added only once; adding it on every bind would stack the spacing.
            if(rvDetail.layoutManager==null){
                rvDetail.addItemDecoration(GridSpacingItemDecoration(3,ConvertUtils.dp2px(6f),true))
                rvDetail.layoutManager = GridLayoutManager(mContext,3, GridLayoutManager.VERTICAL,false)
            }
            // The tag is refreshed on every bind. The click listener, created once per view, then
            // reads the day now bound rather than the day at creation.
            rvDetail.setTag(R.id.rv_live_diary_detail, diaryDetail)
            if(rvDetail.adapter==null){
                // A null live list leaves the adapter unset, so the next bind of this view tries
                // again.
                val liveItem = diaryDetail.live
                if (liveItem != null) {
                    val detailAdapter = BudLiveDiaryDetailAdapter(liveItem)
                    detailAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                            // position indexes the nested adapter's own data, not the outer diary
                            // list.
                            val liveData = adapter.data[position] as LiveDiary.DiaryDetail.LiveData
                            if (liveDiaryClickCallback != null) {
                                val currentDetail = rvDetail.getTag(R.id.rv_live_diary_detail) as LiveDiary.DiaryDetail
                                liveDiaryClickCallback!!.onLiveDiaryClick(liveData, currentDetail.timeToast)
                            }
                        }

                    })
                    rvDetail.adapter = detailAdapter
                }
            }else{
                // A reused view swaps in this day's entries instead of building a new adapter and
                // listener.
                val liveItem = diaryDetail.live
                (rvDetail.adapter as BudLiveDiaryDetailAdapter).setNewData(liveItem)
            }
        }

    }
}
