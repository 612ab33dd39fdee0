/*
 * Shows friends as rows of avatar, nickname and outline in a RecyclerView. setData copies the
 * caller's list into the adapter's own list and redraws every row. onBindViewHolder chooses each
 * row's look by position: row 0 always shows a fixed drawable instead of a loaded avatar, and row
 * 1 gets a yellow outline while the rest get the plain one. The RecyclerView's context is kept and
 * used for both inflation and Glide loads.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class IKFriendsViewAdapter extends RecyclerView.Adapter<IKFriendsViewAdapter.RecyclerHolder> {

    private Context mContext;

    /**
     * Owned by the adapter; only setData changes it, so edits to a list passed in earlier do not
     * show until setData is called again.
     */
    private List<PeopleImage> dataList = new ArrayList<>();

    public IKFriendsViewAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
    }

    /**
     * A null argument is ignored and the old rows stay; an empty list clears all rows.
     */
    public void setData(List<PeopleImage> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public IKFriendsViewAdapter.RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View item = LayoutInflater.from(mContext).inflate(R.layout.friends_item_ik, parent, false);
        return new RecyclerHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull IKFriendsViewAdapter.RecyclerHolder holder, int position) {

        // The first row ignores its entry's head URL and always shows the fixed image, though its
        // nickname is still shown below.
        if (position == 0) {
            Glide.with(mContext).load(R.mipmap.dydchangefriend).into(holder.circleFriendAvatar);
        } else {

            // When the head URL is null or empty, an empty string is passed to Glide rather than
            // null.
            String avatarUrl = "";
            if (!StringUtils.isEmpty(dataList.get(position).getHeadUrl())) {
                avatarUrl = dataList.get(position).getHeadUrl();
            }
            Glide.with(mContext).load(avatarUrl).into(holder.circleFriendAvatar);
        }

        holder.tvFriendName.setText(dataList.get(position).getNick());

        // Both outline branches set a background on every bind, so a recycled row never keeps the
        // yellow outline from row 1.
        if (position == 1) {
            holder.outlineView.setBackgroundResource(R.drawable.friend_avatar_background_outline_yellow);
        } else {
            holder.outlineView.setBackgroundResource(R.drawable.friend_avatar_background_outline);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.civ_friend_avatar)
        CircleImageView circleFriendAvatar;

        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;

        @BindView(R.id.v_background_outline)
        View outlineView;

        private RecyclerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
