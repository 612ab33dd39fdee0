/*
 * Binds each model detail to a fixed-size comic card. It sizes the card from the screen's shorter
 * side and picks a cover from the in-memory cover cache, a cached cover file, or a freshly built
 * cover bitmap. It also toggles the joint-model views and the unlock-percentage label. The
 * selectPosition setter and convert work together: setting a position re-notifies the old and new
 * rows, and convert shows the loading layout only on the row whose layout position equals
 * selectPosition.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.playlist.item

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList.ModelShowInfo.ModelDetail
import com.lorrizo.buddy.logicLayer.manager.CoverCacheManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import com.lorrizo.buddy.uiLayer.core.layout.comiclist.ComicListLoadingLayout
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

import de.hdodenhof.circleimageview.CircleImageView

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 *@desc：模型漫画列表的适配器
 */
class BudModelComicListAdapter(data: MutableList<ModelDetail>) :
    BaseQuickAdapter<ModelDetail, BaseViewHolder>(R.layout.modellist_comic_layout_item, data) {

    /**
     * Holds one placeholder colour per layout position, drawn on the first bind of that position
     * and reused afterwards, so a row keeps its colour when scrolled back; colours follow
     * positions, not items.
     */
    private val colorMap = mutableMapOf<Int, String>()

    var selectPosition = -1
        set(value) {
            //处理当前item的选中
            try {
                //刷新之前选中的item和新选中的item
                if (field >= 0) {
                    // Rebinds the previously selected row so its loading layout is hidden; skipped
                    // while nothing is selected (-1).
                    notifyItemChanged(field)
                }
                // Stored before the new row is notified, so that row's rebind sees index ==
                // selectPosition; setting -1 only clears the old row, and any exception from the
                // notify calls is caught and ignored.
                field = value
                if (value >= 0) {
                    notifyItemChanged(value)
                }
            } catch (e: Exception) {
            }
        }

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, modelDetail: ModelDetail) {


        //准备大元素
        val cover = helper.getView<ImageView>(R.id.iv_modellist_comic_layout_item_cover)

        //准备小元素
        val name = helper.getView<TextView>(R.id.tv_modellist_comic_layout_item_name)
        val smallTitle = helper.getView<TextView>(R.id.tv_modellist_comic_layout_item_small_title)

        //准备控制器
        val mcardView = helper.getView<CardView>(R.id.cv_modellist_comic_layout_item)
        val mcomicLoadingLayout =
            helper.getView<ComicListLoadingLayout>(R.id.clll_model_comic_loading_view)
        val iconView = helper.getView<CircleImageView>(R.id.iv_modellist_coimic_layout_item_icon)
        val jointIcon = helper.getView<ImageView>(R.id.iv_modellist_comic_layout_item_joint_icon)
        val bigTitle = helper.getView<TextView>(R.id.tv_modellist_comic_layout_item_bigtitle)
        val tv_percentage = helper.getView<HtmlTextView>(R.id.htv_percentage)

        //计算体量
        val smallSide: Float =
            if (ScreenUtils.isLandscape()) ScreenUtils.getScreenHeight().toFloat() else ScreenUtils.getScreenWidth().toFloat()
        // Example: a portrait screen 1080 px wide gives 324 px width and 427 px height after
        // truncation; in landscape the screen height is the shorter side used.
        val mWidth: Float = 0.3f * smallSide
        val mHeight: Float = 1.32f * mWidth
        //设置体量
        mcardView.layoutParams.width = mWidth.toInt()
        mcardView.layoutParams.height = mHeight.toInt()
        mcardView.requestLayout()

        //设置大标题
        bigTitle.text = modelDetail.title
        smallTitle.text = modelDetail.desc
        //设置封面(优先显示正常的封面)
        //设置背景色和背景颜色
        val index = helper.layoutPosition
        // The ?: "" only satisfies the nullable map lookup, since the key was just checked and
        // values are non-null strings.
        val bgColor: String = if (colorMap.containsKey(index)) {
            colorMap[index] ?: ""
        } else {
            val color = ComicCoverManager.getRandomColorPlaceHolder()
            colorMap[index] = color
            color
        }
        //设置封面位置
        //获取人物的最后让图片
        val realmHelper = RealmHelper()
        //找出文件路径
        val peopleImage = realmHelper.getLastPeopleImage()
        // With no stored image the id falls back to 0, and the helper is closed right after this
        // single read.
        val imageId = peopleImage?.imageId ?: 0
        realmHelper.close()

        val stringImage = "" + imageId
        // The file name joins comic id and image id, e.g. comic 12 with image 5 gives
        // cachecover/12_5.jpg under the app cache dir, so each character image gets its own cover.
        val cacheCoverPah =
            PathUtils.getInternalAppCachePath() + "/cachecover/" + modelDetail.comicId + "_" + stringImage + ".jpg"
        if (FileUtils.isFileExists(cacheCoverPah)) {
            //优先使用内存缓存
            val bitmap = CoverCacheManager.getCacheCoverInMemory(cacheCoverPah)
            // A bitmap already held in memory is shown directly; otherwise Glide decodes the
            // cached file over the placeholder colour.
            if (bitmap != null) {
                cover?.setImageBitmap(bitmap)
            } else {
                val cacheFile = FileUtils.getFileByPath(cacheCoverPah)
                cover?.setBackgroundColor(Color.parseColor(bgColor))
                Glide.with(mContext).load(cacheFile).dontAnimate().into(cover)
            }
        } else {
            //查找原始封面图片，然后再绘制
            val zipNoExist = FileUtils.getFileNameNoExtension(modelDetail.zipName)
            // Builds the stored capture name from type 3, the zip name without extension, the
            // model version and the image id; if coverResultToBitmap returns null, only the
            // background colour shows.
            val saveName =
                ComicCaptureManager.makeupComicSaveNameWithName(3, zipNoExist, modelDetail.version, stringImage)
            //设置背景色（如果有替代图片，会覆盖背景图）
            if (!StringUtils.isEmpty(bgColor)) cover?.setBackgroundColor(Color.parseColor(bgColor))
            //获得cover图像
            val bitmap =
                ToolMethodManager.coverResultToBitmap(
                        saveName
                )
            if (bitmap != null) {
                Glide.with(mContext)
                    .asBitmap()
                    .load(bitmap)
                    .into(object : CustomTarget<Bitmap>() {
                        // Left empty, so Glide clearing this target does not reset the cover.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Posts the view update to the UI thread before touching the
                            // ImageView.
                            ThreadUtils.runOnUiThread {
                                cover?.setImageBitmap(resource)
                            }
                        }
                    })
            }
        }

        //控制转圈状态
        if (index == selectPosition)
            mcomicLoadingLayout.setVisible(true)
        else mcomicLoadingLayout.setVisible(false)
        //如果容器是联名模型，就需要展示上面的图标和名字
        if (modelDetail.isShowUserIcon == 1) {
            // Only isShowUserIcon == 1 counts as a joint model; the big title turns INVISIBLE,
            // keeping its space, while the avatar and nickname are shown.
            jointIcon.visibility = View.VISIBLE
            iconView.visibility = View.VISIBLE
            bigTitle.visibility = View.INVISIBLE
            name.visibility = View.VISIBLE
            name.text = modelDetail.nickname
            Glide.with(mContext).load(modelDetail.headUrl).into(iconView)
        } else {
            jointIcon.visibility = View.INVISIBLE
            iconView.visibility = View.INVISIBLE
            name.visibility = View.INVISIBLE
            bigTitle.visibility = View.VISIBLE
        }

        // Taps on the avatar and the cover are reported through the adapter's child-click listener
        // under these view ids.
        helper.addOnClickListener(R.id.iv_modellist_coimic_layout_item_icon)
        helper.addOnClickListener(R.id.iv_modellist_comic_layout_item_cover)
        modelDetail.percentageUnlocked?.let {
            val percentage = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(it, "")
            // A null value or an empty HTML result hides the label with GONE, so it takes no
            // space.
            if (percentage.isNotEmpty()) {
                tv_percentage.visibility = View.VISIBLE
                tv_percentage.setHtml(percentage)
            } else {
                tv_percentage.visibility = View.GONE
            }

        } ?: let {
            tv_percentage.visibility = View.GONE
        }
    }

    /**
     * 获取数据集中的元素总数
     */
    override fun getItemCount(): Int = data.size

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own type, e.g. position 0 → -2 and position 3 → -5, so RecyclerView
     * reuses a holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }


}
