/*
 * Binds each PeopleImage to a profile_friends_item row. The row at adapter position 0 is always
 * drawn as a fixed add entry, with a bundled icon and the "+BUD" label, and its item is ignored.
 * Every other row shows the person's avatar, nickname and, when present, an official-info cover
 * icon.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfileFriendsListAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    public ProfileFriendsListAdapter(List<PeopleImage> data) {
        super(R.layout.profile_friends_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleImage item) {
        CircleImageView circleImageView = helper.getView(R.id.civ_friend_avatar);
        TextView tvName = helper.getView(R.id.tv_nm);
        ImageView imageView = helper.getView(R.id.iv_friend_avatar_cover);
        // Position 0 is chosen by adapter position, not by item content, so callers must reserve
        // the first list element for the add entry.
        if (helper.getAdapterPosition() == 0) {
            circleImageView.setBackgroundResource(R.color.white);
            Glide.with(mContext).load(R.mipmap.popup_button_friend).into(circleImageView);

            tvName.setText("+BUD");
            imageView.setVisibility(View.INVISIBLE);
        }else{
            Glide.with(mContext).load(item.getHeadUrl()).placeholder(R.mipmap.default_avatar).into(circleImageView);
            tvName.setText(item.getNick());
            // The cover image is shown only when official info exists and its head icon URL is
            // non-empty. Both other cases set it INVISIBLE, so a recycled row never keeps an older
            // cover.
            if (item.getOfficialInfo() != null) {
                String headIconUrl = item.getOfficialInfo().getHeadIconUrl();
                if (!StringUtils.isEmpty(headIconUrl)) {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(headIconUrl).into(imageView);
                }else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Replaces the base count, so rows map one-to-one onto getData(). With an empty list no
        // rows appear, not even the add entry.
        return getData().size();
    }
}
