/*
 * Shows prop stickers: each entry's resource URL is loaded by Glide into the row image, with the
 * default sticker image as placeholder. The row layout is the same one used by the head portrait
 * and single-or-double sticker adapters.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;

import java.util.List;

public class PasterPropsModeAdapter extends BaseQuickAdapter<Emoji.EmojiListBean, BaseViewHolder> {

    public PasterPropsModeAdapter(List<Emoji.EmojiListBean> data) {
        super(R.layout.sticker_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Emoji.EmojiListBean emojiListBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_h5);
        Glide.with(mContext).load(emojiListBean.getResourceUrl()).placeholder(R.mipmap.tiezhi_emjio_default).into(imageView);
    }
}
