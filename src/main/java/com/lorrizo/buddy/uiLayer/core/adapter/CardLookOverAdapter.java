/*
 * Shows collected cards one per page. Glide loads the thumbnail URL as a quick preview and swaps
 * in the full card image from its URL when that arrives.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;

import java.util.List;

public class CardLookOverAdapter extends BaseQuickAdapter<CollectListBean.CollectDataBean, BaseViewHolder> {
    public CardLookOverAdapter(List<CollectListBean.CollectDataBean> data) {
        super(R.layout.view_page_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.CollectDataBean data) {
        ImageView imageView = helper.getView(R.id.iv_bg);
        Glide.with(mContext).load(data.getCardUrl()).thumbnail(Glide.with(mContext).load(data.getThumbUrl())).into(imageView);
        // The white background fills any area that the card image does not cover.
        imageView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

}
