/*
 * Binds comic banner rows. A row flagged as "one more" only loads a remote image. Every other row
 * draws a cover bitmap saved earlier under a path built from the comic's zip name, its version and
 * the last stored people image id. When no such bitmap exists, the row falls back to a random
 * placeholder color, which is cached per layout position so it stays the same on rebind.
 * setSelectPosition picks a single row whose loading layout is shown, and getItemViewType gives
 * each position its own type, so recycled holders never move between positions.
 */
package com.lorrizo.buddy.uiLayer.core.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import com.lorrizo.buddy.uiLayer.core.layout.comiclist.ComicListLoadingLayout
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import org.sufficientlysecure.htmltextview.HtmlTextView

class BannerAllComicAdapter(data: MutableList<Caricature.CaricatureListBean>?) :
    BaseQuickAdapter<Caricature.CaricatureListBean, BaseViewHolder>(
        R.layout.banner_all_comic_adapter_item, data
    ) {

    /**
     * Filled lazily in convert and keyed by layout position, not by item, so a position keeps its
     * first random color even if the data behind it changes.
     */
    private val colorMap = hashMapOf<Int, String>()

    /**
     * Rebinds every row so the previously selected row hides its loading layout and the new one
     * shows it.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        this.notifyDataSetChanged()
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    /**
     * -1 matches no layoutPosition, so no loading layout shows until setSelectPosition is called.
     */
    private var selectPosition = -1

    /**
     * Counts only data rows, so any header, footer or load-more rows the base adapter would add
     * are left out of the count.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type (position 0 gives -2, position 5 gives -7), so the
     * recycled view pool never hands one row's holder to another position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

    override fun convert(helper: BaseViewHolder, item: Caricature.CaricatureListBean) {
        val iv_bg = helper.getView<ImageView>(R.id.iv_bg)
        val tv_bannerall_bigtitle = helper.getView<TextView>(R.id.tv_bannerall_bigtitle)
        val tv_bannerall_smalltitle = helper.getView<TextView>(R.id.tv_bannerall_smalltitle)
        val four_bannerall_percentage = helper.getView<HtmlTextView>(R.id.htv_bannerall_percentage)
        // One-more rows only get the background image; titles, icons, loading view and percentage
        // are not bound for them.
        if (item.isOneMore == 1) {
            Glide.with(mContext).load(item.oneMoreUrl).into(iv_bg)
        } else {
            val layoutPosition = helper.layoutPosition
            var stringColor = ""
            if (colorMap.containsKey(layoutPosition)) {
                stringColor = colorMap[layoutPosition]!!
            } else {
                stringColor = ComicCoverManager.getRandomColorPlaceHolder()
                colorMap[layoutPosition] = stringColor
            }

            // Reads the last people image id, then the inner close() resolves to the RealmHelper
            // receiver, so the helper is closed before the id is returned.
            val imageId = RealmHelper().run {
                getLastPeopleImage().imageId.apply {
                    close()
                }
            }
            val stringBuilder = StringBuilder()
            // The same zip name, version and image id always give the same path, so the cover
            // saved earlier for this image id is found again.
            val coverResultSavePath =
                ComicCaptureManager.makeupComicSaveNameWithName(
                    0,
                    FileUtils.getFileNameNoExtension(item.coverZipName),
                    item.version,
                    stringBuilder.append(imageId).toString()
                )
            // Null when no saved cover exists at that path; the row then falls back to the cached
            // placeholder color.
            val coverBitmap = ToolMethodManager.coverResultToBitmap(coverResultSavePath)

            if (coverBitmap != null) {
                Glide.with(mContext).asBitmap().load(coverBitmap).into(object :
                    CustomTarget<Bitmap>() {
                    // Nothing to release, because the bitmap is set directly on the view rather
                    // than held by the target.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Posts the bitmap to the main thread before touching the ImageView.
                        ThreadUtils.runOnUiThread {
                            iv_bg.setImageBitmap(resource)
                        }
                    }

                })
            } else if (!StringUtils.isEmpty(stringColor)) {
                // Reached only when there is no saved cover; the color string comes from colorMap
                // or ComicCoverManager.
                iv_bg.setBackgroundColor(Color.parseColor(stringColor))
            }

            val lll_comic_loading_view = helper.getView<ComicListLoadingLayout>(R.id.clll_comic_loading_view)
            // Only the row matching selectPosition shows the loading layout; every other row hides
            // it.
            if (layoutPosition == selectPosition) {
                lll_comic_loading_view.setVisible(true)
            } else {
                lll_comic_loading_view.setVisible(false)
            }

            val iv_comic_cover_new_icon = helper.getView<ImageView>(R.id.iv_comic_cover_new_icon)
            // INVISIBLE rather than GONE, so the icon keeps its space and the layout does not
            // shift between rows.
            if (item.isShowIcon == 1) {
                iv_comic_cover_new_icon.visibility = View.VISIBLE
            } else {
                iv_comic_cover_new_icon.visibility = View.INVISIBLE
            }

            val iv_comic_cover_joint_design_icon =
                helper.getView<ImageView>(R.id.iv_comic_cover_joint_design_icon)
            if (item.isShowUserIcon == 1) {
                iv_comic_cover_joint_design_icon.visibility = View.VISIBLE
            } else {
                iv_comic_cover_joint_design_icon.visibility = View.INVISIBLE
            }

            tv_bannerall_bigtitle.text = item.title
            tv_bannerall_smalltitle.text = item.desc

            // A null value hides the percentage view; otherwise the value is converted to HTML
            // with an empty second argument.
            val percentageUnlocked = item.percentageUnlocked
            if (percentageUnlocked != null) {
                four_bannerall_percentage.visibility = View.VISIBLE
                val topicContentHtml = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(
                    percentageUnlocked,
                    ""
                )
                // An empty HTML result leaves the view visible but with whatever text it already
                // had.
                if (topicContentHtml.isNotEmpty()) {
                    four_bannerall_percentage.setHtml(topicContentHtml)
                }
            } else {
                four_bannerall_percentage.visibility = View.GONE
            }
        }
    }
}
