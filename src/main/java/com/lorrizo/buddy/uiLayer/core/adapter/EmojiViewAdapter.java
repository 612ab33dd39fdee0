/*
 * Shows a list of emoji images. The items are Integer values handed straight to Glide, which
 * treats them as resource ids. setData copies the given list and redraws every row.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiViewAdapter extends RecyclerView.Adapter<EmojiViewAdapter.RecyclerHolder> {

    private Context mContext;
    private List<Integer> dataList = new ArrayList<>();

    public EmojiViewAdapter(@NonNull RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    public void setData(List<Integer> dataList) {
        // Null is ignored and the current items are kept. The copy isolates the adapter from later
        // changes to the caller's list.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.emoji_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Glide's Integer overload loads an Android resource, so each entry must be a valid
        // drawable or raw id.
        Glide.with(mContext).load(dataList.get(position)).into(holder.ivEmojiItem);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The image field is filled by EmojiViewAdapter$RecyclerHolder_ViewBinding.
     */
    static class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.iv_emoji_item)
        ImageView ivEmojiItem;

        private RecyclerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
