/*
 * Fills each row of a figure list with the figure's avatar, nickname and custom image id.
 * BaseQuickAdapter inflates the row layout and calls convert once for every item it binds.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;

import java.util.List;

public class UseFigureActivityAdapter extends BaseQuickAdapter<CreateBudImageListBean.CreateBudImageBean, com.chad.library.adapter.base.BaseViewHolder> {
    public UseFigureActivityAdapter(List<CreateBudImageListBean.CreateBudImageBean> figureList) {
        super(R.layout.layout_item_use_figure_id_activity, figureList);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CreateBudImageListBean.CreateBudImageBean item) {
        ImageView iv_header = (ImageView) helper.getView(R.id.iv_head);
        TextView tv_nick = (TextView) helper.getView(R.id.tv_nick);
        TextView tv_id = (TextView) helper.getView(R.id.tv_id);
        // Glide loads the head URL asynchronously and crops it to a circle, so the round avatar
        // appears once loading finishes.
        Glide.with(mContext).load(item.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_header);
        tv_nick.setText(item.getNick());
        tv_id.setText(item.getCustomImageId());
    }
}
