/*
 * Binds the row of cobuddy icons. Each row gets its icon from a URL with a fallback image, an
 * outline drawable chosen by comicShowStatus 1 or 0, a red dot when redPointStatus is 1, and its
 * title. Only the row whose position equals setCobuddyLoadingIndex shows a spinning loading view
 * in place of the outline. Setting the index redraws every row, so the old spinner stops and the
 * new one starts.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils;

import java.util.List;

public class CobuddyListAdapter extends BaseQuickAdapter<Caricature.CaricatureListBean, BaseViewHolder> {

    /**
     * The default of -1 matches no position, so no row spins; setting it back to -1 stops the
     * spinner on every row.
     */
    private int setCobuddyLoadingIndex = -1;

    public void setSetCobuddyLoadingIndex(int index) {
        this.setCobuddyLoadingIndex = index;
        // A full refresh rebinds both the old and the new loading rows in one pass.
        notifyDataSetChanged();
    }

    public int getSetCobuddyLoadingIndex() {
        return setCobuddyLoadingIndex;
    }

    public CobuddyListAdapter(List<Caricature.CaricatureListBean> data) {
        super(R.layout.cobuddy_item, data);
    }

    @Override
    public int getItemCount() {
        List<Caricature.CaricatureListBean> data = getData();
        // CollectionUtils.isEmpty also returns true for a null list, so size() is never called on
        // null.
        if (CollectionUtils.isEmpty(data)) {
            return 0;
        }
        return data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, Caricature.CaricatureListBean data) {
        if (data == null) return;
        String cobuddyIcon = data.getCobuddyIcon();
        ImageView cobuddyIconView = helper.getView(R.id.iv_cobuddy_item);
        // 填充cobuddy 列表 icon
        if (!StringUtils.isEmpty(cobuddyIcon) && cobuddyIconView != null) {
            Glide.with(mContext).load(cobuddyIcon)
                    //默认图
                    .placeholder(R.mipmap.cobuddy_icon_load)
                    //加载错误时
                    .error(R.mipmap.cobuddy_icon_load)
                    .into(cobuddyIconView);
        }
        // 按 comicShowStatus 设置图标外框
        if (cobuddyIconView != null) {
            // Status values other than 0 and 1 leave the icon's background as it was.
            if (data.getComicShowStatus() == 1) {
                cobuddyIconView.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline_played);
            } else if (data.getComicShowStatus() == 0) {
                cobuddyIconView.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline);
            }
        }
        // 红点状态
        // (redPointStatus字段)：1：显示  其他：隐藏
        View redDotView = helper.getView(R.id.v_cobuddy_hot_spot);
        // Any value but 1, 0 included, hides the dot with INVISIBLE, so its layout space is kept.
        int redPointStatus = data.getRedPointStatus();
        if (redPointStatus == 1) {
            redDotView.setVisibility(View.VISIBLE);
        } else {
            redDotView.setVisibility(View.INVISIBLE);
        }

        // 填充cobuddy 列表 item title
        TextView cobuddyTitle = helper.getView(R.id.tv_cobuddy_item_title);
        if (cobuddyTitle != null) {
            String showName = data.getTitle();
            // An empty title leaves the text view showing whatever text it already had.
            if (!StringUtils.isEmpty(showName)) {
                cobuddyTitle.setText(showName);
            }
        }

        ImageView cobuddyLoadingView = helper.getView(R.id.iv_cobuddy_loading_view);
        if (cobuddyLoadingView != null && cobuddyIconView != null) {
            // The index is compared with the holder's adapter position, which counts any header
            // views, so callers must use the same numbering.
            if (helper.getAdapterPosition() == setCobuddyLoadingIndex) {
                playCobuddyLoadingAnimation(cobuddyIconView, cobuddyLoadingView);
            } else {
                stopAnimation(cobuddyIconView, cobuddyLoadingView, data);
            }
        }
    }

    private void playCobuddyLoadingAnimation(ImageView cobuddyIconView, ImageView cobuddyLoadingView) {
        // The outline is set to transparent so that only the spinning loading view frames the
        // icon.
        cobuddyIconView.setBackgroundResource(R.color.transparent);
        cobuddyLoadingView.setVisibility(View.VISIBLE);
        AnimationUtils.rotateLoading(cobuddyLoadingView);
    }


    /**
     * 停止加载动画，并按 comicShowStatus 恢复图标外框
     */
    private void stopAnimation(ImageView cobuddyIconView, ImageView cobuddyLoadingView, Caricature.CaricatureListBean data) {
        // Restores the outline that playCobuddyLoadingAnimation cleared. Statuses other than 0 and
        // 1 keep the transparent background set there.
        if (data.getComicShowStatus() == 1) {
            cobuddyIconView.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline_played);
        } else if (data.getComicShowStatus() == 0) {
            cobuddyIconView.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline);
        }
        cobuddyLoadingView.setVisibility(View.INVISIBLE);
        cobuddyLoadingView.clearAnimation();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a spinning loading view is never carried into another
        // row's holder.
        return position;
    }

}
