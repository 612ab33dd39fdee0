/*
 * Renders PeopleImage entries as rows of a round avatar and a nickname, with one selected index
 * outlined in yellow. setData replaces the list and setSelected moves the highlight; both redraw
 * every row, after which onBindViewHolder reads dataList and the selected index. Row 0 always
 * shows a fixed image instead of its entry's avatar, while still showing that entry's nickname.
 */
package com.lorrizo.buddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class IKFriendsViewAdapter extends RecyclerView.Adapter<IKFriendsViewAdapter.RecyclerHolder> {

    private static final String TAG = "ComicViewAdapter";

    private List<PeopleImage> dataList = new ArrayList<>();

    /**
     * Selected row index, compared with each bound position; it starts at 1, so row 1 is outlined
     * before any setSelected call.
     */
    private int position = 1;

    private Context mContext;

    public IKFriendsViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * A null list is ignored; otherwise entries are copied into dataList, so edits to the caller's
     * list show only after another setData.
     */
    public void setData(List<PeopleImage> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setSelected(int pos) {
        position = pos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.friends_item_ik, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        Object imageForFriend = null;
        if (position ==0){
            Glide.with(mContext)
                    .load(R.mipmap.dydchangefriend)
                    .into(holder.circleFriendAvatar);
        }else {
            // With a null or empty head URL the placeholder depends on gender: 1 picks the male
            // one, any other value the female one.
            if (StringUtils.isEmpty(dataList.get(position).getHeadUrl())) {
                if (dataList.get(position).getGender() == 1) {
                    imageForFriend = R.drawable.placeholder_male;
                } else {
                    imageForFriend = R.drawable.placeholder_female;
                }
            } else {
                imageForFriend = dataList.get(position).getHeadUrl();
            }
            Glide.with(mContext)
                    .load(imageForFriend)
                    .into(holder.circleFriendAvatar);
        }


        holder.tvFriendName.setText(dataList.get(position).getNick());

        // The parameter shadows the field, so this.position is the selection; after
        // setSelected(3), row 3 gets the yellow outline and every other row, recycled ones
        // included, is reset to the plain one.
        if(position == this.position) {
            holder.outlineView.setBackgroundResource(R.drawable.friend_avatar_background_outline_yellow);
        } else {
            holder.outlineView.setBackgroundResource(R.drawable.friend_avatar_background_outline);
        }
    }



    private String getUTF8(String uri){
        try {
            uri = URLDecoder.decode(uri, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.civ_friend_avatar)
        CircleImageView circleFriendAvatar;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;
        @BindView(R.id.v_background_outline)
        View outlineView;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
