/*
 * Shows a list of strings as images, each string handed to Glide as the load source, such as a URL
 * or file path. setData replaces the list and redraws all rows; binding only loads the image for
 * that index.
 */
package com.lorrizo.buddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectViewAdapter extends RecyclerView.Adapter<SelectViewAdapter.RecyclerHolder> {

    private static final String TAG = "SelectViewAdapter";

    private List<String> dataList = new ArrayList<>();

    private Context mContext;

    public SelectViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * Null keeps the current rows; an empty list clears them, leaving getItemCount at 0.
     */
    public void setData(List<String> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // Re-loading into a recycled ImageView lets Glide drop that view's earlier request, so a
        // fast scroll does not show a stale image.
        Glide.with(mContext)
                .load(dataList.get(position))
                .into(holder.ivSelectItem);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.iv_select_item)
        ImageView ivSelectItem;


        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
