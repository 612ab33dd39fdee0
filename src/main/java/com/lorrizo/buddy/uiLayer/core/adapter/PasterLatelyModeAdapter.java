/*
 * Shows recently used stickers: each String item is handed to Glide as the load source for the row
 * image, with the default sticker image as placeholder until the load finishes.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;

import java.util.List;

public class PasterLatelyModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PasterLatelyModeAdapter(List<String> data) {
        super(R.layout.layout_sticker_lately_mode_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_h5);
        // The placeholder also stays in view when the load does not finish.
        Glide.with(mContext).load(item).placeholder(R.mipmap.tiezhi_emjio_default).into(imageView);
    }
}
