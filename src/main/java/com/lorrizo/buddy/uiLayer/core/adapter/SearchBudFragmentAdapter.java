/*
 * Shows CreateBudImageBean search results, each row with a circle-cropped avatar, the nickname and
 * the custom image id. Rows are filled only in convert, from the layout given to the base class.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;

import java.util.List;

public class SearchBudFragmentAdapter extends BaseQuickAdapter<CreateBudImageListBean.CreateBudImageBean, BaseViewHolder> {

    public SearchBudFragmentAdapter(List<CreateBudImageListBean.CreateBudImageBean> data) {
        super(R.layout.layout_item_search_bud_fragment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateBudImageListBean.CreateBudImageBean item) {
        // All three views are looked up by id in layout_item_search_bud_fragment, and each is
        // overwritten on every bind, so a recycled row keeps nothing from its last item.
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvNm = helper.getView(R.id.tv_nm);
        TextView tvId = helper.getView(R.id.tv_id);

        Glide.with(mContext).load(item.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        tvNm.setText(item.getNick());
        tvId.setText(item.getCustomImageId());
    }
}
