/*
 * RecyclerView adapter that shows ProfileItem entries, each as a Glide-loaded image and a name in
 * a profile_view_item row. setData copies the given list into the adapter's own list and refreshes
 * all rows. onCreateViewHolder inflates a row, and onBindViewHolder fills it from that copy by
 * position.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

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
import com.lorrizo.buddy.logicLayer.bean.ProfileItem;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewAdapter extends RecyclerView.Adapter<ProfileViewAdapter.RecyclerHolder> {

    private Context mContext;
    /**
     * Adapter-owned copy, so later changes to the caller's list do not show until setData is
     * called again.
     */
    private List<ProfileItem> dataList = new ArrayList<>();

    public ProfileViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * A null list is ignored and keeps the current rows, while an empty list clears them.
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
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.profile_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        Glide.with(mContext).load(dataList.get(position).getImage())
                .into(holder.ivProfileItem);
        holder.tvProfileItem.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The two fields are filled by the generated ProfileViewAdapter$RecyclerHolder_ViewBinding.
     */
    static class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.iv_profile_item)
        ImageView ivProfileItem;
        @BindView(R.id.tv_profile_item)
        TextView tvProfileItem;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
