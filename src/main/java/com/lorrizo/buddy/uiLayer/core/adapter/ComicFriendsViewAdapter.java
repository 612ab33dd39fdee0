/*
 * Shows the friend picker for comics. Row 0 is a fixed button image with its outline hidden, and
 * later rows load the friend's head URL over a default avatar. The row whose adapter position
 * equals the stored selection gets the yellow outline at full alpha, while the others get the
 * plain outline at half alpha. setPosition stores a new selection and redraws every row.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ComicFriendsViewAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PeopleImage item) {
        int position = helper.getAdapterPosition();
        CircleImageView ivImage = helper.getView(R.id.civ_friend_avatar);
        View backgroundView = helper.getView(R.id.v_background_outline);
        TextView tvName = helper.getView(R.id.tv_name);
        if (position == 0) {
            Glide.with(mContext).load(R.mipmap.popup_button_friend).into(ivImage);
            backgroundView.setVisibility(View.INVISIBLE);
        }else{
            String headUrl = "";
            if (!StringUtils.isEmpty(item.getHeadUrl())) {
                headUrl = item.getHeadUrl();
            }
            // An empty URL still starts a load, so the placeholder stays when the item has no head
            // URL.
            Glide.with(mContext).load(headUrl).placeholder(R.mipmap.default_avatar).into(ivImage);
            backgroundView.setVisibility(View.VISIBLE);
        }
        tvName.setText(item.getNick());
        if (position == this.position) {
            backgroundView.setBackgroundResource(R.drawable.friend_avatar_background_outline_yellow);
            backgroundView.getBackground().setAlpha(255);
        }else {
            backgroundView.setBackgroundResource(R.drawable.friend_avatar_background_outline);
            // An alpha of 128 out of 255 draws the unselected outline at about half opacity.
            backgroundView.getBackground().setAlpha(128);
        }
        // This runs after the loads above, so for a row with this exact nick the later Glide
        // request replaces the head image.
        if (item.getNick().equals("小黑")) {
            Glide.with(mContext).load(R.mipmap.personal_center).into(ivImage);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        this.notifyDataSetChanged();
    }

    /**
     * Starts at 1, the first row after the fixed button in row 0.
     */
    private int position = 1;

    public ComicFriendsViewAdapter(@Nullable List<PeopleImage> data) {
        super(R.layout.friends_item_comic, data);
    }
}
