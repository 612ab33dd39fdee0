/*
 * Shows each tag as a pill holding its name, a background tinted with the tag's colour and an
 * optional icon that Glide loads from the tag's icon URL.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean;
import com.lorrizo.buddy.uiLayer.core.utils.ColorUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description: 标签列表adapter
 */
public class BudEmojiTagListAdapter extends BaseQuickAdapter<EmojiTagBean.EmojiTagListBean, BaseViewHolder> {
    public BudEmojiTagListAdapter(List<EmojiTagBean.EmojiTagListBean> data) {
        super(R.layout.tag_item, data);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EmojiTagBean.EmojiTagListBean data) {
        TextView tv_tab_text = helper.getView(R.id.tv_tab_text);
        ImageView iv_tab_icon = helper.getView(R.id.iv_tab_icon);
        ConstraintLayout csl_bg = helper.getView(R.id.csl_bg);

        // The array from hex2Rgba is read as red, green, blue, alpha, since index 3 feeds the
        // alpha slot of Color.argb. SRC_ATOP tints only the pixels the background already draws,
        // so the pill's shape is kept.
        int[] ints = ColorUtils.hex2Rgba(data.getTagColor());
        if (!StringUtils.isEmpty(data.getTagColor())) {
            csl_bg.getBackground().setColorFilter(Color.argb(ints[3], ints[0], ints[1], ints[2]), PorterDuff.Mode.SRC_ATOP);
        }

        tv_tab_text.setText(data.getTagName());
        // A null or empty icon value hides the image view with GONE instead of loading it.
        if (StringUtils.isEmpty(data.getTagIcon())) {
            iv_tab_icon.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(data.getTagIcon()).into(iv_tab_icon);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView never hands one row's holder to another
     * row, and no state from a previous tag carries over.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
