/*
 * Binds PeopleImage entries to friend avatar cells in the profile list, loading images with Glide.
 * Adapter position 0 is always drawn as a fixed add-friend button, so whatever item sits at index
 * 0 is never displayed. Every other row shows the friend's avatar with a placeholder, their
 * nickname and, when an official head icon URL exists, an icon overlay on top of the avatar.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Description 显示Profile中朋友列表适配器
 */
public class ProfileFriendsListAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    public ProfileFriendsListAdapter(List<PeopleImage> data) {
        super(R.layout.profile_friends_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleImage item) {
        CircleImageView civAvatar = helper.getView(R.id.civ_friend_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView iv_friend_avatar_cover = helper.getView(R.id.iv_friend_avatar_cover);

        // Position 0 ignores its item and shows the add button with the "+BUD" label; the overlay
        // is hidden there.
        if (helper.getAdapterPosition() == 0) {
            civAvatar.setBackgroundResource(R.color.white);
            Glide.with(mContext).load(R.mipmap.popup_button_friend).into(civAvatar);
            tvName.setText("+BUD");
            iv_friend_avatar_cover.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(mContext)
                    .load(item.getHeadUrl())
                    .placeholder(R.mipmap.default_avatar)
                    .into(civAvatar);
            tvName.setText(item.getNick());

            // The icon URL stays null when there is no official info, which leads to the
            // hidden-overlay branch below.
            String iconUrl = null;
            if(item.getOfficialInfo()!=null){
                iconUrl = item.getOfficialInfo().getHeadIconUrl();
            }

            if(!StringUtils.isEmpty(iconUrl)){
                iv_friend_avatar_cover.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(iconUrl)
                        .into(iv_friend_avatar_cover);
            }else {
                // Hiding the overlay explicitly matters because a recycled cell may still show the
                // previous row's icon.
                iv_friend_avatar_cover.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the data size alone.
        return getData().size();
    }
}
