/*
 * Renders a row of collection card category tabs. The tab at curIndex is drawn as selected, with
 * white text and no red point, and binding it removes its category id from the "category_id_set"
 * string set in SharedPreferences. Other tabs show the red point while their id is still in that
 * set, and each gets a stroke in the item's own color. A tab's icon comes from its URL, and the
 * "特殊款" category always shows the limit icon.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectCardTagListAdapter extends BaseQuickAdapter<CollectTypeBean.CategoryDataBean, BaseViewHolder> {

    private int curIndex = 0;

    /**
     * This only stores the index, and rows change appearance the next time they are bound, so the
     * caller has to refresh the adapter.
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public CollectCardTagListAdapter(List<CollectTypeBean.CategoryDataBean> mData) {
        super(R.layout.collect_card_tag_item, mData);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectTypeBean.CategoryDataBean item) {
        TextView tabTv = holder.getView(R.id.tv_tab);
        ImageView tabIconIv = holder.getView(R.id.iv_tab_icon);
        ConstraintLayout parent = holder.getView(R.id.csl_root);
        ImageView tipIv = holder.getView(R.id.iv_red_point);

        // The set is read on every bind, so a removal made while binding the selected tab is seen
        // by later binds.
        Set<String> categoryIdSet = SPStaticUtils.getStringSet("category_id_set");

        if (curIndex == holder.getAdapterPosition()){
            parent.setBackgroundResource(R.drawable.collect_card_select_tab_item_bg);
            tabTv.setTextColor(Color.WHITE);
            tipIv.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(categoryIdSet)){
                // Ids are stored as decimal strings, so category 12 matches the entry "12".
                if (categoryIdSet.contains(Integer.toString(item.getCategoryId()))) {
                    // The id is dropped from a copy of the set, which is saved back, and the
                    // "update_collect_card_pos" flag is set to false.
                    categoryIdSet = new HashSet<>(categoryIdSet);
                    categoryIdSet.remove(Integer.toString(item.getCategoryId()));
                    SPStaticUtils.put("category_id_set", categoryIdSet);
                    SPStaticUtils.put("update_collect_card_pos", false);

                }
            }
        }else {
            if (!CollectionUtils.isEmpty(categoryIdSet)){
                if (categoryIdSet.contains(Integer.toString(item.getCategoryId()))) {
                    tipIv.setVisibility(View.VISIBLE);
                }
            }

            parent.setBackgroundResource(R.drawable.collect_card_tab_item_bg);
            // mutate gives this row its own drawable state, so setting the stroke does not change
            // other views built from the same background resource; getCurrent picks the drawable
            // for the row's current state, and only a GradientDrawable gets the 5-pixel stroke.
            StateListDrawable stateListDrawable = (StateListDrawable) parent.getBackground().mutate();
            Drawable drawable = stateListDrawable.getCurrent();
            if (drawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                gradientDrawable.setStroke(5, item.getStrokeColor());
            }
            tabTv.setTextColor(Color.BLACK);
        }

        tabTv.setText(item.getCategoryName());
        if (!StringUtils.isEmpty(item.getIconUrl())) {
            Glide.with(mContext).load(item.getIconUrl()).into(tabIconIv);
        } else {
            // With no icon URL the icon is hidden, unless the special category check below shows
            // it again.
            tabIconIv.setVisibility(View.GONE);
        }
        if (StringUtils.equals(item.getCategoryName(), "特殊款")) {
            tabIconIv.setVisibility(View.VISIBLE);
            tabIconIv.setImageResource(R.mipmap.card_tag_limit);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the category in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is not reused for
        // another.
        return position;
    }
}
