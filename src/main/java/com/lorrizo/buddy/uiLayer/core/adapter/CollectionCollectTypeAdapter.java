/*
 * Lists collection category entries using the selfie_view_item row layout. The bind step adds no
 * per-row content, so each row shows that layout as it is defined.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean;

import java.util.List;

public class CollectionCollectTypeAdapter extends BaseQuickAdapter<CollectTypeBean.CategoryDataBean, BaseViewHolder> {

    public CollectionCollectTypeAdapter(int layoutResId, List<CollectTypeBean.CategoryDataBean> data) {
        super(R.layout.selfie_view_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CollectTypeBean.CategoryDataBean item) {
    }
}
