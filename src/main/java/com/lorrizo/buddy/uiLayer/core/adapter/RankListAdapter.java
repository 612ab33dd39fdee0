/*
 * Renders ranking rows for RankListBean.RankData. Each row gets a nickname, a coin total shortened
 * past eight characters, a medal image for the top three layout positions or a numeric rank
 * otherwise, and a circular avatar. The constructor reads the user id of the last stored
 * PeopleImage once, and the row whose uid matches it is highlighted with colors from the optional
 * SourceCfg, falling back to built-in defaults. Because rows are recycled, convert first restores
 * the row's original background and text colors, cached in a view tag on first bind, before
 * applying any styling.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean;
import com.lorrizo.buddy.uiLayer.core.utils.GlideCircleTransform;
import com.lorrizo.buddy.uiLayer.core.utils.RankNickNameHelper;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankListBean.RankData, BaseViewHolder> {

    public RankListAdapter(List<RankListBean.RankData> data) {
        super(R.layout.layout_item_rank_list, data);
        // The id is read once here, so a later change to the stored user does not affect this
        // adapter. The Realm helper is closed right after the read.
        RealmHelper realmHelper = new RealmHelper();
        userId = realmHelper.getLastPeopleImage().getUserId();
        realmHelper.close();
    }

    public int rankType = 0;
    public int rankCategoryType = 0;


    /**
     * Optional styling; while null, rows keep the default highlight colors and the coin icon is
     * not loaded. setSourceCfg does not refresh rows, so it should be set before binding or
     * followed by a notify call.
     */
    private RankListBean.SourceCfg sourceCfg;

    public void setSourceCfg(RankListBean.SourceCfg sourceCfg) {
        this.sourceCfg = sourceCfg;
    }

    /**
     * This initializer runs before the constructor body, which then overwrites the value with the
     * stored id.
     */
    private String userId = "";

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.RankData item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvNm = helper.getView(R.id.tv_nm);
        ImageView ivCoin = helper.getView(R.id.iv_coin);
        TextView tvCoin = helper.getView(R.id.tv_coin);
        ConstraintLayout constraintLayout = helper.getView(R.id.csl_root);
        // Restore the row's original background and text colors, since rows are recycled.
        Object[] original = (Object[]) constraintLayout.getTag(R.id.csl_root);
        if (original == null) {
            Drawable background = constraintLayout.getBackground();
            original = new Object[]{background == null ? null : background.getConstantState(),
                    tvRank.getTextColors(), tvNm.getTextColors()};
            constraintLayout.setTag(R.id.csl_root, original);
        }
        // A row that had no background is reset to none.
        constraintLayout.setBackground(original[0] == null ? null
                : ((Drawable.ConstantState) original[0]).newDrawable());
        tvRank.setTextColor((ColorStateList) original[1]);
        tvNm.setTextColor((ColorStateList) original[2]);
        // Default highlight colors, kept when there is no SourceCfg or when parsing a configured
        // color fails.
        int bg = Color.parseColor("#FFFAE8");
        int nickTextColor = Color.parseColor("#FFA500");
        int coinTextColor = Color.parseColor("#FFA500");
        int headBorder = Color.parseColor("#FFA500");

        tvNm.setText(RankNickNameHelper.adaptName(item.getNickName()));
        if (sourceCfg != null) {
            String iconUrl = sourceCfg.getIcon();
            String textColor = sourceCfg.getDefaultColor();
            String backGroudcolor = sourceCfg.getBgColor();
            String coinIconColor = sourceCfg.getScoreColor();
            String topThreeColor = sourceCfg.getSelectedColor();
            Glide.with(mContext).load(iconUrl).into(ivCoin);
            // Color.parseColor throws on a malformed string, and parsing stops at the first
            // failure. Assignments made before it stay, and the rest keep their defaults. For
            // example, with a malformed score color, bg and nickTextColor take the configured
            // values, while coinTextColor and headBorder stay default and no text colors are
            // applied.
            try {
                bg = Color.parseColor(backGroudcolor);
                nickTextColor = Color.parseColor(topThreeColor);
                coinTextColor = Color.parseColor(coinIconColor);
                headBorder = Color.parseColor(topThreeColor);
                tvRank.setTextColor(Color.parseColor(textColor));
                tvNm.setTextColor(Color.parseColor(textColor));
                tvCoin.setTextColor(Color.parseColor(coinIconColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A total longer than eight characters shows its first seven plus an ellipsis, so
        // "123456789" becomes "1234567...". A total of exactly eight characters is shown whole.
        if (item.getTotalCoin().length() > 8) {
            tvCoin.setText((item.getTotalCoin().substring(0, 7)) + "...");
        } else {
            tvCoin.setText(item.getTotalCoin());
        }


        // Layout positions 0 to 2 show medal images and hide the number (INVISIBLE keeps its
        // space). Other rows show position plus one, so the row at position 4 shows "5".
        if (helper.getLayoutPosition() == 0) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.INVISIBLE);
            ivRank.setImageResource(R.mipmap.first_place);
        } else if (helper.getLayoutPosition() == 1) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.INVISIBLE);
            ivRank.setImageResource(R.mipmap.second_place);
        } else if (helper.getLayoutPosition() == 2) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.INVISIBLE);
            ivRank.setImageResource(R.mipmap.third_place);
        } else {
            ivRank.setVisibility(View.INVISIBLE);
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText(String.valueOf(helper.getAdapterPosition() + 1));
        }


        // Highlight the current user's own entry
        if (StringUtils.equals(item.getUid(), userId)) {
            // In the highlight, the rank text takes nickTextColor and the name takes
            // coinTextColor. The avatar is circle-framed by GlideCircleTransform, built with 5 and
            // headBorder.
            constraintLayout.setBackgroundColor(bg);
            tvRank.setTextColor(nickTextColor);
            tvNm.setTextColor(coinTextColor);
            Glide
                    .with(mContext)
                    .load(item.getHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(5, headBorder)))
                    .placeholder(R.mipmap.default_avatar)
                    .into(ivHead);
            // Returning here skips the plain CircleCrop load below, so each row starts exactly one
            // avatar request.
            return;
        }
        Glide
                .with(mContext)
                .load(item.getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_avatar)
                .into(ivHead);

    }
}
