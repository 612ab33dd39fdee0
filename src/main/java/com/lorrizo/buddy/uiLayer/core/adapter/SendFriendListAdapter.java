/*
 * Friend list with multi-selection. selectItem toggles an adapter position in selectPosition and
 * redraws all rows. convert then shows the choice_sel or choice_nor icon depending on whether the
 * row's position is in that list. Positions are stored rather than items, so the selection refers
 * to row indexes and must be reset if the data changes order.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import java.util.ArrayList;
import java.util.List;

public class SendFriendListAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    private List<Integer> selectPosition = new ArrayList<>();

    public SendFriendListAdapter(List<PeopleImage> data) {
        super(R.layout.send_friend_list_item, data);
    }

    /**
     * Returns the live list, so callers see later toggles, and changes they make to it alter the
     * selection.
     */
    public List<Integer> getSelectPosition() {
        return selectPosition;
    }

    public void selectItem(Integer position) {
        if (selectPosition.contains(position)){
            // Because position is an Integer, this calls remove(Object) and removes that value,
            // not the element at that index. For example, with [3, 0], selectItem(3) leaves [0].
            selectPosition.remove(position);
        }else {
            selectPosition.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * True when at least one row is selected.
     */
    public boolean isSelected(){
        return selectPosition.size() > 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleImage item) {
        helper.setText(R.id.tv_nm, item.getNick()).setImageResource(R.id.iv_status, selectPosition.contains(helper.getAdapterPosition()) ? R.mipmap.choice_sel : R.mipmap.choice_nor);
        ImageView ivHead = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getHeadUrl()).into(ivHead);
    }
}
