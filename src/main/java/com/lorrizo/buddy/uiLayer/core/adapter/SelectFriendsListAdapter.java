/*
 * Binds the rows of a friend picker. Adapter position 0 is a fixed add entry, with the bundled
 * icon, hidden name and hidden outline, and the other rows show a friend's avatar and nickname.
 * The position field marks the selected row, set by callers through setPosition. That row gets the
 * popup_friend_c background and a 68dp avatar, while the others get popup_friend_b and 60dp.
 * setPosition does not refresh rows, so callers must notify the adapter after changing it.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectFriendsListAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    /**
     * Defaults to 0, the add entry, so no friend row looks selected until setPosition is given
     * another index.
     */
    private int position;

    public SelectFriendsListAdapter(List<PeopleImage> list) {
        super(R.layout.friends_select_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeopleImage item) {
        TextView name = holder.getView(R.id.tv_name);
        CircleImageView imageView = holder.getView(R.id.civ_friend_avatar);
        if (holder.getAdapterPosition() == 0) {
            holder.getView(R.id.v_background_outline).setVisibility(View.INVISIBLE);
            imageView.setImageResource(R.mipmap.popup_button_friend);
            imageView.setBackgroundColor(-1);
            name.setVisibility(View.INVISIBLE);
            return;
        }
        // Restored here because a recycled view may come from row 0, where the name and outline
        // were hidden.
        holder.getView(R.id.v_background_outline).setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        if (holder.getAdapterPosition() != 0)
            imageView.setBackgroundResource(holder.getAdapterPosition() == position ? R.mipmap.popup_friend_c : R.mipmap.popup_friend_b);

        // The size is written into the existing LayoutParams, and requestLayout applies it. Both
        // branches set a size because a recycled view keeps whatever size it last had.
        if (holder.getAdapterPosition() == position) {
            imageView.getLayoutParams().width = ConvertUtils.dp2px(68);
            imageView.getLayoutParams().height = ConvertUtils.dp2px(68);
            imageView.requestLayout();
        } else {
            imageView.getLayoutParams().width = ConvertUtils.dp2px(60);
            imageView.getLayoutParams().height = ConvertUtils.dp2px(60);
            imageView.requestLayout();
        }
        name.setText(item.getNick());
        Glide.with(mContext).load(item.getHeadUrl()).placeholder(R.mipmap.default_avatar).into(imageView);
        // For this fixed nickname a bundled image is loaded into the same view after the URL
        // request. Glide replaces an earlier request on the same target, so the bundled image is
        // what shows.
        if (item.getNick().equals("小黑")) {
            Glide.with(mContext).load(R.mipmap.personal_center).into(imageView);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count equals the data size, so the add entry at position 0 must be part of the data
        // list itself.
        return getData().size();
    }
}
