/*
 * Lists ProfileItem entries as rows of an image loaded through Glide and a name. setData replaces
 * the whole list and refreshes every row; onCreateViewHolder inflates profile_view_item and
 * onBindViewHolder fills it from the entry at that index.
 */
package com.lorrizo.buddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.ProfileItem;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewAdapter extends RecyclerView.Adapter<ProfileViewAdapter.RecyclerHolder> {

    private List<ProfileItem> dataList = new ArrayList<>();

    private Context mContext;

    public ProfileViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * A null list is ignored; otherwise the entries are copied into dataList, so the caller's list
     * can change afterwards without affecting the rows until the next setData.
     */
    public void setData(List<ProfileItem> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.profile_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // Glide is bound to the RecyclerView's context taken in the constructor, and loading into
        // the same ImageView again on recycle replaces the earlier request.
        Glide.with(mContext)
                .load(dataList.get(position).getImage())
                .into(holder.ivProfileItem);
        holder.tvProfileItem.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.tv_profile_item)
        TextView tvProfileItem;
        @BindView(R.id.iv_profile_item)
        ImageView ivProfileItem;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
