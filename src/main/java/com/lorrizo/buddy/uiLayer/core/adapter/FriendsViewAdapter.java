/*
 * Shows a list of FriendsItem entries. setData copies the given list, and each bound row loads the
 * item's image with Glide and sets its name. The holder's fields, including the add-friend button,
 * are filled by FriendsViewAdapter$RecyclerHolder_ViewBinding.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.FriendsItem;

import java.util.ArrayList;
import java.util.List;

public class FriendsViewAdapter extends RecyclerView.Adapter<FriendsViewAdapter.RecyclerHolder> {

    private Context mContext;
    private List<FriendsItem> dataList = new ArrayList<>();

    public FriendsViewAdapter(@NonNull RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    public void setData(List<FriendsItem> dataList) {
        // Null leaves the current rows in place. Otherwise the list is copied and every row is
        // redrawn.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.friends_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Whatever getImage returns is passed to Glide as the load source.
        Glide.with(mContext).load(dataList.get(position).getImage()).into(holder.ivImage);
        if (holder.tvName != null) {
            holder.tvName.setText(dataList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivImage;
        @BindView(R.id.tv_nick)
        TextView tvName;
        @BindView(R.id.btn_add_friend)
        Button btnAddFriend;

        /**
         * The constructor is private, so only code inside FriendsViewAdapter can create holders.
         */
        private RecyclerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
