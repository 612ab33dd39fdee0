/*
 * Binds model list rows: a title, an optional "check all" link, an entry button, and a cover image
 * read from a locally saved capture. The cover filename combines the model's zip name and version
 * with the id of the latest person image, which is read from Realm on each bind. When no bitmap is
 * found, the row gets a random placeholder colour, cached per position in colorMap. Child clicks
 * on the cover go to the base adapter's child-click listener, and so do clicks on the link and the
 * button when they are shown.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.playlist

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.LoadBitmapToImageView
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

/**
 * 模型列表适配器
 */
class ModelListAdapter(data: List<BannerList.ModelShowInfo>) : BaseQuickAdapter<BannerList.ModelShowInfo, BaseViewHolder>(R.layout.buddy_comic_list_bottom_item, data) {
    /**
     * Maps a layout position to its placeholder colour string, so a row keeps the same colour when
     * it is rebound.
     */
    private val colorMap: MutableMap<Int, String> = mutableMapOf()

    override fun getItemCount(): Int {
        // Counts only the data rows.
        return data.size
    }

    /**
     * Each position gets its own view type, so a recycled holder only comes back to the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder, modelShowInfo: BannerList.ModelShowInfo) {
        //初始化控件
        val tvDesName = helper.getView<TextView>(R.id.tv_buddy_comic_list_bottom_item_title)
        val checkAll = helper.getView<TextView>(R.id.tv_buddy_comic_list_bottom_item_checkall)
        val modelListTag = helper.getView<ImageView>(R.id.iv_buddy_comic_list_bottom_item)
        val intoTheRoom = helper.getView<TextView>(R.id.tv_buddy_comic_list_bottom_item_into)
        val mtageImageView = helper.getView<ImageView>(R.id.iv_buddy_comic_list_bottom_item_checkall)
        //为控件设置事件
        helper.addOnClickListener(R.id.iv_buddy_comic_list_bottom_item)
        //按位置缓存随机占位颜色
        val itemPosition = helper.layoutPosition
        val randomColorString: String
        if (colorMap.containsKey(itemPosition)) {
            randomColorString = colorMap[itemPosition] ?: ""
        } else {
            randomColorString = ComicCoverManager.getRandomColorPlaceHolder()
            colorMap[itemPosition] = randomColorString
        }
        //取最近一张人物图片的id，用于拼接封面文件名
        val realmHelper = RealmHelper()
        // Runs one Realm read per bound row. The helper is closed before the result is used, and a
        // missing image gives id 0.
        val lastPeopleImage = realmHelper.getLastPeopleImage()
        val comicId = (lastPeopleImage?.imageId ?: 0)
        realmHelper.close()
        val num = "$comicId"
        val simpleFileName =
            com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(modelShowInfo.zipName)
        val bitmap = ToolMethodManager.coverResultToBitmap(
            ComicCaptureManager.makeupComicSaveNameWithName(
                3, simpleFileName, modelShowInfo.version, num
            )
        )
        // Without a saved cover, the placeholder colour is painted instead. An empty colour string
        // leaves the image view as it was.
        if (bitmap != null) {
            LoadBitmapToImageView.loadBitmapToImageView(mContext, bitmap, modelListTag)
        } else if (!StringUtils.isEmpty(randomColorString)) {
            modelListTag.setBackgroundColor(Color.parseColor(randomColorString))
        }
        tvDesName.text = modelShowInfo.title
        if (StringUtils.isEmpty(modelShowInfo.titleToast)) {
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the link
            // is shown.
            checkAll.visibility = View.INVISIBLE
            mtageImageView.visibility = View.INVISIBLE
        } else {
            checkAll.visibility = View.VISIBLE
            mtageImageView.visibility = View.VISIBLE
            checkAll.text = modelShowInfo.titleToast
            //为控件设置事件
            helper.addOnClickListener(R.id.tv_buddy_comic_list_bottom_item_checkall)
        }
        if (StringUtils.isEmpty(modelShowInfo.buttonContent)) {
            intoTheRoom.visibility = View.INVISIBLE
        } else {
            intoTheRoom.visibility = View.VISIBLE
            intoTheRoom.text = modelShowInfo.buttonContent
            //为控件设置事件
            helper.addOnClickListener(R.id.tv_buddy_comic_list_bottom_item_into)
        }
    }
}
