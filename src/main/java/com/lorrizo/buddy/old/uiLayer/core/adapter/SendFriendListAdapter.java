/*
 * Multi-select friend list. selectItem toggles an adapter position in the list of selected
 * positions and redraws every row, and convert shows a chosen or unchosen mark for each row based
 * on that list. Callers read getSelectPosition for the chosen indices and isSelected to ask
 * whether any are chosen.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage;

import java.util.ArrayList;
import java.util.List;

public class SendFriendListAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    private List<Integer> selectPosition = new ArrayList<>();

    public SendFriendListAdapter(List<PeopleImage> data) {
        super(R.layout.send_friend_list_item, data);
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller alter the selection directly.
     */
    public List<Integer> getSelectPosition() {
        return selectPosition;
    }

    /**
     * The parameter is an Integer, so remove(Object) drops that value; with an int, remove would
     * treat it as an index. E.g. with [3, 5], selecting 5 leaves [3].
     */
    public void selectItem(Integer postion) {
        if (selectPosition.contains(postion)) {
            selectPosition.remove(postion);
        } else {
            selectPosition.add(postion);
        }
        notifyDataSetChanged();
    }

    public boolean isSelected() {
        return selectPosition.size() > 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleImage item) {
        // Selection is keyed by adapter position rather than by friend, so a mark stays on the row
        // index if the data changes.
        helper
                .setText(R.id.tv_name, item.getNick())
                .setImageResource(R.id.iv_status, selectPosition.contains(helper.getAdapterPosition()) ? R.mipmap.choice_sel : R.mipmap.choice_nor);
        Glide.with(mContext).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.civ_friend_avatar));
    }
}
