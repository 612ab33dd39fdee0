/*
 * Binds friends to selectable avatar cells and highlights the one whose adapter position equals
 * the stored position field. Position 0 is a fixed add button whose outline and name are hidden.
 * Other rows get a background, a size and a name depending on whether they are the highlighted
 * row. setPosition does not refresh the list, so callers must notify the adapter for a change to
 * appear.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Description 朋友列表适配器
 */
public class SelectFriendsListAdapter extends BaseQuickAdapter<PeopleImage, BaseViewHolder> {

    /**
     * Adapter position of the highlighted friend; it defaults to 0, the add button, so no friend
     * is highlighted until it is set.
     */
    private int position;

    public SelectFriendsListAdapter(List<PeopleImage> data) {
        super(R.layout.friends_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleImage item) {
        TextView tvName = helper.getView(R.id.tv_name);
        CircleImageView civAvatar = helper.getView(R.id.civ_friend_avatar);

        if (helper.getAdapterPosition() == 0) {
            // The add button shows a fixed icon on white, with its outline and name hidden.
            helper.getView(R.id.v_background_outline).setVisibility(View.INVISIBLE);
            civAvatar.setImageResource(R.mipmap.popup_button_friend);
            civAvatar.setBackgroundColor(Color.WHITE);
            tvName.setVisibility(View.INVISIBLE);
        } else {
            // The outline and name are made visible again because this cell may earlier have been
            // bound as the add button.
            helper.getView(R.id.v_background_outline).setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            if (helper.getAdapterPosition() != 0) {
                civAvatar.setBackgroundResource(
                        helper.getAdapterPosition() == position
                                ? R.mipmap.popup_friend_c
                                : R.mipmap.popup_friend_b);
            }

            // The highlighted avatar grows to 68dp and the others use 60dp; e.g. at a density of
            // 2, that is 136 versus 120 pixels. requestLayout applies the changed size.
            if (helper.getAdapterPosition() == position) {
                civAvatar.getLayoutParams().width = ConvertUtils.dp2px(68);
                civAvatar.getLayoutParams().height = ConvertUtils.dp2px(68);
                civAvatar.requestLayout();
            } else {
                civAvatar.getLayoutParams().width = ConvertUtils.dp2px(60);
                civAvatar.getLayoutParams().height = ConvertUtils.dp2px(60);
                civAvatar.requestLayout();
            }

            tvName.setText(item.getNick());
            Glide.with(mContext)
                    .load(item.getHeadUrl())
                    .placeholder(R.mipmap.default_avatar)
                    .into(civAvatar);
        }
    }

    /**
     * Only stores the index; there is no notify call here.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }
}
